/*
 * Hosts the Cocos2d-x game and connects its native side to the game SDK, the payment SDK and
 * analytics. Requests from Util arrive as messages on the handler stored in AppConfig.mainHandler.
 * Message 0 starts a purchase and message 2 asks the SDK whether to quit. Purchase results go back
 * to native code on the GL thread through PayRes, which reports AppConfig.paySerial and then
 * clears it so Util.pay accepts the next request.
 */
package com.solridor.LarvaAiXiaoChu.uc;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import cn.uc.gamesdk.sa.UCGameSdk;
import cn.uc.gamesdk.sa.iface.open.ActivityLifeCycle;
import cn.uc.gamesdk.sa.iface.open.UCCallbackListener;
import cn.uc.paysdk.SDKCore;
import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKCallbackListener;
import cn.uc.paysdk.face.commons.SDKError;

import com.zaldarix.ogonl.analytics.util.Analytics;
import com.zaldarix.ogonl.analytics.util.AppConfig;
import com.zaldarix.ogonl.market.Good;
import com.zaldarix.ogonl.market.GoodsTable;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxHelper;

public class MainActivity extends Cocos2dxActivity{

	private Handler handler ;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Set before InitGame and super.onCreate because the handler, analytics and runOnGLThread
		// calls all reach this activity through AppConfig.context.
		AppConfig.context = this;
		// Runs before super.onCreate, so the handler and SDK callbacks are in place before the
		// base Cocos2dxActivity setup runs.
		InitGame();
		super.onCreate(savedInstanceState);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		Analytics.onResume();
		// Forwards the resume event to the game SDK after the engine and analytics have resumed.
		UCGameSdk.defaultSdk().lifeCycle(this, ActivityLifeCycle.LIFE_ON_RESUME);
	}

	@Override
	protected void onPause() {
		super.onPause();
		Analytics.onPause();
		UCGameSdk.defaultSdk().lifeCycle(this, ActivityLifeCycle.LIFE_ON_PAUSE);
	}
	
	/**
	 * Builds the GL view with an RGB565 colour buffer, no alpha, a 16-bit depth buffer and an
	 * 8-bit stencil buffer.
	 */
	public Cocos2dxGLSurfaceView onCreateView(){
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView (this) ;
		glSurfaceView.setEGLConfigChooser (5 , 6 , 5 , 0 , 16, 8);
		return glSurfaceView ;
	}

	/**
	 * Creates and publishes the message handler, registers the SDK callbacks and starts SDK
	 * initialisation; any exception thrown by init is ignored.
	 */
	void InitGame() {
		
		// A Handler built without a Looper binds to the calling thread's looper, which here is the
		// UI thread running onCreate.
		handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case 0:
					// arg1 carries the serial and arg2 the goods index, as packed by Util.pay; for
					// example, Util.pay(7, 3) leaves paySerial 7 and payIndex 3.
					AppConfig.payIndex = msg.arg2;
					AppConfig.paySerial = msg.arg1;
					// With the SDK switch off, the purchase is reported as successful straight
					// away and no payment screen is opened.
					if(AppConfig.bIsSdkOpen)
					{
						Pay();
					} else {
						PayRes(AppConfig.PAY_SUCCESS);
					}
					break;
				case 2:
					ExitGame();
					break;
				}
				// Other what values, such as 1 from Util.moreGame, match no case and are only
				// passed on.
				super.handleMessage(msg);
			}
		};
		AppConfig.mainHandler = handler;

		// The listener for callback slot 1 does not act on its results.
		UCGameSdk.defaultSdk().setCallback(1,
				new SDKCallbackListener() {

					@Override
					public void onSuccessful(int statecode,
							Response response) {

					}

					@Override
					public void onErrorResponse(SDKError error) {

						
					}
				});
		UCGameSdk.defaultSdk().setCallback(0,
				new UCCallbackListener<String>() {

					@Override
					public void callback(int statuscode, String data) {
						// Only status 0 forwards the create lifecycle event to the SDK; every
						// other status is ignored.
						switch(statuscode)
						{
						case 0:
							UCGameSdk.defaultSdk().lifeCycle(MainActivity.this, ActivityLifeCycle.LIFE_ON_CREATE);
							// 掉用UC初始化操作
							break;
						}
					}
				});

		try {
			UCGameSdk.defaultSdk().init(this, new Bundle());
		} catch (Exception e) {
		}
	}
	
	/**
	 * Looks up the goods entry for AppConfig.payIndex and opens the payment SDK from the GL thread
	 * with that item's price and name.
	 */
	private void Pay()
	{

		Good payItem = GoodsTable.get(AppConfig.payIndex);
		if(null == payItem)
		{
			// With no goods entry, the serial is cleared so Util.pay accepts a new request, but no
			// result is sent to native code.
			AppConfig.paySerial = 0;
			return;
		}
		((Cocos2dxActivity) AppConfig.context).runOnGLThread(new Runnable(){
			
			@Override 
			public void run() {
				// Looked up again because the runnable reads payIndex when it runs, not when it
				// was queued.
				Good payItem = GoodsTable.get(AppConfig.payIndex);
				Intent intent = new Intent();
				intent.putExtra("app_name", "爆笑虫子之爱消除");
				intent.putExtra("order_amount",payItem.price);
				intent.putExtra("product_name",payItem.name);
				 try {
					SDKCore.pay(MainActivity.this, intent,mPaySdkCallbackListener);
					
				} catch (Exception e) {
					// A throwing SDK call is reported as a failure, so the serial is still
					// released.
					PayRes(AppConfig.PAY_FAILED);
				}
	        }
		});
	}

	/**
	 * Both outcomes go through PayRes, which is the step that frees paySerial for the next
	 * purchase.
	 */
	private SDKCallbackListener mPaySdkCallbackListener = new SDKCallbackListener() {

		@Override  
        public void onSuccessful(int statuscode, Response response) { 
            PayRes(AppConfig.PAY_SUCCESS);
            response.setMessage("00");
        }

		@Override
		public void onErrorResponse(SDKError error) {
			PayRes(AppConfig.PAY_FAILED);
		}
	};
	/**
	 * Posts the result and the serial held in AppConfig to native code on the GL thread, then
	 * resets the serial to 0, the value Util.pay checks before accepting another purchase.
	 */
	private void PayRes(final int nType)
	{
		((Cocos2dxActivity) AppConfig.context).runOnGLThread(new Runnable() {

			@Override
			public void run() {
				Cocos2dxHelper.payCallback(AppConfig.paySerial, nType);
				AppConfig.paySerial = 0;
			}
		});
	}
	
	private void ExitGame()
	{

		// Status 10 finishes this activity, and any other status keeps the game running; both
		// paths show a short toast with the returned data appended.
		UCGameSdk.defaultSdk().exit(this, new UCCallbackListener<String>() { 

				@Override
				public void callback(int statuscode, String data) {
					if (10 == statuscode) {
						Toast.makeText(MainActivity.this, "游戏即将退出"+data,
								Toast.LENGTH_SHORT).show();
						finish();
					} else {// 其余状态确认都是继续游戏
						Toast.makeText(MainActivity.this, "继续游戏"+data,
								Toast.LENGTH_SHORT).show();
					}
				}
			});
	}
}
