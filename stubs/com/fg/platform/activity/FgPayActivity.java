/*
 * Stand-in for the platform plugin's pay screen (the maker's sign-in and billing service is not
 * rebuilt here): billing answers unpaid, {"state":false,"point":0}, unless a test's own
 * call to setPaid says otherwise. Answers code 3; the other pay screens extend this one.
 */
package com.fg.platform.activity;

import com.alibaba.fastjson.JSONObject;

public class FgPayActivity extends FgPlatformActivity {

    private static boolean paid;

    public static void setPaid(boolean isPaid) {
        paid = isPaid;
    }

    @Override
    protected void answer() {
        JSONObject answer = new JSONObject();
        answer.put("state", paid);
        answer.put("point", 0);
        result(3, answer);
    }
}
