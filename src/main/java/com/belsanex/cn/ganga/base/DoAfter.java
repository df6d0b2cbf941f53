package com.belsanex.cn.ganga.base;

/**
 * Told how creating an order ended.
 */
public interface DoAfter {
	void afterSuccess(SFOrder order);

	void afterFailed(String data, Exception e);
}
