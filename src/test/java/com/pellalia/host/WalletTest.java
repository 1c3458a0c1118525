/*
 * Runs the wallet states against a local chain process started once for the class, with one funded
 * account whose key is KEY. Tests log in by pasting the key (8), connecting (4/0) and logging in
 * (9), then use state 4 menus: 1 creates a key, 2 reads ZST and the fee, 3 reads ZST, 4 reads BNB,
 * 5 sends to SendAddress and 6 pays the shop. Balances are compared before and after within one
 * test, since the tests share the chain.
 */
package com.pellalia.host;

import static com.pellalia.host.Game.engine;
import static com.pellalia.host.Game.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.math.BigDecimal;

import org.cocos2dx.lib.ShadowAppJni;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.web3j.crypto.Credentials;

@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    /**
     * Each byte is 0x01, written as 64 hex digits; ADDRESS is derived from it.
     */
    static final String KEY = "0101010101010101010101010101010101010101010101010101010101010101";
    static final String ADDRESS = Credentials.create(KEY).getAddress();
    /**
     * Must equal the app's shop setting, since sendAndIapMoveZst expects this address to gain the
     * paid amount.
     */
    static final String SHOP = "0x2b5ad5c4795c026514f8317c7a215e218dccd6cf";
    static final String FRIEND = "0x000000000000000000000000000000000000dead";
    static Process chain;
    ClipboardManager clipboard;

    @BeforeClass
    public static void startChain() throws Exception {
        // Funds ADDRESS with 1 BNB and 100 ZST, in the ADDRESS:BNB:ZST form Chain takes.
        chain = Chain.start(ADDRESS + ":1:100");
    }

    @AfterClass
    public static void stopChain() {
        chain.destroy();
    }

    @Before
    public void launch() throws Exception {
        // A fresh app for each test; the clipboard is kept for pasting keys.
        clipboard = (ClipboardManager) Game.launch().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    void logIn() throws Exception {
        clipboard.setPrimaryClip(ClipData.newPlainText("key", KEY));
        request(8, 0);
        request(4, 0);
        request(9, 0);
    }

    /** The ZST that the chain holds for an address, read through the app's own 4/3. */
    BigDecimal zst(String address) throws Exception {
        // Balance reads use MyWalletAddress, so it is swapped to the queried address for one 4/3
        // and restored afterwards.
        String own = (String) engine("MyWalletAddress");
        ShadowAppJni.values.put("MyWalletAddress", address);
        request(4, 3);
        ShadowAppJni.values.put("MyWalletAddress", own);
        return new BigDecimal((String) engine("ZST"));
    }

    @Test
    public void connectAndCreate() throws Exception {
        request(4, 0);
        assertEquals(1, engine("AppResult"));
        request(4, 1);
        String key = (String) engine("MyPrivateKey");
        assertEquals(64, key.length());
        assertEquals(Credentials.create(key).getAddress(), engine("MyWalletAddress"));
        assertEquals(1, engine("AppResult"));
    }

    @Test
    public void loginAndBalancesGiveWhatTheChainHolds() throws Exception {
        logIn();
        assertEquals(ADDRESS, engine("MyWalletAddress"));
        assertEquals(1, engine("AppResult"));
        BigDecimal zst = zst(ADDRESS);
        ShadowAppJni.values.remove("BNB");
        request(4, 2);
        assertEquals(1, engine("AppResult"));
        assertEquals(0, zst.compareTo(new BigDecimal((String) engine("ZST"))));
        assertTrue(new BigDecimal((String) engine("FEE")).signum() > 0);
        // Removed first so the value read below can only come from this 4/4.
        ShadowAppJni.values.remove("BNB");
        request(4, 4);
        assertEquals(1, engine("AppResult"));
        BigDecimal bnb = new BigDecimal((String) engine("BNB"));
        // At most 1 because the account started with 1 BNB and any earlier transfer in the class
        // spent gas.
        assertTrue(bnb.signum() > 0 && bnb.compareTo(BigDecimal.ONE) <= 0);
    }

    @Test
    public void sendAndIapMoveZst() throws Exception {
        logIn();
        BigDecimal mine = zst(ADDRESS), friend = zst(FRIEND), shop = zst(SHOP);
        ShadowAppJni.values.put("SendAddress", FRIEND);
        ShadowAppJni.values.put("SendZST", "1.5");
        request(4, 5);
        assertEquals(1, engine("AppResult"));
        ShadowAppJni.values.put("SendZST", "2");
        request(4, 6);
        assertEquals(1, engine("AppResult"));
        // Own balance drops by both amounts, 1.5 + 2 = 3.5; compareTo ignores scale, so 96.5
        // equals 96.50.
        assertEquals(0, mine.subtract(new BigDecimal("3.5")).compareTo(zst(ADDRESS)));
        assertEquals(0, friend.add(new BigDecimal("1.5")).compareTo(zst(FRIEND)));
        assertEquals(0, shop.add(new BigDecimal("2")).compareTo(zst(SHOP)));
    }

    @Test
    public void sendingMoreThanTheBalanceMovesNothing() throws Exception {
        logIn();
        BigDecimal mine = zst(ADDRESS);
        ShadowAppJni.values.put("SendAddress", FRIEND);
        // One more than the whole balance, so the transfer must fail and leave the balance
        // unchanged.
        ShadowAppJni.values.put("SendZST", mine.add(BigDecimal.ONE).toPlainString());
        request(4, 5);
        assertEquals(0, engine("AppResult"));
        assertEquals(0, mine.compareTo(zst(ADDRESS)));
    }

    @Test
    public void balanceAndSendBeforeConnectingFail() throws Exception {
        // Gives menu 5 an amount; each menu must still report 0 without a prior 4/0.
        ShadowAppJni.values.put("SendZST", "1");
        for (int menu : new int[] {2, 3, 4, 5}) {
            request(4, menu);
            assertEquals(0, engine("AppResult"));
        }
    }

    @Test
    public void copyAndPasteTheKey() throws Exception {
        ShadowAppJni.values.put("MyPrivateKey", KEY);
        request(7, 0);
        assertEquals(KEY, clipboard.getPrimaryClip().getItemAt(0).getText());
        // One digit too many, 65 in all, must be refused, as must an empty clipboard.
        clipboard.setPrimaryClip(ClipData.newPlainText("key", KEY + "0"));
        request(8, 0);
        assertEquals(0, engine("AppResult"));
        clipboard.clearPrimaryClip();
        request(8, 0);
        assertEquals(0, engine("AppResult"));
    }

    @Test(timeout = 60000)
    public void loginKeyThatIsNotHexOrIsEmptyGives2() throws Exception {
        // The first key keeps the 64-character length but starts with two non-hex characters; the
        // second is empty.
        for (String key : new String[] {"zz" + KEY.substring(2), ""}) {
            ShadowAppJni.values.put("LoginPrivate", key);
            request(9, 0);
            assertEquals(2, engine("AppResult"));
        }
    }
}
