/*
 * Blinks the camera torch on this screen. A tap sets isBlink and posts message 0. The handler
 * flips the flash mode and posts the message again, and the next tap removes it. onResume opens
 * the camera and reads its parameters into p, and onPause and onDestroy release it. So the handler
 * and the click listener may only use them between those calls. isBlink survives a pause, which
 * lets onResume start blinking again on the new camera. The ad banners are chosen once in
 * onCreate, from the device's display language.
 */
package com.renverex.da.easynightlamp;

import android.app.Activity;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import com.renverex.da.easynightlamp.ad.Adcode;

/**
 * Blinking LED screen (LED_MORSE): a tap on the button makes the torch go on and off by turns,
 * and the next tap stops it with the torch off.
 */
public class Led_02 extends Activity {
	private Camera camera;
	private Camera.Parameters p;
	private Button button;
	private net.daum.adam.publisher.AdView adView;
	private com.google.ads.AdView adMob;
	private boolean isBlink = false;
	private boolean isLightOn = false;
	/**
	 * Delay in ms between flips: 500 ms on, then 500 ms off, so one full blink takes 1000 ms.
	 */
	private int value = 500;
	/**
	 * What 0 turns the torch to its other state and queues the next message, so the torch blinks
	 * every value ms until the message is removed.
	 */
	Handler handler = new Handler(){
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			if(msg.what == 0){
				isLightOn = !isLightOn;
				p.setFlashMode(isLightOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
				camera.setParameters(p);
				// Only removeMessages(0) in the click listener, onPause or onDestroy ends this
				// self-posting chain.
				handler.sendEmptyMessageDelayed(0, value);
			}
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.led_02);

		button = (Button)findViewById(R.id.buttonFlashlight2);

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
		layoutParams.screenBrightness = 1f;
		getWindow().setAttributes(layoutParams);

		button.setBackgroundResource(R.drawable.ledbutton);

		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if(isBlink){
					// Removed first, so a queued message cannot switch the torch back on after it
					// is turned off.
					handler.removeMessages(0);
					p.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
					camera.setParameters(p);
					// Reset so that the first message of the next blink turns the torch on.
					isLightOn = false;
					isBlink = false;
					button.setBackgroundResource(R.drawable.ledbutton);
				}else{
					isBlink = true;
					button.setBackgroundResource(R.drawable.ledbutton_p);
					handler.sendEmptyMessage(0);
				}
			}
		});
		adAdd();
	}
	@Override
	protected void onPause() {
		super.onPause();
		// Stops the flips before the camera they use is released; isBlink stays set for onResume.
		handler.removeMessages(0);
		if (camera != null) {
			 camera.stopPreview();
			 camera.setPreviewCallback(null);
			 camera.release();
			 camera = null;
	    }
	}
	/**
	 * Opens the camera, which onPause releases, and blinks on again if it was blinking. If the
	 * camera is held elsewhere the screen says so and closes.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		try {
			camera = Camera.open();
		} catch (RuntimeException e) {
			Toast.makeText(this, "카메라를 실행할 수 없습니다.", Toast.LENGTH_LONG).show();
			finish();
			return;
		}
		p = camera.getParameters();
		camera.startPreview();
		isLightOn = false;
		if(isBlink)
			handler.sendEmptyMessage(0);
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		handler.removeMessages(0);
		adDestroy();
		if (camera != null) {
			 camera.stopPreview();
			 camera.setPreviewCallback(null);
			 camera.release();
			 camera = null;
	    }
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
		// getDisplayLanguage names the language in the default locale, which is why the check
		// below accepts the name in both English and Korean.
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
