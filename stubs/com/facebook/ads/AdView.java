/* Stand-in for the Facebook Audience Network SDK (an ad service, not served here): see README. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** A banner: an empty view that shows nothing and loads nothing. */
public class AdView extends View implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void loadAd() {
    }
}
