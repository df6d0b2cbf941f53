// Stand-in for the Wandou games SDK (a sign-in and billing service no registry serves), written
// from this adapter's calls: it signs in a player it makes up, answers pay unpaid unless a test
// sets it to pay, has no exit screen, and logs what it is given under the tag "WandouGamesApi".
package com.wandoujia.mariosdk.plugin.api.api;

import android.app.Activity;
import android.util.Log;

import com.wandoujia.mariosdk.plugin.api.model.callback.OnLoginFinishedListener;
import com.wandoujia.mariosdk.plugin.api.model.callback.OnLogoutFinishedListener;
import com.wandoujia.mariosdk.plugin.api.model.callback.OnPayFinishedListener;
import com.wandoujia.mariosdk.plugin.api.model.callback.WandouAccountListener;
import com.wandoujia.mariosdk.plugin.api.model.model.LoginFinishType;
import com.wandoujia.mariosdk.plugin.api.model.model.LogoutFinishType;
import com.wandoujia.mariosdk.plugin.api.model.model.UnverifiedPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class WandouGamesApi {
	public interface ExitCallback {
		void onGameExit();

		void onChannelExit();
	}

	private static final String TAG = "WandouGamesApi";
	private final List<WandouAccountListener> accountListeners = new ArrayList<WandouAccountListener>();
	private UnverifiedPlayer player;
	private int signIns;
	private boolean payAccepted;

	/**
	 * For tests only: whether pay answers paid instead of unpaid.
	 */
	public void setPayAccepted(boolean payAccepted) {
		this.payAccepted = payAccepted;
	}

	public void init(Activity activity) {
		called("init", activity);
	}

	public void onCreate(Activity activity) {
		called("onCreate", activity);
	}

	public void onPause(Activity activity) {
		called("onPause", activity);
	}

	public void onRestart(Activity activity) {
		called("onRestart", activity);
	}

	public void onStop(Activity activity) {
		called("onStop", activity);
	}

	public void onResume(Activity activity) {
		called("onResume", activity);
	}

	public void onDestroy(Activity activity) {
		called("onDestroy", activity);
	}

	private void called(String what, Activity activity) {
		Log.i(TAG, what + " " + activity.getClass().getName());
	}

	public void addWandouAccountListener(WandouAccountListener listener) {
		accountListeners.add(listener);
	}

	public void login(OnLoginFinishedListener listener) {
		player = new UnverifiedPlayer("wdj" + (++signIns), UUID.randomUUID().toString());
		Log.i(TAG, "login " + player.getId() + " " + player.getToken());
		listener.onLoginFinished(LoginFinishType.LOGIN_SUCCESS, player);
		for (WandouAccountListener accountListener : accountListeners)
			accountListener.onLoginSuccess();
	}

	public void logout(OnLogoutFinishedListener listener) {
		if (player == null) {
			Log.i(TAG, "logout: nobody signed in");
			listener.onLoginFinished(LogoutFinishType.LOGOUT_FAIL);
			return;
		}
		Log.i(TAG, "logout " + player.getId());
		player = null;
		listener.onLoginFinished(LogoutFinishType.LOGOUT_SUCCESS);
		for (WandouAccountListener accountListener : accountListeners)
			accountListener.onLogoutSuccess();
	}

	public void pay(Activity activity, String itemName, long price, int count, String orderId,
			OnPayFinishedListener listener) {
		Log.i(TAG, "pay " + itemName + " x" + count + " price=" + price + " order=" + orderId);
		if (payAccepted)
			listener.onPaySuccess(orderId);
		else
			listener.onPayFail("unpaid: " + orderId);
	}

	public void exit(Activity activity, ExitCallback callback, boolean showDialog) {
		Log.i(TAG, "exit");
		callback.onChannelExit();
	}

	public void postGameInformation(String event, String roleId, String roleName, long roleLevel,
			long zoneId, String zoneName, long balance, long vip, String partyName) {
		Log.i(TAG, "postGameInformation " + event + " roleId=" + roleId + " roleName=" + roleName
				+ " roleLevel=" + roleLevel + " zoneId=" + zoneId + " zoneName=" + zoneName
				+ " balance=" + balance + " vip=" + vip + " partyName=" + partyName);
	}
}
