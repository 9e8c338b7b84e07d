/*
 * Robolectric tests of the result screen. Each test builds a Calculation for Tom and Anna, stores
 * it in Result.calc together with the parent names, then builds Result. Children are drawn at
 * random, so expected texts and pictures come from what the calculation reports. Share buttons
 * appear after delays, so tests advance the main looper's clock. Whether the rating dialog shows
 * depends on how many results were built earlier in the same test.
 */
package com.att.BabyPredictor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.att.BabyPredictor.AppTest;
import com.att.BabyPredictor.R;
import com.att.BabyPredictor.billing.GoProActivity;
import com.att.BabyPredictor.data.Calculation;
import com.att.BabyPredictor.data.Child;
import com.att.BabyPredictor.data.Gender;
import com.att.BabyPredictor.data.RatingDialog;
import com.att.BabyPredictor.data.TypeOfRelation;
import com.facebook.widget.WebDialog;

@RunWith(RobolectricTestRunner.class)
public class ResultTest extends AppTest {

	/** a calculation for Tom and Anna with the given number of children */
	private static Calculation calculation(int children) {
		// The number of children is random. For one child, new calculations are drawn until one
		// has exactly one child; twins and triplets are forced afterwards, and other values keep
		// whatever was drawn. The StartScreen, built without setup, only serves as a Context.
		Calculation calc;
		do {
			calc = new Calculation("Tom", "Anna", Robolectric.buildActivity(StartScreen.class).get());
		} while (children == 1 && calc.getChildren().length != 1);
		if (children == 2) {
			calc.forceTwins();
		} else if (children == 3) {
			calc.forceTriplets();
		}
		return calc;
	}

	/**
	 * Sets the statics Result reads when it is created; passing null tests the fallback for a
	 * missing calculation.
	 */
	private static Result result(Calculation calc) {
		BabyPredictorActivity.fathername = "Tom";
		BabyPredictorActivity.mothername = "Anna";
		Result.calc = calc;
		return Robolectric.buildActivity(Result.class).setup().get();
	}

	private static String text(Result result, int id) {
		return ((TextView) result.findViewById(id)).getText().toString();
	}

	/** the share buttons shown after the given time */
	private static List<ImageButton> shareButtons(Result result, int millis) {
		// Advances the main looper's clock by millis and runs what falls due, then collects the
		// ImageButtons that are direct children of the screen layout, in child order. Calls add
		// up: 1000 then 600 ms means 1600 ms in all.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
		RelativeLayout screen = (RelativeLayout) result.findViewById(R.id.screen_main);
		List<ImageButton> buttons = new ArrayList<ImageButton>();
		for (int i = 0; i < screen.getChildCount(); i++) {
			if (screen.getChildAt(i) instanceof ImageButton) {
				buttons.add((ImageButton) screen.getChildAt(i));
			}
		}
		return buttons;
	}

	/**
	 * Adds the package to the shadow package manager, so the screen's installed-app check finds
	 * it.
	 */
	private static void install(String packageName) {
		PackageInfo app = new PackageInfo();
		app.packageName = packageName;
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
	}

	@Test
	@Config(qualifiers = "de-rDE")
	public void oneChildIsShownWithNameWeightInGramsAndPicture() {
		Calculation calc = calculation(1);
		Child child = calc.getChildren()[0];
		Result result = result(calc);
		// The expected greeting and heading follow the drawn gender.
		boolean boy = child.getGender() == Gender.MALE;

		assertEquals(result.getString(R.string.Result) + " Tom + Anna", text(result, R.id.titleView));
		assertEquals(result.getString(boy ? R.string.grats_boy : R.string.grats_girl), text(result, R.id.moreThanOneChild));
		assertTrue(text(result, R.id.childHeading).startsWith(result.getString(boy ? R.string.youShouldNameHim : R.string.youShouldNameHer)));
		assertTrue(text(result, R.id.childName1).matches("(?s)  " + child.getName() + "\n  .*: \\d+ g"));
		View picture = result.findViewById(R.id.iv_baby);
		assertEquals(View.VISIBLE, picture.getVisibility());
		assertEquals(child.getPicture(), shadowOf(((android.widget.ImageView) picture).getDrawable()).getCreatedFromResId());
	}

	@Test
	@Config(qualifiers = "en-rUS")
	public void weightIsInPoundsInTheUsAndGayCouplesGetTheSurrogateTitle() {
		Calculation calc = calculation(1);
		calc.setRelationType(TypeOfRelation.GAY);
		Result result = result(calc);

		// The US locale switches the weight to pounds. With the GAY relation, the title uses the
		// surrogate string in place of Result.
		assertTrue(text(result, R.id.childName1).endsWith(" lbs"));
		assertEquals(result.getString(R.string.choseSurrogateMother) + " Tom + Anna", text(result, R.id.titleView));
	}

