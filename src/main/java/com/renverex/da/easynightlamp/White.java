/*
 * Turns the screen into a solid light at full brightness with the screen kept on, changing colour
 * on each tap through an eight-entry palette. colorIndex always points at the next colour to show:
 * onClick shows it, then advances and wraps after the last entry. Until the first tap the layout's
 * own background shows. When the activity is reused for a new intent, onNewIntent reapplies the
 * window settings and shows entry 1 at once. Ad views are picked by language and released on
 * destroy.
 */
package com.renverex.da.easynightlamp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.ads.AdView;
import com.renverex.da.easynightlamp.ad.Adcode;

public class White extends Activity implements android.view.View.OnClickListener{
	
	LinearLayout colorLayout=null;
	int colorIndex=1;
	String[] coloritems = new String[]{"#ffffff","#ff000a","#ff5a00","#ffed00","#3cff00","#0054ff","#5000e3","#8400ff"};
	private AdView adMob;
	private net.daum.adam.publisher.AdView adView;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.white);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		WindowManager.LayoutParams params = getWindow().getAttributes();
		params.screenBrightness = 1F;
		getWindow().setAttributes(params);
		
		colorLayout= (LinearLayout)findViewById(R.id.white_linear01);
		colorLayout.setOnClickListener(this);
		 // Starting at 1 means the first tap shows entry 1, and entry 0 appears only after the
		 // first wrap.
		 colorIndex=1;
		adAdd();
	}
	@Override
	public void onClick(View v) {
		colorLayout.setBackgroundColor(Color.parseColor(coloritems[colorIndex]));
		colorIndex++;
		// Example: after entry 7 is shown the index becomes 8, so it resets to 0 and the next tap
		// shows entry 0.
		if(colorIndex>7){colorIndex=0;}
		
	}
	@Override
	protected void onDestroy() {
		// Sets the background back to entry 0 before the activity and its ads are torn down.
		colorLayout.setBackgroundColor(Color.parseColor(coloritems[0]));
		super.onDestroy();
		adDestroy();
	}
	private void adDestroy() {
		if (adView != null) {
			adView.destroy();
			adView = null;
		}

		if (adMob != null) {
			adMob.destroy();
			adMob = null;
		}
	}

	private void adAdd() {
		String language = getResources().getConfiguration().locale.getDisplayLanguage();

		adView = (net.daum.adam.publisher.AdView) findViewById(R.id.adview);
		adMob = (AdView) findViewById(R.id.admobView);
		if("Korean".equals(language)||"한국어".equals(language)){
			Adcode.initAdam(this,adView, adMob);

		}else{
			Adcode.initAdmob(this,adView, adMob);
		}
	}
	@Override
	protected void onNewIntent(Intent intent) {

		super.onNewIntent(intent);
		// A reused activity does not run onCreate again, so the keep-on flag and brightness are
		// applied again here.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		WindowManager.LayoutParams params = getWindow().getAttributes();
		params.screenBrightness = 1F;
		getWindow().setAttributes(params);
		
		colorLayout= (LinearLayout)findViewById(R.id.white_linear01);
		colorLayout.setOnClickListener(this);
		 // Entry 1 is shown at once, so the next tap goes on to entry 2.
		 colorIndex=1;
		 colorLayout.setBackgroundColor(Color.parseColor(coloritems[colorIndex]));
		 colorIndex++;
	}
	
}
