/*
 * Checks GoProActivity's offers and purchase outcomes against IabHelper's static store, which
 * tests fill through putSkuDetails and putPurchase. The inventory query calls its listener before
 * returning, so prices already show after setup, while the purchase flow posts its answer to the
 * main looper, so buy can see the wait screen before idle. Outcomes are read from the latest
 * dialog's action_Text, the static BaseActivity.showAds and button visibility.
 */
package com.att.BabyPredictor.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.att.BabyPredictor.AppTest;
import com.att.BabyPredictor.R;
import com.att.BabyPredictor.activities.BaseActivity;

@RunWith(RobolectricTestRunner.class)
public class GoProTest extends AppTest {

	private static String dialogText() {
		return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.action_Text)).getText().toString();
	}

	private static GoProActivity goPro() {
		return Robolectric.buildActivity(GoProActivity.class).setup().get();
	}

	/** buys with the given button and lets the store answer; the wait screen shows meanwhile */
	private static void buy(GoProActivity goPro, int button) {
		goPro.findViewById(button).performClick();
		assertEquals(View.VISIBLE, goPro.findViewById(R.id.screen_wait).getVisibility());
		assertEquals(View.GONE, goPro.findViewById(R.id.screen_main).getVisibility());
		idle();
		assertEquals(View.VISIBLE, goPro.findViewById(R.id.screen_main).getVisibility());
	}

	@Test
	public void offersShowTheKnownPriceOrTheConnectionError() {
		// Only the ad-free product gets details, so its price shows while the premium offer falls
		// back to the red connection error.
		IabHelper.putSkuDetails(new SkuDetails(InAppBillActivity.SKU_ADFREE, "1,99 €"));
		GoProActivity goPro = goPro();

		TextView adFree = (TextView) goPro.findViewById(R.id.goProTV5);
		assertEquals(goPro.getString(R.string.price) + ": 1,99 €", adFree.getText().toString());
		TextView premium = (TextView) goPro.findViewById(R.id.goProTV9);
		assertEquals(goPro.getString(R.string.errorConnectingGoogleServices), premium.getText().toString());
		assertEquals(Color.RED, premium.getCurrentTextColor());
		assertEquals(goPro.getString(R.string.proFeature1), ((TextView) goPro.findViewById(R.id.goProTV2)).getText().toString());
	}

	@Test
	public void unpaidStoreAnswersWithThePurchasingError() {
		GoProActivity goPro = goPro();
		// With no purchase put, the posted answer is item unavailable, so the text is
		// errorPurchasing plus IabResult's own text, e.g. "IabResult: Item unavailable. (response:
		// 4)".
		buy(goPro, R.id.upgrade_buttonPREMIUM);

		assertTrue(dialogText().startsWith(goPro.getString(R.string.errorPurchasing) + " IabResult: "));
		assertTrue(BaseActivity.showAds);
		assertFalse(goPro.isAdFree());
	}

	@Test
	public void givenPurchaseThanksTurnsAdsOffAndHidesTheOffer() {
		GoProActivity goPro = goPro();
		// The purchase is put after setup, yet the flow still finds it because it looks purchases
		// up only when its posted answer runs.
		IabHelper.putPurchase(new Purchase(InAppBillActivity.SKU_ADFREE, "order-1", 1700000000000L, PublicKeyVS.PAYLOAD));
		buy(goPro, R.id.upgrade_buttonADFREE);

		assertEquals(goPro.getString(R.string.thankYouPurchase), dialogText());
		assertFalse(BaseActivity.showAds);
		assertEquals(View.GONE, goPro.findViewById(R.id.adContainer).getVisibility());
		assertEquals(View.GONE, goPro.findViewById(R.id.upgrade_buttonADFREE).getVisibility());
		assertEquals(View.VISIBLE, goPro.findViewById(R.id.upgrade_buttonPREMIUM).getVisibility());
	}

	@Test
	public void purchaseWithAnotherPayloadIsNotTrusted() {
		GoProActivity goPro = goPro();
		// A payload other than PublicKeyVS.PAYLOAD makes the purchase fail the authenticity check,
		// so ads stay on and the offer stays visible.
		IabHelper.putPurchase(new Purchase(InAppBillActivity.SKU_PREMIUM, "order-2", 1700000000000L, "someone else's"));
		buy(goPro, R.id.upgrade_buttonPREMIUM);

		assertEquals(goPro.getString(R.string.errorAuthenticity), dialogText());
		assertTrue(BaseActivity.showAds);
		assertEquals(View.VISIBLE, goPro.findViewById(R.id.upgrade_buttonPREMIUM).getVisibility());
	}
}
