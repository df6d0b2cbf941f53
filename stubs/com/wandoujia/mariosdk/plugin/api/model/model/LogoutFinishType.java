// Stand-in for the Wandou games SDK: how a logout ended.
package com.wandoujia.mariosdk.plugin.api.model.model;

public enum LogoutFinishType {
	LOGOUT_SUCCESS, LOGOUT_FAIL, CANCEL
}
