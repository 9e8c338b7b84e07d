package com.att.aboutscreen;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows the data privacy statement (layout data_privacy).
 */
public class DataPrivacyActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.data_privacy);
	}
}
