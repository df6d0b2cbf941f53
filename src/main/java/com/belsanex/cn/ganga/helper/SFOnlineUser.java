package com.belsanex.cn.ganga.helper;

/**
 * A user signed in through the channel, as the game reads it.
 */
public final class SFOnlineUser {
	public final String id;

	public final String channelUserId;

	public final String token;

	public SFOnlineUser(String id, String channelUserId, String token) {
		this.id = id;
		this.channelUserId = channelUserId;
		this.token = token;
	}
}
