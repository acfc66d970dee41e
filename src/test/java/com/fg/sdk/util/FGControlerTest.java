/*
 * Feeds FGControler.handlerResult a series of result codes and JSON payloads and records every
 * listener call in order. This pins down which listener each code reaches and which codes reach
 * none.
 */
package com.fg.sdk.util;

import static org.junit.Assert.assertEquals;

import com.fg.sdk.dto.Server;
import com.fg.sdk.listener.FanGameCheckServerControlByGameListener;
import com.fg.sdk.listener.FanGameCheckServerListener;
import com.fg.sdk.listener.FanGamePayListener;

import org.cocos2dx.lua.AppTest;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FGControlerTest extends AppTest {

	private final List<Object> heard = new ArrayList<Object>();

	@Test
	public void handlerResultRules() {
		FGControler controler = FGControler.getInstance();
		// The listeners sit on the singleton, which AppTest clears before each test.
		controler.setFanGameCheckServerListener(new FanGameCheckServerListener() {
			public void onCheckServer(boolean state) {
				heard.add("plain " + state);
			}
		});
		controler.setFanGameCheckServerControByGameListener(new FanGameCheckServerControlByGameListener() {
			public void onCheckServerSuccess(Server server) {
				heard.add("game " + server.getServerCode());
			}

			public void onCheckServerFail(String failMsg) {
				heard.add("game fail " + failMsg);
			}
		});
		controler.setFanGamePayListener(new FanGamePayListener() {
			public void onPayResult(boolean isSuccess, int point) {
				heard.add("pay " + isSuccess + " " + point);
			}
		});

		// The key's presence picks the game's listener, whatever its value.
		controler.handlerResult(8, "{\"isControByGame\":false,\"isSuccess\":true,\"server\":\"{\\\"serverCode\\\":\\\"9\\\"}\"}");
		// Without the isControByGame key, code 8 goes to the plain check-server listener with its
		// state value.
		controler.handlerResult(8, "{\"state\":true}");
		// Code 3 reaches none of the three listeners set here, so it adds nothing.
		controler.handlerResult(3, "{\"state\":true}");
		// Code 4 goes to the pay listener. The payload has no point count, which arrives as 0.
		controler.handlerResult(4, "{\"state\":true}");
		// An unknown code with text that isn't JSON must neither throw nor call any listener.
		controler.handlerResult(99, "not json");
		// One entry per handled result, in call order.
		assertEquals(Arrays.<Object>asList("game 9", "plain true", "pay true 0"), heard);
	}
}
