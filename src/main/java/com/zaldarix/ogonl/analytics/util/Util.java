/*
 * Static entry points that either forward requests to Analytics or post them as messages to
 * AppConfig.mainHandler, which must be set before any message is sent.
 */
package com.zaldarix.ogonl.analytics.util;

import android.os.Message;

public class Util {
	public static void pay(int id, int index) {
		
		// A non-zero serial means a purchase is still pending, so this request is dropped; setting
		// the serial here blocks duplicate requests even before the handler has run.
		if(AppConfig.paySerial == 0)
		{
			AppConfig.paySerial = id;
			Message msg = Message.obtain();
			msg.what = 0;
			msg.arg1 = id;
			msg.arg2 = index;
			AppConfig.mainHandler.sendMessage(msg);
		}
	}

	public static void ossEvent(String eventId, String type, String value) {
		Analytics.countEvent(eventId, type, value);
	}
	
	public static void ossLevel(int levelId, int type) {
		Analytics.ossLevel(levelId, type);
	}
	
	public static void exitGame()
	{
		Message msg = Message.obtain();
		msg.what = 2;
		AppConfig.mainHandler.sendMessage(msg);
	}
	
	public static void moreGame() {
		Message msg = Message.obtain();
		msg.what = 1;
		AppConfig.mainHandler.sendMessage(msg);
	}
}
