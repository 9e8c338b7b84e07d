package com.att.BabyPredictor.data;

import android.os.Handler;
import android.os.Message;

import com.att.BabyPredictor.activities.ThumbPrint;

public class ThumbPrintHandler extends Handler {
	private ThumbPrint tb;

	public ThumbPrintHandler(ThumbPrint tb) {
		this.tb = tb;
	}

	public void handleMessage(Message msg) {
		// extract the data from the bundle which got the message
		if (msg.getData().getInt("err") == 1) {
			// an error occurred -> check whether to retry
			tb.checkRetry();

		}
	}

	/**
	 * @return the tb
	 */
	public ThumbPrint getTb() {
		return tb;
	}

	/**
	 * @param tb
	 *            the tb to set
	 */
	public void setTb(ThumbPrint tb) {
		this.tb = tb;
	}
}
