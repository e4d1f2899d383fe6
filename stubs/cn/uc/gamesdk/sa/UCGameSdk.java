// Stand-in for the UC game SDK, a sign-in service that is not rebuilt here: init answers at once,
// lifecycle states are logged and exit asks the player in a plain dialog.
package cn.uc.gamesdk.sa;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;

import cn.uc.gamesdk.sa.iface.open.ActivityLifeCycle;
import cn.uc.gamesdk.sa.iface.open.UCCallbackListener;

public class UCGameSdk {
	public final static String TAG = "UCGameSdk";
	private static final int INIT_SUCCESS = 0;
	private static final int EXIT_GAME = 10;
	private static final int CONTINUE_GAME = 11;

	private static final UCGameSdk sdk = new UCGameSdk();
	private UCCallbackListener<String> initListener;

	public static UCGameSdk defaultSdk() {
		return sdk;
	}

	// Type 0 is the init answer; the others are not used by this stand-in.
	@SuppressWarnings("unchecked")
	public void setCallback(int type, Object listener) {
		if (type == 0) {
			initListener = (UCCallbackListener<String>) listener;
		}
	}

	public void init(Activity activity, Bundle params) {
		if (initListener != null) {
			initListener.callback(INIT_SUCCESS, "");
		}
	}

	public void lifeCycle(Activity activity, ActivityLifeCycle state) {
		Log.i(TAG, "lifeCycle " + state);
	}

	public void exit(Activity activity, final UCCallbackListener<String> listener) {
		new AlertDialog.Builder(activity)
				.setMessage("退出游戏？")
				.setPositiveButton("退出", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						listener.callback(EXIT_GAME, "");
					}
				})
				.setNegativeButton("继续", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						listener.callback(CONTINUE_GAME, "");
					}
				})
				.show();
	}
}
