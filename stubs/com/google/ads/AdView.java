package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the AdMob SDK's banner view (an ad service, not rebuilt): a plain view group that a
 * layout can hold. It loads and shows no ads.
 */
public class AdView extends FrameLayout {
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Does nothing here, while the AdMob SDK's loadAd requests an ad and shows it in the view.
	 */
	public void loadAd(AdRequest request) {
	}

	public void destroy() {
	}
}
