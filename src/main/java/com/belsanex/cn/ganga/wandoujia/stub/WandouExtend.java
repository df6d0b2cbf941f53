/*
 * Reports role events from the game to the SDK. setData accepts three event names, parses the JSON
 * string in data into a RoleData whose fields fall back to defaults, converts the numeric fields
 * with Long.parseLong and posts them under the same event name. parseRoleData returns null on
 * malformed JSON, which makes setData return without posting. setRoleData copies its arguments
 * into a new RoleData but posts nothing.
 */
package com.belsanex.cn.ganga.wandoujia.stub;

import android.content.Context;
import android.util.Log;

import com.belsanex.cn.ganga.base.IExtend;
import com.belsanex.cn.ganga.helper.SFOnlineApplication;
import com.belsanex.cn.ganga.wandoujia.role.RoleData;
import com.belsanex.cn.ganga.wandoujia.role.RoleLogger;
import com.wandoujia.mariosdk.plugin.api.api.WandouGamesApi;

import org.json.JSONException;
import org.json.JSONObject;

public final class WandouExtend implements IExtend {

	private WandouGamesApi wandouApi;

	public WandouExtend() {
		// The API is looked up once, when AdapterFactory first builds this object.
		wandouApi = SFOnlineApplication.getWandouGamesApi();
	}

	/**
	 * Only enterServer, createRole and levelUp are posted. Any other event is ignored. data must
	 * be a JSON string; invalid JSON is not posted.
	 */
	@Override
	public final void setData(Context context, String event, Object data) {
		// The checks are separate ifs, but the names differ, so at most one branch runs for a
		// given event.
		if (event.equals("enterServer")) {
			// Invalid JSON is not posted. roleLevel, zoneId, balance and vip must be whole
			// numbers, or the Long.parseLong calls below cannot proceed.
			RoleData roleData = parseRoleData(data);
			if (roleData == null)
				return;
			RoleLogger.getInstance();

			// With {"roleId":"7","roleLevel":"12"}, the post gets role id 7, level 12, and
			// defaults for the rest, such as zone 1 and balance 0.
			wandouApi.postGameInformation("enterServer", roleData.roleId, roleData.roleName,
					Long.parseLong(roleData.roleLevel), Long.parseLong(roleData.zoneId),
					roleData.zoneName, Long.parseLong(roleData.balance),
					Long.parseLong(roleData.vip), roleData.partyName);
			Log.e("wandoujia", "enterServer");
		}
		if (event.equals("createRole")) {
			RoleData roleData = parseRoleData(data);
			if (roleData == null)
				return;
			RoleLogger.getInstance();

			wandouApi.postGameInformation("createRole", roleData.roleId, roleData.roleName,
					Long.parseLong(roleData.roleLevel), Long.parseLong(roleData.zoneId),
					roleData.zoneName, Long.parseLong(roleData.balance),
					Long.parseLong(roleData.vip), roleData.partyName);
			Log.e("wandoujia", "createRole");
		}
		if (event.equals("levelUp")) {
			RoleData roleData = parseRoleData(data);
			if (roleData == null)
				return;
			RoleLogger.getInstance();

			wandouApi.postGameInformation("levelUp", roleData.roleId, roleData.roleName,
					Long.parseLong(roleData.roleLevel), Long.parseLong(roleData.zoneId),
					roleData.zoneName, Long.parseLong(roleData.balance),
					Long.parseLong(roleData.vip), roleData.partyName);
			Log.e("wandoujia", "levelUp");
		}
	}

	private static RoleData parseRoleData(Object data) {
		RoleData roleData;
		try {
			// data is cast to String; a non-String object throws ClassCastException, which this
			// catch does not cover.
			JSONObject roleJson = new JSONObject((String) data);
			roleData = new RoleData();

			// Each key is read only if present, so missing keys keep RoleData's defaults.
			if (roleJson.has("roleId"))
				roleData.roleId = roleJson.getString("roleId");

			if (roleJson.has("roleName"))
				roleData.roleName = roleJson.getString("roleName");

			if (roleJson.has("roleLevel"))
				roleData.roleLevel = roleJson.getString("roleLevel");

			if (roleJson.has("zoneId"))
				roleData.zoneId = roleJson.getString("zoneId");

			if (roleJson.has("zoneName"))
				roleData.zoneName = roleJson.getString("zoneName");

			if (roleJson.has("balance"))
				roleData.balance = roleJson.getString("balance");

			if (roleJson.has("vip"))
				roleData.vip = roleJson.getString("vip");

			if (roleJson.has("partyName"))
				roleData.partyName = roleJson.getString("partyName");

		} catch (JSONException e) {
			e.printStackTrace();
			// Null tells setData to skip the post.
			roleData = null;
		}
		return roleData;
	}

	@Override
	public final void setRoleData(Context context, String roleId, String roleName, String roleLevel,
			String zoneId, String zoneName) {
		
		// Fields not passed in, such as balance and vip, keep their defaults.
		RoleData roleData = new RoleData();
		roleData.roleId = roleId;
		roleData.roleName = roleName;
		roleData.roleLevel = roleLevel;
		roleData.zoneId = zoneId;
		roleData.zoneName = zoneName;
		RoleLogger.getInstance();
	}
}
