package com.belsanex.cn.ganga.base;

import android.content.Context;

/**
 * Role reports from the game to the channel.
 */
public interface IExtend {
	void setData(Context context, String event, Object data);

	void setRoleData(Context context, String roleId, String roleName, String roleLevel,
			String zoneId, String zoneName);
}
