/*
 * Stand-in for the platform plugin's Alipay pay screen (the maker's sign-in and billing service is not
 * rebuilt here): it bills as FgPayActivity does.
 */
package com.fg.platform.activity;

public class FgAlipayActivity extends FgPayActivity {
}
