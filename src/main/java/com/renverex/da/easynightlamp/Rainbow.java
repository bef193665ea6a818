/*
 * Fills the screen with one colour that steps through a 34-entry palette, at full window
 * brightness with the screen kept on. onCreate posts one delayed message; the handler calls
 * backChange for it and then posts the next one, so the colour changes every 150 ms until
 * onDestroy clears pending messages. A tap on the layout also calls backChange, which jumps one
 * step ahead without touching the timing. Ad views are set up by language in adAdd and released in
 * adDestroy.
 */
package com.renverex.da.easynightlamp;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.ads.AdView;
import com.renverex.da.easynightlamp.ad.Adcode;

import java.util.TimerTask;

public class Rainbow extends Activity implements View.OnClickListener{
	LinearLayout colorLayout=null;
	int colorIndex=1;
	/**
	 * Delay in milliseconds between colour steps, so 150 gives about 6.7 changes a second.
	 */
	private int value = 150;
	String[] color_rainbowitems = new String[]{"#ff3000","#ff5400","#ff6000","#ff8a00","#ff9c00","#ffae00","#ffc600","#fff600","#ccff00","#9cff00","#84ff00","#54ff00"
			,"#00ff0c","#00ff4e","#00ff72","#00ffa8","#00ffcc","#00f6ff","#00deff","#00baff","#0090ff","#006cff","#0054ff","#0030ff","#0600ff","#2a00ff",
			"#6600ff","#8a00ff","#b400ff","#de00ff","#ff00f6","#ff00ba","#ff00ba","#ff0042"};

	private AdView adMob;
	private net.daum.adam.publisher.AdView adView;

	// 일정 간격으로 배경색을 바꾸고 다음 메시지를 예약
	Handler handler = new Handler(){
		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			// Only message 0 drives the loop, and each one posts its successor, so a single chain
			// keeps running from the one message onCreate sends.
			if(msg.what == 0){
				backChange();
				handler.sendEmptyMessageDelayed(0, value);
			}
		}
	};
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.rainbow);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		WindowManager.LayoutParams params = getWindow().getAttributes();
		// Raises only this window's brightness to full, over the system setting, while the
		// activity is in front.
		params.screenBrightness = 1F;
		getWindow().setAttributes(params);
		colorLayout = (LinearLayout) findViewById(R.id.rainbow_linear01);
		colorLayout.setOnClickListener(this);
		colorIndex =1;
		
		handler.sendEmptyMessageDelayed(0, value);

		adAdd();
	}
	
	class slideStart extends TimerTask {
		@Override
		public void run() {

			backChange();

		}
	}

	@Override
	public void onClick(View v) {
		backChange();
	}
	public void backChange(){

		colorLayout.setBackgroundColor(Color.parseColor(color_rainbowitems[colorIndex]));
		colorIndex++;
		// colorIndex starts at 1, so index 0 shows only after the first wrap.
		if(colorIndex>33){ colorIndex = 0; }
	}		
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Without this, a message already queued would keep calling backChange after the activity
		// is gone.
		handler.removeMessages(0);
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
		// getDisplayLanguage names the language in the device's own language, so both the English
		// and Korean names are checked; any other language gets AdMob.
		if("Korean".equals(language)||"한국어".equals(language)){
			Adcode.initAdam(this,adView, adMob);

		}else{
			Adcode.initAdmob(this,adView, adMob);
		}
	}
}
