/*
 * The platform side's contract for what the shared game code cannot do itself: analytics sessions
 * and events, ads, rating, more-apps, purchase, sharing and native dialogs. Geometry forwards each
 * call to the one instance given to setAction.
 */
package vpoint.quoc.Geometry1st;

import java.util.Map;

public interface IAction {

	void showMessage(String title, String message);

	void endFlurry();

	public void log(String eventId, Map<String, String> parameters);

	void rate();

	void moreapps();

	void showAds(boolean recordTime, Runnable dismissRunnable);

	void buy();

	void showAdsExit(boolean recordTime, Runnable dismissRunnable);

	void showAdsAndInter(boolean recordTime, long duration);

	void showIfLater(boolean recordTime, long duration);

	void shareFacebook();

	void showConfirm(String title, String message, String[] labels,
			Runnable[] runs, Runnable cancel);

	void startFlurry();

}
