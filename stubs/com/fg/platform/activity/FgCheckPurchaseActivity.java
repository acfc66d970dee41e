/*
 * Stand-in for the platform plugin's check purchase screen (the maker's sign-in and billing service is not
 * rebuilt here): no result code: it logs the extras that it gets and finishes.
 */
package com.fg.platform.activity;

import android.util.Log;

public class FgCheckPurchaseActivity extends FgPlatformActivity {

    @Override
    protected void answer() {
        Log.i(TAG, "check purchase " + getIntent().getExtras());
    }
}
