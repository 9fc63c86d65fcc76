/*
 * Replays a script of calls against the real MainActivity under Robolectric, acting as the Unity
 * side; other tests also use its static helpers. Each script line is a method name with its
 * arguments, or camera followed by an image path. After each call the main looper is drained, and
 * android() does what the system would do with an activity started for result. The fields
 * activity, scan and scanner carry that state from line to line, and scan keeps the request so the
 * result can be delivered once the scanner finishes.
 */
package com.belsatec;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Camera;
import android.os.Looper;

import com.belsatec.apkbuilder.MainActivity;
import com.belsatec.zxing.activity.CaptureActivity;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferByte;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the program as Android and Unity would: mvn test -Dtest=UnityHost -Dcalls=FILE.
 * Android's part is Robolectric's; Unity's part is FILE, one call a line, as README.md describes.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHost {

    private MainActivity activity;

    private final AidTools aidTools = new AidTools();

    private ShadowActivity.IntentForResult scan;

    private ActivityController<CaptureActivity> scanner;

    @Test
    public void run() throws Exception {
        // Log output goes to standard out, so each call's Unity messages print right after its >
        // line.
        ShadowLog.stream = System.out;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The path comes from the calls system property; without it getProperty gives null and the
        // File constructor throws.
        for (String line : Files.readAllLines(new File(System.getProperty("calls")).toPath(), StandardCharsets.UTF_8)) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            // Splits on the first space only: "AidTools.CopyTextToClipboard hello world" gives the
            // name AidTools.CopyTextToClipboard and the arguments "hello world".
            String[] words = line.split(" ", 2);
            String args = words.length > 1 ? words[1] : "";
            // A camera line works only while a scanner is open, that is after a call that started
            // CaptureActivity and before that activity finished.
            if (words[0].equals("camera")) {
                showFrame(scanner.get(), ImageIO.read(new File(args)));
            } else if (words[0].startsWith("AidTools.")) {
                call(aidTools, words[0].substring("AidTools.".length()), args);
            } else {
                call(activity, words[0], args);
            }
            // Runs every task posted to the main thread, so the call's effects are complete before
            // android() inspects the activity.
            shadowOf(Looper.getMainLooper()).idle();
            android();
        }
    }

    /** Starts the activity MainActivity opened for result, and hands its result back once it finishes. */
    private void android() {
        // Reading the started activity consumes that entry, so each request opens only one
        // scanner.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        if (started != null) {
            scan = started;
            scanner = Robolectric.buildActivity(CaptureActivity.class, started.intent).setup();
        }
        // Checked after every line, so the result reaches MainActivity on the line whose camera
        // frame made the scanner finish.
        if (scanner != null && scanner.get().isFinishing()) {
            // The scanner is taken through pause, stop and destroy, so it releases its camera as
            // it would after finish on a device.
            scanner.pause().stop().destroy();
            // receiveResult matches the original request intent to its request code, so
            // MainActivity sees the code LaunchScanner used.
            shadowOf(activity).receiveResult(scan.intent, shadowOf(scanner.get()).getResultCode(),
                    shadowOf(scanner.get()).getResultIntent());
            scanner = null;
        }
    }

    /** Finds the method by name: Context parameters get the activity, Strings the line's words, the last the rest. */
    private void call(Object target, String name, String args) throws Exception {
        // getMethods lists public methods, inherited ones included. The first method whose name
        // matches is used, so overloads are not told apart.
        for (Method method : target.getClass().getMethods()) {
            if (!method.getName().equals(name)) {
                continue;
            }
            Class<?>[] types = method.getParameterTypes();
            int strings = 0;
            for (Class<?> type : types) {
                strings += type == String.class ? 1 : 0;
            }
            // The arguments are split into as many pieces as there are String parameters, and the
            // last piece takes the rest: with two Strings, "a b c" gives "a" and "b c". With no
            // String parameters the limit is 1, so the text stays one piece that is never used.
            String[] words = args.isEmpty() ? new String[0] : args.split(" ", Math.max(strings, 1));
            Object[] values = new Object[types.length];
            int word = 0;
            for (int i = 0; i < types.length; i++) {
                // Any parameter that is neither a Context nor given a word receives null.
                values[i] = Context.class.isAssignableFrom(types[i]) ? activity
                        : word < words.length ? words[word++] : null;
            }
            Object result = method.invoke(target, values);
            // Non-void results print after <; a void method gives null and prints nothing.
            if (result != null) {
                System.out.println("< " + result);
            }
            return;
        }
        // Reached only when no public method has the name.
        throw new NoSuchMethodException(name);
    }

    /** The messages logged under the tag, in order. */
    public static List<String> logs(String tag) {
        List<String> messages = new ArrayList<String>();
        // Holds only what was logged since the last ShadowLog.clear, which is why the tests clear
        // the log in their setup.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** The camera that the scanner has open. */
    static Camera camera(CaptureActivity scanner) throws Exception {
        // Read by reflection because the field is private; it is null while the activity is
        // paused.
        Field field = CaptureActivity.class.getDeclaredField("camera");
        field.setAccessible(true);
        return (Camera) field.get(scanner);
    }

    /** Shows the image, scaled to fit and centred on white, to the scanner's open camera as one NV21 frame. */
    static void showFrame(CaptureActivity scanner, BufferedImage image) throws Exception {
        Camera camera = camera(scanner);
        // The frame uses the preview size the camera reports, the same size onPreviewFrame reads,
        // so the buffer length matches.
        Camera.Size size = camera.getParameters().getPreviewSize();
        BufferedImage gray = new BufferedImage(size.width, size.height, BufferedImage.TYPE_BYTE_GRAY);
        Graphics2D g = gray.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, size.width, size.height);
        // The image fills three quarters of the shorter side and is centred: on a 640x480 preview,
        // side is 360 and the image sits at (140, 60).
        int side = Math.min(size.width, size.height) * 3 / 4;
        g.drawImage(image, (size.width - side) / 2, (size.height - side) / 2, side, side, null);
        g.dispose();
        // A TYPE_BYTE_GRAY raster keeps one byte per pixel, row by row, which is the layout of
        // NV21's luminance plane.
        byte[] luminance = ((DataBufferByte) gray.getRaster().getDataBuffer()).getData();
        // NV21 adds half the luminance size again for chroma, so 307200 bytes become 460800.
        // Filling the chroma with 128 makes it neutral, so the frame shows as plain gray.
        byte[] nv21 = Arrays.copyOf(luminance, luminance.length * 3 / 2);
        Arrays.fill(nv21, luminance.length, nv21.length, (byte) 128);
        shadowOf(camera).invokePreviewCallback(nv21);
    }
}
