// Stand-in for the vpoint.ads network: its debug log, written to logcat with the tag "vpoint.ads".
package vpoint.ads;

import android.util.Log;

public class Debug {

	private Debug() {
	}

	public static void log(String message) {
		Log.d("vpoint.ads", message);
	}
}
