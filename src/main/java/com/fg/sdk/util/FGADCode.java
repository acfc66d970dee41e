/*
 * Defines eight distinct integer codes, numbered 1 through 8 with no gaps, named after lifecycle
 * stages and game events.
 */
package com.fg.sdk.util;

/***
 * 广告代码
 */
public class FGADCode {

	public final static int onStart = 1;
	public final static int onResume = 2;
	public final static int onPause = 3;
	public final static int onStop = 4;
	public final static int onDestroy = 5;
	public final static int onGameEvent = 6;
	public final static int onGameCreateRole = 7;
	public final static int onGameSelectRole = 8;
	
}
