package com.fg.sdk.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * A tip dialog with a message and one button; the button closes the tip, then calls its listener.
 */
public class FGTip {

	public interface SingleListener {
		void onPositive();
	}

	private AlertDialog.Builder builder;

	public FGTip(Context context) {
		// Not cancelable, so back or an outside tap can't dismiss it; the button is the only way
		// out.
		builder = new AlertDialog.Builder(context).setCancelable(false);
	}

	public FGTip setMessage(String msg) {
		builder.setMessage(msg);
		return this;
	}

	/**
	 * A null listener leaves the button to close the tip only.
	 */
	public FGTip setOnSingleListener(String text, final SingleListener listener) {
		// The dialog closes itself after the click, so the listener needs no dismiss call.
		builder.setPositiveButton(text, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (listener != null) {
					listener.onPositive();
				}
			}
		});
		return this;
	}

	public void show() {
		// Each call builds and shows a new dialog.
		builder.show();
	}
}
