/*
 * Android helpers called on an instance that notify the media scanner about a saved file, open the
 * barcode capture activity, and copy or read plain clipboard text. Each helper that completes
 * reports a ResultData through the static OnResult, which turns it into JSON and hands it to
 * UnityPlayer.UnitySendMessage for the AidTool object's OnResult method. The clipboard manager
 * lives in a static field that only CopyTextToClipboard fills, so reading text depends on a copy
 * having run earlier in the same process.
 */
package com.belsatec;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.util.Log;

import com.belsatec.zxing.activity.CaptureActivity;

import java.io.File;
import java.lang.reflect.Method;

public class AidTools {

    private static String TAG = "AidTools";

    public static final String CALLBACK_GAMEOBJECT_NAME = "AidTool";

    public static final String CALLBACK_RESULT = "OnResult";

    /**
     * Set only by CopyTextToClipboard; while it is null, GetTextFromClipboard returns the literal
     * string "null".
     */
    public static ClipboardManager clipboard = null;

    public void SavePhoto(Context mainActivity,String fullPath) {
        Log.d(TAG, "SavePhoto");

        // Asks the media scanner to index the file so it appears in galleries; success is reported
        // as soon as the broadcast is sent, not when the scan ends.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File file = new File(fullPath);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        mainActivity.sendBroadcast(intent);
        ResultData resultData = new ResultData(ResultCode.CODE_SAVE_PHOTO, "success");
        OnResult(resultData);
    }

    public void LaunchScanner(Activity mainActivity) {
        // Request code 0; the scanner's result comes back through the calling activity's
        // onActivityResult.
        mainActivity.startActivityForResult(new Intent(mainActivity, CaptureActivity.class), 0);
    }

    @SuppressLint("NewApi")
    public void CopyTextToClipboard(Context mainActivity , String text)  throws Exception{
        Log.d(TAG, "CopyTextToClipboard");

        // A thread without a Looper gets one before the clipboard service is fetched; the check is
        // needed because calling Looper.prepare twice on the same thread throws.
        if (Looper.myLooper() == null) {
            Looper.prepare();
        }

        clipboard = (ClipboardManager) mainActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("data", text);
        clipboard.setPrimaryClip(clipData);
        ResultData resultData = new ResultData(ResultCode.CODE_COPY_TEXT_TO_CLIPBOARD, "success");
        OnResult(resultData);
    }

    @SuppressLint("NewApi")
    public String GetTextFromClipboard() {
        Log.d(TAG, "GetTextFromClipboard");

        // Stays the four-character text "null" when there is no clip or it is not plain text;
        // otherwise only the first item of the clip is read.
        String text = "null";
        if (clipboard != null && clipboard.hasPrimaryClip()) {
            if (clipboard.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                ClipData.Item data = clipboard.getPrimaryClip().getItemAt(0);
                ResultData resultData = new ResultData(ResultCode.CODE_GET_TEXT_FROM_CLIPBOARD, "success");
                OnResult(resultData);
                text = data.getText().toString();
            }
        }
        return text;
    }

    public static void OnResult(ResultData rd) {
        try {
            // UnityPlayer is looked up by name at run time; if the class or UnitySendMessage
            // cannot be found, the exception is printed and the result is dropped.
            Class cls = Class.forName("com.unity3d.player.UnityPlayer");
            Method m = cls.getDeclaredMethod("UnitySendMessage",String.class, String.class, String.class);
            m.invoke(cls, CALLBACK_GAMEOBJECT_NAME, CALLBACK_RESULT, rd.toJsonStr());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
