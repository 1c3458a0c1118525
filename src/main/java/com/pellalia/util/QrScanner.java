package com.pellalia.util;

import android.content.Intent;
import android.util.Log;

public class QrScanner extends androidx.appcompat.app.c_2 {
    private GameActivity activity;
    private i5.a_2 scanner;
    private String logTag = "QRScan";

    QrScanner(GameActivity activity) {
        this.activity = activity;
    }

    public void startScan() {
        scanner = new i5.a_2(activity);
        scanner.j(false);
        scanner.i(false);
        scanner.f();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        i5.b_2 result = i5.a_2.h(requestCode, resultCode, intent);
        if (result != null) {
            if (result.a() == null) {
                AppJni.setAppResult(0);
            } else {
                String address = result.a();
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
                        int a = address.indexOf("0x");
                        String address2 = address.substring(a, address.length());
                        AppJni.setSendAddress(address2);
                        AppJni.setAppResult(1);
                        Log.d(logTag, "a = " + address2);
                    }
                }
                else
                    AppJni.setAppResult(0);
            }
        }
    }
}
