// Stand-in for the Wandou games SDK: account events that it pushes to the game.
package com.wandoujia.mariosdk.plugin.api.model.callback;

public interface WandouAccountListener {
	void onLoginSuccess();

	void onLogoutSuccess();

	void onLoginFailed(int code, String message);
}
