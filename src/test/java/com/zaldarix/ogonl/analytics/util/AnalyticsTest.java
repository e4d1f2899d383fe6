/*
 * Robolectric tests that check what Util and Analytics send to Umeng through the logs of
 * MobclickAgent and UMGameAgent. Each test first starts MainActivity so AppConfig is set up, then
 * clears the log; turning AppConfig.isUseAnalytics off must keep every call away from Umeng.
 */
package com.zaldarix.ogonl.analytics.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.solridor.LarvaAiXiaoChu.uc.MainActivityTest.logs;

import com.solridor.LarvaAiXiaoChu.uc.MainActivity;
import com.zaldarix.ogonl.market.GoodsTable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
	@Before
	public void start() {
		Robolectric.buildActivity(MainActivity.class).setup();
		// Setup logs lifecycle calls such as onResume, so clearing here keeps them out of each
		// test's counts.
		ShadowLog.clear();
	}

	@After
	public void restore() {
		AppConfig.isUseAnalytics = true;
	}

	@Test
	public void eventReachesUmeng() {
		Util.ossEvent("buy", "item", "hammer");
		assertEquals(List.of("onEvent buy {item=hammer}"), logs("MobclickAgent"));
	}

	@Test
	public void levelTypesReachStartFailAndFinish() {
		// Level type 1 maps to startLevel, 2 to failLevel and 3 to finishLevel.
		Util.ossLevel(3, 1);
		Util.ossLevel(3, 2);
		Util.ossLevel(3, 3);
		assertEquals(List.of("startLevel 3", "failLevel 3", "finishLevel 3"), logs("UMGameAgent"));
	}

	@Test
	public void paySuccessReportsThePriceAndAnUnknownGoodOnlyLogs() {
		// SHOPITEM_5 is reported as money 29.0, amount 0 and source 2. An unknown id only logs
		// "paySuccess error" under Analytics.TAG.
		Analytics.paySuccess(GoodsTable.SHOPITEM_5);
		assertEquals(List.of("pay 29.0 0 2"), logs("UMGameAgent"));
		ShadowLog.clear();
		Analytics.paySuccess(99);
		assertTrue(logs("UMGameAgent").isEmpty());
		assertEquals(List.of("paySuccess error"), logs(Analytics.TAG));
	}

	@Test
	public void nothingReachesUmengWhenAnalyticsIsOff() {
		AppConfig.isUseAnalytics = false;
		Util.ossEvent("buy", "item", "hammer");
		Util.ossLevel(3, 1);
		Analytics.paySuccess(GoodsTable.SHOPITEM_5);
		Analytics.onPause();
		assertTrue(logs("MobclickAgent").isEmpty());
		assertTrue(logs("UMGameAgent").isEmpty());
	}
}
