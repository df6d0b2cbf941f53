/*
 * Forwards the host activity's lifecycle to the SDK. onCreate must run first: it fetches the
 * shared API, initializes it and registers an AccountListener, and every other forwarding method
 * uses the API field it sets. onDestroy clears the shared logged-in flag before forwarding, and
 * onResume forwards only while a login is recorded. The application-level hooks, activity results
 * and new intents are ignored.
 */
package com.belsanex.cn.ganga.wandoujia.stub;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.belsanex.cn.ganga.base.IActivityStub;
import com.belsanex.cn.ganga.helper.SFOnlineApplication;
import com.wandoujia.mariosdk.plugin.api.api.WandouGamesApi;

import java.util.List;

public final class WandouActivityStub implements IActivityStub {
	private WandouGamesApi wandouApi;

	@Override
	public final void applicationInit(Activity context) {
	}

	@Override
	public final void applicationDestroy(Activity context) {
	}

	@Override
	public final void onActivityResult(Activity context, int requestCode, int resultCode, Intent data) {
	}

	@Override
	public final void onNewIntent(Intent intent) {
	}

	@Override
	public final void onCreate(Activity activity) {
		// Without this assignment the other lifecycle methods would dereference a null field.
		wandouApi = SFOnlineApplication.getWandouGamesApi();
		this.wandouApi.init(activity);
		this.wandouApi.onCreate(activity);
		this.wandouApi.addWandouAccountListener(new AccountListener());
	}

	@Override
	public final void onDestroy(Activity activity) {
		// Cleared so a later onResume does not forward until a new login sets the flag.
		WandouUserManager.loggedIn = false;

		this.wandouApi.onDestroy(activity);
	}

	@Override
	public final void onPause(Activity activity) {
		this.wandouApi.onPause(activity);
	}

	@Override
	public final void onRestart(Activity activity) {
		this.wandouApi.onRestart(activity);
	}

	@Override
	public final void onStop(Activity activity) {
		ActivityManager am = (ActivityManager) activity.getApplicationContext().getSystemService(
				Context.ACTIVITY_SERVICE);

		String packageName = activity.getApplicationContext().getPackageName();

		List<ActivityManager.RunningAppProcessInfo> appProcesses = am.getRunningAppProcesses();
		if (appProcesses != null) {
			// Looks for this app's process in the foreground; the result is not used
			for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
				if (appProcess.processName.equals(packageName)
						&& appProcess.importance
								== ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
					break;
				}
			}
		}
		// The SDK stop call runs whether or not the process list is available.
		this.wandouApi.onStop(activity);
	}

	@Override
	public final void onResume(Activity activity) {
		Log.e("wan", "onresume");
		if (WandouUserManager.loggedIn) {
			Log.e("WDJ", "onresume:isLogin=" + WandouUserManager.loggedIn);
			this.wandouApi.onResume(activity);
		}
	}
}
