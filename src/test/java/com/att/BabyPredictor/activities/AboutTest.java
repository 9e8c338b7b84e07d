/*
 * Robolectric tests of the about screen and the more-apps screen. Each test builds the activity
 * through setup and clicks its views. It then checks texts, background resource ids and the
 * intents taken from the shadow's queue of started activities. AppTest's reset runs before every
 * test, so static app state starts fresh each time.
 */
package com.att.BabyPredictor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import com.att.BabyPredictor.AppTest;
import com.att.BabyPredictor.R;
import com.att.BabyPredictor.data.Util;
import com.att.aboutscreen.DataPrivacyActivity;

@RunWith(RobolectricTestRunner.class)
public class AboutTest extends AppTest {

	/**
	 * Reads the view's current text as a String; a ClassCastException here means the id no longer
	 * names a TextView.
	 */
	private static String text(AboutActivity about, int id) {
		return ((TextView) about.findViewById(id)).getText().toString();
	}

	@Test
	public void aboutShowsCreditsVersionAndOpensTheLinks() {
		AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();

		assertEquals(R.drawable.kaefer_bg_about, MainScreenTest.drawableOf(about.findViewById(R.id.screen_main)));
		assertEquals(about.getString(R.string.fb_disclaimer), text(about, R.id.about_fb_disclaimer));
		assertTrue(text(about, R.id.creditsIcons).startsWith(about.getString(R.string.iconsFrom) + ":\n"));
		String images = text(about, R.id.creditsImages);
		assertTrue(images.contains("Freepik / http://www.flaticon.com\n") && images.contains("pixelfox / FreeDigitalPhotos.net\n"));
		assertTrue(text(about, R.id.creditsFonts).contains("Penguin Attack Font"));
		// The version line begins with a newline, so the expected text is "\n", then the
		// build-version label, then ": 1.0".
		assertEquals("\n" + about.getString(R.string.buildversion) + ": 1.0", text(about, R.id.about_app_build_version));

		// Each pair holds a view id, written as a decimal string so it fits one String array, and
		// the URI its click must start; the loop parses the id back.
		String[][] links = { { "" + R.id.about_visitWeb, "http://www.exampleapps.example" },
				{ "" + R.id.about_findOnFacebook, "http://www.facebook.com/ExampleApps" },
				{ "" + R.id.about_followTwitter, "http://twitter.com/ExampleApps" },
				{ "" + R.id.about_playStore, "https://play.google.com/store/apps/developer?id=ExampleApps" } };
		for (String[] link : links) {
			about.findViewById(Integer.parseInt(link[0])).performClick();
			// getNextStartedActivity removes the intent it returns, so each pass sees only the
			// activity started by its own click.
			assertEquals(link[1], shadowOf(about).getNextStartedActivity().getDataString());
		}
		about.findViewById(R.id.button_data_privacy).performClick();
		assertEquals(DataPrivacyActivity.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());
		about.findViewById(R.id.about_image_back).performClick();
		assertTrue(about.isFinishing());
	}

	@Test
	public void libraryCallsWorkOnTheAboutLayout() {
		AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();

		// The library calls go through the activity's about field, and each is followed by a check
		// of the one view it changes.
		about.about.dontShowPlayStoreButton();
		assertEquals(View.GONE, about.findViewById(R.id.about_playStore).getVisibility());
		about.about.setImageOnTopWhite();
		assertEquals(R.drawable.logo_panorama_withoutwhitebg,
				shadowOf(((ImageView) about.findViewById(R.id.aboutImage)).getDrawable()).getCreatedFromResId());
		about.about.setFontWhite();
		assertEquals(Color.WHITE, ((TextView) about.findViewById(R.id.creditsFonts)).getCurrentTextColor());
		// With credits A and B and the suffix " (x)", the text becomes the images label, ":\n",
		// then each name plus the suffix on its own line: "…:\nA (x)\nB (x)\n".
		about.about.setImageCredit(Arrays.asList("A", "B"), " (x)");
		assertEquals(about.getString(R.string.imagesFrom) + ":\nA (x)\nB (x)\n", text(about, R.id.creditsImages));
		about.about.setIconCreditWithUrl("<a href=\"http://icons.example\">Icons</a>");
		// The HTML anchor is rendered down to its link text, so only "Icons" remains as plain
		// text.
		assertEquals("Icons", text(about, R.id.creditsIcons));
		Typeface font = Typeface.createFromAsset(about.getAssets(), Util.FONT_PRECIOUS);
		about.about.setHeadingTypeFace(font);
		assertEquals(font, ((TextView) about.findViewById(R.id.aboutTitleView)).getTypeface());
	}

	@Test
	public void moreAppsAsksBeforeOpeningEachAppInTheStore() {
		App3Apps apps = Robolectric.buildActivity(App3Apps.class).setup().get();
		// rows and ids are parallel arrays: row i, once confirmed, must open the store entry whose
		// id ends with ids[i].
		int[] rows = { R.id.ll_pa, R.id.ll_pt, R.id.ll_rsa, R.id.ll_ft, R.id.ll_lm, R.id.ll_og };
		String[] ids = { "personalityAnalyzer", "puppytest", "relationshipAnalyzer", "friendshiptester", "lovematch", "outfitgenerator" };

		for (int i = 0; i < rows.length; i++) {
			apps.findViewById(rows[i]).performClick();
			// A row click only opens a confirmation dialog, and the positive button's handler runs
			// through the main looper, so idle() must run before the started intent is read.
			ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			idle();
			assertEquals("market://details?id=com.att." + ids[i], shadowOf(apps).getNextStartedActivity().getDataString());
		}
		// Clicking a row again checks that the message quotes that app's display name, and that
		// the negative answer starts nothing, so the queue yields null.
		apps.findViewById(R.id.ll_lm).performClick();
		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()
				.contains("\"" + apps.getString(R.string.app_name_lovematch) + "\""));
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertEquals(null, shadowOf(apps).getNextStartedActivity());

		apps.findViewById(R.id.but_goback).performClick();
		assertTrue(apps.isFinishing());
	}
}
