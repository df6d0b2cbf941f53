package com.belsanex.cn.ganga.base;

/**
 * What a channel adapter hands to the game: its five parts.
 */
public interface IAdapterFactory {
	ICharger charger();

	IActivityStub activityStub();

	IExiter exiter();

	IUserManager userManager();

	IExtend extend();
}
