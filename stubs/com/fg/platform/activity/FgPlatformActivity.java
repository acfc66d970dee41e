/*
 * Stand-in for the platform plugin's screens' shared screen (the maker's sign-in and billing service is not
 * rebuilt here): each screen computes its answer from its extras and the stored records in
 * onCreate, hands it to FGControler.handlerResult where it has a result code, and finishes.
 */
package com.fg.platform.activity;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.fg.sdk.util.FGControler;

public abstract class FgPlatformActivity extends Activity {

    static final String TAG = "FGPlatform";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        answer();
        finish();
    }

    protected abstract void answer();

    protected String extra(String name) {
        return getIntent().getStringExtra(name);
    }

    protected void result(int code, Object answer) {
        FGControler.getInstance().handlerResult(code, JSON.toJSONString(answer));
    }
}
