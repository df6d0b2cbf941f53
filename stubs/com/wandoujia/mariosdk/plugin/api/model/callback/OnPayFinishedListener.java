// Stand-in for the Wandou games SDK: the answer to a pay request.
package com.wandoujia.mariosdk.plugin.api.model.callback;

public interface OnPayFinishedListener {
	void onPaySuccess(String orderId);

	void onPayFail(String reason);
}
