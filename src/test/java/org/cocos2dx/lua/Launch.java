package org.cocos2dx.lua;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.garvadex.sdk.SdkHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Starts the game as Android would and plays the Lua side with the commands given in -Dlua, e.g.
 * mvn -q test -Dtest=Launch -Dlua="init; login; pay gem_60 12". Prints each Lua callback and each
 * dialog's message as they come. Lua's callback ids: init 1, login 2, logout 3, exit 4, pay 5,
 * check server 6.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	private int luaSeen;
	private AlertDialog dialogSeen;

	@Test
	public void run() {
		Host.start();
		report();
		// With no -Dlua only "init" runs. Commands are split on ";" and their words on whitespace,
		// so a missing word throws ArrayIndexOutOfBoundsException.
		for (String command : System.getProperty("lua", "init").split(";")) {
			String[] a = command.trim().split("\\s+");
			System.out.println("> " + command.trim());
			switch (a[0]) {
			// Ids 1 to 6 are the callback ids listed above, and each callback is logged with its
			// id.
			case "init": SdkHelper.init(1, 2, 3, 4, 5, 6); break;
			case "login": SdkHelper.login(); break;
			case "checkServer": SdkHelper.checkServer(a[1]); break;
			case "newRole": SdkHelper.newRoleName(a[1], a[2]); break;
			case "saveRole": SdkHelper.saveRoleName(a[1], a[2], a[3]); break;
			case "pay": SdkHelper.pay(a[1], a[2]); break;
			case "center": SdkHelper.enterUserCenter(); break;
			case "logout": SdkHelper.logout(); break;
			case "exit": SdkHelper.exit("Exit", "Leave the game?", "OK", "Cancel"); break;
			case "ok": Host.pressOk(); break;
			default: System.out.println("unknown command: " + a[0]);
			}
			// The SDK answers from the screens it starts, so a command's results appear only after
			// settling.
			Host.settle();
			report();
		}
	}

	private void report() {
		List<String> lua = Host.lua();
		// luaSeen counts the callbacks already printed, so each one prints once.
		for (; luaSeen < lua.size(); luaSeen++) {
			System.out.println("Lua <- " + lua.get(luaSeen));
		}
		AlertDialog dialog = Host.dialog();
		// Compares by identity, so a dialog is printed only once however many commands follow it.
		if (dialog != null && dialog != dialogSeen) {
			dialogSeen = dialog;
			System.out.println("dialog: " + shadowOf(dialog).getMessage());
		}
	}
}
