/*
 * Runs one scripted session through AdapterFactory in a Robolectric activity. This class is the
 * game's login, exit and pay listener, so every answer prints with a GAME prefix. Calls follow a
 * host's order: lifecycle start, listener before login, payments, role reports, exit, logout, and
 * lifecycle end. Nothing is asserted, so the output is read by eye next to the SDK's own log
 * lines.
 */
package com.belsanex.cn.ganga.wandoujia.example;

import android.app.Activity;

import com.belsanex.cn.ganga.base.IAdapterFactory;
import com.belsanex.cn.ganga.base.PayInfo;
import com.belsanex.cn.ganga.helper.SFOnlineExitListener;
import com.belsanex.cn.ganga.helper.SFOnlineLoginListener;
import com.belsanex.cn.ganga.helper.SFOnlinePayResultListener;
import com.belsanex.cn.ganga.helper.SFOnlineUser;
import com.belsanex.cn.ganga.wandoujia.stub.AdapterFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The host's part: a game's activity that uses each part of AdapterFactory and prints what
 * comes back. The SDK's own lines are logged under the tag WandouGamesApi.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleGame implements SFOnlineLoginListener, SFOnlineExitListener,
		SFOnlinePayResultListener {

	@Test
	public void play() {
		// Sends Robolectric's captured Log output to stdout, so the SDK's lines appear between the
		// GAME lines.
		ShadowLog.stream = System.out;
		Activity activity = Robolectric.buildActivity(Activity.class).create().get();
		IAdapterFactory factory = new AdapterFactory();

		factory.activityStub().onCreate(activity);
		// The listener must be set before login; the tests show that relays with no listener are
		// dropped.
		factory.userManager().setUserListener(activity, this);
		factory.userManager().login(activity, "login#1");
		factory.activityStub().onResume(activity);

		// The SDK is asked for unit price times count: 600 x 2 gives price=1200 here and 100 x 5
		// gives price=500 below. Payment is never switched on in this run, so both calls print as
		// pay failed with unpaid plus the order id.
		factory.charger().pay(activity, payInfo("gold coin", 600, 2));
		factory.charger().charge(activity, payInfo("diamond", 100, 5));

		factory.extend().setData(activity, "enterServer", "{\"roleId\":\"1001\",\"roleName\":\"Li\","
				+ "\"roleLevel\":\"12\",\"zoneId\":\"3\",\"zoneName\":\"S3\",\"balance\":\"80\","
				+ "\"vip\":\"2\",\"partyName\":\"Tigers\"}");
		// With only roleId and roleName given, the tests show the other fields posted with default
		// values.
		factory.extend().setData(activity, "createRole", "{\"roleId\":\"1002\",\"roleName\":\"Wu\"}");
		factory.extend().setData(activity, "levelUp", "{\"roleId\":\"1001\",\"roleLevel\":\"13\"}");
		factory.extend().setData(activity, "chat", "{\"roleId\":\"1001\"}");

		factory.exiter().exit(activity, this);
		// The second logout runs with nobody signed in, which the tests expect to reach the game
		// not at all.
		factory.userManager().logout(activity, "logout#1");
		factory.userManager().logout(activity, "logout#2");

		factory.activityStub().onPause(activity);
		factory.activityStub().onRestart(activity);
		factory.activityStub().onStop(activity);
		factory.activityStub().onDestroy(activity);
	}

	/**
	 * isCharge is left unset; the tests show charge sets it and pay leaves it false.
	 */
	private PayInfo payInfo(String itemName, int unitPrice, int count) {
		PayInfo payInfo = new PayInfo();
		payInfo.itemName = itemName;
		payInfo.unitPrice = unitPrice;
		payInfo.defaultCount = count;
		payInfo.payCallback = this;
		return payInfo;
	}

	@Override
	public void onLoginSuccess(SFOnlineUser user, Object customParams) {
		System.out.println("GAME login success: id=" + user.id + " channelUserId="
				+ user.channelUserId + " token=" + user.token + " extra=" + customParams);
	}

	@Override
	public void onLoginFailed(String result, Object customParams) {
		System.out.println("GAME login failed: " + result + " extra=" + customParams);
	}

	@Override
	public void onLogout(Object customParams) {
		System.out.println("GAME logout: " + customParams);
	}

	@Override
	public void onSuccess(String orderId) {
		System.out.println("GAME pay success: order " + orderId);
	}

	@Override
	public void onFailed(String result) {
		System.out.println("GAME pay failed: " + result);
	}

	@Override
	public void onSDKExit(boolean exit) {
		System.out.println("GAME channel exit: quit=" + exit);
	}

	/**
	 * The tests expect this run's exit to print quit=true through onSDKExit, not this line.
	 */
	@Override
	public void onNoExiterProvide() {
		System.out.println("GAME no channel exit: the game shows its own");
	}
}
