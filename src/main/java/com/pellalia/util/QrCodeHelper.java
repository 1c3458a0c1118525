package com.pellalia.util;

import android.graphics.Bitmap;
import android.util.Log;
import android.widget.ImageView;

import t4.k_2;

public class QrCodeHelper {
    private String logTag = "CreateQR";

    private ImageView qrImageView;
    private GameActivity activity;

    QrCodeHelper(GameActivity activity) {
        this.activity = activity;
    }

    public void showQrCode() {
        k_2 qrCodeWriter = new k_2();
        qrImageView = new ImageView(activity);
        try {
            b5.b_2 bitMatrix = qrCodeWriter.b(AppJni.getMyWalletAddress(), t4.a_2.QR_CODE, 150, 150);
            Bitmap bmp = new y5.b_2().a(bitMatrix);
            qrImageView.setImageBitmap(bmp);
            activity.resizeLayout().addView(qrImageView);
            AppJni.setMenuIdx(1);
        } catch(Exception e) {
            Log.d(logTag, "QR Create errer = "+e.getMessage());
        }
    }

    public void hideQrCode() {
        activity.resizeLayout().removeView(qrImageView);
    }
}
