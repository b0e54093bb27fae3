/*
 * Shows the disclaimer screen by reusing the about-us layout. The title view is retitled, the
 * disclaimer string is rendered as a small HTML page in the WebView, and a banner ad view is
 * appended to the layout's LinearLayout.
 */
package com.branerel.mobiletracer;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mobclix.android.sdk.MobclixMMABannerXLAdView;

// shows disclaimer screen
public class MobileTracerDisclaimerActivity extends Activity {
	
	private TextView titleTextView = null;
	private TextView placeholderTextView = null;
	private String hashKey = "YOUR_PUBLISHER_ID";
	
	@Override
	protected void onCreate (Bundle savedInstanceState){
		// initialize activity
		super.onCreate(savedInstanceState);
		// set content view to disclamer
        setContentView(R.layout.mobiletraceraboutus);
        //get views
        titleTextView = findViewById(R.id.AboutUsTitleTextView);
        // The layout is shared with the about-us screen, so the title is set here to tell the two
        // apart.
        titleTextView.setText(R.string.disclaimer);
        WebView webview = findViewById(R.id.aboutUsWebView);
        webview.setVerticalScrollBarEnabled(false);
        webview.setBackgroundColor(Color.TRANSPARENT);
        // display disclaimer
		webview.loadData("<html><body link=#C0C0C0 style=color:#ffffff;><p align=\"justify\">" + getString(R.string.disclaimertext) +"</p> </body></html>", "text/html", "utf-8");
		MobclixMMABannerXLAdView adView = new MobclixMMABannerXLAdView(this);
		// The ad goes into the shared layout's LinearLayout with id linearLayout3, as on the
		// about-us screen.
		LinearLayout layout = findViewById(R.id.linearLayout3);
		layout.addView(adView);
	}

}
