package com.belsatec.sdks.i;

import android.content.Intent;
import android.os.Bundle;

/**
 * Host activity lifecycle events, which BelsatecSDK forwards to every registered listener in the
 * order the listeners were added.
 */
public interface IActivityListener {
	//onCreate()
	public void onCreate(Bundle savedInstanceState);
	//onStart()
	public void onStart();
	//onResume()
	public void onResume();
	//onPause()
	public void onPause();
	//onStop()
	public void onStop();
	//onDestroy()
	public void onDestroy();
	//onRestart()
	public void onRestart();
	//onNewIntent()
	public void onNewIntent(Intent intent);
	//BackPress()
	public void onBackPressed();
	//onActivityResult()
	public void onActivityResult(int requestCode, int resultCode, Intent data);
	//onRequestPermission()
	public void onRequestPermissionsResult (int requestCode, String[] permissions, int[] grantResults) ;
	//onSavedInstance
	public void onSaveInstanceState(Bundle outState);

}