	@Test
	public void twinsAndTripletsShowEachChildAndTheCount() {
		Calculation twins = calculation(2);
		Result result = result(twins);

		// For twins, the count text is the twins greeting, a newline, then the calculation's boys
		// and girls summary. The third name is hidden and the background is twins_bg.
		assertEquals(result.getString(R.string.grats_twins) + "\n" + twins.getChildrenTypes(), text(result, R.id.moreThanOneChild));
		assertTrue(text(result, R.id.childName2).contains(twins.getChildren()[1].getName()));
		assertEquals(View.GONE, result.findViewById(R.id.childName3).getVisibility());
		assertEquals(R.drawable.twins_bg, MainScreenTest.drawableOf(result.findViewById(R.id.screen_main)));

		Calculation triplets = calculation(3);
		result = result(triplets);
		assertTrue(text(result, R.id.moreThanOneChild).startsWith(result.getString(R.string.grats_triplets)));
		assertTrue(text(result, R.id.childName3).contains(triplets.getChildren()[2].getName()));
	}

	@Test
	public void childrenSummaryCountsBoysAndGirls() {
		Calculation calc = calculation(3);
		int boys = 0;
		for (Child c : calc.getChildren()) {
			boys += c.getGender() == Gender.MALE ? 1 : 0;
		}
		// Boys are listed before girls and singular forms are used for one: two boys gives "2
		// boys, 1 girl".
		String expected = boys == 3 ? "3 boys" : boys == 2 ? "2 boys, 1 girl" : boys == 1 ? "1 boy, 2 girls" : "3 girls";

		assertEquals(expected, calc.getChildrenTypes());
	}

