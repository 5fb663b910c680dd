/*
 * Hosts the Geometry game in a libGDX Android activity and answers the game's IAction calls with
 * ads, store links, dialogs, Flurry logging and a Facebook wall post. onCreate reads and bumps a
 * launch count in preferences, places the game view in a RelativeLayout, and then sets up the
 * banner, the interstitial and VpointAd. playCount gates the banner, the interstitial requests and
 * showAdsAndInter. The interval and exit paths choose AdMob interstitials or VpointAd by
 * showInter, which VpointAd's onDisable callback sets. Starting a Facebook share, either directly
 * or after login, unlocks the quiz, saves the unlock in preferences and pushes it into the game.
 */
package edu.zenveza.firstgrade.geometry.free;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.facebook.FacebookRequestError;
import com.facebook.HttpMethod;
import com.facebook.Request;
import com.facebook.RequestAsyncTask;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.SessionState;
import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import vpoint.ads.AdFilter;
import vpoint.ads.AdListener;
import vpoint.ads.Debug;
import vpoint.ads.VpointAd;
import vpoint.ads.obj.Ads;
import vpoint.quoc.Geometry1st.FlurryEvent;
import vpoint.quoc.Geometry1st.Geometry;
import vpoint.quoc.Geometry1st.IAction;

/**
 * Acts as both VpointAd's listener and the game's action handler, so ad callbacks and game
 * requests meet on shared fields such as dismissRunnable and showInter.
 */
