/*
 * Drives the main screen's two name buttons through the name dialog under Robolectric. Each test
 * first builds BabyPredictorActivity into main, clicks a name button and takes the newest shown
 * dialog as the one it opened, then types into its field and presses OK or cancel. The column
 * helper reads the dialog's recent-names and suggestions columns as button captions, so the tests
 * can check what is remembered, suggested, written to the activity's static name fields and shown
 * on the button.
 */
package com.att.BabyPredictor.activities.nameinput;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import com.att.BabyPredictor.AppTest;
import com.att.BabyPredictor.R;
import com.att.BabyPredictor.activities.BabyPredictorActivity;

@RunWith(RobolectricTestRunner.class)
public class NameDialogTest extends AppTest {

	/**
	 * Null until setUpMain runs, so each test calls that first; open depends on it.
	 */
	private BabyPredictorActivity main;

	/**
	 * Returns whatever dialog was shown most recently, so it relies on the click having shown one.
	 */
	private Dialog open(int nameButton) {
		main.findViewById(nameButton).performClick();
		return ShadowDialog.getLatestDialog();
	}

	/**
	 * The text is set before OK is clicked so the OK handler reads the new name.
	 */
	private static void enter(Dialog dialog, String name) {
		((EditText) dialog.findViewById(R.id.nameinput_edittext)).setText(name);
		dialog.findViewById(R.id.nameinput_ok).performClick();
	}

	/** the captions of the buttons in one column of the dialog: 0 recent names, 1 suggestions */
	private static List<String> column(Dialog dialog, int index) {
		// The container's first child holds the columns side by side: index 0 is recent names, 1
		// is suggestions.
		ViewGroup columns = (ViewGroup) ((ViewGroup) dialog.findViewById(R.id.nameinput_container)).getChildAt(0);
		ViewGroup column = (ViewGroup) columns.getChildAt(index);
		List<String> captions = new ArrayList<String>();
		for (int i = 0; i < column.getChildCount(); i++) {
			View v = column.getChildAt(i);
			// Only Buttons count, so any other view in a column never enters the captions.
			if (v instanceof Button) {
				captions.add(((Button) v).getText().toString());
			}
		}
		return captions;
	}

	private void setUpMain() {
		main = Robolectric.buildActivity(BabyPredictorActivity.class).setup().get();
	}

	@Test
	public void okPutsTheNameOnTheButtonAndAmongRecentNames() {
		setUpMain();
		Dialog dialog = open(R.id.but_NameFemale);
		enter(dialog, "Anna");

		assertFalse(dialog.isShowing());
		assertEquals("Anna", BabyPredictorActivity.mothername);
		assertEquals("Anna", ((Button) main.findViewById(R.id.but_NameFemale)).getText().toString());
		// Reopening shows the stored name already in the field and as the only recent name.
		Dialog next = open(R.id.but_NameFemale);
		assertEquals("Anna", ((EditText) next.findViewById(R.id.nameinput_edittext)).getText().toString());
		assertEquals(List.of("Anna"), column(next, 0));
	}

	@Test
	public void recentNamesKeepTheLastFiveWithoutRepeats() {
		setUpMain();
		// Tom, Ben, Tom, Paul, Max, Leo, Jan gives six distinct names; the repeated Tom keeps its
		// first place rather than becoming newest, so Tom is the oldest of the six and is the one
		// dropped, leaving Ben, Paul, Max, Leo, Jan.
		for (String name : new String[] { "Tom", "Ben", "Tom", "Paul", "Max", "Leo", "Jan" }) {
			enter(open(R.id.but_NameMale), name);
		}

		assertEquals(List.of("Ben", "Paul", "Max", "Leo", "Jan"), column(open(R.id.but_NameMale), 0));
	}

	@Test
	public void twoLettersBringUpToFiveSuggestionsThatFillTheField() {
		setUpMain();
		Dialog dialog = open(R.id.but_NameMale);
		EditText input = (EditText) dialog.findViewById(R.id.nameinput_edittext);

		// One letter brings no suggestions; a second letter brings five, starting with Maarten.
		input.setText("M");
		assertTrue(column(dialog, 1).isEmpty());
		input.setText("Ma");
		List<String> suggestions = column(dialog, 1);
		assertEquals(5, suggestions.size());
		assertEquals("Maarten", suggestions.get(0));

		ViewGroup columns = (ViewGroup) ((ViewGroup) dialog.findViewById(R.id.nameinput_container)).getChildAt(0);
		((ViewGroup) columns.getChildAt(1)).getChildAt(2).performClick();
		assertEquals("Maddox", input.getText().toString());
		assertEquals(5, column(dialog, 1).size());
	}

	@Test
	public void emptyNameIsRefusedAndCancelCloses() {
		setUpMain();
		Dialog dialog = open(R.id.but_NameMale);
		// An empty name keeps the dialog open, shows an alert and leaves fathername empty.
		enter(dialog, "");

		assertTrue(dialog.isShowing());
		assertEquals(main.getString(R.string.didntEnterAnything),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertEquals("", BabyPredictorActivity.fathername);

		// Cancel closes the dialog and the button keeps its default caption.
		dialog.findViewById(R.id.nameinput_cancel).performClick();
		assertFalse(dialog.isShowing());
		assertEquals(main.getString(R.string.name), ((TextView) main.findViewById(R.id.but_NameMale)).getText().toString());
	}
}
