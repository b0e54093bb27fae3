/*
 * Main screen for looking up a phone number's series. onCreate binds the input and result views,
 * adds a banner ad, makes sure the bundled database has been copied into place, and only then
 * attaches a TraceButtonListener. That listener reads numberInput, database, tableName and logTag
 * from this activity. It writes enteredNumber, seriesPrefix and the four result value views, which
 * is why those fields are package-private rather than private. The options menu opens the help,
 * about-us and disclaimer screens.
 */
package com.branerel.mobiletracer;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mobclix.android.sdk.MobclixMMABannerXLAdView;

import java.io.IOException;

public class MobileTracerActivity extends Activity {
    
	String logTag = "MobileTracerActivity";
	/**
	 * Table the listener queries, matching its series column against the first four characters of
	 * the input.
	 */
	String tableName = "msccodes";
	/**
	 * Set by the listener to the first four characters of enteredNumber; for example, input
	 * 9876543210 gives 9876.
	 */
	String seriesPrefix = null;
	EditText numberInput = null;//input number 
	private Button traceButton = null;//trace button
	private TextView numberLabel = null;//label for number
	/**
	 * Filled with the entered number only when a matching row is found; otherwise the result views
	 * keep their previous text.
	 */
	TextView numberValue = null;//value of number
	private TextView telecomCircleLabel = null;//label for telecom circle
	TextView telecomCircleValue = null;//value of telecom circle
	private TextView operatorsLabel = null;//label for operators
	TextView operatorsValue = null;//value of operator
	private TextView gsmCdmaLabel = null;//label for gsm type
	TextView gsmCdmaValue = null;//value for gsm type
	private View.OnClickListener traceClickListener = null;//click listener for trace button
	String enteredNumber = null;//number entered by user
	MobileCodeDatabase database=null;
	private String hashKey = "YOUR_PUBLISHER_ID";
	
    
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
      super.onConfigurationChanged(newConfig);
    }
    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initialize activity
    	super.onCreate(savedInstanceState);        
        setContentView(R.layout.main);
        // get views
        this.numberInput = findViewById(R.id.inputEditText);
        this.traceButton = findViewById(R.id.traceButton);
        this.numberLabel = findViewById(R.id.numbertextTextView);
        this.numberValue = findViewById(R.id.numberTextView);
        this.telecomCircleLabel = findViewById(R.id.telecomcircletextTextView);
        this.telecomCircleValue = findViewById(R.id.telecomcircleTextView);
        this.operatorsLabel = findViewById(R.id.operatorstextTextView);
        this.operatorsValue = findViewById(R.id.operatorsTextView);
        this.gsmCdmaLabel = findViewById(R.id.gsmcdmatextTextView);
        this.gsmCdmaValue = findViewById(R.id.gsmcdmaTextView);
                
        // Text color
        this.numberInput.setTextColor(Color.BLUE);
        
        // background color
        this.traceButton.setBackgroundColor(Color.rgb(100, 255, 240));
        
        // Load ad
    	MobclixMMABannerXLAdView adView = new MobclixMMABannerXLAdView(this);
    	LinearLayout layout = findViewById(R.id.linearLayout3);
    	layout.addView(adView);
        
        // Created once here; the listener opens it on each trace and closes it afterwards.
        database = new MobileCodeDatabase(this);
        // create database
        try
		{
			// On first launch this copies the bundled database into place; on later launches it
			// only probes that the file opens.
			database.createDatabase();
			Log.v(logTag, "Database created");
		}
		catch (IOException ioException) 
		{
			// A checked IOException is rethrown as an Error, which ends startup instead of running
			// without data.
			throw new Error("Unable to create database");
		}
		
        //attach Listener to trace button
        this.traceClickListener = new TraceButtonListener(this);
        this.traceButton.setOnClickListener(this.traceClickListener);
    }
    
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu, menu);
        return true;
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each listed item starts its screen and returns true to mark the selection handled; any
        // other id falls through to return false.
        switch (item.getItemId()) {
        //help menu item
        case R.id.help:
			Log.v(logTag, "starting verification activity");
	       	//starts help activity
			Intent helpActivityIntent = new Intent(getApplicationContext(), MobileTracerHelpActivity.class);
	        startActivity(helpActivityIntent);
	        return true;
        //about us menu item
        case R.id.aboutus:
			Log.v(logTag, "starting verification activity");
	       	//starts about us activity
			Intent aboutUsActivityIntent = new Intent(getApplicationContext(), MobileTracerAboutUsActivity.class);
	        startActivity(aboutUsActivityIntent);
	        return true;    
	     //disclaimer menu item
        case R.id.disclaimer:
			Log.v(logTag, "starting verification activity");
	       	//starts disclaimer activity
			Intent disclaimerActivityIntent = new Intent(getApplicationContext(), MobileTracerDisclaimerActivity.class);
	        startActivity(disclaimerActivityIntent);
	        return true;    
        }
        return false;
    }


}
