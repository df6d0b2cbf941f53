// Stand-in for the Wandou games SDK: how a login ended.
package com.wandoujia.mariosdk.plugin.api.model.model;

public enum LoginFinishType {
	LOGIN_SUCCESS, CANCEL
}
