/*
 * Shows a fixed layout with the window kept awake at full brightness, fills two ad views on
 * creation and destroys them with the activity.
 */
package com.renverex.da.easynightlamp;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;

import com.renverex.da.easynightlamp.ad.Adcode;

public class Fluorescent extends Activity {
	private net.daum.adam.publisher.AdView adView;
	private com.google.ads.AdView adMob;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fluorescent);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
		// 1f is the top of the 0 to 1 range and applies only while this window is showing; the
		// system brightness setting is untouched.
		layoutParams.screenBrightness = 1f;
		getWindow().setAttributes(layoutParams);
		adAdd();
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		adDestroy();
	}
	private void adDestroy(){
		if(adView!=null){
			adView.destroy();
			adView =null;
		}
		if(adMob!=null){
			adMob.destroy();
			adMob = null;
		}
	}
	private void adAdd(){
		// The language name comes back in the device's own language, so both spellings are tested;
		// any other language goes to initAdmob.
		String language = getResources().getConfiguration().locale.getDisplayLanguage();
		adView = (net.daum.adam.publisher.AdView) findViewById(R.id.adview);	
		adMob = (com.google.ads.AdView)findViewById(R.id.admobView);
		if("Korean".equals(language) || "한국어".equals(language)){
			Adcode.initAdam(this, adView,adMob);
		}else{
			Adcode.initAdmob(this, adView,adMob);		
		}	
	}
}
