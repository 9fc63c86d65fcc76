/*
 * Keeps at most one indeterminate, cancelable progress dialog. A show call while one is held does
 * nothing, even with a new message; hideWaitDialog dismisses it and clears the reference so the
 * next show builds a new one.
 */
package com.belsatec.sdks.impl;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;

public class WaitDialog {
	private static WaitDialog instance;
	private ProgressDialog progressDialog = null;

	public static WaitDialog getInstance() {
		if (instance == null) {
			instance = new WaitDialog();
		}
		return instance;
	}

	// 显示等待状态界面
	public void showWaitDialog(Activity activity,String waitMsg,DialogInterface.OnCancelListener listener) {
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(activity);
			progressDialog.setIndeterminate(true);
			progressDialog.setCancelable(true);
			progressDialog.setMessage(waitMsg);
			progressDialog.setOnCancelListener(listener);
			progressDialog.show();
		}
	}

	// 显示等待状态界面
	public void showWaitDialog(Activity activity,String waitMsg) {
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(activity);
			progressDialog.setIndeterminate(true);
			progressDialog.setCancelable(true);
			progressDialog.setMessage(waitMsg);

			// A back-press cancel closes the dialog but keeps progressDialog set, so later shows
			// are ignored until hideWaitDialog runs.
			progressDialog
					.setOnCancelListener(new DialogInterface.OnCancelListener() {

						@Override
						public void onCancel(DialogInterface dialog) {
						}
					});

			progressDialog.show();
		}
	}

	// 隐藏等待状态界面
	public void hideWaitDialog(Activity activity) {
		// The activity argument is not used.
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

}
