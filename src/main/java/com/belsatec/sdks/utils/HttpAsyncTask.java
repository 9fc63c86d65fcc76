/*
 * Runs a single HTTP GET off the main thread and hands the body to a callback. doInBackground
 * fetches and normalizes the response. onPostExecute, on the UI thread, then calls onTaskFinished
 * for a non-empty result and onTaskFailed otherwise.
 */
package com.belsatec.sdks.utils;

import android.os.AsyncTask;
import android.util.Log;

import com.belsatec.sdks.i.HttpAsyncTaskCallBack;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class HttpAsyncTask extends AsyncTask<String, Integer, String> {
	// 调试时使用的TAG
	private final static String TAG = "HttpAsyncTask";
	// 回调接口
	private HttpAsyncTaskCallBack callBack = null;

	public HttpAsyncTask(HttpAsyncTaskCallBack callBack) {
		this.callBack = callBack;
	}

	@Override
	protected String doInBackground(String... params) {

		// 获取参数
		String url = params[0];
		String result = "";
		HttpURLConnection conn = null;
		try {
			// 获取一个URL对象
			URL mUrl = new URL(url);
			// 创建一个HTTP链接
			conn = (HttpURLConnection) mUrl.openConnection();
			// 设置网络连接超时时间
			conn.setConnectTimeout(5000);
			// 设置请求方式
			conn.setRequestMethod("GET");
			// http链接
			conn.connect();

			// 获取HTTP的InputStream
			InputStream is = conn.getInputStream();
			// 获取返回码
			int resultCode = conn.getResponseCode();

			if (resultCode == HttpURLConnection.HTTP_OK) {
				InputStreamReader isr = new InputStreamReader(is);
				BufferedReader bufferedReader = new BufferedReader(isr);
				String line = null;
				while ((line = bufferedReader.readLine()) != null) {
					result += line + "\n";
				}
				// Parsing and re-serializing requires the body to be a JSON object and returns it
				// in JSONObject's compact form; a body that is not an object throws and ends in
				// the catch.
				JSONObject jsonObj = new  JSONObject(result);
				result = jsonObj.toString();

			} else {
				Log.d(TAG, "http result code:" + resultCode);
				// A non-200 status leaves an empty string, which onPostExecute routes to
				// onTaskFailed.
				result = "";
			}

		} catch (Exception e) {
			e.getStackTrace();
		} finally {
			// Closes the response stream and releases the socket.
			if (conn != null) conn.disconnect();
		}
		return result;
	}

	@Override
	protected void onPostExecute(String result) {
		if (callBack != null) {
			if (result != null && !result.isEmpty())
				callBack.onTaskFinished(result);
			else {
				callBack.onTaskFailed(result);
			}
		}
		super.onPostExecute(result);
	}
}