public class MainActivity extends AndroidApplication implements AdListener,
		IAction {

	/**
	 * Preference key for whether the quiz is unlocked; it is read at startup and written after a
	 * share.
	 */
	public static final String  KEY_UNLOCK_QUICK = "keyUnLockQuiz";
	public static final String KEY_COUNT = "keyPlaycount";
	public String PACKAGE_NAME;
	/**
	 * Package opened by buy(). PACKAGE_NAME is different: rate() fills it from the running app.
	 */
	public static String APP_FULL_PACKAGE = "manyapps.net.games.math1st.geometry";
    public static final String FLURRY_KEY = "YOUR_FLURRY_API_KEY";
    public static final String STORE_LINK = "http://play.google.com/store/apps/details?id=";

	RelativeLayout layout;
	Geometry game;
	/**
	 * _sharePrf is reassigned to the activity's private preferences by each helper before it
	 * reads, so its earlier value never matters.
	 */
	SharedPreferences _sharePrf, _shareEditor;

	/**
	 * Launch count read in onCreate before it is bumped: 1 on the first launch (the default), 2 on
	 * the second. The banner, interstitial requests and showAdsAndInter all require at least 2.
	 */
	int playCount;

	/**
	 * Time in ms of the last interstitial shown or requested with recordTime; showAdsInter
	 * measures the gap between ads from it.
	 */
	private long lastTime;
	private static InterstitialAd interstitialAd;
	/**
	 * Mirrors VpointAd's disabled flag from onDisable. When true, interval and exit ads go through
	 * AdMob instead of VpointAd.
	 */
	boolean showInter = false;
	private WebView wv;
	boolean bUnlockQuiz = false;
	boolean menuscreen = false;
	boolean load = false;
	boolean back = false;
	/**
	 * Set by showAdsExit or showAds. It runs when the AdMob interstitial closes or a VpointAd ad
	 * hides, so the caller's follow-up comes after the ad.
	 */
	private Runnable dismissRunnable = null;
	/**
	 * The confirm dialog now shown; its buttons close it through this field.
	 */
	Dialog dlg = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Window features must be requested before any content is set, so this comes ahead of
		// setContentView below.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow()
				.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

		// app config
		AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
		cfg.useGL20 = true;

		// Reading before savePref bumps the count makes this launch see the stored value: the
		// first launch reads 1 and stores 2, the second reads 2 and stores 3.
		playCount = soLanVaoApp();
		bUnlockQuiz = isUnlockQuiz();
		savePref(KEY_COUNT);

		SharedPreferences _sharePrf = getPreferences(Context.MODE_PRIVATE);

		game = Geometry.getInstance();
		game.setAction(this);
		initialize(game, cfg);
		System.out.println("main " + playCount);

		// Ads config
		VpointAd.COUNT_DOWN_BUTTON = 3000;
		VpointAd.init(this, "YOUR_VPOINT_APP_ID", new AdFilter("1", "1,10,6", "2"), this);
		layout = new RelativeLayout(this);
		// The game view is added to the RelativeLayout first, so the banner that loadAd adds later
		// draws over it at the bottom right.
		View gameView = initializeForView(game, cfg);
		layout.addView(gameView);
		setContentView(layout);
		loadAd();
		// The first interstitial is requested now and shown five seconds later; showInterstitialAd
		// retries if it has not loaded by then.
		loadInterstitialAd(true);
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				showInterstitialAd();
			}
		}, 5000);

        // Created last; shareFacebook and onActivityResult dereference session without a null
        // check.
        session = createSession();
	}

	/**
	 * Builds a smart banner with a test-emulator request. The banner loads on every launch but is
	 * attached to the layout only from the second launch on.
	 */
	public void loadAd() {
		// Create the adView
		AdView adView = new AdView(this);
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdUnitId(Constant.ADMOB_BANNER);

		// Create an ad request.
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(
				com.google.ads.AdRequest.TEST_EMULATOR).build();

		// Start loading the adView with the ad request.
		adView.loadAd(adRequest);

		RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		adParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		// The banner is shown from the second launch on
		if (playCount >= 2)
			layout.addView(adView, adParams);

	}

	/**
	 * Replaces the shared interstitialAd on every call; its listener logs to Flurry, and closing
	 * the ad runs dismissRunnable once an exit has set it. No request is made, and lastTime is not
	 * updated, while playCount is below 2.
	 */
	public void loadInterstitialAd(final boolean recordTime) {
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(Constant.ADMOB_INTERSTITIAL);
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(
				com.google.ads.AdRequest.TEST_EMULATOR).build();

		interstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
			@Override
			public void onAdLoaded() {
				FlurryAgent.logEvent("interstital_Loaded", FlurryEvent.defaultParams());
				super.onAdLoaded();
			}

			@Override
			public void onAdClosed() {
				FlurryAgent.logEvent("interstital_Closed", FlurryEvent.defaultParams());
				super.onAdClosed();
				// Closing the exit ad goes on with the exit, as hiding VpointAd's does.
				if (dismissRunnable != null)
					dismissRunnable.run();
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				FlurryAgent.logEvent("interstital_LoadFail", FlurryEvent.defaultParams());
				super.onAdFailedToLoad(errorCode);
			}

			@Override
			public void onAdLeftApplication() {
				FlurryAgent.logEvent("interstital_LeftApplication", FlurryEvent.defaultParams());
				super.onAdLeftApplication();
			}

			@Override
			public void onAdOpened() {
				FlurryAgent.logEvent("interstital_Opened", FlurryEvent.defaultParams());
				super.onAdOpened();
			}
		});

		if (playCount >= 2) {
			interstitialAd.loadAd(adRequest);
			if (recordTime)
				lastTime = System.currentTimeMillis();

		}

	}

	/**
	 * Reads the current interstitialAd. loadInterstitialAd swaps it for a new instance, so this
	 * reports false until the new request completes.
	 */
	public boolean isInterstitialAdReady() {
		return interstitialAd.isLoaded();
	}

	/**
	 * Stamps lastTime even when nothing is shown. If an ad is ready, it shows it and three seconds
	 * later requests the next one. Otherwise it requests a new ad and calls itself again after
	 * five seconds, repeating until an ad has loaded.
	 */
	public void showInterstitialAd() {
		lastTime = System.currentTimeMillis();
		if (isInterstitialAdReady()) {
			interstitialAd.show();
			new CountDownTimer(3000, 1000) {

				public void onTick(long millisUntilFinished) {
				}

				public void onFinish() {
					// run() is called directly, so the reload happens inside onFinish itself.
					new Runnable() {
						@Override
						public void run() {
							loadInterstitialAd(false);
						}
					}.run();

				}
			}.start();
		} else {
			loadInterstitialAd(false);
			new CountDownTimer(5000, 1000) {

				public void onTick(long millisUntilFinished) {
				}

				public void onFinish() {
					new Runnable() {
						@Override
						public void run() {
							showInterstitialAd();
						}
					}.run();

				}
			}.start();
		}
	}

	/**
	 * Shows an ad only once at least duration ms have passed since lastTime. Example: lastTime
	 * 10000, now 40000, duration 30000 gives delta 30000, so the ad shows. recordTime is not read
	 * here.
	 */
	private void showAdsInter(boolean recordTime, long duration) {
		long delta = System.currentTimeMillis() - lastTime;
		if (delta >= duration) {
			showInterstitialAd();
		}
	}

	@Override
	public void showAdsAndInter(final boolean recordTime, final long duration) {
		System.out.println("testInter" + showInter);
		back = true;
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (playCount >= 2) {
					if (showInter) {
						Log.d("Ads inter", "Show Inter");
						showAdsInter(recordTime, duration);

					} else {
						Log.d("Ads inter", "Show popup");
						showIfLater(recordTime, duration);
					}
				}
			}
		});

	}

	@Override
	public void showAdsExit(boolean recordTime, final Runnable dismissRunnable) {
		this.dismissRunnable = dismissRunnable;
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// AdMob path: requests a fresh ad, waits 2 s and shows it if loaded. If the ad has
				// not loaded, or there is no network, the exit goes on at once.
				if (showInter) {
					MainActivity.this.loadInterstitialAd(true);
					if (check()) {
						Handler handler = new Handler();
						handler.postDelayed(new Runnable() {
							@Override
							public void run() {
								if (interstitialAd.isLoaded()) {
									interstitialAd.show();
								} else {
									if (dismissRunnable != null)
										dismissRunnable.run();
								}
							}

						}, 2000);

					} else {
						if (dismissRunnable != null)
							dismissRunnable.run();
					}
				} else {
					// VpointAd path; showAds runs the follow-up itself when no ad is ready.
					MainActivity.this.showAds(recordTime, new Runnable() {
						@Override
						public void run() {
							if (dismissRunnable != null)
								dismissRunnable.run();
						}
					});
				}
			}

		});
	}

	/**
	 * Returns true only when an active network exists and reports itself both connected and
	 * available.
	 */
	public boolean check() {
		ConnectivityManager conMgr = (ConnectivityManager) this
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = conMgr.getActiveNetworkInfo();
		if (networkInfo == null)
			return false;
		if (!networkInfo.isConnected())
			return false;
		if (!networkInfo.isAvailable())
			return false;
		return true;
	}

	public boolean isUnlockQuiz() {
		_sharePrf = getPreferences(MODE_PRIVATE);
		boolean bPro = _sharePrf.getBoolean(KEY_UNLOCK_QUICK, false);
		return bPro;
	}

	public void saveUnLockQuiz(boolean bUnlockQuiz) {
		_sharePrf = getPreferences(MODE_PRIVATE);
		_sharePrf.edit().putBoolean(KEY_UNLOCK_QUICK, bUnlockQuiz).commit();
	}

	/**
	 * Returns the stored launch count, or 1 if none has been written yet.
	 */
	public int soLanVaoApp() {
		_sharePrf = getPreferences(MODE_PRIVATE);
		return _sharePrf.getInt(KEY_COUNT, 1);
	}

	/**
	 * Stores the current launch count plus one under key; onCreate passes KEY_COUNT.
	 */
	public void savePref(String key) {
		_sharePrf = getPreferences(MODE_PRIVATE);
		int count = _sharePrf.getInt(KEY_COUNT, 1);
		count = count + 1;
		_sharePrf.edit().putInt(key, count).commit();
	}

	@Override
	public void rate() {
		PACKAGE_NAME = getApplicationContext().getPackageName();
		try {
			Intent intent1 = new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("market://details?id=" + PACKAGE_NAME));
			startActivity(intent1);
		} catch (ActivityNotFoundException anfe) {
			Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_LINK+ PACKAGE_NAME));
			startActivity(intent1);
		}

	}

	@Override
	public void moreapps() {

		String LINK_MORE_APPS = "https://play.google.com/store/apps/developer?id=Example+Developer";
		try {
			Intent intent1 = new Intent(Intent.ACTION_VIEW,
					Uri.parse(LINK_MORE_APPS));
			startActivity(intent1);
		} catch (ActivityNotFoundException anfe) {
			Intent intent1 = new Intent(Intent.ACTION_VIEW,
					Uri.parse(LINK_MORE_APPS));
			startActivity(intent1);
		}
	}

	/**
	 * Uses the same market-then-web fallback as rate(), but for APP_FULL_PACKAGE.
	 */
	@Override
	public void buy() {
		try {
			Intent intent1 = new Intent(Intent.ACTION_VIEW,
					Uri.parse("market://details?id=" + APP_FULL_PACKAGE));
			startActivity(intent1);
		} catch (ActivityNotFoundException anfe) {
			Intent intent1 = new Intent(Intent.ACTION_VIEW,Uri.parse(STORE_LINK + APP_FULL_PACKAGE));
			startActivity(intent1);
		}
	}

	@Override
	public void showMessage(final String title, final String message) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(
						MainActivity.this);
				builder.setTitle(title);
				builder.setMessage(message);
				builder.setPositiveButton("OK", null);
				builder.show();
			}
		});
	}

	/**
	 * Builds a dialog with one full-width button per label, so runs must be at least as long as
	 * buttons. A button closes the dialog and then runs its Runnable if that is not null.
	 * Cancelling the dialog runs cancel instead.
	 */
	@Override
	public void showConfirm(final String title, final String message,
			final String[] buttons, final Runnable[] runs,
			final Runnable cancel) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(
						MainActivity.this);
				builder.setTitle(title);
				builder.setMessage(message);

				LinearLayout layout = new LinearLayout(MainActivity.this);
				layout.setOrientation(LinearLayout.VERTICAL);
				layout.setGravity(Gravity.CENTER_HORIZONTAL);

				for (int i = 0; i < buttons.length; i++) {
					final Runnable run = runs[i];
					Button btn = new Button(MainActivity.this);
					btn.setText(buttons[i]);
					LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
							ViewGroup.LayoutParams.MATCH_PARENT,
							ViewGroup.LayoutParams.MATCH_PARENT);
					btn.setLayoutParams(lp);
					layout.addView(btn);
					btn.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// dlg is assigned by builder.show() before any click can arrive, so it
							// refers to this dialog.
							dlg.dismiss();
							if (run != null)
								run.run();
						}
					});
				}
				builder.setView(layout);
				dlg = builder.show();
				dlg.setOnCancelListener(new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface dialog) {
						if (cancel != null)
							cancel.run();
					}
				});
			}
		});
	}

	@Override
	public void showAds(final boolean recordTime, Runnable dismissRunnable) {
		if (VpointAd.isReady()) {
			this.dismissRunnable = dismissRunnable;
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Debug.log("show ad");
					VpointAd.show(recordTime);
				}
			});
		} else {
			Debug.log("ad is not ready");
			if (dismissRunnable != null)
				dismissRunnable.run();
		}
	}

	@Override
	public void showIfLater(final boolean recordTime, final long duration) {
		if (VpointAd.isReady()) {
			runOnUiThread(new Runnable() {

				@Override
				public void run() {
					Debug.log("show ad");
					VpointAd.showIfLater(recordTime, duration);
				}
			});
		} 
	}

	@Override
	public void onFailedToReceiveAd() {
	}

	@Override
	public void onReceivedAd() {
	}

	@Override
	public void onShowAd(Ads ad) {
	}

	/**
	 * Resumes the pending exit or other flow once the VpointAd ad is dismissed.
	 */
	@Override
	public void onHideAd(Ads ad) {
		if (dismissRunnable != null)
			dismissRunnable.run();
	}

	@Override
	public void onClickAd(Ads ad) {
	}

	@Override
	public void onRequestAd() {
	}

	/**
	 * showInter follows disabled: true sends interval and exit ads to AdMob.
	 */
	@Override
	public void onDisable(boolean disabled) {
		if (disabled == true) {
			Log.d("Ads inter", "disable = false");
			showInter = true;
		} else {
			showInter = false;
			Log.d("Ads inter", "disable = true");
		}
	}

	/**
	 * Flurry calls run on the UI thread and their exceptions are swallowed, so an exception thrown
	 * by Flurry does not reach the game.
	 */
	@Override
	public void startFlurry() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					FlurryAgent.onStartSession(MainActivity.this, FLURRY_KEY);
				} catch (Exception e) {
				}
			}
		});

	}

	@Override
	public void endFlurry() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					FlurryAgent.onEndSession(MainActivity.this);
				} catch (Exception e) {
				}
			}
		});

	}

	@Override
	public void log(final String eventId, final Map<String, String> parameters) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					FlurryAgent.logEvent(eventId, parameters);
				} catch (Exception e) {
				}
			}
		});

	}

	@Override
	protected void onResume() {
		System.out.println("Resume mainactivity");
		super.onResume();
	}

    // FACEBOOK
    static final String PENDING_REQUEST_BUNDLE_KEY = "edulab.vn:PendingRequest";
    /**
     * The publish permission requested when the session is opened for a post.
     */
    private static final List<String> PERMISSIONS = Arrays.asList("publish_actions");
    private Session session;
    /**
     * What to do when a Facebook login returns; kept across activity recreation by its name in the
     * instance state.
     */
    private PendingAction pendingRequest;

    private enum PendingAction {
        NONE,
        POST_PHOTO,
        POST_STATUS_UPDATE
    }

    /**
     * Reuses the active session unless there is none or it is closed. In that case it builds a new
     * session with the app id and makes it the active one.
     */
    private Session createSession() {
        Debug.log("create session");
        Session activeSession = Session.getActiveSession();
        if (activeSession == null || activeSession.getState().isClosed()) {
            activeSession = new Session.Builder(this).setApplicationId(Constant.FACEBOOK_APP_ID).build();
            Session.setActiveSession(activeSession);
        }
        return activeSession;
    }

    /**
     * Posts at once if the session is open. Otherwise it opens the session for publishing and
     * marks a status update as pending, and onActivityResult posts after login. A login error
     * replaces session with a fresh one.
     */
    @Override
    public void shareFacebook() {
        Session.StatusCallback callback;
        FlurryAgent.logEvent("shareFacebook", FlurryEvent.defaultParams());

        if (session.isOpened()) {
            shareToWall();
        } else {
            callback = new Session.StatusCallback() {
                @Override
                public void call(Session session, SessionState state, Exception exception) {
                    if (exception != null) {
                        exception.printStackTrace();
                        MainActivity.this.session = createSession();
                    }
                }
            };

            session.openForPublish(new Session.OpenRequest(this).setCallback(callback).setPermissions(PERMISSIONS));
            pendingRequest = PendingAction.POST_STATUS_UPDATE;
        }
    }

    /**
     * Sends the Constant share fields to me/feed asynchronously, then toasts either the new post
     * id or the error message.
     */
    private void shareToWall() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Bundle postParams = new Bundle();
                postParams.putString("name", Constant.FACEBOOK_SHARE_NAME);
                postParams.putString("caption", Constant.FACEBOOK_SHARE_CAPTION);
                postParams.putString("description", Constant.FACEBOOK_SHARE_DESCRIPTION);
                postParams.putString("link", Constant.FACEBOOK_SHARE_LINK);
                postParams.putString("picture", Constant.FACEBOOK_SHARE_PICTURE);

                Request.Callback callback = new Request.Callback() {
                    @Override
                    public void onCompleted(Response response) {
                        JSONObject graphResponse = response.getGraphObject() != null
                                ? response.getGraphObject().getInnerJSONObject() : null;
                        String postId = null;
                        try {
                            if (graphResponse != null) {
                                postId = graphResponse.getString("id");
                            }
                        } catch (JSONException e) {
                            Log.i("vpoint", "JSON error " + e.getMessage());
                        }
                        FacebookRequestError error = response.getError();
                        if (error != null) {
                            Toast.makeText(getApplicationContext(), error.getErrorMessage(), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getApplicationContext(), postId, Toast.LENGTH_LONG).show();
                        }
                    }
                };

                Request request = new Request(session, "me/feed", postParams, HttpMethod.POST, callback);
                RequestAsyncTask task = new RequestAsyncTask(request);
                task.execute();

                // Unlock in game
                bUnlockQuiz = true;
                // The unlock follows starting the request, not its result, so the quiz unlocks
                // even if the post fails.
                saveUnLockQuiz(bUnlockQuiz);
                game.set_Status_quiz();
                game.set_draw_quiz(1);
            }
        });
        // Cleared on the calling thread straight away, possibly before the posted runnable has
        // run.
        pendingRequest = PendingAction.NONE;
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        Debug.log("onrestore");
        if (savedInstanceState != null) {
            String name = savedInstanceState.getString(PENDING_REQUEST_BUNDLE_KEY);
            if (name != null) {
                // valueOf throws for any name that is not a PendingAction constant.
                pendingRequest = PendingAction.valueOf(name);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Debug.log("onsave");
        if (outState != null) {
            if (pendingRequest != null) {
                outState.putString(PENDING_REQUEST_BUNDLE_KEY, pendingRequest.name());
            }
        }
    }

    /**
     * Lets the session handle the login result. When the session claims the result, is now open
     * and a pending action other than POST_PHOTO exists, the wall post is made.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (session.onActivityResult(this, requestCode, resultCode, data)) {
            if (pendingRequest != PendingAction.NONE && session.getState().isOpened()) {
                Debug.log("on activity result");

                if (pendingRequest != PendingAction.POST_PHOTO) {
                    shareToWall();
                }
            }
        }
    }
}
