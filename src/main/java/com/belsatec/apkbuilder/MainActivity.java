/*
 * Unity activity that routes game requests to Belsatec SDK widgets, each chosen by a platform
 * string. Login, logout, account switching and payment are posted to the main thread through
 * BelsatecSDK.runOnMainThread, while game data is submitted on the calling thread. The SDK gets
 * its listener and is initialized in onCreate, which has to happen before any of these requests
 * can produce results.
 */
package com.belsatec.apkbuilder;

import android.content.Intent;
import android.os.Bundle;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.baozou.snake.UnityPlayerActivity;
import com.belsatec.sdks.Widget.BelsatecGameData;
import com.belsatec.sdks.Widget.BelsatecPay;
import com.belsatec.sdks.Widget.BelsatecUser;
import com.belsatec.sdks.i.IBelsatecListener;
import com.belsatec.sdks.impl.GameData;
import com.belsatec.sdks.impl.PayParams;
import com.belsatec.sdks.impl.ResultData;
import com.belsatec.sdks.impl.BelsatecSDK;
import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Unity activity that passes game calls on to BelsatecSDK and forwards every lifecycle callback to
 * it. SDK results go to the "BelsatecSDK" game object's OnResult.
 */
public class MainActivity extends UnityPlayerActivity {
	

	private static final String TAG ="MainActivity";

	public static final String CALLBACK_GAMEOBJECT_NAME = "BelsatecSDK";

	public static final String CALLBACK_RESULT = "OnResult";

	@Override  
    protected  void onCreate(Bundle savedInstanceState)   
    {  
		super.onCreate(savedInstanceState);
		MultiDex.install(this);
		// The listener is installed before init, so results raised while the SDK initializes
		// already reach Unity as JSON.
		BelsatecSDK.getInstance().setSDKListener(new IBelsatecListener() {
		     @Override
		     public void onResult(ResultData resultData) {
		    	 UnityPlayer.UnitySendMessage(CALLBACK_GAMEOBJECT_NAME, CALLBACK_RESULT, resultData.toJsonStr());
		     }
		 });
		// init runs before the SDK's own onCreate, and both receive this activity's context and
		// state.
		BelsatecSDK.getInstance().init(this);
		BelsatecSDK.getInstance().onCreate(savedInstanceState);
    }
	
	
	public void login(final String platform){
		Log.d(TAG,"Login");
		BelsatecSDK.getInstance().runOnMainThread(new Runnable() {
			@Override
			public void run() {
				BelsatecUser.getInstance().login(platform);
			}
		});
    }
	
	/**
	 * Unlike login, logout, switchAccount and pay, this runs on the calling thread; gameData is
	 * JSON text parsed by GameData.loadJsonData.
	 */
	public void submitGameData(String platform, String gameData){
		Log.d(TAG,"gameData:" + gameData);
		GameData gd = new GameData();
		gd.loadJsonData(gameData);
		BelsatecGameData.getInstance().submitGameData(platform, gd);
    }
	
	public void logout(final String platform){
		Log.d(TAG,"logout");
		BelsatecSDK.getInstance().runOnMainThread(new Runnable() {
			@Override
			public void run() {
				BelsatecUser.getInstance().logout(platform);
			}
		});
    }
	
	public void switchAccount(final String platform){
		Log.d(TAG,"switchAccount");
		BelsatecSDK.getInstance().runOnMainThread(new Runnable() {
			@Override
			public void run() {
				BelsatecUser.getInstance().switchAccount(platform);
			}
		});
    }
	
	/**
	 * data must contain every key read below, for example {"buyNum":1,"coinNum":60,"price":6,...};
	 * a missing key or a wrong type throws JSONException, which is printed and ends the call
	 * without starting a payment or sending any result.
	 */
	public void pay(final String platform, String data){
		Log.d(TAG,"##########pay:" + data);
		try {
			JSONObject jsData = new JSONObject(data);
			Log.d(TAG,"pay");
			// Declared final so the posted Runnable can capture it; every field is filled before
			// the Runnable is posted.
			final PayParams payData = new PayParams();
			payData.setBuyNum(jsData.getInt("buyNum"));
			payData.setCoinNum(jsData.getInt("coinNum"));
			payData.setPrice(jsData.getInt("price"));
			payData.setProductID(jsData.getString("productID"));
			payData.setProductName(jsData.getString("productName"));
			payData.setOrderId(jsData.getString("orderID"));
			payData.setUserId(jsData.getString("userID"));
			payData.setRoleId(jsData.getString("roleID"));
			payData.setCurrency(jsData.getString("currency"));
			payData.setExtension(jsData.getString("extension"));
			BelsatecSDK.getInstance().runOnMainThread(new Runnable() {
				@Override
				public void run() {
					BelsatecPay.getInstance().pay(platform,payData);
				}
			});
		} catch (JSONException e) {
			e.printStackTrace();
		}
    }
	
	@Override  
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The SDK is given the activity result before the base class handles it, while the
		// callbacks below let the base class run first.
		BelsatecSDK.getInstance().onActivityResult(requestCode, resultCode, data);
		super.onActivityResult(requestCode, resultCode, data); 
	} 

	@Override
	public void onDestroy() {
		BelsatecSDK.getInstance().onDestroy();
		super.onDestroy();
	}

	@Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        BelsatecSDK.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BelsatecSDK.getInstance().onSaveInstanceState(outState);
	}

	@Override
	public void onStart() {
		super.onStart();
		BelsatecSDK.getInstance().onStart();
	}

	@Override
	public void onRestart() {
		super.onRestart();
		BelsatecSDK.getInstance().onRestart();
	}

	@Override
	public void onPause() {
		super.onPause();
		BelsatecSDK.getInstance().onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		BelsatecSDK.getInstance().onResume();
	}

	@Override
	public void onStop() {
		super.onStop();
		BelsatecSDK.getInstance().onStop();
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		BelsatecSDK.getInstance().onNewIntent(intent);
	}

}
