package com.att.BabyPredictor.data;

import android.os.Handler;
import android.os.Message;

import com.att.BabyPredictor.activities.BabyPredictorActivity;

public class RdyHandler extends Handler {
	BabyPredictorActivity bp;

	public RdyHandler(BabyPredictorActivity bp) {
		this.bp = bp;
	}

	public void handleMessage(Message msg) {
		// extract the data from the bundle which got the message
		if (msg.getData().getInt("rdy") == 1) {
			// calculation is done -> show result
			bp.changeToResult();
		}
	}
}
