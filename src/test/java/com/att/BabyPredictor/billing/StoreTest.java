package com.att.BabyPredictor.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.att.BabyPredictor.AppTest;
import com.att.BabyPredictor.R;
import com.att.BabyPredictor.activities.BaseActivity;
import com.att.BabyPredictor.activities.StartScreen;
import com.att.BabyPredictor.data.ATTPrefUtil;
import com.att.BabyPredictor.data.ATT_Constants;

@RunWith(RobolectricTestRunner.class)
public class StoreTest extends AppTest {

	@Test
	public void startScreenFindsNothingBoughtAndKeepsAds() {
		ATTPrefUtil.putToPrefs(RuntimeEnvironment.getApplication(), ATT_Constants.KEY_FIRSTSTART, "1");
		StartScreen start = Robolectric.buildActivity(StartScreen.class).setup().get();

		assertFalse(start.isAdFree());
		assertTrue(BaseActivity.showAds);
		View ads = start.findViewById(R.id.adContainer);
		assertEquals(View.VISIBLE, ads.getVisibility());
		assertEquals(1, ((RelativeLayout) ads).getChildCount());
	}
}
