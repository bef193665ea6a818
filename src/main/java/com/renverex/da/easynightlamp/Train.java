package com.renverex.da.easynightlamp;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;

import com.google.ads.AdView;
import com.renverex.da.easynightlamp.ad.Adcode;

import java.util.Timer;
import java.util.TimerTask;

public class Train extends Activity {
	private ImageView mIvAnimation;
	private AdView adMob;
	private net.daum.adam.publisher.AdView adView;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.train);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		WindowManager.LayoutParams params = getWindow().getAttributes();
		params.screenBrightness = 1F;
		getWindow().setAttributes(params);
		mIvAnimation = (ImageView) findViewById(R.id.train_animation);

		// train_count must be an AnimationDrawable, because slideStart casts the background to
		// that type.
		mIvAnimation.setBackgroundResource(R.drawable.train_count);

		//타이머 스케줄 지정. 100ms 후 태스크 한 번 수행
		new Timer(false).schedule(new slideStart(),100);
		adAdd();
	}
	/**
	 * Runs once on a Timer thread 100 ms after onCreate, so the view is attached before the frame
	 * animation starts.
	 * The start itself is handed to the UI thread, which owns the view.
	 */
	class slideStart extends TimerTask {
		@Override
		public void run() {
			runOnUiThread(new Runnable() {
				public void run() {
					AnimationDrawable frameAnimation = (AnimationDrawable) mIvAnimation.getBackground();

					frameAnimation.start();
				}
			});
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		adDestroy();
	}
	private void adDestroy() {
		// The null checks cover an ad view the layout does not provide.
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
		// A Korean display language, named in English or Korean, picks initAdam; any other
		// language picks initAdmob.
		if("Korean".equals(language)||"한국어".equals(language)){
			Adcode.initAdam(this,adView, adMob);

		}else{
			Adcode.initAdmob(this,adView, adMob);
		}
	}
}
