/*
 * Application subclass that only runs the default startup behaviour.
 */
package com.solridor.LarvaAiXiaoChu.uc;

import android.app.Application;

public class GameApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
	}
}
