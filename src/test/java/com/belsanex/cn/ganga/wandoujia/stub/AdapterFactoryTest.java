/*
 * Drives each adapter flow the way a host game would and checks both sides: the lines the Wandou
 * API logs under its tag, read back from Robolectric's ShadowLog, and the events that reach a
 * Recorder acting as the game's listeners. State crosses tests through the static
 * WandouUserManager.loggedIn flag and the one WandouGamesApi held by SFOnlineApplication. For that
 * reason setUp resets both, along with the log, and tearDown switches payment off again. Helpers
 * reduce the log to its messages or to each message's first word, the call name.
 */
package com.belsanex.cn.ganga.wandoujia.stub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.Log;

import com.belsanex.cn.ganga.base.IActivityStub;
import com.belsanex.cn.ganga.base.PayInfo;
import com.belsanex.cn.ganga.helper.SFOnlineApplication;
import com.belsanex.cn.ganga.helper.SFOnlineExitListener;
import com.belsanex.cn.ganga.helper.SFOnlineLoginListener;
import com.belsanex.cn.ganga.helper.SFOnlinePayResultListener;
import com.belsanex.cn.ganga.helper.SFOnlineUser;
import com.wandoujia.mariosdk.plugin.api.model.model.LoginFinishType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Each flow started from AdapterFactory as a game joins it, against the Wandou SDK stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AdapterFactoryTest {
	/**
	 * JUnit creates a new instance for each test, so events starts empty every time.
	 */
	private final Recorder game = new Recorder();
	private AdapterFactory factory;
	private Activity activity;

	@Before
	public void setUp() {
		// The flag and the API are static. A login left over from an earlier test would otherwise
		// make onResume and logout act as if someone were signed in.
		WandouUserManager.loggedIn = false;
		// Clears the API's player and ignores the answer. It runs before ShadowLog.reset so its
		// log line is discarded.
		SFOnlineApplication.getWandouGamesApi().logout(type -> { });
		ShadowLog.reset();
		factory = new AdapterFactory();
		activity = Robolectric.buildActivity(Activity.class).create().get();
	}

	@After
	public void tearDown() {
		// Payment acceptance lives on the shared API and would otherwise carry into later tests.
		SFOnlineApplication.getWandouGamesApi().setPayAccepted(false);
	}

	@Test
	public void factoryHandsOutEachPartOnce() {
		// Tests cast these parts and reuse them, so each accessor must return the same object
		// every time.
		assertSame(factory.charger(), factory.charger());
		assertSame(factory.activityStub(), factory.activityStub());
		assertSame(factory.exiter(), factory.exiter());
		assertSame(factory.userManager(), factory.userManager());
		assertSame(factory.extend(), factory.extend());
	}

	@Test
	public void lifecycleReachesSdk() {
		IActivityStub stub = factory.activityStub();
		stub.onCreate(activity);
		stub.onPause(activity);
		stub.onRestart(activity);
		stub.onStop(activity);
		stub.onDestroy(activity);
		// onCreate is expected to log init ahead of onCreate, which gives six calls for five
		// hooks.
		assertEquals(Arrays.asList("init", "onCreate", "onPause", "onRestart", "onStop", "onDestroy"),
				sdkCalls());
	}

	@Test
	public void onResumeReachesSdkOnlyWhileLoggedIn() {
		IActivityStub stub = factory.activityStub();
		stub.onCreate(activity);
		// Not checked: the reset below discards whatever this call and login logged.
		stub.onResume(activity);
		login("in");
		ShadowLog.reset();
		stub.onResume(activity);
		assertEquals(Collections.singletonList("onResume"), sdkCalls());
		// onDestroy must clear the logged-in flag, after which onResume stays off the API again.
		stub.onDestroy(activity);
		assertFalse(WandouUserManager.loggedIn);
		ShadowLog.reset();
		stub.onResume(activity);
		assertEquals(Collections.emptyList(), sdkCalls());
	}

	@Test
	public void loginGivesTheGameTheSdkPlayer() {
		login("extra");
		assertEquals(Collections.singletonList("loginSuccess extra"), game.events);
		// The SDK player's id must serve both as the user id and as channelUserId.
		assertEquals(game.user.id, game.user.channelUserId);
		// get(0) is the login line because setUp reset the log and nothing else was logged before
		// it.
		assertEquals("login " + game.user.id + " " + game.user.token, sdkLog().get(0));
		assertTrue(WandouUserManager.loggedIn);
	}

	@Test
	public void loginCancelFailsAndClearsFlag() {
		login("in");
		game.events.clear();
		// Calls the login answer directly with CANCEL, because the API's login always answers
		// LOGIN_SUCCESS.
		new LoginFinishedListener((WandouUserManager) factory.userManager(), "extra", activity)
				.onLoginFinished(LoginFinishType.CANCEL, null);
		assertEquals(Collections.singletonList("loginFailed cancel extra"), game.events);
		assertFalse(WandouUserManager.loggedIn);
	}

	@Test
	public void logoutReachesGameFromBothSdkAnswers() {
		factory.activityStub().onCreate(activity);
		login("in");
		game.events.clear();
		factory.userManager().logout(activity, "out");
		// One logout yields two game events: the test expects the logout answer to carry the extra
		// and the API's account-listener push to carry a fixed message.
		assertEquals(Arrays.asList("logout out", "logout 登出成功"), game.events);
		assertFalse(WandouUserManager.loggedIn);
	}

	@Test
	public void logoutWithNobodyLoggedInReachesGameNot() {
		factory.activityStub().onCreate(activity);
		login("in");
		// onDestroy clears the flag, so neither logout below may reach the game.
		factory.activityStub().onDestroy(activity);
		game.events.clear();
		factory.userManager().logout(activity, "out");
		factory.userManager().logout(activity, "again");
		assertEquals(Collections.emptyList(), game.events);
	}

	@Test
	public void relaysWithoutListenerAreDropped() {
		// With a null listener, login must still set the flag and the relays below must not throw.
		factory.userManager().setUserListener(activity, null);
		factory.userManager().login(activity, "extra");
		assertTrue(WandouUserManager.loggedIn);
		((SFOnlineLoginListener) factory.userManager()).onLogout("extra");
		((SFOnlineLoginListener) factory.userManager()).onLoginFailed("cancel", "extra");
	}

	@Test
	public void payAsksSdkForTotalAndGameGetsUnpaid() {
		PayInfo info = payInfo(600, 2);
		factory.charger().pay(activity, info);
		// 600 per unit times 2 gives the price=1200 the API is asked for, so pay sends the total,
		// not the unit price.
		String orderId = paidOrder("gem x2 price=1200");
		// With payment off, the API answers onPayFail with unpaid plus the order id, and the game
		// gets that reason unchanged.
		assertEquals(Collections.singletonList("failed unpaid: " + orderId), game.events);
		assertFalse(info.isCharge);
	}

	@Test
	public void chargeRunsOwnOrderAndPassesSdkAnswers() {
		// Makes the API answer onPaySuccess; tearDown turns this off again.
		SFOnlineApplication.getWandouGamesApi().setPayAccepted(true);
		PayInfo info = payInfo(5, 3);
		factory.charger().charge(activity, info);
		assertTrue(info.isCharge);
		// 5 x 3 gives price=15.
		String first = paidOrder("gem x3 price=15");
		factory.charger().charge(activity, info);
		String second = paidOrder("gem x3 price=15");
		// Each charge must create its own order, so the two ids differ.
		assertNotEquals(first, second);
		assertEquals(Arrays.asList("success " + first, "success " + second), game.events);
		((WandouCharger) factory.charger()).afterFailed("no order", null);
		// afterFailed, called directly on the charger, must pass its data to the game's onFailed
		// as the reason.
		assertEquals("failed no order", game.events.get(2));
	}

	@Test
	public void roleReportsPostEachValue() {
		String json = "{\"roleId\":\"7\",\"roleName\":\"Ann\",\"roleLevel\":\"12\",\"zoneId\":\"3\","
				+ "\"zoneName\":\"S3\",\"balance\":\"50\",\"vip\":\"2\",\"partyName\":\"Red\"}";
		List<String> posted = new ArrayList<String>();
		// One payload under three event names must post the same fields every time, with the event
		// name passed through.
		for (String event : Arrays.asList("enterServer", "createRole", "levelUp")) {
			factory.extend().setData(activity, event, json);
			posted.add("postGameInformation " + event + " roleId=7 roleName=Ann roleLevel=12 "
					+ "zoneId=3 zoneName=S3 balance=50 vip=2 partyName=Red");
		}
		assertEquals(posted, sdkLog());
	}

	@Test
	public void roleReportsTakeDefaultsAndIgnoreOtherEvents() {
		factory.extend().setData(activity, "createRole", "{\"roleId\":\"9\"}");
		// With only roleId given, every other field must take its default value.
		assertEquals(Collections.singletonList("postGameInformation createRole roleId=9 roleName=鱼 "
				+ "roleLevel=1 zoneId=1 zoneName=1区 balance=0 vip=1 partyName=无帮派"), sdkLog());
		ShadowLog.reset();
		// None of these may post: an event outside the three, a payload that is not JSON, or
		// setRoleData.
		factory.extend().setData(activity, "payFinished", "{}");
		factory.extend().setData(activity, "enterServer", "not json");
		factory.extend().setRoleData(activity, "9", "Bo", "2", "1", "S1");
		assertEquals(Collections.emptyList(), sdkLog());
	}

	@Test
	public void exitAnswersWithChannelExit() {
		factory.exiter().exit(activity, game);
		// The API's exit always calls onChannelExit, and the game must see that as
		// onSDKExit(true).
		assertEquals(Collections.singletonList("sdkExit true"), game.events);
	}

	@Test
	public void exitBranchesOnGameExitAndMissingListener() {
		WandouExiter exiter = (WandouExiter) factory.exiter();
		exiter.exit(activity, game);
		// onGameExit is reachable only by calling the callback directly, and the game must then
		// see onNoExiterProvide.
		new ExitCallbackImpl(exiter).onGameExit();
		assertEquals("noExiterProvide", game.events.get(1));
		ShadowLog.reset();
		// With no listener, exit must not reach the API at all.
		exiter.exit(activity, null);
		assertEquals(Collections.emptyList(), sdkLog());
	}

	/**
	 * Setting the Recorder first makes sure the login answer is recorded.
	 */
	private void login(Object extra) {
		factory.userManager().setUserListener(activity, game);
		factory.userManager().login(activity, extra);
	}

	private PayInfo payInfo(int unitPrice, int count) {
		PayInfo info = new PayInfo();
		info.itemName = "gem";
		info.unitPrice = unitPrice;
		info.defaultCount = count;
		info.payCallback = game;
		return info;
	}

	/** The order id of the SDK's last pay request, which must be for what is given. */
	private String paidOrder(String what) {
		List<String> log = sdkLog();
		// The last log line must be exactly a pay request for what, and the captured group is the
		// order id. On a mismatch, assertTrue reports the whole log.
		Matcher m = Pattern.compile("pay " + what + " order=(\\S+)").matcher(log.get(log.size() - 1));
		assertTrue(log.toString(), m.matches());
		return m.group(1);
	}

	private static List<String> sdkLog() {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("WandouGamesApi"))
			messages.add(item.msg);
		return messages;
	}

	private static List<String> sdkCalls() {
		List<String> calls = new ArrayList<String>();
		for (String message : sdkLog())
			calls.add(message.split(" ")[0]);
		return calls;
	}

	/** The game's listeners, writing down what reaches them. */
	private static final class Recorder
			implements SFOnlineLoginListener, SFOnlineExitListener, SFOnlinePayResultListener {
		/**
		 * Each callback adds one line naming itself and its arguments, so tests can compare
		 * ordered lists.
		 */
		final List<String> events = new ArrayList<String>();
		/**
		 * The user from the last onLoginSuccess, read for its id and token.
		 */
		SFOnlineUser user;

		@Override
		public void onLogout(Object customParams) {
			events.add("logout " + customParams);
		}

		@Override
		public void onLoginSuccess(SFOnlineUser user, Object customParams) {
			this.user = user;
			events.add("loginSuccess " + customParams);
		}

		@Override
		public void onLoginFailed(String result, Object customParams) {
			events.add("loginFailed " + result + " " + customParams);
		}

		@Override
		public void onSDKExit(boolean exit) {
			events.add("sdkExit " + exit);
		}

		@Override
		public void onNoExiterProvide() {
			events.add("noExiterProvide");
		}

		@Override
		public void onSuccess(String orderId) {
			events.add("success " + orderId);
		}

		@Override
		public void onFailed(String result) {
			events.add("failed " + result);
		}
	}
}
