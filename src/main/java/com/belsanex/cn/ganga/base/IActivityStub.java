/*
 * Declares the hooks a host forwards from its application and activity lifecycle. Every hook
 * except onNewIntent receives the Activity the event belongs to; onNewIntent gets only the Intent.
 */
package com.belsanex.cn.ganga.base;

import android.app.Activity;
import android.content.Intent;

/**
 * The game's activity lifecycle, passed on to the channel.
 */
public interface IActivityStub {
	void applicationInit(Activity context);

	void applicationDestroy(Activity context);

	void onActivityResult(Activity context, int requestCode, int resultCode, Intent data);

	void onNewIntent(Intent intent);

	void onCreate(Activity activity);

	void onDestroy(Activity activity);

	void onPause(Activity activity);

	void onRestart(Activity activity);

	void onStop(Activity activity);

	void onResume(Activity activity);
}
