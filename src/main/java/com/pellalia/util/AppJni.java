/*
 * Declares the Java side of the native bridge. Every method is static and native, so all the state
 * these setters and getters touch lives in native code. Being abstract, it is only used through
 * its static members.
 */
package com.pellalia.util;

public abstract class AppJni
{
    /**
     * GameActivity calls this once at startup with flag 0 and the AppLanguage index.
     */
    public static native void jniInit(int flag, int lang);
    public static native boolean getStartJNI();
    public static native void setStartJNI(boolean val);
    
	public static native void setAppState(int stateIdx);
  	public static native int getAppState();
  	
  	public static native void setMonetaryUnit(String _currency);
  	
  	public static native void setFailPrice();
  	public static native void setPrice(int _type, String price);
  	
  	public static native void setMenuIdx(int _index);
  	public static native int getMenuIdx();
  	
  	public static native void setFEE(String fee);
  	public static native void setBNB(String BNB);
  	public static native void setZST(String ZST);
  	
  	public static native void setNotiIdx(int notiIdx);
  	public static native void setGameLoding(boolean check);
  	
  	/**
  	 * GameActivity passes 0 here to report that a wallet, QR or store step could not run.
  	 */
  	public static native void setAppResult(int result);
  	
  	public static native int getDappResetID();
  	public static native String getDappPID();
  	public static native String getDappEncryptionArray();
  	
  	public static native void setLoginPrivate(String privateKey);
  	public static native String getLoginPrivate();
  	
  	public static native void setMyPrivateKey(String privateKey);
  	public static native String getMyPrivateKey();
  	
  	public static native void setMyWalletAddress(String address);
  	public static native String getMyWalletAddress();
  	
  	public static native String getSendZST();
  	
  	public static native void setSendAddress(String address);
  	public static native String getSendAddress();

  	public static native String getZST();
}
