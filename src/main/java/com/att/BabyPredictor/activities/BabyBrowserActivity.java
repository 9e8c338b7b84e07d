/*
 * Browses baby names: one TextView inside a container shows either the boy or the girl list, with
 * the names joined by spaces. The boy and girl buttons swap the list, the button frames and the
 * shadow colour. Every edit to the filter field rebuilds the text through loadNames. currentNames
 * and maleMode are the shared state that loadNames reads.
 */
package com.att.BabyPredictor.activities;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.att.BabyPredictor.R;
import com.att.BabyPredictor.data.Names;
import com.att.BabyPredictor.data.Util;

public class BabyBrowserActivity extends BaseActivity
{	
	/**
	 * Separator placed between names in the single joined text.
	 */
	private static final String SPACES="       ";
	private boolean maleMode = true;
	private Button boyButton,girlButton;
	private EditText filter;
	private String[] currentNames;
	private LinearLayout llContainerNames;
	private String currentString="";
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_babyname_browser);
		llContainerNames = (LinearLayout) findViewById(R.id.ll_namesContainer);
		filter = (EditText)findViewById(R.id.edit_filter);
		setLayouts();
		setClickListener();
		// currentNames must be set before the first loadNames, which iterates over it.
		currentNames = Names.getBoynames();
		loadNames();
	}
	private void setClickListener()
	{
		boyButton = (Button) findViewById(R.id.but_boyNames);
		girlButton = (Button) findViewById(R.id.but_girlNames);
		
		boyButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				boyButton.setBackgroundResource(R.drawable.button_greenframe_male);
				girlButton.setBackgroundResource(R.drawable.button_female);
				currentNames = Names.getBoynames();
				maleMode = true;
				loadNames();
			}
		});
		girlButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				boyButton.setBackgroundResource(R.drawable.button_male);
				girlButton.setBackgroundResource(R.drawable.button_greenframe_female);
				currentNames = Names.getGirlnames();
				maleMode = false;
				loadNames();
			}
		});
		// Reloads after every edit, including the programmatic clear from the delete icon below.
		filter.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
				
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{
			}
			@Override
			public void afterTextChanged(Editable s)
			{
				loadNames();
			}
		});
		ImageView iv = (ImageView) findViewById(R.id.image_filterDelete);
		iv.setOnClickListener(new View.OnClickListener()
		{
			
			@Override
			public void onClick(View v)
			{
				// Emptying the field triggers the watcher above, which shows the full list again.
				filter.setText("");
			}
		});
	}
	private void loadNames()
	{
		// Clears the container so that each reload leaves exactly one TextView.
		llContainerNames.removeAllViews();
		
		String fil = filter.getText().toString();
		// "xx" is a start marker; it lets the first separator be stripped later and shows when
		// nothing was appended.
		currentString ="xx";
		for(String s : currentNames)
		{				
			// The filter only applies from three characters on, and the match is case-sensitive;
			// shorter input lists every name.
			if(fil!=null && fil.length()>2)
			{
				if(s.contains(fil))
				{
					currentString = currentString + SPACES + s;
				}
			}
			else
			{
				currentString = currentString + SPACES + s;
			}
		}
		// Trace: with names Anna and Ben and no filter, the text is
		// "xx"+SPACES+"Anna"+SPACES+"Ben", and this strips the leading part to leave "Anna
		// Ben".
		currentString = currentString.replace("xx"+SPACES, "");
		// The text is still just the marker only when the filter matched no name.
		if(currentString.equals("xx"))
			currentString = getString(R.string.nothingFound);
		
		TextView tv = new TextView(this);
		tv.setText(currentString);
		tv.setTextColor(Color.WHITE);
		// Blue shadow for boy names, magenta for girl names.
		if(maleMode)
		{
			tv.setShadowLayer(2.5f, 2.5f, 2.5f, Color.BLUE);					
		}
		else
		{
			tv.setShadowLayer(2.5f, 2.5f, 2.5f, Color.rgb(255,0,255));
		}
		tv.setTextSize(20);
		llContainerNames.addView(tv);
	}
	private void setLayouts()
	{
		TextView tv = (TextView)findViewById(R.id.mainTitle);
		tv.setBackgroundColor(Color.TRANSPARENT);
		tv.setTextColor(Color.WHITE);
		tv.setShadowLayer(2.5f, 2.5f, 2.5f, Color.rgb(255, 0, 255));
		tv.setTextSize(35);
		// Loads the font from assets each time this runs.
		tv.setTypeface(Typeface.createFromAsset(this.getAssets(), Util.FONT_PRECIOUS));
	}
}
