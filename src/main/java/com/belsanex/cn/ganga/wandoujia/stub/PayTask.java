/*
 * Sends a created order to the SDK payment call, reading item name, count and unit price from the
 * charger's current pay info and passing the order's id.
 */
package com.belsanex.cn.ganga.wandoujia.stub;

import android.app.Activity;
import android.util.Log;

import com.belsanex.cn.ganga.base.SFOrder;
import com.belsanex.cn.ganga.helper.SFOnlineApplication;

final class PayTask implements Runnable {
	WandouCharger charger;
	private final SFOrder order;

	PayTask(WandouCharger charger, SFOrder order) {
		this.charger = charger;
		this.order = order;
	}

	@Override
	public final void run() {
		try {
			String itemName = this.charger.payInfo.itemName;
			// The total is unit price times count, e.g. 600 and 2 give 1200, held as a long.
			long price = this.charger.payInfo.unitPrice * this.charger.payInfo.defaultCount;

			Log.e("wandoujia", "price = " + price);

			SFOnlineApplication.getWandouGamesApi().pay(
					(Activity) this.charger.context,
					itemName, 
					price,
					this.charger.payInfo.defaultCount,
					order.orderId,
					new WandouPayCallback(this));
		} catch (NumberFormatException e) {
			Log.e("wandoujia", "Price input parse error: " + e.toString());
		}
	}
}
