/*
 * Robolectric tests of the baby name browser. The shown list is a single TextView inside
 * ll_namesContainer, and the tests read it after switching between the boy and girl lists and
 * after typing into the filter field.
 */
package com.att.BabyPredictor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.att.BabyPredictor.AppTest;
import com.att.BabyPredictor.R;

@RunWith(RobolectricTestRunner.class)
public class BabyBrowserTest extends AppTest {

	private BabyBrowserActivity browser;

	/**
	 * Fails unless the container holds exactly one child, then returns that child's text, in which
	 * names are separated by runs of spaces.
	 */
	private String names() {
		LinearLayout list = (LinearLayout) browser.findViewById(R.id.ll_namesContainer);
		assertEquals(1, list.getChildCount());
		return ((TextView) list.getChildAt(0)).getText().toString();
	}

	/**
	 * setText notifies the field's text watchers, so the list is updated without any further call.
	 */
	private void filter(String text) {
		((EditText) browser.findViewById(R.id.edit_filter)).setText(text);
	}

	@Test
	public void boyAndGirlButtonsSwitchListsAndFrames() {
		browser = Robolectric.buildActivity(BabyBrowserActivity.class).setup().get();
		assertTrue(names().startsWith("Aaron       Achim"));

		browser.findViewById(R.id.but_girlNames).performClick();
		assertTrue(names().startsWith("Aaliyah       Abbie"));
		assertEquals(R.drawable.button_greenframe_female, MainScreenTest.drawableOf(browser.findViewById(R.id.but_girlNames)));
		assertEquals(R.drawable.button_male, MainScreenTest.drawableOf(browser.findViewById(R.id.but_boyNames)));
		browser.findViewById(R.id.but_boyNames).performClick();
		assertTrue(names().startsWith("Aaron"));
		assertEquals(R.drawable.button_greenframe_male, MainScreenTest.drawableOf(browser.findViewById(R.id.but_boyNames)));
	}

	@Test
	public void filterFromThreeCharactersKeepsNamesContainingIt() {
		browser = Robolectric.buildActivity(BabyBrowserActivity.class).setup().get();
		String all = names();

		// Two characters leave the full list in place, while three start filtering.
		filter("An");
		assertEquals(all, names());
		filter("And");
		assertTrue(names().startsWith("Andre       André       Andrea"));
		assertFalse(names().contains("Alexander"));
		// The match is case-sensitive and may sit anywhere in a name: "And" drops Alexander, while
		// "and" keeps Alexander and drops Andreas.
		filter("and");
		assertTrue(names().contains("Alexander") && !names().contains("Andreas"));
		// When no name matches, the only text shown is the nothingFound string.
		filter("Xyz");
		assertEquals(browser.getString(R.string.nothingFound), names());

		// The delete image empties the field, and the full list comes back.
		browser.findViewById(R.id.image_filterDelete).performClick();
		assertEquals("", ((EditText) browser.findViewById(R.id.edit_filter)).getText().toString());
		assertEquals(all, names());
	}
}
