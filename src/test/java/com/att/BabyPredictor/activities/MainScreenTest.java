/*
 * Robolectric tests of the main screen. The parents' names and thumbprint flags are static fields
 * of BabyPredictorActivity and must be set before the activity is built. The tests check button
 * frames, the missing-item error, the relation question for two male names, the delayed move to
 * the result screen, the option menu and the companion app offer. Result.calc carries the
 * calculation to the result screen, so several tests read it.
 */
package com.att.BabyPredictor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import com.att.BabyPredictor.AppTest;
import com.att.BabyPredictor.NetworkInfoShadow;
import com.att.BabyPredictor.R;
import com.att.BabyPredictor.billing.GoProActivity;
import com.att.BabyPredictor.data.ATT_Constants;
import com.att.BabyPredictor.data.TypeOfRelation;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends AppTest {

	/**
	 * Returns the resource id the view's background was created from; the other screen tests reuse
	 * it, so it is package-visible.
	 */
	static int drawableOf(View v) {
		return shadowOf(v.getBackground()).getCreatedFromResId();
	}

	/**
	 * The activity reads these statics when it is created, so they are set before buildActivity;
	 * both thumbprints count as given.
	 */
	private static BabyPredictorActivity mainScreen(String father, String mother) {
		BabyPredictorActivity.fathername = father;
		BabyPredictorActivity.mothername = mother;
		BabyPredictorActivity.maleFingerPrintSet = true;
		BabyPredictorActivity.femaleFingerPrintSet = true;
		return Robolectric.buildActivity(BabyPredictorActivity.class).setup().get();
	}

	@Test
	public void mainScreenShowsSetItemsAndOpensGoProAndAbout() {
		// Only the father's name and the mother's thumbprint are set, so those two buttons get
		// green frames and the other two keep plain backgrounds.
		BabyPredictorActivity.fathername = "Tom";
		BabyPredictorActivity.femaleFingerPrintSet = true;
		BabyPredictorActivity main = Robolectric.buildActivity(BabyPredictorActivity.class).setup().get();

		assertEquals("Tom", ((Button) main.findViewById(R.id.but_NameMale)).getText().toString());
		assertEquals(R.drawable.button_greenframe_male, drawableOf(main.findViewById(R.id.but_NameMale)));
		assertEquals(R.drawable.button_greenframe_female, drawableOf(main.findViewById(R.id.but_ThumbFemale)));
		assertEquals(R.drawable.button_male, drawableOf(main.findViewById(R.id.but_ThumbMale)));
		assertEquals(R.drawable.button_female, drawableOf(main.findViewById(R.id.but_NameFemale)));

		main.findViewById(R.id.but_goPro).performClick();
		assertEquals(GoProActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		main.findViewById(R.id.but_about).performClick();
		assertEquals(AboutActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void goProIsHiddenWithoutNetwork() {
		// With the shadow reporting no connected network, the screen hides the go-pro button.
		NetworkInfoShadow.offline = true;
		BabyPredictorActivity main = Robolectric.buildActivity(BabyPredictorActivity.class).setup().get();

		assertEquals(View.GONE, main.findViewById(R.id.but_goPro).getVisibility());
	}

	@Test
	public void calculateListsEachMissingItem() {
		BabyPredictorActivity.fathername = "Tom";
		BabyPredictorActivity.femaleFingerPrintSet = true;
		BabyPredictorActivity main = Robolectric.buildActivity(BabyPredictorActivity.class).setup().get();

		main.findViewById(R.id.but_Calc).performClick();

		// The error lists one missing item per line, in order. With the father's name and the
		// mother's thumbprint given, the father's thumbprint and the mother's name remain, and no
		// calculation is stored.
		Dialog error = ShadowDialog.getLatestDialog();
		String missing = ((TextView) error.findViewById(R.id.action_Text)).getText().toString();
		String[] lines = missing.split("\n");
		assertEquals(2, lines.length);
		assertTrue(lines[0].startsWith(main.getString(R.string.thumbprint) + " (" + main.getString(R.string.father) + ")"));
		assertTrue(lines[1].startsWith(main.getString(R.string.name) + " (" + main.getString(R.string.mother) + ")"));
		assertNull(Result.calc);
	}

	@Test
	public void twoMaleNamesAskForTheRelation() {
		// Two male names raise the relation question. The positive answer stores a calculation
		// whose relation is GAY.
		BabyPredictorActivity main = mainScreen("Tom", "Paul");
		main.findViewById(R.id.but_Calc).performClick();

		AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(main.getString(R.string.gayRelation), shadowOf(question).getMessage().toString());
		question.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals(TypeOfRelation.GAY, Result.calc.getRelationType());
		Object first = Result.calc;

		// A second run for the same pair with the negative answer gives HETERO. assertSame shows
		// that Result.calc still holds the same Calculation object, with only its relation
		// changed.
		main = mainScreen("Tom", "Paul");
		main.findViewById(R.id.but_Calc).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertEquals(TypeOfRelation.HETERO, Result.calc.getRelationType());
		assertSame(first, Result.calc);
	}

	@Test
	public void calculationAnimatesThenShowsInterstitialThenResult() throws Exception {
		BabyPredictorActivity main = mainScreen("Tom", "Anna");
		main.findViewById(R.id.but_Calc).performClick();

		// A male and a female name skip the question, so no alert dialog exists and the animator
		// is visible.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals(View.VISIBLE, main.findViewById(R.id.animator).getVisibility());
		// While the animation runs, back is consumed: onKeyUp returns true.
		assertTrue(main.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
		// Robolectric's clock stands still here: count the real 100 ms waits instead
		Intent next = null;
		// Polls at most 150 times at 100 ms each, about 15 s. Requiring at least 30 waits shows
		// the result screen did not start before roughly 3 s had passed.
		int waits = 0;
		while (next == null && waits < 150) {
			Thread.sleep(100);
			waits++;
			idle();
			next = shadowOf(main).getNextStartedActivity();
		}
		assertTrue(waits >= 30);
		assertEquals(Result.class.getName(), next.getComponent().getClassName());
		assertTrue(main.isFinishing());
		// For "Tom" and "Anna" the calculation's id is "tomanna", the father's name first.
		assertEquals("tomanna", Result.calc.getId());
	}

	@Test
	public void menuResetsOpensScreensAndGuardsTheBrowser() {
		BabyPredictorActivity main = mainScreen("Tom", "Anna");

		// Reset clears all four static inputs and redraws the buttons with their default text and
		// backgrounds.
		shadowOf(main).clickMenuItem(R.id.menuMain_Reset);
		assertEquals("", BabyPredictorActivity.fathername);
		assertEquals("", BabyPredictorActivity.mothername);
		assertFalse(BabyPredictorActivity.maleFingerPrintSet || BabyPredictorActivity.femaleFingerPrintSet);
		assertEquals(main.getString(R.string.name), ((Button) main.findViewById(R.id.but_NameMale)).getText().toString());
		assertEquals(R.drawable.button_female, drawableOf(main.findViewById(R.id.but_ThumbFemale)));

		shadowOf(main).clickMenuItem(R.id.menuMain_About);
		assertEquals(AboutActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		shadowOf(main).clickMenuItem(R.id.menuMain_MoreApps);
		assertEquals(App3Apps.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

		// Without premium, the browser menu item starts nothing and shows the premium-needed
		// dialog.
		shadowOf(main).clickMenuItem(R.id.menuMain_BabyBrowser);
		assertNull(shadowOf(main).getNextStartedActivity());
		Dialog error = ShadowDialog.getLatestDialog();
		assertEquals(main.getString(R.string.babyBrowserPremiumNeeded),
				((TextView) error.findViewById(R.id.action_Text)).getText().toString());
	}

	@Test
	public void loveMatchOffersTheAppUntilHiddenForGood() {
		BabyPredictorActivity main = mainScreen("Tom", "Anna");
		View loveMatch = main.findViewById(R.id.but_GoLoveMatch);

		// With the companion app not installed, a click shows an offer dialog whose get button
		// opens the app's store page.
		loveMatch.performClick();
		Dialog offer = ShadowDialog.getLatestDialog();
		offer.findViewById(R.id.getLoveMatch).performClick();
		assertEquals("market://details?id=com.att.lovematch", shadowOf(main).getNextStartedActivity().getDataString());

		loveMatch.performClick();
		// dontShowAgain hides the button at once. A freshly built activity hides it too, so the
		// choice outlives the activity.
		ShadowDialog.getLatestDialog().findViewById(R.id.dontShowAgain).performClick();
		assertEquals(View.GONE, loveMatch.getVisibility());
		main = Robolectric.buildActivity(BabyPredictorActivity.class).setup().get();
		assertEquals(View.GONE, main.findViewById(R.id.but_GoLoveMatch).getVisibility());
	}

	@Test
	public void installedLoveMatchIsLaunchedWithBothNames() {
		// Registers a launcher activity for the companion package in the shadow package manager,
		// so the click starts that app directly instead of showing the offer.
		ComponentName loveMatchApp = new ComponentName("com.att.lovematch", "com.att.lovematch.Main");
		IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
		launcher.addCategory(Intent.CATEGORY_LAUNCHER);
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(loveMatchApp);
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(loveMatchApp, launcher);
		BabyPredictorActivity main = mainScreen("Tom", "Anna");

		main.findViewById(R.id.but_GoLoveMatch).performClick();

		Intent launched = shadowOf(main).getNextStartedActivity();
		assertEquals(loveMatchApp, launched.getComponent());
		// Both names travel as string extras under the shared constant keys.
		assertEquals("Tom", launched.getStringExtra(ATT_Constants.KEY_MALENAME));
		assertEquals("Anna", launched.getStringExtra(ATT_Constants.KEY_FEMALENAME));
		assertNotSame(null, launched);
	}
}
