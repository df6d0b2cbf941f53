package com.belsanex.cn.ganga.helper;

import android.app.Application;

import com.wandoujia.mariosdk.plugin.api.api.WandouGamesApi;

/**
 * The game's Application; holds the one Wandou games API of the app.
 */
public class SFOnlineApplication extends Application {
	private static WandouGamesApi wandouGamesApi;

	public static synchronized WandouGamesApi getWandouGamesApi() {
		if (wandouGamesApi == null) {
			wandouGamesApi = new WandouGamesApi();
		}
		return wandouGamesApi;
	}
}
