/*
 * Shows exactly one of two ad banners on a screen. initAdmob hides the Daum view and loads a fresh
 * AdMob request, while initAdam hides AdMob, registers callbacks on the Daum view, configures it
 * and shows it. Callers pass both views to either method, so switching networks is a single call.
 */
package com.renverex.da.easynightlamp.ad;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import net.daum.adam.publisher.AdView.AnimationType;
import net.daum.adam.publisher.impl.AdError;

public class Adcode {
	
	public static AdView adMob;
	public static net.daum.adam.publisher.AdView adView;
	
	/**
	 * Tag under which initAdam's failure callback logs the Daum error message.
	 */
	public static String LOGTAG = "LOGTAG";
	
	public static final String ad_daum_key = "YOUR_ADAM_CLIENT_ID";
	
	public static void initAdmob(Context context, net.daum.adam.publisher.AdView adView, AdView adMob){
		// Hiding the Daum view first means only the AdMob banner takes screen space.
		adView.setVisibility(View.GONE);
		adMob.setVisibility(View.VISIBLE);
		adMob.loadAd(new AdRequest());
	}
		
	 public static void initAdam(Context context, net.daum.adam.publisher.AdView adView, AdView adMob){
		 adMob.setVisibility(View.GONE);
		 
		 // Only the parameter holds the view, so no static field keeps it and its screen after the
		 // screen is destroyed.
		 adView.setOnAdClickedListener( new net.daum.adam.publisher.AdView.OnAdClickedListener(){
			public void OnAdClicked() {
			}
		 });
		
		// A failed Daum load is only logged, so the Daum view stays shown and AdMob stays hidden.
		adView.setOnAdFailedListener( new net.daum.adam.publisher.AdView.OnAdFailedListener(){
	            public void OnAdFailed(AdError error, String message) {
	                Log.w(LOGTAG, message);
	            }
	     });
		adView.setOnAdLoadedListener( new net.daum.adam.publisher.AdView.OnAdLoadedListener(){
			public void OnAdLoaded() {
			}
		 });
		
		adView.setOnAdWillLoadListener( new net.daum.adam.publisher.AdView.OnAdWillLoadListener(){
			public void OnAdWillLoad(String url){
			}
		 });
		
		adView.setOnAdClosedListener( new net.daum.adam.publisher.AdView.OnAdClosedListener(){
			public void OnAdClosed(){
			}
		 });
		
		// The client id comes from ad_daum_key.
		adView.setClientId(ad_daum_key);  //클라이언트 아이디 설정
		adView.setRequestInterval(12);
		
		adView.setAnimationType(AnimationType.FLIP_HORIZONTAL);
		adView.setVisibility(View.VISIBLE);
	 }
}
