package com.att.BabyPredictor.data;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;

/**
 * handles all animations
 */

public class Att_Animation {
	public enum AnimTypes {
		TRANSLATE, INFINITE_ROTATION
	}

	/** translates the view from one anchor to another anchor */
	public static void startTranslateAnimation(View v, float from_x,
			float to_x, float from_y, float to_y, int duration_ms) {
		TranslateAnimation tla = new TranslateAnimation(from_x, to_x, from_y,
				to_y);
		tla.setDuration(duration_ms);
		tla.setFillAfter(true);
		v.startAnimation(tla);
	}

	/** rotates the view for duration_ms with pivot point the center of the view */
	public static void startRotateAnimation(View v, int duration_ms) {
		RotateAnimation ra = new RotateAnimation(0, 360,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		ra.setDuration(duration_ms);
		ra.setRepeatCount(Animation.INFINITE);
		ra.setFillAfter(true);
		v.startAnimation(ra);

	}

	/** change the alpha channel of the view from from_alpha to to_alpha for duration_ms */
	public static void startAlphaAnimation(View v, int duration_ms,
			float from_alpha, float to_alpha) {
		AlphaAnimation aa = new AlphaAnimation(from_alpha, to_alpha);
		aa.setDuration(duration_ms);
		aa.setFillAfter(true);
		v.startAnimation(aa);
	}
}
