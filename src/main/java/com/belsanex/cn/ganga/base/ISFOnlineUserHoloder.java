package com.belsanex.cn.ganga.base;

import android.app.Activity;

import com.belsanex.cn.ganga.helper.SFOnlineUser;

public interface ISFOnlineUserHoloder {
	/**
	 * Makes the user that the game is told of after a channel login.
	 */
	static SFOnlineUser createUser(Activity activity, String id, String channelUserId,
			String token) {
		return new SFOnlineUser(id, channelUserId, token);
	}
}
