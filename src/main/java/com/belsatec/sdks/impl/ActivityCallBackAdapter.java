/*
 * Every callback, from lifecycle steps to new intents, activity results and permission answers,
 * returns at once without touching its arguments, so null arguments are harmless unless a subclass
 * overrides that callback.
 */
package com.belsatec.sdks.impl;

import android.content.Intent;
import android.os.Bundle;

import com.belsatec.sdks.i.IActivityListener;

/**
 * IActivityListener with empty bodies, so a listener overrides only the callbacks it needs.
 */
public class ActivityCallBackAdapter implements IActivityListener {
	public void onCreate(Bundle savedInstanceState) {
	}

	public void onStart() {
	}

	public void onResume() {
	}

	public void onPause() {
	}

	public void onStop() {
	}

	public void onDestroy() {
	}

	public void onRestart() {
	}

	public void onNewIntent(Intent intent) {
	}

	public void onBackPressed() {
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
	}

	public void onSaveInstanceState(Bundle outState) {
	}
}