	@Test
	public void backAndLinksLeadToTheirScreens() {
		Result result = result(calculation(1));

		result.findViewById(R.id.otherapps).performClick();
		assertEquals(App3Apps.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
		result.findViewById(R.id.but_goPro).performClick();
		assertEquals(GoProActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
		result.findViewById(R.id.but_babynameBrowser).performClick();
		// Without premium, the name browser starts nothing and shows the premium-needed dialog
		// instead.
		assertNull(shadowOf(result).getNextStartedActivity());
		assertEquals(result.getString(R.string.babyBrowserPremiumNeeded),
				((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.action_Text)).getText().toString());

		// Back finishes the result screen and starts the main screen again.
		result.findViewById(R.id.image_result_back).performClick();
		assertTrue(result.isFinishing());
		assertEquals(BabyPredictorActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void withoutACalculationItGoesBackToTheMainScreen() {
		// With no calculation, the screen finishes at once, reopens the main screen and shows the
		// notActualAnymore toast.
		Result result = result(null);

		assertTrue(result.isFinishing());
		assertEquals(BabyPredictorActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
		assertEquals(result.getString(R.string.notActualAnymore), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void onlyFacebookIsOfferedWhenNoOtherAppIsInstalled() {
		Result result = result(calculation(1));

		// The clock adds up across calls: nothing at 1000 ms, one button at 1600 ms and still one
		// at 4600 ms when no share app is installed.
		assertEquals(0, shareButtons(result, 1000).size());
		assertEquals(1, shareButtons(result, 600).size());
		assertEquals(1, shareButtons(result, 3000).size());
	}

	@Test
	public void twitterAndWhatsappAppearStackedAndShareTheResult() {
		install("com.twitter.android");
		install("com.whatsapp");
		Result result = result(calculation(1));

		// With both apps installed, there are two buttons at 2600 ms and three at 3600 ms. Their
		// top margins stack them one below the other without overlap, in the order Facebook, then
		// the two installed apps.
		List<ImageButton> buttons = shareButtons(result, 2600);
		assertEquals(2, buttons.size());
		buttons = shareButtons(result, 1000);
		assertEquals(3, buttons.size());
		int facebookTop = ((RelativeLayout.LayoutParams) buttons.get(0).getLayoutParams()).topMargin;
		int twitterTop = ((RelativeLayout.LayoutParams) buttons.get(1).getLayoutParams()).topMargin;
		int whatsappTop = ((RelativeLayout.LayoutParams) buttons.get(2).getLayoutParams()).topMargin;
		assertTrue(facebookTop + buttons.get(0).getHeight() <= twitterTop);
		assertTrue(twitterTop + buttons.get(1).getHeight() <= whatsappTop);

		// The started intent wraps the actual share intent under EXTRA_INTENT. The test checks
		// that share intent's package and the start of its text.
		buttons.get(1).performClick();
		Intent tweet = shadowOf(result).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("com.twitter.android", tweet.getPackage());
		assertTrue(tweet.getStringExtra(Intent.EXTRA_TEXT).startsWith("@AppTimesThree presents #BabyPredictor:\nTom + Anna"));
		buttons.get(2).performClick();
		Intent message = shadowOf(result).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("com.whatsapp", message.getPackage());
		assertTrue(message.getStringExtra(Intent.EXTRA_TEXT).startsWith(result.getString(R.string.fb_presents) + ":\nTom + Anna"));
		assertTrue(message.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.att.BabyPredictor"));
	}

	@Test
	public void facebookShareCopiesTheResultThenPostsToTheWall() {
		Result result = result(calculation(1));
		// By 1600 ms the first button exists. Clicking it copies the result text to the clipboard
		// and shows a note, whose negative button opens the Facebook feed WebDialog.
		shareButtons(result, 1600).get(0).performClick();

		ClipboardManager clipboard = (ClipboardManager) result.getSystemService(Context.CLIPBOARD_SERVICE);
		assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().startsWith("Tom + Anna"));
		Dialog copied = ShadowDialog.getLatestDialog();
		assertEquals(result.getString(R.string.fb_clipboard), ((TextView) copied.findViewById(R.id.action_Text)).getText().toString());
		copied.findViewById(R.id.npButNegative).performClick();
		WebDialog feed = (WebDialog) ShadowDialog.getLatestDialog();
		assertTrue(feed.isShowing());

		// The feed's buttons are found by caption in its view tree; Post leads to the
		// posted-to-wall message.
		clickButton(feed, "Post");
		Dialog posted = ShadowDialog.getLatestDialog();
		assertEquals(result.getString(R.string.fb_message_posted_to_your_facebook_wall),
				((TextView) posted.findViewById(R.id.action_Text)).getText().toString());
	}

	@Test
	public void cancelledFacebookPostShowsNothing() {
		Result result = result(calculation(1));
		shareButtons(result, 1600).get(0).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.npButNegative).performClick();
		WebDialog feed = (WebDialog) ShadowDialog.getLatestDialog();

		clickButton(feed, "Cancel");
		assertFalse(feed.isShowing());
		// Cancel closes the feed and opens no further dialog, so the latest dialog is still the
		// feed.
		assertEquals(feed, ShadowDialog.getLatestDialog());
	}

	/**
	 * Collects the views whose text contains the caption and clicks the first; get(0) throws when
	 * none is found.
	 */
	private static void clickButton(Dialog dialog, String caption) {
		ArrayList<View> found = new ArrayList<View>();
		dialog.getWindow().getDecorView().findViewsWithText(found, caption, View.FIND_VIEWS_WITH_TEXT);
		found.get(0).performClick();
	}

	/**
	 * Builds results minus one results, clears the recorded dialogs, then builds one more so that
	 * only its dialogs are seen. Returns the latest dialog if it is a RatingDialog, else null.
	 */
	private static RatingDialog ratingAfterResults(int results) {
		for (int i = 1; i < results; i++) {
			result(calculation(1));
		}
		ShadowDialog.reset();
		result(calculation(1));
		Dialog latest = ShadowDialog.getLatestDialog();
		return latest instanceof RatingDialog ? (RatingDialog) latest : null;
	}

	@Test
	public void ratingIsAskedFromTheThirdResultUntilDone() {
		// Results one and two ask nothing and the third asks. Dismiss closes the dialog, the
		// fourth asks again, and OK opens the store page, yet the fifth still asks. After the
		// already-done button, the sixth result asks nothing.
		assertNull(ratingAfterResults(2));
		RatingDialog rating = ratingAfterResults(1);
		assertTrue(rating.isShowing());

		rating.findViewById(R.id.ratingDialog_Dismiss).performClick();
		assertFalse(rating.isShowing());
		rating = ratingAfterResults(1);
		rating.findViewById(R.id.ratingDialog_OK).performClick();
		// The intent is read from the application's shadow, so the store page was started through
		// the application context.
		Intent market = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals("market://details?id=com.att.BabyPredictor", market.getDataString());

		rating = ratingAfterResults(1);
		rating.findViewById(R.id.ratingDialog_AlrdyDone).performClick();
		assertNull(ratingAfterResults(1));
	}

	@Test
	public void dontShowAgainStopsTheRating() {
		// Ticking the checkbox before OK stops the dialog on the next result.
		RatingDialog rating = ratingAfterResults(3);
		rating.findViewById(R.id.ratingDialog_Checkbox).performClick();
		rating.findViewById(R.id.ratingDialog_OK).performClick();

		assertNull(ratingAfterResults(1));
	}
}
