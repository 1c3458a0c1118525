// Stand-in for the engine's native side of AppJni (its native library isn't here): a Robolectric shadow
// that keeps what the app hands the engine, prints it, and gives it back; engine-only values come from put.
package org.cocos2dx.lib;

import com.pellalia.util.AppJni;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(AppJni.class)
public class ShadowAppJni {
    public static final Map<String, Object> values = new ConcurrentHashMap<>();
    /** The newest thread polling the start flag takes it: the worker of the activity launched last. */
    public static volatile Thread worker;
    private static volatile long polls;
    private static final Map<Thread, Boolean> pollers = new ConcurrentHashMap<>();

    public static void put(String name, Object value) {
        values.put(name, value);
        System.out.println("set" + name + " " + value);
    }

    /** The engine's request: raises the start flag and waits until the worker has handled it. */
    public static void raise(int state, int menu) throws InterruptedException {
        values.put("AppState", state);
        values.put("MenuIdx", menu);
        values.put("StartJNI", true);
        while (Boolean.TRUE.equals(values.get("StartJNI"))) Thread.sleep(10);
        long seen = polls;
        while (polls == seen) Thread.sleep(10);
    }

    static int number(String name) {
        return (Integer) values.getOrDefault(name, -1);
    }

    static String text(String name) {
        return (String) values.get(name);
    }

    @Implementation public static void jniInit(int flag, int lang) { put("Language", lang); }
    @Implementation public static boolean getStartJNI() {
        if (pollers.putIfAbsent(Thread.currentThread(), true) == null) worker = Thread.currentThread();
        if (Thread.currentThread() != worker) return false;
        polls++;
        return Boolean.TRUE.equals(values.get("StartJNI"));
    }
    @Implementation public static void setStartJNI(boolean val) { values.put("StartJNI", val); }
    @Implementation public static void setAppState(int stateIdx) { put("AppState", stateIdx); }
    @Implementation public static int getAppState() { return number("AppState"); }
    @Implementation public static void setMonetaryUnit(String currency) { put("MonetaryUnit", currency); }
    @Implementation public static void setFailPrice() { put("FailPrice", true); }
    @Implementation public static void setPrice(int type, String price) { put("Price" + type, price); }
    @Implementation public static void setMenuIdx(int index) { put("MenuIdx", index); }
    @Implementation public static int getMenuIdx() { return number("MenuIdx"); }
    @Implementation public static void setFEE(String fee) { put("FEE", fee); }
    @Implementation public static void setBNB(String bnb) { put("BNB", bnb); }
    @Implementation public static void setZST(String zst) { put("ZST", zst); }
    @Implementation public static String getZST() { return text("ZST"); }
    @Implementation public static void setNotiIdx(int notiIdx) { put("NotiIdx", notiIdx); }
    @Implementation public static void setGameLoding(boolean check) { put("GameLoding", check); }
    @Implementation public static void setAppResult(int result) { put("AppResult", result); }
    @Implementation public static int getDappResetID() { return Integer.parseInt(values.getOrDefault("DappResetID", "0").toString()); }
    @Implementation public static String getDappPID() { return text("DappPID"); }
    @Implementation public static String getDappEncryptionArray() { return text("DappEncryptionArray"); }
    @Implementation public static void setLoginPrivate(String key) { put("LoginPrivate", key); }
    @Implementation public static String getLoginPrivate() { return text("LoginPrivate"); }
    @Implementation public static void setMyPrivateKey(String key) { put("MyPrivateKey", key); }
    @Implementation public static String getMyPrivateKey() { return text("MyPrivateKey"); }
    @Implementation public static void setMyWalletAddress(String address) { put("MyWalletAddress", address); }
    @Implementation public static String getMyWalletAddress() { return text("MyWalletAddress"); }
    @Implementation public static String getSendZST() { return text("SendZST"); }
    @Implementation public static void setSendAddress(String address) { put("SendAddress", address); }
    @Implementation public static String getSendAddress() { return text("SendAddress"); }
}
