/*
 * Callback that hears the promotion code as one string.
 */
package com.fg.sdk.listener;

public interface FacebookGetPromotionDetailsCodeListener {
	void onResult(String promotionCode);
}
