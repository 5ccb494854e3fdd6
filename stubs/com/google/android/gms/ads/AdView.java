// Stand-in for the Google Mobile Ads SDK (not served by the registry): it serves no ads and uses no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

/** The banner: a solid strip where an ad would be, holding the request it was given. */
public class AdView extends View {
    public AdRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(0xB0, 0xBE, 0xC5));
    }

    public void loadAd(AdRequest request) {
        this.request = request;
    }
}
