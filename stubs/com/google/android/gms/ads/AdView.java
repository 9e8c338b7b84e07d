/*
 * Stand-in for the banner view (AdView) of Google's mobile ads SDK, which needs Google's ad
 * servers. A loaded banner is a plain placeholder: a grey bar as wide as its container with the
 * word "Ad".
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {

    private String adUnitId;
    private AdSize adSize;

    public AdView(Context context) {
	super(context);
    }

    public void setAdUnitId(String adUnitId) {
	this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
	this.adSize = adSize;
    }

    public void loadAd(AdRequest request) {
	if (getLayoutParams() != null) {
	    getLayoutParams().width = LayoutParams.MATCH_PARENT;
	}
	if (getChildCount() == 0) {
	    TextView placeholder = new TextView(getContext());
	    placeholder.setText("Ad");
	    placeholder.setTextColor(Color.WHITE);
	    placeholder.setBackgroundColor(Color.DKGRAY);
	    placeholder.setGravity(Gravity.CENTER);
	    placeholder.setMinHeight(50);
	    addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
	removeAllViews();
    }
}
