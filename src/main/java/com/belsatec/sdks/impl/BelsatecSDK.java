/*
 * Process-wide entry point that holds the game's result listener and host activity, boots the
 * platform widgets and relays the activity's lifecycle calls. init stores the activity first,
 * because WidgetFactory.init reads config.xml through getContext. The factory then fills
 * Platforms, and each platform name read is handed in turn to the user, pay and game-data
 * wrappers. onResult passes each result to the single listener set by setSDKListener and drops it
 * while none is set. The lifecycle methods call every added listener in the order it was added.
 */
package com.belsatec.sdks.impl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.belsatec.sdks.Widget.BelsatecGameData;
import com.belsatec.sdks.Widget.BelsatecPay;
import com.belsatec.sdks.Widget.BelsatecUser;
import com.belsatec.sdks.i.IActivityListener;
import com.belsatec.sdks.i.IBelsatecListener;
import com.belsatec.sdks.utils.Platforms;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BelsatecSDK {

	private static final String TAG = "BelsatecSDK";
	private List<IActivityListener> activityCallbacks = new ArrayList<IActivityListener>();
	private IBelsatecListener listener;
	private Activity context;

	private static BelsatecSDK instance;

	/**
	 * Bound to the main looper, so posted actions run on the UI thread whichever thread calls
	 * runOnMainThread.
	 */
	private Handler mainThreadHandler = new Handler(Looper.getMainLooper());

	private BelsatecSDK() {

	}

	/**
	 * Created on first call without any locking.
	 */
	public static BelsatecSDK getInstance() {
		if (instance == null) {
			instance = new BelsatecSDK();
		}
		return instance;
	}

	public void setSDKListener(IBelsatecListener gameCallbackListener) {
		this.listener = gameCallbackListener;
	}

	/**
	 * Listeners are kept in a list, so adding one twice makes it receive each event twice, and
	 * this class offers no way to remove one.
	 */
	public void addActivityCallbacks(IActivityListener callbacks) {
		activityCallbacks.add(callbacks);
	}

	public void init(Activity context) {
		// Must be set before factory.init, since loadConfig and initWidget both read the activity
		// through getContext.
		this.context = context;
		WidgetFactory factory = WidgetFactory.getInstance();
		factory.init();
		// Platforms is filled by loadConfig above; if config.xml has no platform tags this loop
		// does nothing.
		Iterator<String> it = Platforms.getPlatforms().iterator();
		while (it.hasNext()) {
			String pt = it.next();
			Log.d(TAG, "init platform:" + pt);
			BelsatecUser.getInstance().init(pt);
			BelsatecPay.getInstance().init(pt);
			BelsatecGameData.getInstance().init(pt);
		}
	}

	public void runOnMainThread(Runnable action) {
		// post always queues the action, so it runs later even when called from the main thread.
		if (mainThreadHandler != null)
			mainThreadHandler.post(action);
		else if (context != null)
			context.runOnUiThread(action);
	}

	public Activity getContext() {
		return context;
	}

	public void onCreate(Bundle savedInstanceState){
		if(activityCallbacks != null){
			for(IActivityListener item : activityCallbacks){
				item.onCreate(savedInstanceState);
			}
		}
	}
	
	public void onResult(ResultData resultData)
	{
		if(listener != null)
			listener.onResult(resultData);
	}
	
	public void onPause(){
		if(activityCallbacks != null){
			for(IActivityListener item : activityCallbacks){
				item.onPause();
			}
		}
	}
	
	public void onResume(){
		if(activityCallbacks != null){
			for(IActivityListener item : activityCallbacks){
				item.onResume();
			}
		}
	}
	
	public void onNewIntent(Intent newIntent){
		if(activityCallbacks != null){
			for(IActivityListener item : activityCallbacks){
				item.onNewIntent(newIntent);
			}
		}
	}
	
	public void onStop(){
		if(activityCallbacks != null){
			for(IActivityListener item : activityCallbacks){
				item.onStop();
			}
		}
	}
	
	public void onDestroy(){
		if(activityCallbacks != null){
			for(IActivityListener item : activityCallbacks){
				item.onDestroy();
			}
		}
	}
	
	public void onRestart(){
		if(activityCallbacks != null){
			for(IActivityListener item : activityCallbacks){
				item.onRestart();
			}
		}
	}
	
	public void onActivityResult(int requestCode, int resultCode, Intent data){
		if(activityCallbacks != null){
			for(IActivityListener item : activityCallbacks){
				item.onActivityResult(requestCode, resultCode, data);
			}
		}
	}
	
	public void onRequestPermissionsResult (int requestCode, String[] permissions, int[] grantResults) {
		if(activityCallbacks != null){
			for(IActivityListener item : activityCallbacks){
				item.onRequestPermissionsResult(requestCode, permissions, grantResults);
			}
		}
	}
	
	public void onSaveInstanceState(Bundle outState) {
		if(activityCallbacks != null){
			for(IActivityListener item : activityCallbacks){
				item.onSaveInstanceState(outState);
			}
		}
	}
	
	public void onStart() {
		if(activityCallbacks != null){
			for(IActivityListener item : activityCallbacks){
				item.onStart();
			}
		}
	}

}
