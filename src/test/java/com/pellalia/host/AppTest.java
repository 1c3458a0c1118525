/*
 * Checks one launch path end to end: the engine's Language value for three default locales, the
 * resize layout placed as the content view's first child, and state 6 copying the engine's wallet
 * address to the clipboard.
 */
package com.pellalia.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.ViewGroup;

import com.pellalia.util.AppActivity;

import java.util.Locale;

import org.cocos2dx.lib.ResizeLayout;
import org.cocos2dx.lib.ShadowAppJni;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void launchSetsEngineLanguageLayoutAndWorkerGoing() throws Exception {
        Locale[] locales = {Locale.KOREA, Locale.JAPAN, Locale.FRANCE};
        AppActivity activity = null;
        for (int index = 0; index < locales.length; index++) {
            Locale.setDefault(locales[index]);
            activity = Game.launch();
            // Korea, Japan and France must map to 0, 1 and 2 in that order.
            assertEquals(index, Game.engine("Language"));
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof ResizeLayout);

        // The app reads the address from the engine values, so it is put there before the request.
        ShadowAppJni.values.put("MyWalletAddress", "0x2B5AD5c4795c026514f8317c7a215E218DcCD6cF");
        Game.request(6, 0);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("0x2B5AD5c4795c026514f8317c7a215E218DcCD6cF", clipboard.getPrimaryClip().getItemAt(0).getText());
    }
}
