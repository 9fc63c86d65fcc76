/*
 * Runs a camera preview on a SurfaceView and feeds each preview frame to a ZXing QR reader.
 * Preview needs two things: the camera opened in onResume and the surface created. Whichever comes
 * second calls startPreview, with hasSurface and a non-null camera as the shared flags. On the
 * first decoded frame the activity detaches the preview callback, reports the text through
 * AidTools.OnResult, sets RESULT_OK with the text and finishes. onPause releases the camera
 * whether or not a code was found.
 */
package com.belsatec.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.belsatec.AidTools;
import com.belsatec.ResultCode;
import com.belsatec.ResultData;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.IOException;

/**
 * QR scanner opened by AidTools.LaunchScanner. Shows the back camera's preview and decodes its
 * frames; the first text found goes to Unity and back to the caller as the "result" extra.
 */
public class CaptureActivity extends Activity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private SurfaceView surfaceView;

    private boolean hasSurface = false;

    private Camera camera;

    private final QRCodeReader reader = new QRCodeReader();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        surfaceView = new SurfaceView(this);
        setContentView(surfaceView);
        surfaceView.getHolder().addCallback(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Opened in every onResume and released in onPause, so the camera is held only while the
        // activity is in the foreground.
        camera = Camera.open();
        camera.setPreviewCallback(this);
        // If the surface is not ready yet, surfaceCreated starts the preview once it is.
        if (hasSurface) {
            startPreview(surfaceView.getHolder());
        }
    }

    @Override
    protected void onPause() {
        // The callback is cleared before release so no frame arrives for a released camera. camera
        // is set to null so surfaceCreated will not start a preview until onResume opens a new
        // one.
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        super.onPause();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        hasSurface = true;
        if (camera != null) {
            startPreview(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }

    private void startPreview(SurfaceHolder holder) {
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Frames come as NV21 at the preview size; only their luminance plane is read. A frame with no
     * code is skipped.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        // The crop is the whole frame (left 0, top 0, full width and height) with no mirroring. A
        // 640x480 frame is read from its first 307200 bytes, the luminance plane of the NV21
        // buffer.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0,
                size.width, size.height, false);
        try {
            // Checksum and format errors are ReaderExceptions too, so a damaged code is skipped
            // just like a frame without one.
            String text = reader.decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
            // Detached before anything else so no further frame is decoded and reported a second
            // time while the activity finishes.
            camera.setPreviewCallback(null);
            AidTools.OnResult(new ResultData(ResultCode.CODE_ON_DECODERMESSAGE, text));
            setResult(RESULT_OK, new Intent().putExtra("result", text));
            finish();
        } catch (ReaderException e) {
            // No code in this frame: keep scanning.
        } finally {
            // Runs after a hit and a miss alike, so the reader starts each frame clear.
            reader.reset();
        }
    }
}
