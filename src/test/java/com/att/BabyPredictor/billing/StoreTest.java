/*
 * Tests how purchases known to IabHelper when an activity is set up change screens across the app:
 * the ad container, the go-pro button's label and visibility, the name browser menu entry and the
 * About text. Each test puts its purchase before building the activity that reads the inventory.
 * BaseActivity.showAds is static, so what one activity decides carries to those built after it, as
 * Result after main and About after StartScreen.
 */
package com.att.BabyPredictor.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.att.BabyPredictor.AppTest;
import com.att.BabyPredictor.R;
import com.att.BabyPredictor.activities.AboutActivity;
import com.att.BabyPredictor.activities.BabyBrowserActivity;
import com.att.BabyPredictor.activities.BabyPredictorActivity;
import com.att.BabyPredictor.activities.BaseActivity;
import com.att.BabyPredictor.activities.Result;
import com.att.BabyPredictor.activities.StartScreen;
import com.att.BabyPredictor.data.ATTPrefUtil;
import com.att.BabyPredictor.data.ATT_Constants;
import com.att.BabyPredictor.data.Calculation;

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
		// With nothing bought the container stays visible and holds exactly one child.
		assertEquals(1, ((RelativeLayout) ads).getChildCount());
	}

	/**
	 * The payload matches PublicKeyVS.PAYLOAD so the purchase is accepted, and the order id
	 * "order-" plus the sku is what the About test reads back.
	 */
	private static Purchase bought(String sku) {
		return new Purchase(sku, "order-" + sku, 1700000000000L, PublicKeyVS.PAYLOAD);
	}

	@Test
	public void adFreeAloneTurnsAdsOffAndRelabelsGoProToPremium() {
		IabHelper.putPurchase(bought(InAppBillActivity.SKU_ADFREE));
		BabyPredictorActivity main = Robolectric.buildActivity(BabyPredictorActivity.class).setup().get();

		assertFalse(BaseActivity.showAds);
		assertEquals(View.GONE, main.findViewById(R.id.adContainer).getVisibility());
		assertEquals(main.getString(R.string.goPremiumButton), ((Button) main.findViewById(R.id.but_goPro)).getText().toString());
		// Result reads the static calc during setup, so it must be set before Result is built.
		Result.calc = new Calculation("Tom", "Anna", main);
		Result result = Robolectric.buildActivity(Result.class).setup().get();
		assertEquals(main.getString(R.string.goPremiumButton), ((Button) result.findViewById(R.id.but_goPro)).getText().toString());
		assertEquals(View.GONE, result.findViewById(R.id.adContainer).getVisibility());
	}

	@Test
	public void premiumHidesGoProAndOpensTheNameBrowser() {
		IabHelper.putPurchase(bought(InAppBillActivity.SKU_PREMIUM));
		BabyPredictorActivity main = Robolectric.buildActivity(BabyPredictorActivity.class).setup().get();

		assertFalse(BaseActivity.showAds);
		assertEquals(View.GONE, main.findViewById(R.id.but_goPro).getVisibility());
		// Premium opens the name browser from the main menu.
		shadowOf(main).clickMenuItem(R.id.menuMain_BabyBrowser);
		assertEquals(BabyBrowserActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void aboutScreenShowsWhatWasBought() {
		// Before any purchase the version line reads proVersionInActive.
		AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
		TextView version = (TextView) about.findViewById(R.id.about_appversion);
		assertEquals(about.getString(R.string.proVersionInActive), version.getText().toString());

		IabHelper.putPurchase(bought(InAppBillActivity.SKU_PREMIUM));
		// StartScreen's setup reads the inventory holding the premium purchase; the About screen
		// built afterwards then shows it over lines split at newlines: label at 1, purchase date
		// at 2, order id at 3.
		Robolectric.buildActivity(StartScreen.class).setup();
		about = Robolectric.buildActivity(AboutActivity.class).setup().get();
		String[] lines = ((TextView) about.findViewById(R.id.about_appversion)).getText().toString().split("\n");
		assertEquals(about.getString(R.string.goPremiumButton), lines[1]);
		assertTrue(lines[2].startsWith(about.getString(R.string.purchaseDate) + " "));
		assertEquals(about.getString(R.string.purchaseId) + " order-" + InAppBillActivity.SKU_PREMIUM, lines[3]);
	}
}
