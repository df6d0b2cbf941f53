/*
 * Handles the SDK's logout result for one logout request. Only a success reaches the framework,
 * and only when the shared flag shows a login; failure and cancel are just logged.
 */
package com.belsanex.cn.ganga.wandoujia.stub;

import android.util.Log;

import com.wandoujia.mariosdk.plugin.api.model.callback.OnLogoutFinishedListener;
import com.wandoujia.mariosdk.plugin.api.model.model.LogoutFinishType;

final class LogoutFinishedListener implements OnLogoutFinishedListener {
	private WandouUserManager manager;
	private final Object extra;

	LogoutFinishedListener(WandouUserManager manager, Object extra) {
		this.manager = manager;
		this.extra = extra;
	}

	@Override
	public final void onLoginFinished(LogoutFinishType type) {
		if (type == LogoutFinishType.LOGOUT_SUCCESS) {
			logMessage("success logout");
			Log.e("WDJ", "LOGOUT_SUCCESS");
			// This path leaves loggedIn set; the flag is cleared elsewhere, such as in
			// AccountListener.onLogoutSuccess or WandouActivityStub.onDestroy.
			if (WandouUserManager.loggedIn) {
				this.manager.onLogout(this.extra);
				Log.e("WDJ", "LOGOUT_SUCCESS==>onLogout");
			}
		} else if (type == LogoutFinishType.LOGOUT_FAIL) {
			logMessage("fail logout");
			Log.e("WDJ", "LOGOUT_FAIL");
		} else if (type == LogoutFinishType.CANCEL) {
			logMessage("cancel logout");
			Log.e("WDJ", "CANCEL");
		}
	}

	private void logMessage(final String message) {
		Log.e("wdj", "logout msg:" + message);
	}
}
