/*
 * Turns the SDK's login result into framework callbacks for one login request, passing the
 * caller's extra object back untouched. A cancel is reported as a failure and clears the shared
 * logged-in flag; a result carrying a player becomes a framework user built from the player's
 * token, is reported as success, and sets the flag.
 */
package com.belsanex.cn.ganga.wandoujia.stub;

import android.app.Activity;

import com.belsanex.cn.ganga.base.ISFOnlineUserHoloder;
import com.belsanex.cn.ganga.helper.SFOnlineUser;
import com.wandoujia.mariosdk.plugin.api.model.callback.OnLoginFinishedListener;
import com.wandoujia.mariosdk.plugin.api.model.model.LoginFinishType;
import com.wandoujia.mariosdk.plugin.api.model.model.UnverifiedPlayer;

final class LoginFinishedListener implements OnLoginFinishedListener {
	private WandouUserManager manager;
	private final Object extra;
	private final Activity activity;

	LoginFinishedListener(WandouUserManager manager, Object extra, Activity activity) {
		this.manager = manager;
		this.extra = extra;
		this.activity = activity;
	}

	@Override
	public final void onLoginFinished(LoginFinishType type, UnverifiedPlayer player) {
		if (type == LoginFinishType.CANCEL) {
			this.manager.onLoginFailed("cancel", this.extra);
			WandouUserManager.loggedIn = false;
		} else if (player != null) {
			String playerId = player.getId();
			String accessToken = player.getToken();

			// The player id fills both id arguments.
			SFOnlineUser user = ISFOnlineUserHoloder.createUser(this.activity, playerId, playerId,
					accessToken);
			this.manager.onLoginSuccess(user, this.extra);
			WandouUserManager.loggedIn = true;
		}
	}
}
