/*
 * Relays the SDK's exit outcome to the exit listener held by the WandouExiter that created it.
 */
package com.belsanex.cn.ganga.wandoujia.stub;

import com.wandoujia.mariosdk.plugin.api.api.WandouGamesApi;

final class ExitCallbackImpl implements WandouGamesApi.ExitCallback {
	private WandouExiter exiter;

	ExitCallbackImpl(WandouExiter exiter) {
		this.exiter = exiter;
	}

	@Override
	public final void onGameExit() {
		if (this.exiter.exitListener != null)
			this.exiter.exitListener.onNoExiterProvide();
	}

	/**
	 * WandouExiter calls the SDK only after storing a non-null listener.
	 */
	@Override
	public final void onChannelExit() {
		this.exiter.exitListener.onSDKExit(true);
	}
}
