package com.belsanex.cn.ganga.base;

import com.belsanex.cn.ganga.helper.SFOnlinePayResultListener;

/**
 * What the game wants to buy, and where the result goes.
 */
public final class PayInfo {
	public String itemName;

	public int unitPrice;

	public int defaultCount;

	public boolean isCharge;

	public SFOnlinePayResultListener payCallback;
}
