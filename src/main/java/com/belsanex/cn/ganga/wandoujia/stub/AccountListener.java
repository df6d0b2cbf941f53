/*
 * Receives SDK account events; a logout is passed to the game's login listener and clears the
 * shared logged-in flag, while login success and failure are only logged.
 */
package com.belsanex.cn.ganga.wandoujia.stub;

import android.util.Log;

import com.wandoujia.mariosdk.plugin.api.model.callback.WandouAccountListener;

final class AccountListener implements WandouAccountListener {
	@Override
	public final void onLoginSuccess() {
		Log.e("WDJ", "onLoginSuccess");
	}

	@Override
	public final void onLogoutSuccess() {
		// Skips the callback when no login was recorded.
		if (WandouUserManager.loggedIn) {
			WandouUserManager.getUserListener().onLogout("登出成功");
			WandouUserManager.loggedIn = false;
			Log.e("WDJ", "onLogoutSuccess=>" + WandouUserManager.loggedIn);
		}
	}

	@Override
	public final void onLoginFailed(int code, String message) {
		Log.e("WDJ", "onLoginFailed===>code=" + code + "message=" + message);
	}
}
