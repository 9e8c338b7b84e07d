/*
 * Stand-in for the Facebook SDK's (version 3) feed dialog, WebDialog, which posts to Facebook's
 * servers. It shows the name, caption, description and link it is given, with a button that posts
 * (completes with a Bundle holding a new post_id) and one that cancels (completes with
 * FacebookOperationCanceledException).
 */
package com.facebook.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.FacebookOperationCanceledException;
import com.facebook.Session;

import java.util.UUID;

public class WebDialog extends Dialog {

	private static final String[] SHOWN = { "name", "caption", "description", "link" };

	public interface OnCompleteListener {
		void onComplete(Bundle values, com.facebook.FacebookException error);
	}

	private WebDialog(Context context, Bundle params, final OnCompleteListener listener) {
		super(context);
		setTitle("Facebook");
		LinearLayout content = new LinearLayout(context);
		content.setOrientation(LinearLayout.VERTICAL);
		for (String key : SHOWN) {
			TextView text = new TextView(context);
			text.setText(params.getString(key));
			content.addView(text);
		}
		Button post = new Button(context);
		post.setText("Post");
		post.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Bundle values = new Bundle();
				values.putString("post_id", UUID.randomUUID().toString());
				dismiss();
				listener.onComplete(values, null);
			}
		});
		content.addView(post);
		Button cancel = new Button(context);
		cancel.setText("Cancel");
		cancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dismiss();
				listener.onComplete(null, new FacebookOperationCanceledException("cancelled"));
			}
		});
		content.addView(cancel);
		setContentView(content);
	}

	public static class FeedDialogBuilder {
		private final Context context;
		private final Bundle params;
		private OnCompleteListener listener;

		public FeedDialogBuilder(Context context, Session session, Bundle params) {
			this.context = context;
			this.params = params;
		}

		public FeedDialogBuilder setOnCompleteListener(OnCompleteListener listener) {
			this.listener = listener;
			return this;
		}

		public WebDialog build() {
			return new WebDialog(context, params, listener);
		}
	}
}
