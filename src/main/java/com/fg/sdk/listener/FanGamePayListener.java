/*
 * Callback for pay results (code 4): a success flag and points.
 */
package com.fg.sdk.listener;

public interface FanGamePayListener {
	void onPayResult(boolean isSuccess, int point);
}
