package com.att.BabyPredictor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.att.BabyPredictor.AppTest;
import com.att.BabyPredictor.R;
import com.att.BabyPredictor.data.Gender;

@RunWith(RobolectricTestRunner.class)
public class ThumbPrintTest extends AppTest {

	private static void touch(View v, int action) {
		long now = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10, 10, 0));
	}

	/** waits in real time, 100 ms at a time, until the state text reads text; @return the waits */
	private static int waitFor(ThumbPrint scan, String text) throws InterruptedException {
		TextView state = (TextView) scan.findViewById(R.id.stateTP);
		int waits = 0;
		while (!text.equals(state.getText().toString()) && waits < 100) {
			Thread.sleep(100);
			waits++;
			idle();
		}
		return waits;
	}

	/** the scan screen for that parent, laid out */
	private static ThumbPrint scanScreen(Gender parent) {
		ThumbPrint.gender = parent;
		ThumbPrint scan = Robolectric.buildActivity(ThumbPrint.class).setup().get();
		idle();
		return scan;
	}

	@Test
	public void holdingTheThumbScansStepByStepToAThumbprint() throws Exception {
		ThumbPrint scan = scanScreen(Gender.FEMALE);
		View scanner = scan.findViewById(R.id.scannerbg);

		touch(scanner, MotionEvent.ACTION_DOWN);
		int waits = waitFor(scan, scan.getString(R.string.success));

		assertTrue("a scan takes several half-second steps, not " + waits, waits >= 30 && waits < 100);
		assertTrue(BabyPredictorActivity.femaleFingerPrintSet);
		assertFalse(BabyPredictorActivity.maleFingerPrintSet);
		assertEquals(View.GONE, scan.findViewById(R.id.scanner).getVisibility());
		int thumb = shadowOf(((ImageView) scanner).getDrawable()).getCreatedFromResId();
		assertTrue(thumb >= R.drawable.tb1 && thumb <= R.drawable.tb8);
		touch(scanner, MotionEvent.ACTION_UP);
		assertEquals(View.VISIBLE, scan.findViewById(R.id.but_GoBack).getVisibility());
		scan.findViewById(R.id.but_GoBack).performClick();
		assertTrue(scan.isFinishing());
	}

	@Test
	public void liftingEarlyShowsTheErrorAndRetryRestarts() throws Exception {
		ThumbPrint scan = scanScreen(Gender.MALE);
		View scanner = scan.findViewById(R.id.scannerbg);

		touch(scanner, MotionEvent.ACTION_DOWN);
		Thread.sleep(1200);
		idle();
		touch(scanner, MotionEvent.ACTION_UP);

		assertEquals(scan.getString(R.string.error), ((TextView) scan.findViewById(R.id.stateTP)).getText().toString());
		assertEquals(View.VISIBLE, scan.findViewById(R.id.but_Retry).getVisibility());
		assertFalse(BabyPredictorActivity.maleFingerPrintSet);
		scan.findViewById(R.id.but_Retry).performClick();
		Intent again = shadowOf(scan).getNextStartedActivity();
		assertEquals(ThumbPrint.class.getName(), again.getComponent().getClassName());
		assertTrue(scan.isFinishing());
	}
}
