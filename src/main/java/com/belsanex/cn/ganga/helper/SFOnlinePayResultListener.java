/*
 * The game's final pay answer: an order id, or a failure reason.
 */
package com.belsanex.cn.ganga.helper;

public interface SFOnlinePayResultListener {
	void onSuccess(String orderId);

	void onFailed(String result);
}
