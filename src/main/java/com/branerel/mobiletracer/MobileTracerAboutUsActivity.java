/*
 * Shows the about screen: it renders the about-us string resource, followed by a link, as a small
 * HTML page in a WebView and appends a banner ad view to a LinearLayout in the layout.
 */
package com.branerel.mobiletracer;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mobclix.android.sdk.MobclixMMABannerXLAdView;

// shows about us screen
public class MobileTracerAboutUsActivity extends Activity {
	
	private TextView titleTextView = null;
	private TextView placeholderTextView = null;
	private String hashKey = "YOUR_PUBLISHER_ID";
	
	@Override
	protected void onCreate (Bundle savedInstanceState){
		// initialize activity
		super.onCreate(savedInstanceState);
		// set content view to about us
        setContentView(R.layout.mobiletraceraboutus);
        //get views
        titleTextView = findViewById(R.id.AboutUsTitleTextView);
        WebView webview = findViewById(R.id.aboutUsWebView);
        webview.setVerticalScrollBarEnabled(false);
        // The transparent background and the page's own white text let the layout's background
        // show behind the text.
        webview.setBackgroundColor(Color.TRANSPARENT);
        // display about us
		webview.loadData("<html><body link=#ffffaa style=color:#ffffff;background:transparent;><p align=\"justify\">" + getString(R.string.aboutustext) +" or <a href=http://www.developer.example/android-apps.php>Click here</a></p> </body></html>", "text/html", "utf-8");
		// load ad
		MobclixMMABannerXLAdView adView = new MobclixMMABannerXLAdView(this);
		// The ad is added in code, so the layout must contain a LinearLayout with id
		// linearLayout3.
		LinearLayout layout = findViewById(R.id.linearLayout3);
		layout.addView(adView);
	}

}
