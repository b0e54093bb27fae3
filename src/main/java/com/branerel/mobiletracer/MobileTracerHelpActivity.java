/*
 * Shows the help screen: the help string resource, followed by a link, is wrapped in a small HTML
 * page and shown in a transparent WebView, and a banner ad view is appended to the layout's
 * LinearLayout.
 */
package com.branerel.mobiletracer;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mobclix.android.sdk.MobclixMMABannerXLAdView;

// shows help screen
public class MobileTracerHelpActivity extends Activity {
	
	private TextView titleTextView = null;
	private String hashKey = "YOUR_PUBLISHER_ID";
	
	@Override
	protected void onCreate (Bundle savedInstanceState){
		// initialize activity
		super.onCreate(savedInstanceState);
		// set content view to help
        setContentView(R.layout.mobiletracerhelp);
        // get views
        WebView webview = findViewById(R.id.helpWebView);
        // The scroll bar is hidden and the background made transparent so the white page text sits
        // over the layout's own background.
        webview.setVerticalScrollBarEnabled(false);
        webview.setBackgroundColor(Color.TRANSPARENT);
        // display help
		webview.loadData("<html><body link=#ffffaa style=color:#ffffff;><p align=\"justify\">" + getString(R.string.helptext) +" or <a href=http://www.developer.example/android-apps.php>Click here</a></p> </body></html>", "text/html", "utf-8");
		// load ad
		MobclixMMABannerXLAdView adView = new MobclixMMABannerXLAdView(this);
		LinearLayout layout = findViewById(R.id.linearLayout3);
		layout.addView(adView);
	}

}
