/*
 * Runs as a background polling loop that turns requests raised through the static AppJni accessors
 * into calls on the GameActivity, and writes outcomes back through the same accessors. Every half
 * second it checks a start flag; when the flag is set, it clears it and dispatches on the app
 * state, and usually then on the menu index. The cases cover store purchases, ads, wallet and
 * balance queries, token sends, QR display and scanning, and clipboard copy and paste. Results go
 * back as an app-result code: 1 for success, 0 for failure and 2 for a non-hex login key, while
 * some branches write no result at all.
 */
package com.pellalia.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Looper;

import org.web3j.crypto.Credentials;
import org.web3j.crypto.ECKeyPair;
import org.web3j.crypto.Keys;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;

public class AppStateWorker extends Thread {
    private GameActivity activity;
    /**
     * Copy of the state read at the start of the most recent dispatch, used as the switch value;
     * starts at 0.
     */
    private int lastAppState = 0;
    private String logTag = "AppState";


    public AppStateWorker(GameActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        super.run();
        // Gives this worker thread a Looper so that objects needing one can be created from calls
        // made on it; the loop itself is not started.
        Looper.prepare();

        // Polls with no exit condition; an interrupt only cuts a sleep short, because the catch
        // below logs it and carries on.
        while(true)
        {
            try {
                sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            // The flag is cleared before dispatching so each request is handled once; if the flag
            // is set again while a dispatch runs, the next poll picks it up.
            if (AppJni.getStartJNI()) {
                AppJni.setStartJNI(false);
                dispatchAppState();
            }
        }
    }



    /**
     * Reads the app state and, for most states, the menu index, then performs one action; a state
     * or menu index without a case does nothing and leaves the result untouched.
     */
    private void dispatchAppState() {
        lastAppState = AppJni.getAppState();

        switch(lastAppState) {
            case 0: // Play Store purchase
                // The menu index doubles as the product index handed to the purchase call.
                activity.buyPlayStore(AppJni.getMenuIdx());
                break;
            case 1: //Advertise Show
                showAdsForMenu();
                break;
            case 4: // execute menu
                // Menu indexes 0 to 6 select wallet actions: 2 to 4 fetch balances, and 5 and 6
                // check an amount and then send it.
                switch(AppJni.getMenuIdx()) {
                    case 0: // connect request
                    {
                        try {
                            activity.connectBlockChain();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                    case 1: // my address create
                    {
                        activity.createWalletAddress();
                    }
                    break;
                    case 2: // balance
                    {
                        // Each of the three fetches runs even if an earlier one failed, and a
                        // failed fetch leaves its stored value as it was; the result is 1 only if
                        // all three succeed.
                        boolean bResult = true;
                        try { AppJni.setFEE(activity.getSelectGas()); }
                        catch (IOException e) {
                            bResult = false;
                            e.printStackTrace();
                        }

                        try { AppJni.setZST(activity.getSelectZSTToken()); }
                        catch (IOException e) {
                            bResult = false;
                            e.printStackTrace();
                        }

                        try { AppJni.setBNB(activity.getSelectBNB()); }
                        catch (IOException e) {
                            bResult = false;
                            e.printStackTrace();
                        }
                        AppJni.setAppResult(bResult ? 1 : 0);
                    }
                    break;
                    case 3: // ZST balance
                    {
                        try {
                            AppJni.setZST(activity.getSelectZSTToken());
                            AppJni.setAppResult(1);
                        } catch (IOException e) {
                            AppJni.setAppResult(0);
                            e.printStackTrace();
                        }
                    }
                    break;
                    case 4: // BNB balance
                    {
                        try {
                            AppJni.setBNB(activity.getSelectBNB());
                            AppJni.setAppResult(1);
                        } catch (IOException e) {
                            AppJni.setAppResult(0);
                            e.printStackTrace();
                        }
                    }
                    break;
                    case 5: // ZST Send to address
                    {
                        try {
                            // The balance is fetched again first so the check below compares
                            // against a fresh value; both the amount and the balance are then
                            // scaled by 10^18 into the smallest unit.
                            AppJni.setZST(activity.getSelectZSTToken());
                            BigDecimal unit = new BigDecimal("1000000000000000000");
                            BigDecimal sendZST = new BigDecimal(AppJni.getSendZST());
                            BigDecimal checkZST = new BigDecimal(AppJni.getZST());
                            BigDecimal sendWei = sendZST.multiply(unit);
                            BigDecimal balanceWei = checkZST.multiply(unit);

                            // Proceeds only when the send amount is at most the balance; a larger
                            // amount sets result 0 without calling the activity, and on the
                            // success path no result is written here.
                            if (sendWei.compareTo(balanceWei) == 0 || sendWei.compareTo(balanceWei) == -1)
                            {
                                try{
                                    // Drops everything from the decimal point on, truncating
                                    // rather than rounding: sending 1.5 gives 1.5 × 10^18 with
                                    // scale 1, printed as 1500000000000000000.0, which trims to
                                    // 1500000000000000000.
                                    StringBuffer sb = new StringBuffer(sendWei.toString());
                                    int floatLoc = sb.indexOf(".");
                                    int sbLength = sb.length();

                                    if (floatLoc > -1)
                                    {
                                        // Each deletion shifts the rest of the text left, so
                                        // deleting at floatLoc again and again removes the point
                                        // and every digit after it.
                                        for (int i = floatLoc; i < sbLength; i++)
                                            sb.deleteCharAt(floatLoc);
                                    }

                                    BigInteger sendAmount = new BigInteger(sb.toString());
                                    activity.transferData(sendAmount);
                                }
                                catch (Exception e)
                                {
                                    // Any exception from parsing the trimmed text or from the
                                    // transfer call itself reports failure.
                                    AppJni.setAppResult(0);
                                    e.printStackTrace();
                                }
                            }
                            else
                            {
                                AppJni.setAppResult(0);
                            }
                        } catch (IOException e) {
                            AppJni.setAppResult(0);
                            e.printStackTrace();
                        }
                    }
                    break;
                    case 6: // IAP Send to address
                    {
                        // Same balance check and conversion as the send case above, but the
                        // whole-unit amount goes to the in-app token call instead of the transfer.
                        try {
                            AppJni.setZST(activity.getSelectZSTToken());
                            BigDecimal unit = new BigDecimal("1000000000000000000");
                            BigDecimal sendZST = new BigDecimal(AppJni.getSendZST());
                            BigDecimal checkZST = new BigDecimal(AppJni.getZST());
                            BigDecimal sendWei = sendZST.multiply(unit);
                            BigDecimal balanceWei = checkZST.multiply(unit);

                            if (sendWei.compareTo(balanceWei) == 0 || sendWei.compareTo(balanceWei) == -1)
                            {
                                try{
                                    StringBuffer sb = new StringBuffer(sendWei.toString());
                                    int floatLoc = sb.indexOf(".");
                                    int sbLength = sb.length();

                                    if (floatLoc > -1)
                                    {
                                        for (int i = floatLoc; i < sbLength; i++)
                                            sb.deleteCharAt(floatLoc);
                                    }
                                    BigInteger sendAmount = new BigInteger(sb.toString());
                                    activity.IapToken(sendAmount);
                                }
                                catch (Exception e)
                                {
                                    AppJni.setAppResult(0);
                                    e.printStackTrace();
                                }
                            }
                            else
                            {
                                AppJni.setAppResult(0);
                            }
                        } catch (IOException e) {
                            AppJni.setAppResult(0);
                            e.printStackTrace();
                        }
                    }
                    break;
                }
                break;
            case 5: // QR request
            {
                // Menu index 0 shows the QR code and 1 removes it; the view work is posted to the
                // UI thread through runOnUiThread instead of running on this worker.
                switch (AppJni.getMenuIdx())
                {
                    case 0: // QR create
                    {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                activity.createQRCode();
                            }
                        });
                    }
                    break;
                    case 1: // QR Delete
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                activity.deleteQRCode();
                            }
                        });

                        // Deleting also resets the menu index, result and state to -1; the create
                        // branch sets none of these here.
                        AppJni.setMenuIdx(-1);
                        AppJni.setAppResult(-1);
                        AppJni.setAppState(-1);
                        break;
                }
            }
            break;
            case 6: // copy address
            {
                // This state and the clipboard and scan states below act only for menu index 0;
                // any other index leaves everything unchanged.
                if (AppJni.getMenuIdx() != 0)
                    break;

                ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Activity.CLIPBOARD_SERVICE);
                // Puts the wallet address on the clipboard; no result code is written for this
                // copy or for the private-key copy below.
                clipboardManager.setPrimaryClip(ClipData.newPlainText("address", AppJni.getMyWalletAddress()));
            }
            break;
            case 7: // copy private key
            {
                if (AppJni.getMenuIdx() != 0)
                    break;

                ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Activity.CLIPBOARD_SERVICE);
                clipboardManager.setPrimaryClip(ClipData.newPlainText("privateKey", AppJni.getMyPrivateKey()));
            }
            break;
            case 8: // private key paste
            {
                if (AppJni.getMenuIdx() != 0)
                    break;

                ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Activity.CLIPBOARD_SERVICE);
                // An empty clipboard, a missing first item or an item without text each fail with
                // result 0 before the length check.
                ClipData clipData = clipboardManager.getPrimaryClip();
                if (clipData == null) {
                    AppJni.setAppResult(0);
                    break;
                }
                ClipData.Item item = clipData.getItemAt(0);

                if (item == null) {
                    AppJni.setAppResult(0);
                    break;
                }
                if (item.getText() == null) {
                    AppJni.setAppResult(0);
                    break;
                }

                // Only text exactly as long as web3j's hex private-key length is stored as the
                // login key; its characters are checked later by the login branch, not here.
                if(item.getText().length() == Keys.PRIVATE_KEY_LENGTH_IN_HEX)
                {
                    AppJni.setLoginPrivate(item.getText().toString());
                    AppJni.setAppResult(1);
                }else {
                    AppJni.setAppResult(0);
                    break;
                }
            }
            break;
            case 9: // login check
            {
                if (AppJni.getMenuIdx() != 0)
                    break;

                // A key that is not all hex digits, including one with an 0x prefix or an empty
                // one, gives result 2, which keeps it apart from a failed balance fetch.
                if (isHexString(AppJni.getLoginPrivate())) {
                    BigInteger privateKey = new BigInteger(AppJni.getLoginPrivate(),16);
                    // Parses the key as base 16 and derives the matching account address through
                    // web3j, then stores both the address and the key before fetching balances.
                    String walletAdd = Credentials.create(ECKeyPair.create(privateKey.toByteArray())).getAddress();

                    AppJni.setMyWalletAddress(walletAdd);
                    AppJni.setMyPrivateKey(AppJni.getLoginPrivate());

                    boolean bResult;
                    // All three fetches share one try, so the first failure skips the rest and
                    // gives result 0; the address and key stay stored either way.
                    try {
                        AppJni.setZST(activity.getSelectZSTToken());
                        AppJni.setBNB(activity.getSelectBNB());
                        AppJni.setFEE(activity.getSelectGas());
                        bResult = true;
                    }
                    catch (IOException e) {
                        e.printStackTrace();
                        bResult =false;
                    }

                    if( bResult)
                        AppJni.setAppResult(1);
                    else
                        AppJni.setAppResult(0);
                } else {
                    AppJni.setAppResult(2);
                }
            }
            break;
            case 10: // qr scan
            {
                if (AppJni.getMenuIdx() != 0)
                    break;

                activity.qrScan();
            }
            break;
            case 11: // send address paste
            {
                if (AppJni.getMenuIdx() != 0)
                    break;

                ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Activity.CLIPBOARD_SERVICE);
                ClipData clipData = clipboardManager.getPrimaryClip();
                if (clipData == null) {
                    AppJni.setAppResult(0);
                    break;
                }
                ClipData.Item item = clipData.getItemAt(0);

                if (item == null) {
                    AppJni.setAppResult(0);
                    break;
                }
                if (item.getText() == null) {
                    AppJni.setAppResult(0);
                    break;
                }

                // Text containing 0x is accepted whole at exactly 42 characters and fails if
                // shorter; longer text yields the 42 characters starting at the first 0x if they
                // fit, so 46 characters with 0x at index 4 takes indexes 4 to 45, while 50
                // characters with 0x at index 20 fails.
                if (item.getText().toString().contains("0x"))
                {
                    if( item.getText().length() == 42) {
                        AppJni.setSendAddress(item.getText().toString());
                        AppJni.setAppResult(1);
                    }
                    else if ( item.getText().length() < 42) {
                        AppJni.setAppResult(0);
                    }
                    else if (item.getText().length() > 42 ) {
                        int start = item.getText().toString().indexOf("0x");
                        if (start + 42 <= item.getText().length()) {
                            AppJni.setSendAddress(item.getText().toString().substring(start, start + 42));
                            AppJni.setAppResult(1);
                        } else
                            AppJni.setAppResult(0);
                    }
                }
                else
                    AppJni.setAppResult(0);
            }
            break;
        }
    }

    /**
     * Maps the menu index to an ad placement and shows it from a task posted with runOnUiThread;
     * unknown indexes show nothing.
     */
    private void showAdsForMenu() {
        switch( AppJni.getMenuIdx() ) {
            case 0: // normel ads w/ inter ads
            {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Index 0 shows the banner and then the interstitial in one posted task.
                        activity.getBannerGallery().show();
                        activity.getInterstitialGallery().show();
                    }
                });
            }
                break;
            case 1: // banner ads
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.getBannerGallery().showBanner();
                    }
                });
                break;
            case 2: // quest ads
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.getRewardQuest().show();
                    }
                });
                break;
            case 3: // game clear ads
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.getRewardGameClear().show();
                    }
                });
                break;
            case 4: // ramdom ads
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.getRewardRandomBox().show();
                    }
                });
                break;
        }
    }

    /**
     * Returns true only for a non-empty string whose every character Character.digit accepts in
     * base 16: 0a1F passes, 0x12 fails on the x, and an empty string fails on length.
     */
    private boolean isHexString(String address) {
        for(int i=0 ; i<address.length(); i++) {
            if(Character.digit(address.charAt(i), 16)== -1)
                return false;
        }
        return address.length() > 0;
    }

}
