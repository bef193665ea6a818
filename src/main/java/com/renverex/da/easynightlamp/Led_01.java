/*
 * Full-screen torch. On creation it opens the camera, turns on torch mode with a preview running,
 * keeps the screen awake at full brightness and shows ads. A tap on the big button flips the two
 * indicator images at once and posts message 1 (off) or 0 (on) to a handler, which sets the flash
 * mode and then updates isLightOn. The camera is released in onPause and reopened in onResume in
 * the last known mode.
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
import android.widget.ImageView;
import android.widget.Toast;

import com.renverex.da.easynightlamp.ad.Adcode;

public class Led_01 extends Activity {
	private Camera camera;
	/**
	 * Parameters of the currently open camera, fetched again whenever the camera is reopened; the
	 * handler edits this object and applies it again.
	 */
	private Camera.Parameters p;
	private Button button;
	private net.daum.adam.publisher.AdView adView;
	private com.google.ads.AdView adMob;
	private boolean isLightOn = false;
	ImageView imagebutton01;
	ImageView imagebutton02;
	/**
	 * Created during field setup on the UI thread, so its messages run on that thread after the
	 * click handler returns; super.dispatchMessage first runs the default, empty handleMessage.
	 */
	Handler handler = new Handler(){
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			if(msg.what == 0){
				p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
				camera.setParameters(p);
				isLightOn=true;
			}else if(msg.what == 1){
				p.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
				camera.setParameters(p);
				isLightOn=false;
			}
		}
	};
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.led_01);
		
		button = (Button)findViewById(R.id.buttonFlashlight);
		imagebutton01 = (ImageView)findViewById(R.id.buttonFlashOn);
		imagebutton02 = (ImageView)findViewById(R.id.buttonFlashOff);
		
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
		layoutParams.screenBrightness = 1f;
		getWindow().setAttributes(layoutParams);
		
		// finish() does not stop onCreate, so the false result keeps the parameter calls below
		// from running on a null camera; the listener and ads are then never set up.
		if (!openCamera())
			return;
		p = camera.getParameters();
		button.setBackgroundResource(R.drawable.button_p);
		imagebutton01.setBackgroundResource(R.drawable.on_minibutton);
		imagebutton02.setBackgroundResource(R.drawable.off_minibutton);

		p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
		camera.setParameters(p);
		camera.startPreview();
		isLightOn = true;
		
		
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// The button and the two small indicators show the state the tap leads to.
				// isLightOn is changed only by the handler.
				if(isLightOn){
					button.setBackgroundResource(R.drawable.led_button_01);
					imagebutton01.setBackgroundResource(R.drawable.off_minibutton);
					imagebutton02.setBackgroundResource(R.drawable.on_minibutton);
					handler.sendEmptyMessage(1);
				}else{
					button.setBackgroundResource(R.drawable.button_p);
					imagebutton01.setBackgroundResource(R.drawable.on_minibutton);
					imagebutton02.setBackgroundResource(R.drawable.off_minibutton);
					handler.sendEmptyMessage(0);
				}
			}
		});
		adAdd();
	}
	@Override
	protected void onStop() {
		super.onStop();
		if(camera!=null)
			camera.release();
	}
	/**
	 * The camera is released and nulled when paused and reopened in onResume. onStop and
	 * onDestroy then see null and skip their release.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		if (camera != null) {
			 camera.stopPreview();
			 camera.setPreviewCallback(null);
			 camera.release();
			 camera = null;
	    }
	}
	/**
	 * Reopens the camera that onPause released, with the torch as it was left.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// Skipped on first start, because onCreate already holds the camera. After a pause the
		// camera is reopened in the saved mode: for example, a torch left off comes back as
		// FLASH_MODE_OFF with the preview restarted.
		if (camera == null && openCamera()) {
			p = camera.getParameters();
			p.setFlashMode(isLightOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
			camera.setParameters(p);
			camera.startPreview();
		}
	}
	/**
	 * Camera.open() throws if the camera is already held elsewhere; the screen then says so and
	 * closes.
	 */
	private boolean openCamera() {
		try {
			camera = Camera.open();
			return true;
		} catch (RuntimeException e) {
			Toast.makeText(this, "카메라를 실행할 수 없습니다.", Toast.LENGTH_LONG).show();
			finish();
			return false;
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		adDestroy();
		if (camera != null) {
			 camera.stopPreview();
			 camera.setPreviewCallback(null);
			 camera.release();
			 camera = null;
	    }
	}
	/**
	 * Both ad fields are still null when onCreate returned early after a failed camera open, hence
	 * the checks.
	 */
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
