package com.pellalia.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.zxing.client.android.Intents;
import com.pellalia.util.AppActivity;

import org.cocos2dx.lib.ShadowAppJni;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** Launches the app as its host does and makes the engine's requests. */
public class Game {
    public static AppActivity launch() throws InterruptedException {
        // A new worker thread shows this launch is running; there is no timeout.
        Thread before = ShadowAppJni.worker;
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).create().start().resume().get();
        while (ShadowAppJni.worker == before)
            Thread.sleep(10);
        return activity;
    }

    /** Raises STATE MENU, waits for the worker, then runs what it posted to the main thread. */
    public static void request(int state, int menu) throws InterruptedException {
        // Cleared first so a result left from an earlier request cannot pass a check.
        ShadowAppJni.values.remove("AppResult");
        ShadowAppJni.raise(state, menu);
        // Runs what the worker posted to the main thread before the caller checks.
        ShadowLooper.idleMainLooper();
    }

    /** The barcode scanner's activity returns TEXT, or no contents when TEXT is null. */
    public static void scanned(Activity activity, String text) {
        // Needs a scanner started by an earlier request, such as 10 0.
        Intent scan = shadowOf(activity).getNextStartedActivityForResult().intent;
        Intent result = new Intent().putExtra(Intents.Scan.RESULT, text);
        // A null text becomes a cancelled scan.
        shadowOf(activity).receiveResult(scan, text == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, result);
    }

    /**
     * Null when the engine value was never set.
     */
    static Object engine(String name) {
        return ShadowAppJni.values.get(name);
    }
}
