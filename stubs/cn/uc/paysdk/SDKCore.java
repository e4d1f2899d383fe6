// Stand-in for the UC pay SDK, a billing service that is not rebuilt here: it logs the order and
// always answers unpaid. An amount that is not a number throws, as a bad order does.
package cn.uc.paysdk;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import java.math.BigDecimal;

import cn.uc.paysdk.face.commons.SDKCallbackListener;
import cn.uc.paysdk.face.commons.SDKError;

public class SDKCore {
	public static void pay(Activity activity, Intent intent, SDKCallbackListener listener) {
		Log.i("SDKCore", "pay " + intent.getStringExtra("product_name") + " " + new BigDecimal(intent.getStringExtra("order_amount")));
		listener.onErrorResponse(new SDKError());
	}
}
