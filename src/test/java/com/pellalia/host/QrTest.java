/*
 * Tests the address QR code shown by state 5 and the address checks behind scanning (state 10) and
 * pasting (state 11). The QR test decodes the shown image with ZXing and compares the text with
 * the engine's address. The address test runs one table of inputs through both paths and expects
 * SendAddress and AppResult to agree with it.
 */
package com.pellalia.host;

import static com.pellalia.host.Game.engine;
import static com.pellalia.host.Game.request;
import static org.junit.Assert.assertEquals;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.pellalia.util.AppActivity;

import org.cocos2dx.lib.ShadowAppJni;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QrTest {
    /**
     * Lowercase 0x plus 40 hex digits; the table builds its bad inputs by trimming or extending
     * this.
     */
    static final String ADDRESS = "0x2b5ad5c4795c026514f8317c7a215e218dccd6cf";
    AppActivity activity;

    @Before
    public void launch() throws Exception {
        activity = Game.launch();
    }

    @Test
    public void showAndHideTheAddressQrCode() throws Exception {
        ShadowAppJni.values.put("MyWalletAddress", ADDRESS);
        request(5, 0);
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) activity.resizeLayout().getChildAt(0)).getDrawable()).getBitmap();
        int[] pixels = new int[150 * 150];
        // Reads a 150 by 150 pixel square from the top left, so the bitmap must be at least that
        // size.
        bitmap.getPixels(pixels, 0, 150, 0, 0, 150, 150);
        RGBLuminanceSource source = new RGBLuminanceSource(150, 150, pixels);
        assertEquals(ADDRESS, new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText());
        // Showing the code sets MenuIdx to 1; hiding it with menu 1 must reset MenuIdx, AppResult
        // and AppState to -1.
        assertEquals(1, engine("MenuIdx"));
        request(5, 1);
        assertEquals(0, activity.resizeLayout().getChildCount());
        for (String name : new String[] {"MenuIdx", "AppResult", "AppState"})
            assertEquals(-1, engine(name));
    }

    void scan(String text) throws Exception {
        request(10, 0);
        Game.scanned(activity, text);
    }

    @Test
    public void scanAndPasteTakeOnlyAnAddress() throws Exception {
        // Accepted: the bare address, an ethereum: prefix and a trailing ?value=1 query. Rejected:
        // the address missing its first character, 40 hex digits plus 00 with no 0x, and text
        // where 0x is followed by only 38 digits.
        String[][] cases = {{ADDRESS, ADDRESS}, {ADDRESS.substring(1), null},
                {"ethereum:" + ADDRESS, ADDRESS}, {ADDRESS.substring(2) + "00", null},
                {ADDRESS + "?value=1", ADDRESS}, {"send to " + ADDRESS.substring(0, 40), null}};
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        for (boolean scanning : new boolean[] {true, false})
            for (String[] text : cases) {
                // Cleared each round so an address left by the previous case cannot pass where
                // null is expected.
                ShadowAppJni.values.remove("SendAddress");
                if (scanning)
                    scan(text[0]);
                else {
                    clipboard.setPrimaryClip(ClipData.newPlainText("address", text[0]));
                    request(11, 0);
                }
                assertEquals(text[1], engine("SendAddress"));
                assertEquals(text[1] == null ? 0 : 1, engine("AppResult"));
            }
    }

    @Test
    public void scanWithNoContentsGives0() throws Exception {
        // null makes Game.scanned return a cancelled result.
        scan(null);
        assertEquals(0, engine("AppResult"));
    }
}
