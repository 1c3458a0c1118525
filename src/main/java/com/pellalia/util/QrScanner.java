/*
 * Starts a camera QR scan through the ZXing IntentIntegrator and turns the scanned text into a
 * send address, using the same 0x and 42-character rules as the clipboard paste in AppStateWorker.
 */
package com.pellalia.util;

import android.content.Intent;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

public class QrScanner extends AppCompatActivity {
    private GameActivity activity;
    private IntentIntegrator scanner;
    private String logTag = "QRScan";

    QrScanner(GameActivity activity) {
        this.activity = activity;
    }

    public void startScan() {
        // Built on the GameActivity; the scan runs without a beep and with rotation unlocked.
        scanner = new IntentIntegrator(activity);
        scanner.setBeepEnabled(false);
        scanner.setOrientationLocked(false);
        scanner.initiateScan();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // A null parse result means the request was not a scan, and nothing is set; null contents
        // mean there is no scan text, which gives result 0.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        if (result != null) {
            if (result.getContents() == null) {
                AppJni.setAppResult(0);
            } else {
                String address = result.getContents();
                // The result is set to 1 up front and overwritten with 0 by each failing branch
                // below.
                AppJni.setAppResult(1);

                if (address.contains("0x")) {
                    if (address.length() == 42) {
                        AppJni.setSendAddress(address);
                        AppJni.setAppResult(1);
                        Log.d(logTag, "a = 1");
                    } else if (address.length() < 42) {
                        AppJni.setAppResult(0);
                        Log.d(logTag, "a = 2");
                    } else if (address.length() > 42) {
                        // For example, 50 characters with 0x at index 5 keep indexes 5 to 46; with
                        // 0x at index 10, the end index of 52 exceeds 50 and the scan fails.
                        int start = address.indexOf("0x");
                        if (start + 42 <= address.length()) {
                            String sendAddress = address.substring(start, start + 42);
                            AppJni.setSendAddress(sendAddress);
                            AppJni.setAppResult(1);
                            Log.d(logTag, "a = " + sendAddress);
                        } else
                            AppJni.setAppResult(0);
                    }
                }
                else
                    AppJni.setAppResult(0);
            }
        }
    }
}
