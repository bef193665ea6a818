package com.renverex.da.easynightlamp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

/**
 * First splash screen: after 1500 ms it opens Intro and finishes itself, so it leaves the back
 * stack.
 */
public class Logo extends Activity {
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.logo_main);     
        initialize();
    }    
	/**
	 * 초기 루틴 실행
	 */
	private void initialize() {		
        Handler mHandler = new Handler() {		
                public void handleMessage(Message msg) {		
                	Intent i = new Intent(Logo.this,Intro.class);
                	startActivity(i);
                	finish();
                }
        };		        
        mHandler.sendEmptyMessageDelayed(0, 1500); 
	}
}
