/*
 * Starts a purchase by storing the context and pay info, marking it as a charge or a plain pay,
 * and asking the framework to create an order with this object as the follow-up. Success posts a
 * PayTask to the activity's UI thread; failure goes to the pay info's callback, if any.
 */
package com.belsanex.cn.ganga.wandoujia.stub;

import android.app.Activity;
import android.content.Context;

import com.belsanex.cn.ganga.base.Charger;
import com.belsanex.cn.ganga.base.DoAfter;
import com.belsanex.cn.ganga.base.PayInfo;
import com.belsanex.cn.ganga.base.SFOrder;

public final class WandouCharger extends Charger implements DoAfter {
	PayInfo payInfo;
	Context context;

	@Override
	public final void pay(Context context, PayInfo payInfo) {
		this.context = context;
		payInfo.isCharge = false;
		this.payInfo = payInfo;
		createOrder(context, payInfo, this, null);
	}

	@Override
	public final void charge(Context context, PayInfo payInfo) {
		this.context = context;
		payInfo.isCharge = true;
		this.payInfo = payInfo;
		createOrder(context, payInfo, this, null);
	}

	@Override
	public final void afterFailed(String data, Exception e) {
		if (payInfo.payCallback != null) {
			payInfo.payCallback.onFailed(data);
		}
	}

	@Override
	public final void afterSuccess(SFOrder order) {
		((Activity) this.context).runOnUiThread(new PayTask(this, order));
	}
}
