/*
 * Draws the stored wallet address as a QR code image, adds it to the activity's resized layout,
 * and can remove it again.
 */
package com.pellalia.util;

import android.graphics.Bitmap;
import android.util.Log;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.journeyapps.barcodescanner.BarcodeEncoder;

public class QrCodeHelper {
    private String logTag = "CreateQR";

    private ImageView qrImageView;
    private GameActivity activity;

    QrCodeHelper(GameActivity activity) {
        this.activity = activity;
    }

    public void showQrCode() {
        QRCodeWriter qrCodeWriter = new QRCodeWriter();
        qrImageView = new ImageView(activity);
        try {
            // Encodes the wallet address as a QR matrix sized 150 by 150, which the encoder then
            // renders as a bitmap.
            BitMatrix bitMatrix = qrCodeWriter.encode(AppJni.getMyWalletAddress(), BarcodeFormat.QR_CODE, 150, 150);
            Bitmap bmp = new BarcodeEncoder().createBitmap(bitMatrix);
            qrImageView.setImageBitmap(bmp);
            activity.resizeLayout().addView(qrImageView);
            // Setting menu index 1 on success makes the next QR-state dispatch in AppStateWorker
            // take its delete branch; failure writes result 0 instead.
            AppJni.setMenuIdx(1);
        } catch(Exception e) {
            Log.d(logTag, "QR Create errer = "+e.getMessage());
            AppJni.setAppResult(0);
        }
    }

    public void hideQrCode() {
        // Removes only the view made by the latest show call, since each call replaces
        // qrImageView.
        activity.resizeLayout().removeView(qrImageView);
    }
}
