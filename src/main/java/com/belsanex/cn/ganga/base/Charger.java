package com.belsanex.cn.ganga.base;

import android.content.Context;

import java.util.UUID;

/**
 * Base of a channel's charger: makes the order that a payment runs under.
 */
public abstract class Charger implements ICharger {
	/**
	 * Makes an order with an id of its own, new for each call, and hands it to doAfter.
	 */
	protected final void createOrder(Context context, PayInfo payInfo, DoAfter doAfter,
			Object extra) {
		doAfter.afterSuccess(new SFOrder(UUID.randomUUID().toString()));
	}
}
