package com.att.BabyPredictor;

import java.lang.reflect.Field;

import org.junit.Before;

import android.os.Looper;

import com.att.BabyPredictor.activities.BabyPredictorActivity;
import com.att.BabyPredictor.activities.BaseActivity;
import com.att.BabyPredictor.activities.Result;
import com.att.BabyPredictor.billing.IabHelper;
import com.att.BabyPredictor.billing.InAppBillActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the screen tests: the app keeps its state in static fields, which outlive one test, so
 * each test starts from a freshly installed app.
 */
public abstract class AppTest {

	@Before
	public void freshApp() throws Exception {
		for (String name : new String[] { "isAdfree", "isPremium", "purchaseTimeAdfree", "purchaseIdAdfree",
				"purchaseTimePremium", "purchaseIdPremium", "priceAdfree", "pricePremium" }) {
			Field f = InAppBillActivity.class.getDeclaredField(name);
			f.setAccessible(true);
			f.set(null, null);
		}
		BaseActivity.showAds = true;
		IabHelper.clearStore();
		BabyPredictorActivity.fathername = "";
		BabyPredictorActivity.mothername = "";
		BabyPredictorActivity.maleFingerPrintSet = false;
		BabyPredictorActivity.femaleFingerPrintSet = false;
		BabyPredictorActivity.calc = null;
		Result.calc = null;
		NetworkInfoShadow.offline = false;
	}

	/** runs what the main thread has queued, such as a dialog button's click */
	protected static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}
