/*
 * Holds the string event identifiers and parameter keys for analytics logging, and builds the
 * default parameter map that tags an event with the app name and store.
 */
package vpoint.quoc.Geometry1st;

import java.util.HashMap;
import java.util.Map;

public class FlurryEvent {
	/**
	 * The two keys and their values are paired by defaultParams.
	 */
	public static final String KEY_APPNAME = "AppName";
	public static final String KEY_STORE = "Store";
	public static final String PARAM_STORE = "Google Play";
	public static final String PARAM_APPNAME = "Addition";
	/**
	 * Event identifiers for screens and for the rating and more-apps prompts. The string value is
	 * what gets logged, so changing a value changes the identifier recorded.
	 */
	public static final String LAUNCH = "Launch";
	public static final String STUDY = "Study";
	public static final String QUIZ = "Quiz";
	public static final String PRACTICE = "Practice";
	public static final String SHOW_RATE = "showRate";
	public static final String MAKE_RATE = "makeRate";
	public static final String MORE_APP = "moreApps";
	/**
	 * These are popup ad lifecycle events, and their logged values differ from the constant names.
	 */
	public static final String POPUP_ADS_SHOW = "popup_Show";
	public static final String POPUP_ADS_2STORE = "popup_2Store";
	public static final String POPUP_ADS_CLOSED = "popup_Closed";
	public static final String POPUP_ADS_LOADED = "popup_Loaded";
	public static final String POPUP_ADS_LOAD_FAILD = "popup_LoadFaild";
	public static final String SHARE_FACEBOOK = "shareFacebook";
	public static final String FULL_VERSION = "fullVersion";
	/**
	 * These are AdMob interstitial and banner lifecycle events. Their logged values start with the
	 * ad type followed by the event.
	 */
	public static final String ADMOB_INTERSTITIAL_CLOSED = "interstital_Closed";
	public static final String ADMOB_INTERSTITIAL_LOAD_FAILD = "interstital_LoadFail";
	public static final String ADMOB_INTERSTITIAL_OPENED = "interstital_Opened";
	public static final String ADMOB_INTERSTITIAL_LOADED = "interstital_Loaded";
	public static final String ADMOB_INTERSTITIAL_LEFT_APPLICATION = "interstital_LeftApplication";
	public static final String ADMOB_BANNER_CLOSED = "banner_Closed";
	public static final String ADMOB_BANNER_OPENED = "banner_Opened";
	public static final String ADMOB_BANNER_LOADED = "banner_Loaded";
	public static final String ADMOB_BANNER_LOAD_FAILD = "banner_LoadFaild";
	public static final String ADMOB_BANNER_LEFT_APPLICATION = "banner_LeftApplication";

	/**
	 * Returns a new HashMap on each call, so a caller can add event-specific entries without
	 * affecting other callers. It holds exactly two entries: KEY_APPNAME mapped to PARAM_APPNAME,
	 * and KEY_STORE mapped to PARAM_STORE.
	 */
	public static Map<String, String> defaultParams() {
		Map<String, String> result = new HashMap<String, String>();
		result.put(KEY_APPNAME, PARAM_APPNAME);
		result.put(KEY_STORE, PARAM_STORE);
		return result;
	}
}
