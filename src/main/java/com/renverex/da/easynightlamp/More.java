/*
 * Screen with two clickable areas. The one tagged 100 opens a store search URI. The other, tagged
 * 1, sends an HTML mail intent to a fixed recipient through a matching mail app. Ad views are
 * filled on creation and destroyed with the activity.
 */
package com.renverex.da.easynightlamp;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.renverex.da.easynightlamp.ad.Adcode;

import java.util.List;

public class More extends Activity implements View.OnClickListener {
	private com.google.ads.AdView adMob;
	private net.daum.adam.publisher.AdView adView;	
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.more);
		LinearLayout linear01 = (LinearLayout) findViewById(R.id.more_linear01);
		linear01.setTag(1);
		linear01.setOnClickListener(this);
		ImageView morebutton01 = (ImageView) findViewById(R.id.morebutton_01);
		morebutton01.setTag(100);
		morebutton01.setOnClickListener(this);
		adAdd();
	}

	public void onClick(View v) {
		int pos = (Integer) v.getTag();
		// default is listed first but is taken only for tags other than 100, here tag 1.
		switch (pos) {
		default:
			Intent intentGMail = new Intent(Intent.ACTION_SEND);
			intentGMail.setType("text/html");
			intentGMail.putExtra(Intent.EXTRA_EMAIL,
					new String[] { "support@nightlamp.example" });
			final PackageManager pm = getPackageManager();
			final List<ResolveInfo> matches = pm.queryIntentActivities(
					intentGMail, 0);
			ResolveInfo best = null;
			// Each match whose package ends with .gm or whose activity name contains gmail
			// overwrites best, so the last matching entry in the query result wins.
			for (final ResolveInfo info : matches) {
				if (info.activityInfo.packageName.endsWith(".gm")
						|| info.activityInfo.name.toLowerCase().contains("gmail"))
					best = info;
				Log.d("ctw", info.activityInfo.packageName);
			}
			// With no matching app nothing is started, so the tap does nothing; setClassName makes
			// the intent explicit, so it goes straight to that activity.
			if (best != null)
				intentGMail.setClassName(best.activityInfo.packageName,
						best.activityInfo.name);
			if (best != null)
				startActivity(intentGMail);
			break;
		case 100:
			Uri storeUri = Uri.parse("market://search?q=pub:ExampleSoft");
			Intent storeIntent = new Intent(Intent.ACTION_VIEW,
					storeUri);
			startActivity(storeIntent);
			break;
		}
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
}
