package net.daum.adam.publisher;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import net.daum.adam.publisher.impl.AdError;

/**
 * Stand-in for the Adam SDK's banner view (an ad service, not rebuilt): a plain view group that a
 * layout can hold. It requests and shows no ads, so no listener is ever called.
 */
public class AdView extends FrameLayout {
	public enum AnimationType { FLIP_HORIZONTAL }

	public interface OnAdClickedListener { void OnAdClicked(); }
	public interface OnAdFailedListener { void OnAdFailed(AdError error, String message); }
	public interface OnAdLoadedListener { void OnAdLoaded(); }
	public interface OnAdWillLoadListener { void OnAdWillLoad(String url); }
	public interface OnAdClosedListener { void OnAdClosed(); }

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnAdClickedListener(OnAdClickedListener listener) {}
	public void setOnAdFailedListener(OnAdFailedListener listener) {}
	public void setOnAdLoadedListener(OnAdLoadedListener listener) {}
	public void setOnAdWillLoadListener(OnAdWillLoadListener listener) {}
	public void setOnAdClosedListener(OnAdClosedListener listener) {}
	/**
	 * Ignored here; the Adam SDK's view uses the client id to request ads and the interval, in
	 * seconds, to refresh them.
	 */
	public void setClientId(String clientId) {}
	public void setRequestInterval(int seconds) {}
	public void setAnimationType(AnimationType type) {}
	public void destroy() {}
}
