// Stand-in for the cocos2d-x engine's helper: the native game would take the pay result; here it is logged.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxHelper {
	public static void payCallback(int serial, int result) {
		Log.i("Cocos2dxHelper", "payCallback " + serial + " " + result);
	}
}
