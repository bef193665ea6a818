/*
 * Shows the intro layout for half a second, then opens Main and finishes itself so Back from Main
 * does not come here.
 */
package com.renverex.da.easynightlamp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

public class Intro extends Activity {
	int keyCheck =0;
	@Override
    public void onCreate(Bundle icicle) {
    	super.onCreate(icicle);    	
    	setContentView(R.layout.intro);
    	initialize();
    }
	/**
	 * 초기 루틴 실행
	 */
	private void initialize() {		
        Handler mHandler = new Handler() {		
                public void handleMessage(Message msg) {			 
                	Intent i = new Intent(Intro.this,Main.class);
                	startActivity(i);
                	finish();
                }
        };		        
        // The Handler is bound to the UI thread's looper, so Main starts on that thread; the
        // message contents are never read.
        mHandler.sendEmptyMessageDelayed(0, 500); 
	}
}
