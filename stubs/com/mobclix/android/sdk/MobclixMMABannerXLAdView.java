// Stand-in for the Mobclix ad banner: the ad service is not rebuilt here, so this view shows no ads.
package com.mobclix.android.sdk;

import android.app.Activity;
import android.view.View;

public class MobclixMMABannerXLAdView extends View {

	public MobclixMMABannerXLAdView(Activity activity) {
		super(activity);
	}

}
