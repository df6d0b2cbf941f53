/*
 * Starts SDK login and logout, each with a listener object carrying the caller's extra, and relays
 * results to the game's login listener. The listener and the logged-in flag are static, so every
 * instance and the SDK callback classes share them; setUserListener replaces the listener for all.
 * Each relay method does nothing while no listener is set.
 */
package com.belsanex.cn.ganga.wandoujia.stub;

import android.app.Activity;

import com.belsanex.cn.ganga.base.IUserManager;
import com.belsanex.cn.ganga.helper.SFOnlineApplication;
import com.belsanex.cn.ganga.helper.SFOnlineLoginListener;
import com.belsanex.cn.ganga.helper.SFOnlineUser;

public final class WandouUserManager
	implements IUserManager, SFOnlineLoginListener {

	private static SFOnlineLoginListener userListener;
	/**
	 * Set on successful login and cleared on cancel, SDK logout and activity destroy.
	 */
	public static boolean loggedIn = false;

	@Override
	public final void login(Activity activity, Object extra) {
		SFOnlineApplication.getWandouGamesApi().login(new LoginFinishedListener(this, extra, activity));
	}

	@Override
	public final void logout(Activity activity, Object extra) {
		SFOnlineApplication.getWandouGamesApi().logout(new LogoutFinishedListener(this, extra));
	}

	@Override
	public final void setUserListener(Activity activity, SFOnlineLoginListener listener) {
		userListener = listener;
	}

	@Override
	public final void onLogout(Object customParams) {
		if (userListener != null)
			userListener.onLogout(customParams);
	}

	@Override
	public final void onLoginSuccess(SFOnlineUser user, Object customParams) {
		if (userListener != null)
			userListener.onLoginSuccess(user, customParams);
	}

	@Override
	public final void onLoginFailed(String result, Object customParams) {
		if (userListener != null)
			userListener.onLoginFailed(result, customParams);
	}

	public static SFOnlineLoginListener getUserListener() {
		return userListener;
	}
}
