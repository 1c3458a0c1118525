/*
 * Hosts the Cocos2d-x game and exposes the Java services the native engine calls: ads, two billing
 * managers, a blockchain wallet, QR scanning and QR display. onCreate builds each service once.
 * The public methods then check for a missing service and report a failed step through
 * AppJni.setAppResult(0), or through an IOException for balance and fee reads. Wallet calls that
 * touch the chain also need DappWallet.getWeb3() to be non-null.
 */
package com.pellalia.util;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.zxing.integration.android.IntentIntegrator;

import app.payment.BillingManager;
import app.payment.BillingState;
import app.payment.DappWallet;
import app.payment.OneStoreManager;
import app.payment.ResultCallback;

import ads.BannerAdGallery;
import ads.InterstitialAdGallery;
import ads.RewardedAdGallery;
import ads.UnityAdsManager;

import java.io.IOException;
import java.math.BigInteger;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.ResizeLayout;

public abstract class GameActivity extends Cocos2dxActivity
{
    QrCodeHelper 				createQR;
    QrScanner					qrScan;
    
    private AppLanguage 		mAppLanguageToIdx;               
    private DappWallet 			dAppIAP;

    private BillingManager 		mPlayStoreIAP;
    private ResultCallback 		mOneStoreIAP;
    
    private BannerAdGallery 			mBannerGallery;
    private InterstitialAdGallery 		mInterstitialGallery;
    private RewardedAdGallery 			mRewardQuest;
    private RewardedAdGallery 			mRewardRandomBox;
    private RewardedAdGallery 			mRewardGameClear;
    private UnityAdsManager				mUnityAdsManagement;
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Runs first because initAds hands the inherited mFrameLayout, which the Cocos2d-x base
        // activity creates during onCreate, to the banner.
        super.onCreate(savedInstanceState);

        // Must come before jniInit, which reads the language index from mAppLanguageToIdx and
        // would throw on null.
        initLanguage();
        AppJni.jniInit(0, mAppLanguageToIdx.getLanguageIndex());
        
        initAdSystem();
        initPlayStoreIap();
        
        dAppIAP   		= new DappWallet();
        createQR 		= new QrCodeHelper(this);
        qrScan	  		= new QrScanner(this);
        
