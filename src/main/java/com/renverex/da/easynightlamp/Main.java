/*
 * Start menu that picks its layout at creation. It opens the camera once, only to ask for the
 * supported flash modes, then releases it. It uses the eight-item layout when flash modes exist
 * and the six-item layout otherwise. Each menu image carries an Integer tag equal to one of the
 * screen constants, and onClick maps that tag to the activity to start. Any exception during setup
 * ends in a dialog that closes the screen. Back asks for confirmation before finishing.
 */
package com.renverex.da.easynightlamp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.renverex.da.easynightlamp.ad.Adcode;

import java.util.List;

public class Main extends Activity implements View.OnClickListener {
	static final int DIALOG_1 = 0;
	/**
	 * Tag for the more button, kept apart from the 0 to 7 screen tags.
	 */
	private static final int MORE = 100;
	private ImageView[] startIv;
	private com.google.ads.AdView adMob;	
	private Camera camera ;
	private Camera.Parameters parameter;
	private net.daum.adam.publisher.AdView adView;
	
	private static final int LED = 0;
	private static final int LED_MORSE = 1;
	private static final int POLICE = 2;
	private static final int TRAIN = 3;
	private static final int WHITE = 4;
	private static final int STICK = 5;
	private static final int FLUORESCENT = 6;
	private static final int USER_MANUAL = 7;
	/**
	 * These counts must equal menuItems.length (6) and ledMenuItems.length (8), or the setup loops
	 * fail.
	 */
	private static final int MENU_COUNT=6;	
	private static final int LED_MENU_COUNT=8;	
	/**
	 * Order matters, because index i gets tag i. So main_img06, placed last, gets 7 (USER_MANUAL),
	 * while main_img07 and main_img08 get 5 (STICK) and 6 (FLUORESCENT).
	 */
	int [] ledMenuItems = {
			R.id.main_img01,R.id.main_img02,R.id.main_img03,
			R.id.main_img04,R.id.main_img05,R.id.main_img07,R.id.main_img08,R.id.main_img06
			};
	/**
	 * Tags here are index plus 2: main_img11 gets 2 (POLICE), and main_img14, placed last, gets 7
	 * (USER_MANUAL). LED and LED_MORSE cannot be reached from this layout.
	 */
	int [] menuItems = {
			R.id.main_img11,R.id.main_img12,R.id.main_img13,
			R.id.main_img15,R.id.main_img16,R.id.main_img14
			};
	int checkCamera =0;
	int checkLED = 0;
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);    
        // Camera.open throws a RuntimeException when the camera is held or fails. A view id
        // missing from the chosen layout leads to a NullPointerException. Both land in the catch,
        // which shows exit_dialog.
        try {
        	getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        	WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        	layoutParams.screenBrightness = 1f;
        	getWindow().setAttributes(layoutParams);
        	
        	if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {        		
        		checkCamera = 0;
            }else{        	
            	checkCamera = 1;
            }        
        
        
	        if(checkCamera==1){
	        	camera =Camera.open();
				parameter = camera.getParameters();
				List<String> ledmode = parameter.getSupportedFlashModes();
				// getSupportedFlashModes returns null when the camera has no flash, which selects
				// the six-item menu.
				if(ledmode==null){
		    		checkLED = 0;
		    		//ledmode 를 지원하지 않는것 입니다.
		    	}else{
		    		checkLED = 1; //ledmode 를 지원             	
		    	}
	        	if (camera != null) {
	   			 // The camera was opened only for this query and is released at once, so the torch
	   			 // screens can open it.
	   			 camera.stopPreview();
	   			 camera.setPreviewCallback(null);
	   			 camera.release();
	   			 camera = null;
	   		    }
	        	
	        }else{
	        	checkLED = 0;
	        }
	        
	        if(checkLED==1){    	
	    		setContentView(R.layout.main_led); 
	    		startIv = new ImageView[LED_MENU_COUNT];
	    		for (int i = 0; i < LED_MENU_COUNT; i++) {
	    			startIv[i] = (ImageView) findViewById(ledMenuItems[i]);
	    			startIv[i].setTag(i);	  
	    			startIv[i].setOnClickListener(this);	    			
	    		}
	    	}else{    		
	    		setContentView(R.layout.main);
	    		startIv = new ImageView[MENU_COUNT];
	    		for (int i = 0; i < MENU_COUNT; i++) {
	    			startIv[i] = (ImageView) findViewById(menuItems[i]);
	    			startIv[i].setTag(i+2);	  
	    			startIv[i].setOnClickListener(this);	    			
	    		}
	    	}	    		
	    	ImageView more = (ImageView) findViewById(R.id.main_morebutton);
	    	more.setTag(MORE);
	    	more.setOnClickListener(this);
	    	
	    	adAdd();
		} catch (Exception e) {
			exit_dialog();			
		}        
    }
    /**
     * Not cancelable, so the single button, which dismisses the dialog and finishes the screen, is
     * the only way out.
     */
    public void exit_dialog() {
		new AlertDialog.Builder(this)
				.setCancelable(false)
				.setMessage("카메라를 실행할 수 없습니다.")
				.setPositiveButton("닫기",  new DialogInterface.OnClickListener() {					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						finish();
						System.gc();
					}
				})
				.show();	
	}
    public void onClick(View v) {
		// Every view given this listener in onCreate has an Integer tag, so the cast and unboxing
		// hold; any tag outside the cases falls to Police.
		int pos = (Integer)v.getTag();		
		Intent i = null;
		switch (pos) {
	        case LED:
	        	i = new Intent(Main.this,Led_01.class);
	            break;
	        case LED_MORSE:
	        	i = new Intent(Main.this,Led_02.class);	        	
	            break;
	        case POLICE:
	        	i = new Intent(Main.this,Police.class);   		 
	            break;
	        case TRAIN:
	        	i = new Intent(Main.this,Train.class);
	            break;
	        case WHITE:
	        	i = new Intent(Main.this,White.class);	        	
	            break;
	        case STICK:
	        	i = new Intent(Main.this,Stick.class);	        
	            break;
	        case FLUORESCENT:
	        	i = new Intent(Main.this,Fluorescent.class);
	            break;
	        case USER_MANUAL:
	        	i = new Intent(Main.this,UserManual.class);
	            break;
	        case MORE:
	        	i = new Intent(Main.this,More.class);
	            break;
	        default:
	        	i = new Intent(Main.this,Police.class);	
	            break;
	    }
		startActivity(i);		
	}  
    @Override
	protected void onDestroy() {
		super.onDestroy();
		 // Null when setup threw before adAdd ran.
		 if (adView != null) {
             adView.removeAllViews();
             adView.destroy();
             adView = null;            
            }
        if (adMob != null) {
            adMob.removeAllViews();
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
   
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed and replaced by the confirmation dialog; other keys get the default
		// handling.
		if (event.getAction() == KeyEvent.ACTION_DOWN){
			switch (keyCode){
				case KeyEvent.KEYCODE_BACK:
					confirmExit();
					return(true);
			}
		}
		return super.onKeyDown(keyCode, event); // let system handle key
	}

	/**
	 * The positive button finishes the screen; the negative button has no listener, so it only
	 * dismisses the dialog.
	 */
	public void confirmExit(){
		new AlertDialog.Builder(this)
			.setTitle("알림")
			.setMessage("종료하시겠습니까?")
			.setCancelable(false)
			.setPositiveButton("예", new DialogInterface.OnClickListener() { 
				public void onClick(DialogInterface dialog, int whichButton) { 					
					finish();
				} 
			}) 
			.setNegativeButton("아니오", null)
			.show();
	}
}
