/*
 * Drives AidTools under Robolectric against a set-up MainActivity. Each test checks the Android
 * side effect and the message sent to Unity, which appears as a log line under the tag Unity and
 * is read through UnityHost.logs. The log is cleared in start, so each expected list holds only
 * that test's messages. The scanner test covers the whole round trip: LaunchScanner starts
 * CaptureActivity for a result, UnityHost.showFrame feeds it frames through the shadow camera, and
 * the test checks the activity's result and the camera's release.
 */
package com.belsatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;

import com.belsatec.apkbuilder.MainActivity;
import com.belsatec.zxing.activity.CaptureActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AidToolsTest {

    private final AidTools aidTools = new AidTools();

    private MainActivity activity;

    @Before
    public void start() {
        // setup drives create, start and resume; clearing the log afterwards keeps MainActivity's
        // start-up messages out of the assertions.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLog.clear();
    }

    @Test
    public void savePhotoAsksTheMediaScannerForTheFile() {
        aidTools.SavePhoto(activity, "/sdcard/Pictures/snake.png");
        Intent broadcast = shadowOf(activity.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, broadcast.getAction());
        assertEquals(Uri.fromFile(new File("/sdcard/Pictures/snake.png")), broadcast.getData());
        // A save reports result code 3 with expansion success; the expected string also fixes the
        // exact JSON key order.
        assertEquals("[AidTool.OnResult {\"resultCode\":3,\"expansion\":\"success\"}]", UnityHost.logs("Unity").toString());
    }

    @Test
    public void clipboardGivesBackTheCopiedText() throws Exception {
        // The clipboard is static, so it may still hold a value from an earlier test. With it
        // null, GetTextFromClipboard gives the text null as a string, not a null reference.
        AidTools.clipboard = null;
        assertEquals("null", aidTools.GetTextFromClipboard());
        aidTools.CopyTextToClipboard(activity, "snake 42");
        assertEquals("snake 42", aidTools.GetTextFromClipboard());
        // The copy reports code 4 and the read after it reports code 5. The first read, made with
        // no clipboard, sent nothing to Unity, since the list holds only these two entries.
        assertEquals("[AidTool.OnResult {\"resultCode\":4,\"expansion\":\"success\"}, "
                + "AidTool.OnResult {\"resultCode\":5,\"expansion\":\"success\"}]", UnityHost.logs("Unity").toString());
    }

    @Test
    public void scannerSkipsBlankFramesAndHandsBackTheFirstCode() throws Exception {
        aidTools.LaunchScanner(activity);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // Request code 0 is what LaunchScanner passes with the scanner intent.
        assertEquals(0, started.requestCode);
        assertEquals(CaptureActivity.class.getName(), started.intent.getComponent().getClassName());
        ActivityController<CaptureActivity> controller = Robolectric.buildActivity(CaptureActivity.class, started.intent).setup();
        CaptureActivity scanner = controller.get();

        // A new TYPE_INT_RGB image is all black, so it holds no code. The frame is skipped, the
        // activity stays open and nothing reaches Unity.
        UnityHost.showFrame(scanner, new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB));
        assertFalse(scanner.isFinishing());
        assertTrue(UnityHost.logs("Unity").isEmpty());

        // QRCodeWriter scales the code to a 100x100 matrix with its quiet zone. Set bits are
        // painted black and the rest white.
        BitMatrix code = new QRCodeWriter().encode("level 7 gift", BarcodeFormat.QR_CODE, 100, 100);
        BufferedImage image = new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 100; y++) {
            for (int x = 0; x < 100; x++) {
                image.setRGB(x, y, code.get(x, y) ? 0 : 0xffffff);
            }
        }
        // Fetched before the frame because onPause later sets the activity's field to null, and
        // the test still needs the object to check its release.
        Camera camera = UnityHost.camera(scanner);
        UnityHost.showFrame(scanner, image);
        // Code 8 carries the decoded text as its expansion.
        assertEquals("[AidTool.OnResult {\"resultCode\":8,\"expansion\":\"level 7 gift\"}]", UnityHost.logs("Unity").toString());
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        assertEquals("level 7 gift", shadowOf(scanner).getResultIntent().getStringExtra("result"));
        assertTrue(scanner.isFinishing());
        // finish alone does not run onPause under Robolectric, so the controller drives the pause
        // to reach the camera release.
        controller.pause();
        assertTrue(shadowOf(camera).isReleased());
    }
}
