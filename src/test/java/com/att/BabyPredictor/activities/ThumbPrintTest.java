package com.att.BabyPredictor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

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

	/**
	 * holds the thumb on the scanner and runs the main thread's tasks one at a time, waiting in real
	 * time while none is due and the scan thread runs, until the state text reads text or the bar
	 * has taken more than most steps; @return the bar's steps
	 */
	private static int holdUntil(ThumbPrint scan, String text, int most) throws InterruptedException {
		TextView state = (TextView) scan.findViewById(R.id.stateTP);
		View bar = scan.findViewById(R.id.scanner);
		Set<Thread> before = Thread.getAllStackTraces().keySet();
		touch(scan.findViewById(R.id.scannerbg), MotionEvent.ACTION_DOWN);
		Set<Thread> started = new HashSet<Thread>(Thread.getAllStackTraces().keySet());
		started.removeAll(before);
		Animation last = null;
		int steps = 0;
		while (!text.equals(state.getText().toString()) && steps <= most) {
			// read first: once the scan thread has ended, all that it posted is queued
			boolean scanning = false;
			for (Thread thread : started) {
				scanning |= thread.isAlive();
			}
			if (shadowOf(Looper.getMainLooper()).isIdle()) {
				assertTrue("the scan thread stopped", scanning);
				Thread.sleep(20);
			}
			shadowOf(Looper.getMainLooper()).runOneTask();
			if (bar.getAnimation() != null && bar.getAnimation() != last) {
				last = bar.getAnimation();
				steps++;
			}
		}
		return steps;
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

		// the bar moves 50 px a step until it passes the scanner's height less 49 px
		int steps = (int) Math.ceil((scanner.getHeight() - 49) / 50.0);
		long start = System.nanoTime();
		int taken = holdUntil(scan, scan.getString(R.string.success), steps);

		assertTrue(steps > 1);
		assertEquals(steps, taken);
		assertEquals(scan.getString(R.string.success), ((TextView) scan.findViewById(R.id.stateTP)).getText().toString());
		// the scan thread sleeps half a second after each step
		assertTrue(System.nanoTime() - start >= steps * 500_000_000L);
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
