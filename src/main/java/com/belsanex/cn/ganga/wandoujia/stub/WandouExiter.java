/*
 * Asks the SDK to run its exit flow, passing one ExitCallbackImpl created with this exiter, which
 * reads the listener stored here.
 */
package com.belsanex.cn.ganga.wandoujia.stub;

import android.app.Activity;

import com.belsanex.cn.ganga.base.IExiter;
import com.belsanex.cn.ganga.helper.SFOnlineApplication;
import com.belsanex.cn.ganga.helper.SFOnlineExitListener;
import com.wandoujia.mariosdk.plugin.api.api.WandouGamesApi;

public final class WandouExiter implements IExiter {
	SFOnlineExitListener exitListener;
	private WandouGamesApi.ExitCallback exitCallback = new ExitCallbackImpl(this);

	@Override
	public final void exit(Activity activity, SFOnlineExitListener listener) {
		this.exitListener = listener;
		// A null listener skips the SDK call, as the callbacks report only to it.
		if (this.exitListener != null)
			SFOnlineApplication.getWandouGamesApi().exit(activity, this.exitCallback, true);
	}
}
