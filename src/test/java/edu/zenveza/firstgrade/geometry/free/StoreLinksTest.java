/*
 * Checks the store addresses that rate, buy and moreapps open, read from the activity's next
 * started VIEW intent. In the second test, checkActivities makes a start fail when no activity
 * resolves its intent. Only the STORE_LINK addresses are registered, so the market start fails and
 * the game falls back to the http listing.
 */
package edu.zenveza.firstgrade.geometry.free;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import host.GameHost;

@RunWith(RobolectricTestRunner.class)
public class StoreLinksTest {

	static String opened(ShadowActivity activity) {
		// getNextStartedActivity removes the intent it returns, so each call checks the next start
		// in order.
		Intent intent = activity.getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		return intent.getDataString();
	}

	@Test
	public void rateBuyAndMoreAppsOpenTheStore() {
		GameHost host = GameHost.launch();
		ShadowActivity activity = shadowOf(host.activity);
		host.game().rate();
		assertEquals("market://details?id=edu.zenveza.firstgrade.geometry.free", opened(activity));
		host.game().buy();
		assertEquals("market://details?id=" + MainActivity.APP_FULL_PACKAGE, opened(activity));
		host.game().moreapps();
		// moreapps opens the developer's web page directly, not a market address.
		assertEquals("https://play.google.com/store/apps/developer?id=Example+Developer", opened(activity));
	}

	@Test
	public void withoutAStoreAppTheWebListingOpens() {
		GameHost host = GameHost.launch();
		ShadowActivity activity = shadowOf(host.activity);
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		for (String id : new String[] { "edu.zenveza.firstgrade.geometry.free", MainActivity.APP_FULL_PACKAGE }) {
			shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
					new Intent(Intent.ACTION_VIEW, Uri.parse(MainActivity.STORE_LINK + id)), new ResolveInfo());
		}
		host.game().rate();
		assertEquals("http://play.google.com/store/apps/details?id=edu.zenveza.firstgrade.geometry.free", opened(activity));
		host.game().buy();
		assertEquals("http://play.google.com/store/apps/details?id=" + MainActivity.APP_FULL_PACKAGE, opened(activity));
	}
}
