/*
 * Callback pair reporting an asynchronous HTTP task's outcome as a message.
 */
package com.belsatec.sdks.i;

public interface HttpAsyncTaskCallBack {
	void onTaskFinished(String msg);
	void onTaskFailed(String msg);
}
