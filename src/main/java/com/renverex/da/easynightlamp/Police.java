package com.renverex.da.easynightlamp;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;

import com.renverex.da.easynightlamp.ad.Adcode;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Flashing light screen: a frame animation shown at full window brightness with the screen kept
 * on.
 */
public class Police extends Activity {
    private ImageView mIvAnimation;
    private net.daum.adam.publisher.AdView adView;
    private com.google.ads.AdView adMob;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.police);
        
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
		layoutParams.screenBrightness = 1f;
		getWindow().setAttributes(layoutParams);
        
        mIvAnimation = (ImageView) findViewById(R.id.police_animation);
        // This background must be an AnimationDrawable, because slideStart casts it.
        mIvAnimation.setBackgroundResource(R.drawable.police_count);
        // The animation starts 100 ms later, not in onCreate, because an AnimationDrawable started
        // before the window is attached may show only its first frame.
		// Timer(false) runs on a non-daemon thread, so run() executes there and not on the UI
		// thread.
		new Timer(false).schedule(new slideStart(),100);
        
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
		String language = getResources().getConfiguration().locale.getDisplayLanguage();
		adView = (net.daum.adam.publisher.AdView) findViewById(R.id.adview);	
		adMob = (com.google.ads.AdView)findViewById(R.id.admobView);
		if("Korean".equals(language) || "한국어".equals(language)){
			Adcode.initAdam(this, adView,adMob);
		}else{
			Adcode.initAdmob(this, adView,adMob);		
		}	
	}	
    class slideStart extends TimerTask{
    	 public void run(){
    		// Views belong to the UI thread, so the start is handed to it.
    		runOnUiThread(new Runnable() {
    			public void run() {
    				AnimationDrawable frameAnimation = (AnimationDrawable) mIvAnimation.getBackground();
    				frameAnimation.start();
    			}
    		});
    	}
    }
}
