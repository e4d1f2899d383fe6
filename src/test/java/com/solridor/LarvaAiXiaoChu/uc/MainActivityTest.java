/*
 * Robolectric tests that launch MainActivity from the manifest and check, through log output, what
 * it sends to the UC game SDK, the UC pay SDK, Umeng game analytics and the cocos2d-x helper. Pay
 * tests drive Util.pay, then run the main looper and read which order reached SDKCore and which
 * result reached Cocos2dxHelper.payCallback. AppConfig's static fields carry state between the
 * activity and Util: paySerial marks a pay in progress and bIsSdkOpen decides whether the pay SDK
 * is used at all.
 */
package com.solridor.LarvaAiXiaoChu.uc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKCallbackListener;

import com.zaldarix.ogonl.analytics.util.AppConfig;
import com.zaldarix.ogonl.analytics.util.Util;
import com.zaldarix.ogonl.market.GoodsTable;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * JUnit makes a new test instance for each test, so each test gets its own unstarted activity.
	 */
	private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);

	/**
	 * AppConfig fields are static and some tests change them, so each test must leave paySerial at
	 * 0 and the SDK switched on for the next test.
	 */
	@After
	public void restore() {
		AppConfig.paySerial = 0;
		AppConfig.bIsSdkOpen = true;
	}

	/**
	 * Returns the messages logged under one tag, in order; AnalyticsTest uses it as well.
	 */
	public static List<String> logs(String tag) {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	/**
	 * Runs the tasks queued on the main looper so that posted work, such as the pay result or the
	 * exit dialog, has finished before the asserts.
	 */
	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void launchStartsTheGameFromTheManifest() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof GameApplication);
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.solridor.LarvaAiXiaoChu.uc");
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

		MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		assertSame(activity, AppConfig.context);
		assertTrue(AppConfig.mainHandler != null);
		// Creating the activity must report LIFE_ON_CREATE to the UC game SDK.
		assertTrue(logs("UCGameSdk").contains("lifeCycle LIFE_ON_CREATE"));
	}

	@Test
	public void pauseAndResumeReachAnalyticsAndTheSdk() {
		controller.setup();
		// Clearing drops the logs from setup, so only the pause and resume calls are counted.
		ShadowLog.clear();
		controller.pause();
		assertEquals(List.of("onPause"), logs("UMGameAgent"));
		assertEquals(List.of("lifeCycle LIFE_ON_PAUSE"), logs("UCGameSdk"));
		ShadowLog.clear();
		controller.resume();
		assertEquals(List.of("onResume"), logs("UMGameAgent"));
		assertEquals(List.of("lifeCycle LIFE_ON_RESUME"), logs("UCGameSdk"));
	}

	@Test
	public void buyOrdersTheGoodAndHandsTheUnpaidAnswerToTheGame() {
		controller.setup();
		Util.pay(7, GoodsTable.SHOPITEM_1);
		idle();
		// SDKCore.pay always answers onErrorResponse, so the game gets PAY_FAILED for serial 7 and
		// the pay slot is freed back to 0.
		assertEquals(List.of("pay 两元钻石礼包 2"), logs("SDKCore"));
		assertEquals(List.of("payCallback 7 " + AppConfig.PAY_FAILED), logs("Cocos2dxHelper"));
		assertEquals(0, AppConfig.paySerial);
	}

	@Test
	public void payThatThrowsAnswersTheGameAndFreesTheNextPay() {
		controller.setup();
		// The GoodsTable entry is changed in place, so the finally block must restore its price or
		// later tests would see "six". With this price, new BigDecimal in SDKCore.pay throws, and
		// the game must still get PAY_FAILED.
		GoodsTable.get(GoodsTable.SHOPITEM_2).price = "six";
		try {
			Util.pay(12, GoodsTable.SHOPITEM_2);
			idle();
		} finally {
			GoodsTable.get(GoodsTable.SHOPITEM_2).price = "6";
		}
		assertEquals(List.of("payCallback 12 " + AppConfig.PAY_FAILED), logs("Cocos2dxHelper"));
		assertEquals(0, AppConfig.paySerial);
	}

	@Test
	public void payRules() {
		controller.setup();
		// An unknown goods id starts no pay, so paySerial stays 0.
		Util.pay(8, 99);
		idle();
		assertEquals(0, AppConfig.paySerial);

		// A nonzero paySerial means a pay is still waiting, so this pay is dropped: no order and
		// no answer, and serial 5 is kept.
		AppConfig.paySerial = 5;
		Util.pay(9, GoodsTable.SHOPITEM_1);
		idle();
		assertEquals(5, AppConfig.paySerial);
		assertTrue(logs("SDKCore").isEmpty());
		assertTrue(logs("Cocos2dxHelper").isEmpty());

		AppConfig.paySerial = 0;
		// With the SDK off, the pay skips SDKCore and the game gets PAY_SUCCESS at once.
		AppConfig.bIsSdkOpen = false;
		Util.pay(10, GoodsTable.SHOPITEM_1);
		idle();
		assertTrue(logs("SDKCore").isEmpty());
		assertEquals(List.of("payCallback 10 " + AppConfig.PAY_SUCCESS), logs("Cocos2dxHelper"));
	}

	@Test
	public void paidAnswerReachesTheGame() throws Exception {
		// SDKCore never calls onSuccessful, so the private listener is read by reflection in order
		// to feed it a paid answer.
		Field field = MainActivity.class.getDeclaredField("mPaySdkCallbackListener");
		field.setAccessible(true);
		SDKCallbackListener listener = (SDKCallbackListener) field.get(controller.setup().get());
		AppConfig.paySerial = 11;
		listener.onSuccessful(0, new Response());
		idle();
		assertEquals(List.of("payCallback 11 " + AppConfig.PAY_SUCCESS), logs("Cocos2dxHelper"));
		assertEquals(0, AppConfig.paySerial);
	}

	@Test
	public void exitAsksAndLeavesOnlyWhenThePlayerLeaves() {
		MainActivity activity = controller.setup().get();
		Util.exitGame();
		idle();
		// The negative button answers the exit listener with code 11, and the activity must keep
		// running.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertEquals("继续游戏", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());

		Util.exitGame();
		idle();
		// The positive button answers with code 10, and the activity must finish.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals("游戏即将退出", ShadowToast.getTextOfLatestToast());
		assertTrue(activity.isFinishing());
	}
}
