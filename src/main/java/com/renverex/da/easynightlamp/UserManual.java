/*
 * Shows a fixed block of usage instructions in large text, with a button that opens the More
 * screen and an ad chosen by device language. onCreate sets the layout before init and adAdd
 * because both look up views with findViewById. onDestroy releases whichever ad views were found.
 */
package com.renverex.da.easynightlamp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.ads.AdView;
import com.renverex.da.easynightlamp.ad.Adcode;

public class UserManual extends Activity implements View.OnClickListener{
	private ImageView moreButton;
	private TextView textView;

	private String content = "1.위젯 설정 방법\n스마트 폰 바탕화면을 길게 \n누른 후 '위젯'을 선택하여 \nEasy Night Lamp 선택 \n원하는 위치에 위젯 아이콘을 \n위치시키세요~! \n\n2.스크린 램프 사용\n은은한 조명이 조명이 필요할\n때 스크린 램프를 선택하여 \n사용할 수 있습니다.\n";

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_manual);

		init();
		adAdd();
	}

	private void init(){
		moreButton  = (ImageView) findViewById(R.id.user_morebutton);
		moreButton.setOnClickListener(this);

		textView = (TextView)findViewById(R.id.textview1);
		textView.setText(content);
		// A plain number is read as scaled pixels, so 25 sp grows with the user's font size
		// setting.
		textView.setTextSize(25);

	}
	@Override
	public void onClick(View v) {
		// Each tap starts a new More activity on top of this one, and this screen stays on the
		// back stack.
		Intent intent = new Intent(UserManual.this,More.class);
		startActivity(intent);
	}

	private AdView adMob;
	private net.daum.adam.publisher.AdView adView;


	@Override
	protected void onDestroy() {
		super.onDestroy();


		adDestroy();
	}
	private void adDestroy() {
		// Each ad view is set to null after destroy, so a second call skips it.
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
}