        // Started last, after every field it could reach through this has been assigned.
        new AppStateWorker(this).start();
    }
    
    private void initAdSystem() 
    {
		initAds();
	}
    
    private void initAds() 
	{
		MobileAds.initialize(this, new OnInitializationCompleteListener() 
		{
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) 
			{
				// nothing to do once initialization completes
			}
		});
		
		mBannerGallery = new BannerAdGallery(this, mFrameLayout, "YOUR_BANNER_AD_UNIT_ID");
		mInterstitialGallery = new InterstitialAdGallery(this, "YOUR_INTERSTITIAL_AD_UNIT_ID");
		
		// One rewarded instance per reward source: quest, random box and game clear.
		mRewardQuest = new RewardedAdGallery(this, "YOUR_QUEST_REWARDED_AD_UNIT_ID");
		mRewardRandomBox = new RewardedAdGallery(this, "YOUR_RANDOM_BOX_REWARDED_AD_UNIT_ID");
		mRewardGameClear = new RewardedAdGallery(this, "YOUR_GAME_CLEAR_REWARDED_AD_UNIT_ID");
	}
    
    private void initPlayStoreIap() 
    {
    	mPlayStoreIAP = new BillingManager(this);
    	mOneStoreIAP = new OneStoreManager(this);
    }
    
    BannerAdGallery getBannerGallery() {
		return mBannerGallery;
	}
    
    InterstitialAdGallery getInterstitialGallery() {
		return mInterstitialGallery;
	}
    
    RewardedAdGallery getRewardQuest() {
		return mRewardQuest;
	}
    
    RewardedAdGallery getRewardRandomBox() {
		return mRewardRandomBox;
	}
    
    RewardedAdGallery getRewardGameClear() {
		return mRewardGameClear;
	}
    
    public UnityAdsManager getUnityAdsManagement() {
		return mUnityAdsManagement;
	}
    
    private void initLanguage()
    {
    	mAppLanguageToIdx = new AppLanguage();
    }
    
    /**
     * Gives callers the inherited layout that also hosts the banner.
     */
    public ResizeLayout resizeLayout()
    {
    	return mFrameLayout;
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		
		// Only the QR scanner's request code is forwarded; other results go to the base class
		// alone.
		if(requestCode == IntentIntegrator.REQUEST_CODE) 
		{
			qrScan.onActivityResult(requestCode, resultCode, data);
		}
	}
    
    /**
     * Every wallet method reports failure to the engine through setAppResult(0); the connect and
     * balance reads throw IOException, which the worker reports.
     */
    public void createWalletAddress()
    {
    	if(dAppIAP != null)
    		dAppIAP.start();
    	else
    		AppJni.setAppResult(0);
    }
    
    public void connectBlockChain() throws IOException
    {
    	if (dAppIAP != null)
    		dAppIAP.initWeb3();
    	else
    		AppJni.setAppResult(0);
    }
    
    public String getSelectZSTToken() throws IOException
    {
    	// The empty default is never returned, because either the balance replaces it or the
    	// IOException is thrown.
    	String value 	= "";
    	// Balance and fee reads also need web3 connected; without it they throw.
    	if (dAppIAP != null && dAppIAP.getWeb3() != null)
    		value = dAppIAP.getTokenBalance();
    	else
    		throw new IOException("web3 is not connected");
    	
    	return value;
    }

    public String getSelectBNB() throws IOException
    {
    	String value 	= "";
    	if (dAppIAP != null && dAppIAP.getWeb3() != null)
    		value = dAppIAP.getEthBalance();
    	else
    		throw new IOException("web3 is not connected");
    	
    	return value;
    }
    
    public String getSelectGas() throws IOException
    {
    	String value 	= "";
    	if (dAppIAP != null && dAppIAP.getWeb3() != null)
    		value = dAppIAP.getFee();
    	else
    		throw new IOException("web3 is not connected");
    	
    	return value;
    }
    
    public void transferData(BigInteger amount)
    {
    	// Transfers and token purchases need both a wallet and a live web3 connection; if either
    	// is missing they report 0 instead of throwing.
    	if (dAppIAP != null && dAppIAP.getWeb3() != null)
    		dAppIAP.transferToken(amount);
    	else
    		AppJni.setAppResult(0);
    }
    
    public void IapToken(BigInteger amount)
    {
    	Log.d("AppManagement", "IapToken()");
    	if (dAppIAP != null && dAppIAP.getWeb3() != null)
    		dAppIAP.sendIapToken(amount);
    	else
    		AppJni.setAppResult(0);
    }
    
    public void buyPlayStore(int productIdx)
    {
    	// When billing is not connected this only starts the connection and productIdx is dropped,
    	// so the engine must request the purchase again.
    	if (BillingState.isConnected)
    		mPlayStoreIAP.launchBillingFlow(productIdx);
    	else
    		mPlayStoreIAP.startConnection();
    }
    
    public void qrScan()
    {
    	// Scan results come back through onActivityResult above.
    	if (qrScan != null)
    		qrScan.startScan();
    	else
    		AppJni.setAppResult(0);
    }
    
    public void buyOneStore(int productIdx)
    {
    	// Relies on onCreate having assigned mOneStoreIAP; the product index goes straight to its
    	// onResult.
    	mOneStoreIAP.onResult(productIdx);
    }
    
    public void createQRCode()
    {
    	// Show and hide use the same helper, so deleteQRCode acts on the code that createQRCode
    	// displayed.
    	if (createQR != null)
    		createQR.showQrCode();
    	else
    		AppJni.setAppResult(0);
    }
    
    public void deleteQRCode()
    {
    	if (createQR != null)
    		createQR.hideQrCode();
    	else
    		AppJni.setAppResult(0);
    }
}
