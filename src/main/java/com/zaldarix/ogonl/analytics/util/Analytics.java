/*
 * Static wrappers that forward purchases, custom events, level progress and lifecycle changes to
 * the analytics agent. Each method returns at once when AppConfig.isUseAnalytics is false, and the
 * calls that need a context read AppConfig.context, so that field must be set first.
 */
package com.zaldarix.ogonl.analytics.util;

import android.util.Log;

import com.zaldarix.ogonl.market.Good;
import com.zaldarix.ogonl.market.GoodsTable;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;

import java.util.HashMap;

public class Analytics {
	public final static String TAG = "Analytics";

	public static void init() {
		if(false == AppConfig.isUseAnalytics)  return;
	}

	public static void paySuccess(int index) {
		if(false == AppConfig.isUseAnalytics)  return;
		try
		{
			Good payItem = GoodsTable.get(index);
			// The price is stored as text and parsed here; a missing goods entry or an unparsable
			// price lands in the catch and is only logged.
			UMGameAgent.pay(Float.parseFloat(payItem.price), payItem.num, 2);
		} catch(Exception e) {
			Log.e(TAG, "paySuccess error");
		}
	}

	public static void countEvent(String eID, String eName, String eData) {
		if(false == AppConfig.isUseAnalytics)  return;
		try
		{
			HashMap<String, String> kv = new HashMap<String, String>();
			// Each event carries a single key/value pair, eName mapped to eData.
			kv.put(eName, eData);
			MobclickAgent.onEvent(AppConfig.context, eID, kv);
		} catch (Exception e) {
			Log.e(TAG, "countEvent error");
		}
	}

	public static void ossLevel(int levelId, int type) {
		if(false == AppConfig.isUseAnalytics)  return;
		// Type 1 starts, 2 fails and 3 finishes the level; any other value is ignored.
		switch(type)
		{
		case 1:
			UMGameAgent.startLevel(String.valueOf(levelId));
			break;
		case 2:
			UMGameAgent.failLevel(String.valueOf(levelId));
			break;
		case 3:
			UMGameAgent.finishLevel(String.valueOf(levelId));
			break;
		}
	}

	public static void onResume() {
		if(false == AppConfig.isUseAnalytics)  return;
		UMGameAgent.onResume(AppConfig.context);
	}

	public static void onPause() {
		if(false == AppConfig.isUseAnalytics)  return;
		UMGameAgent.onPause(AppConfig.context);
	}
}
