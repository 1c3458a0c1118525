/*
 * Runs the app as one long-lived Robolectric test fed from standard input, one command per line,
 * until input ends. main runs that test through JUnitCore and turns the outcome into the exit
 * code.
 */
package com.pellalia.host;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.pellalia.util.AppActivity;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.cocos2dx.lib.ShadowAppJni;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's host: launches it under Robolectric, then reads the engine player's part from standard
 * input: "STATE MENU", "set NAME VALUE", "clip TEXT", "scan TEXT".
 */
@RunWith(RobolectricTestRunner.class)
public class Host {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Host.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        // Exit code 0 when every test passed and 1 otherwise, after each failure's trace is
        // printed.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        AppActivity activity = Game.launch();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            // Splits off the command from the rest, e.g. "set SendZST 1.5" gives set and "SendZST
            // 1.5".
            String[] words = line.trim().split(" ", 2);
            // For set, the value is everything after the name, spaces included, stored as a
            // String. Blank lines are skipped, and any other line is read as two integers, e.g. "4
            // 2" calls request(4, 2).
            if (words[0].equals("set"))
                ShadowAppJni.values.put(words[1].split(" ")[0], words[1].split(" ", 2)[1]);
            else if (words[0].equals("clip"))
                clipboard.setPrimaryClip(ClipData.newPlainText("text", words[1]));
            else if (words[0].equals("scan"))
                Game.scanned(activity, words[1]);
            else if (!words[0].isEmpty())
                Game.request(Integer.parseInt(words[0]), Integer.parseInt(words[1]));
        }
    }
}
