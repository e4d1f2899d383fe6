// Stand-in for the UC pay SDK, a billing service that is not rebuilt here: it logs the order and
// always answers unpaid.
package cn.uc.paysdk;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import cn.uc.paysdk.face.commons.SDKCallbackListener;
import cn.uc.paysdk.face.commons.SDKError;

public class SDKCore {
	public static void pay(Activity activity, Intent intent, SDKCallbackListener listener) {
		Log.i("SDKCore", "pay " + intent.getStringExtra("product_name") + " " + intent.getStringExtra("order_amount"));
		listener.onErrorResponse(new SDKError());
	}
}
