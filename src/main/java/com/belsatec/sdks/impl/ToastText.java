/*
 * Lazily created singleton that shows a short toast; toastText must run on a thread with a Looper,
 * normally the UI thread.
 */
package com.belsatec.sdks.impl;

import android.content.Context;
import android.widget.Toast;

public class ToastText {
	private static ToastText instance;
	
	public static ToastText getInstance() {
		if (instance == null) {
			instance = new ToastText();
		}
		return instance;
	}
	
	// Toast显示
	public void toastText(Context context,String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}
}
