package com.branerel.mobiletracer;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

//calls appropriate operation depending on the button clicked
final class TraceButtonListener implements OnClickListener 
{
	// initialize class variables
	private MobileTracerActivity activity;
	
	/**
	 * Keeps the activity so it can read the input and write results straight into the activity's
	 * fields.
	 */
	TraceButtonListener(MobileTracerActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View view) 
	{
        if(view.getId() == R.id.traceButton)//if trace button is clicked
        {	        	
        	// get number entered by user
        	Editable number = this.activity.numberInput.getText();
			//hide soft keyboard
			InputMethodManager inputManager = (InputMethodManager)this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
			// The keyboard is hidden before validation, so it closes on every click, even for
			// rejected input.
			inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
			// Empty or short input gets the input error toast. Only four or more characters reach
			// the query.
			if(number != null)// if input is not null
        	{
				// check if input length is greater or equal to 4
				if(number.length() >= 4)
				{
					// assign input value to enteredNumber
					this.activity.enteredNumber = number.toString();
					// display series values
					MobileTracerActivity tracer = this.activity;
					try
					{
						SQLiteDatabase database = tracer.database.openDatabase();
						Log.v(tracer.logTag, "Database opened");
						// series is the first four digits of the number
						if(tracer.enteredNumber != null)
						{
							// Length is at least 4 here, so substring stays in range; "9876543210"
							// gives series "9876". Non-digit characters are not rejected.
							tracer.seriesPrefix = tracer.enteredNumber.substring(0, 4);
						}
						// Matches the series column exactly. If several rows match, only the first
						// is shown.
						Cursor cursor = database.query(tracer.tableName,
								new String[]{"series", "telecomcircle", "operators", "gsmcdma"}, "series=?",
								new String[]{tracer.seriesPrefix}, null, null, null);
						if(cursor != null)
						{
							if(cursor.moveToFirst())
							{
								// getColumnIndex returns -1 for a column not in the projection.
								// All three are requested above.
								int telecomCircleIndex = cursor.getColumnIndex("telecomcircle");
								int operatorsIndex = cursor.getColumnIndex("operators");
								int gsmCdmaIndex = cursor.getColumnIndex("gsmcdma");
								String telecomCircle = cursor.getString(telecomCircleIndex);
								String operators = cursor.getString(operatorsIndex);
								String gsmCdma = cursor.getString(gsmCdmaIndex);
								tracer.numberValue.setText(tracer.enteredNumber);
								tracer.telecomCircleValue.setText(telecomCircle);
								tracer.operatorsValue.setText(operators);
								tracer.gsmCdmaValue.setText(gsmCdma);
							}
							else//no record for series
							{
								// An unmatched series leaves the previous result on screen and
								// only shows a toast.
								Toast.makeText(tracer.getApplicationContext(), R.string.recorderrormessage, Toast.LENGTH_SHORT).show();
							}
							cursor.close();
						}
						else//query returned nothing
						{
							Toast.makeText(tracer.getApplicationContext(), R.string.recorderrormessage, Toast.LENGTH_SHORT).show();
						}
						tracer.database.close();
					}
					catch(SQLException sqlException)
					{
						throw sqlException;
					}
				}
				else//input length is less than 4
				{
					Toast.makeText(this.activity.getApplicationContext(), R.string.inputerrormessage, Toast.LENGTH_SHORT).show();
				}
			}
			else//input is null
			{
				Toast.makeText(this.activity.getApplicationContext(), R.string.inputerrormessage, Toast.LENGTH_SHORT).show();
			}
		} 		

	}

}
