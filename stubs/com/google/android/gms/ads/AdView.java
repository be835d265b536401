// Stand-in for the ads SDK's banner view: nothing is fetched or leaves the machine, and the banner
// shows as a plain grey bar.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundColor(Color.GRAY);
	}

	public void loadAd(AdRequest request) {
	}

	/** Nothing was fetched, so there is nothing to release. */
	public void destroy() {
	}
}
