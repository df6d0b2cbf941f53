package com.belsanex.cn.ganga.helper;

public interface SFOnlineExitListener {
	/**
	 * The channel showed its own exit; exit tells whether the game is to quit.
	 */
	void onSDKExit(boolean exit);

	/**
	 * The channel has no exit of its own: the game shows its own.
	 */
	void onNoExiterProvide();
}
