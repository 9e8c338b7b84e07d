/*
 * Robolectric tests of the start screen and its data-privacy question. The launch intent derived
 * from the manifest must lead to StartScreen, whose start button opens the main screen. An alert
 * dialog asks for consent on start. Agreeing stores KEY_FIRSTSTART as "1" and adds a banner to the
 * ad container. Choosing to view the statement leaves the key unset, so the question comes back on
 * resume.
 */
package com.att.BabyPredictor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import com.att.BabyPredictor.AppTest;
import com.att.BabyPredictor.R;
import com.att.BabyPredictor.data.ATTPrefUtil;
import com.att.BabyPredictor.data.ATT_Constants;
import com.att.aboutscreen.DataPrivacyActivity;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest extends AppTest {

	/**
	 * Assumes the privacy question is the latest dialog recorded.
	 */
	private AlertDialog privacyDialog() {
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	@Test
	public void launcherStartsAndOpensMainScreen() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// The activity is built from the launch intent the package manager derives from the
		// manifest, so a change of launcher activity fails the instanceof check.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity start = Robolectric.buildActivity(launcher, launch).setup().get();
		assertTrue(start instanceof StartScreen);
		assertEquals(start.getString(R.string.app_name), ((TextView) start.findViewById(R.id.title_start)).getText().toString());
		assertNotNull(((TextView) start.findViewById(R.id.explanation)).getTypeface());

		// The start button opens the main screen and finishes the start screen.
		start.findViewById(R.id.StartApp).performClick();

		Intent next = shadowOf(start).getNextStartedActivity();
		assertEquals(BabyPredictorActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(start.isFinishing());
	}

	@Test
	public void menuOpensAboutAndMoreApps() {
		StartScreen start = Robolectric.buildActivity(StartScreen.class).setup().get();

		shadowOf(start).clickMenuItem(R.id.menuMain_About);
		assertEquals(AboutActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
		shadowOf(start).clickMenuItem(R.id.menuMain_MoreApps);
		assertEquals(App3Apps.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void agreeingStoresConsentAndStartsBanner() {
		ActivityController<StartScreen> controller = Robolectric.buildActivity(StartScreen.class).setup();
		StartScreen start = controller.get();
		RelativeLayout ads = (RelativeLayout) start.findViewById(R.id.adContainer);
		// The ad container stays empty until consent is given.
		assertEquals(0, ads.getChildCount());

		privacyDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The button's handler runs through the main looper, so idle() must come before the
		// preference and the banner are checked.
		idle();

		assertEquals("1", ATTPrefUtil.getStringPref(start, ATT_Constants.KEY_FIRSTSTART));
		assertEquals(1, ads.getChildCount());
		// After the recorded dialogs are cleared, a pause and resume show none, because the stored
		// key marks consent as given.
		ShadowDialog.reset();
		controller.pause().resume();
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void showOpensPrivacyStatementAndAsksAgainOnReturn() {
		ActivityController<StartScreen> controller = Robolectric.buildActivity(StartScreen.class).setup();
		StartScreen start = controller.get();

		// The neutral button opens the privacy statement, stores nothing, and on resume the
		// question is shown again.
		privacyDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		idle();

		Intent shown = shadowOf(start).getNextStartedActivity();
		assertEquals(DataPrivacyActivity.class.getName(), shown.getComponent().getClassName());
		assertNull(ATTPrefUtil.getStringPref(start, ATT_Constants.KEY_FIRSTSTART));
		ShadowDialog.reset();
		controller.pause().resume();
		assertTrue(privacyDialog().isShowing());
	}

	@Test
	public void privacyScreenShowsTheStatement() {
		// The screen only sets its layout, so the test checks that the layout's texts are the
		// statement strings.
		DataPrivacyActivity privacy = Robolectric.buildActivity(DataPrivacyActivity.class).setup().get();

		TextView first = (TextView) privacy.findViewById(R.id.disclaimerDataPrivacy);
		assertEquals(privacy.getString(R.string.dp_disclaimer), first.getText().toString());
		assertEquals(privacy.getString(R.string.dp_disclaimer4),
				((TextView) privacy.findViewById(R.id.disclaimerDataPrivacy4)).getText().toString());
	}
}
