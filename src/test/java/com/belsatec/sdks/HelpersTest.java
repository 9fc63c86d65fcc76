/*
 * Exercises two helpers: HttpAsyncTask against a local JDK HttpServer, and the WaitDialog
 * singleton's show and hide. The server answers every path with the same JSON body, with status
 * 200 for /score and 404 for anything else, so success and failure differ only by status. fetch
 * records which callback ran, with what text and on which thread.
 */
package com.belsatec.sdks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.belsatec.sdks.i.HttpAsyncTaskCallBack;
import com.belsatec.sdks.impl.WaitDialog;
import com.belsatec.sdks.utils.HttpAsyncTask;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    @Test
    public void httpTaskHandsAJsonBodyToTheMainThreadAndA404ToFailure() throws Exception {
        // Port 0 lets the system pick a free port, which is read back through getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "{\"score\":42}".getBytes(StandardCharsets.UTF_8);
            // The body is sent with the 404 too, yet the failure callback gets an empty message,
            // as the double space in "failed  on main" shows.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/score") ? 200 : 404, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            assertEquals("finished {\"score\":42} on main", fetch(base + "/score"));
            assertEquals("failed  on main", fetch(base + "/missing"));
        } finally {
            // stop(0) closes the server at once, without waiting for open exchanges.
            server.stop(0);
        }
    }

    private static String fetch(String url) throws Exception {
        final StringBuilder got = new StringBuilder();
        HttpAsyncTask task = new HttpAsyncTask(new HttpAsyncTaskCallBack() {
            public void onTaskFinished(String msg) {
                got.append("finished ").append(msg).append(onMain());
            }

            public void onTaskFailed(String msg) {
                got.append("failed ").append(msg).append(onMain());
            }
        });
        task.execute(url);
        // get blocks until the background work ends. The callback runs on the main looper, so idle
        // lets it run before the text is read.
        task.get();
        shadowOf(Looper.getMainLooper()).idle();
        return got.toString();
    }

    private static String onMain() {
        // Tells which thread ran the callback; the test expects the main one.
        return Looper.myLooper() == Looper.getMainLooper() ? " on main" : " off main";
    }

    @Test
    public void waitDialogShowsOneDialogAtATime() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The first call creates and shows a ProgressDialog with the message.
        WaitDialog.getInstance().showWaitDialog(activity, "loading");
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        assertEquals("loading", shadowOf((android.app.ProgressDialog) first).getMessage().toString());
        // While one is showing, a second show keeps the same dialog; the test checks only its
        // identity, not whether the message changed.
        WaitDialog.getInstance().showWaitDialog(activity, "again");
        assertSame(first, ShadowDialog.getLatestDialog());
        WaitDialog.getInstance().hideWaitDialog(activity);
        assertFalse(first.isShowing());
        // After hiding, the next show builds a new dialog.
        WaitDialog.getInstance().showWaitDialog(activity, "next");
        assertNotSame(first, ShadowDialog.getLatestDialog());
        // Hidden at the end so the singleton does not hold a showing dialog into the next test.
        WaitDialog.getInstance().hideWaitDialog(activity);
    }
}
