/*
 * Relays one SDK pay answer to the game's SFOnlinePayResultListener. The listener is looked up
 * through the task's charger each time an answer arrives rather than kept at construction, so the
 * game gets whatever callback the charger's PayInfo holds at that moment.
 */
package com.belsanex.cn.ganga.wandoujia.stub;

import com.belsanex.cn.ganga.helper.SFOnlinePayResultListener;
import com.wandoujia.mariosdk.plugin.api.model.callback.OnPayFinishedListener;

/**
 * Hands the SDK's pay answer to the game's pay callback.
 */
final class WandouPayCallback implements OnPayFinishedListener {
	private final PayTask task;

	WandouPayCallback(PayTask task) {
		this.task = task;
	}

	@Override
	public final void onPaySuccess(String orderId) {
		SFOnlinePayResultListener callback = this.task.charger.payInfo.payCallback;
		// A PayInfo with no callback drops the answer without error.
		if (callback != null)
			callback.onSuccess(orderId);
	}

	@Override
	public final void onPayFail(String reason) {
		SFOnlinePayResultListener callback = this.task.charger.payInfo.payCallback;
		if (callback != null)
			callback.onFailed(reason);
	}
}
