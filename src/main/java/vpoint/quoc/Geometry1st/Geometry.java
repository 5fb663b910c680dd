/*
 * The libGDX game object. It creates the shared batch, shape renderer, asset manager and sound
 * manager, installs a resolution-folder resolver for texture loading and starts on the splash
 * screen. Ads, dialogs, analytics, rating, sharing and purchase are forwarded to an IAction set
 * through setAction, and they are skipped while none is set. A play count and flags live in one
 * Preferences file; exit increments the count, and the count gates ads and chooses the exit
 * prompt. Dimension values are read lazily from per-screen XML files and cached.
 */
package vpoint.quoc.Geometry1st;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.TextureAtlasLoader;
import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.assets.loaders.resolvers.ResolutionFileResolver.Resolution;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.Timer.Task;
import com.badlogic.gdx.utils.XmlReader;
import com.badlogic.gdx.utils.XmlReader.Element;

import java.util.HashMap;
import java.util.Map;

import vpoint.quoc.screen.MenuScreen;
import vpoint.quoc.screen.PracticeScreen;
import vpoint.quoc.screen.QuizScreen;
import vpoint.quoc.screen.SplashScreen;
import vpoint.quoc.screen.StudyScreen;

public class Geometry extends Game implements IAction {
    public static final long ADS_DURATION = 240000;
    public static final String APP_NAME = "Math for 1st - Geometry";
    
    public static final boolean KEY_STATUS = false;
    public static final String KEY_UNLOCK_QUICK = "keyUnLockQuiz";
    public static final String KEY_PLAY_COUNT = "playCount";
    public static final String KEY_SHOW_RATING = "showRating";
    public static final String KEY_SHOW_POPUP_1 = "showPopup1";
    
    public static final String PREF_NAME = "vpoint.khanh.data";
    public static final String STORES_NAME = "Google Play";
    public String DRAW = "draw";
    /**
     * This singleton is created by getInstance and set back to null by clearInstance.
     */
    private static Geometry instance = null;
    public SpriteBatch batch;
    public ShapeRenderer shaperender;
    /**
     * Analytics parameters attached to every quickLog event. They are built in create.
     */
    HashMap<String, String> parameters;
    ResolutionFileResolver resolver;
    public AssetManager manager;
    /*System*/
    public IAction action;
    /*Componet*/
    public SoundManager sound;
    public float assumeWidth;
    public float assumeHeight;
    /**
     * Cache mapping a dimension file name to its dimen-name-to-value map. It is created in
     * fixResolution and filled by getDimen.
     */
    ObjectMap<String, ObjectMap<String, Float>> dimensions;
    
    @Override
    public void create() {
		// Allows textures whose sizes are not powers of two.
		Texture.setEnforcePotImages(false);
		manager = new AssetManager();
		sound = new SoundManager(this);
		batch = new SpriteBatch();
		shaperender = new ShapeRenderer();
		parameters = new HashMap<String, String>();
		parameters.put("AppName", APP_NAME);
		parameters.put("Stores", STORES_NAME);
		// The call only forwards if an IAction is already set, so setAction must come before
		// create for the analytics session to start.
		startFlurry();
		// Must run before the splash screen loads anything, because it installs the resolver-based
		// loaders and the assumed stage size.
		fixResolution();
		setScreen(SplashScreen.getInstance());
	}

    public void showAdsAndInter(boolean recordTime, long duration) {
		if (action != null) {
			action.showAdsAndInter(recordTime, duration);
		}
	}

	// cai dat phan giai.
	private void fixResolution() {
		dimensions = new ObjectMap<String, ObjectMap<String, Float>>();
		// There is only one descriptor, so choose returns the 640x960 entry on every device and
		// the suffix folder is always 640960.
		Resolution[] descriptors = { new Resolution(640, 960, "640960") };
		Resolution resolution = ResolutionFileResolver.choose(descriptors);
		resolver = new ResolutionFileResolver(new InternalFileHandleResolver(),
				resolution);
		manager.setLoader(Texture.class, new TextureLoader(resolver));
		manager.setLoader(TextureAtlas.class, new TextureAtlasLoader(resolver));
		Debug.log("resolution: " + resolution.suffix);
		// The assumed stage size is the chosen portrait size: 640 wide and 960 high.
		assumeWidth = resolution.portraitWidth;
		assumeHeight = resolution.portraitHeight;
	}

	// phan giai file tu dong
	public FileHandle resolve(String fileName) {
		return resolver.resolve(fileName);
	}

    /**
     * On the first request for a file, it parses data/dimensions/<fileName>.xml through the
     * resolver and caches each dimen child's name and value; a duplicate name keeps the later
     * value. Later calls read only the cache. A missing file, a parse failure or an unknown name
     * throws RuntimeException. For example, getDimen("menu","x") first tries
     * data/dimensions/640960/menu.xml.
     */
    public float getDimen(String fileName, String name) {
		if (!dimensions.containsKey(fileName)) {
			FileHandle f = resolve("data/dimensions/" + fileName + ".xml");
			if (!f.exists()) {
				throw new RuntimeException(
						"Coudn't find dimmension file definition: " + fileName
								+ ".xml");
			}
			try {
				XmlReader reader = new XmlReader();
				Array<Element> dimens = reader.parse(f).getChildrenByName(
						"dimen");
				ObjectMap<String, Float> dims = new ObjectMap<String, Float>();
				for (Element dimen : dimens) {
					String dname = dimen.get("name");
					float dvalue = dimen.getFloat("value");
					dims.put(dname, dvalue);
				}
				// The cache is stored only after the whole file parses, so a failed parse is tried
				// again on the next call.
				dimensions.put(fileName, dims);
			} catch (Exception e) {
				throw new RuntimeException(
						"Coudn't parse dimmension file definition: " + fileName
								+ ".xml");
			}
		}
		ObjectMap<String, Float> values = dimensions.get(fileName);
		if (!values.containsKey(name)) {
			throw new RuntimeException("Coudn't find the dimen: " + name
					+ " in " + fileName + ".xml");
		}
		return values.get(name);
	}

    /**
     * After clearInstance, the next call builds a new Geometry.
     */
    public static Geometry getInstance() {
        if (instance == null) {
            instance = new Geometry();
        }
        return instance;
    }

    public void setAction(IAction action) {
		this.action = action;
	}

	/**
	 * When the rating flag is true (the default), this shows the rating prompt. Otherwise, when
	 * playCount % 3 == 1 (1, 4, 7…), it shows the more-apps prompt; otherwise it shows an exit ad
	 * whose dismissal calls exit. With no IAction set, none of these dialogs appears.
	 */
	public void wantToExit() {
		Preferences pref = getPref();
		int playCount = pref.getInteger(KEY_PLAY_COUNT, 1);
		boolean showRating = pref.getBoolean(KEY_SHOW_RATING, true);
		if (showRating) {
			showRatingPopup2();
		} else if (playCount % 3 == 1) {
			showMoreApps();
		} else {
			showAdsExit(false, new Runnable() {
				@Override
				public void run() {
					exit();
				}
			});
		}
	}

	public void showAdsExit(boolean recordTime, Runnable dismisRunnable) {
		if (action != null) {
			action.showAdsExit(recordTime, dismisRunnable);
		}
	}

    public void showConfirm(String title, String message, String yes,
			String no, Runnable ryes, Runnable rno) {
		// The "no" runnable is also the cancel action, so dismissing the dialog acts like choosing
		// no.
		showConfirm(title, message, new String[] { yes, no }, new Runnable[] {
				ryes, rno }, rno);
	}

	private void showMoreApps() {
		quickLog(FlurryEvent.SHOW_RATE);
		showConfirm("More Apps", "Do you want go to Store to view more apps?",
				"Ok", "Cancel", new Runnable() {
					@Override
					public void run() {
						Preferences pref = getPref();
						// Accepting clears the rating flag, so later exits use the play-count rule
						// instead.
						pref.putBoolean(KEY_SHOW_RATING, false);
						pref.flush();
						quickLog(FlurryEvent.MAKE_RATE);
						moreapps();
						exit();
					}
				}, new Runnable() {
					@Override
					public void run() {
						exit();
					}
				});
	}

	private void showRatingPopup2() {
		showConfirm("Geometry for 1st grade", "If you like this game, rate us!", "OK",
				"Later", new Runnable() {
					@Override
					public void run() {
						Preferences pref = getPref();
						pref.putBoolean(KEY_SHOW_RATING, false);
						pref.flush();
						rate();
						exit();
					}
				}, new Runnable() {
					@Override
					public void run() {
						exit();
					}
				});
	}

    @Override
	public void showMessage(String title, String message) {
		if (action != null) {
			action.showMessage(title, message);
		}
	}

	public void shareFacebook() {
		if (action != null) {
			action.shareFacebook();
		}
	}
	
	public void showOption(String title, String message,
			String option1, String cancel, Runnable run1, Runnable runCancel) {
		if (action != null) {
			action.showConfirm(title, message, new String[] { option1, cancel },
					new Runnable[] { run1, runCancel }, runCancel);
		}
	}

	/**
	 * Cancel stops the quiz music and returns to the menu. The share choice only forwards to
	 * shareFacebook and does not call set_Status_quiz itself.
	 */
	public void show_popup_Quiz() {
	showOption("Geometry for 1st grade", "Share this app on facebook to unlock this features? ",
			"Share Facebook", "Cancel", new Runnable() {
				@Override
				public void run() {
					shareFacebook();
				}
			}, new Runnable() {
				public void run() {
					sound.nhacQuiz.stop();//neu bam Cancel thì tut nhac
					setScreen(MenuScreen.getInstance());
				};
			});
	}

    @Override
	public void showConfirm(String title, String message, String[] labels,
			Runnable[] runs, Runnable cancel) {
		if (action != null) {
			action.showConfirm(title, message, labels, runs, cancel);
		}
	}

    /**
     * Skipped on the first play: the stored count defaults to 1 and only passes 1 after the first
     * exit increments it.
     */
    @Override
	public void showAds(boolean recordTime, Runnable dismissRunnable) {
		if (action != null) {
			int playCount = getPref().getInteger(KEY_PLAY_COUNT, 1);
			if (playCount > 1) {
				action.showAds(recordTime, dismissRunnable);
			}
		}
	}

	/**
	 * All preference reads and writes use this one named file, and writes are flushed so they
	 * persist.
	 */
	public Preferences getPref() {
		return Gdx.app.getPreferences(PREF_NAME);
	}

	/**
	 * Stores the play count plus one; the first exit stores 2. It then ends the analytics session,
	 * disposes assets, clears singletons and ends the process 0.2 seconds later through a libGDX
	 * Timer task.
	 */
	public void exit() {
		Preferences pref = getPref();
		int playCount = pref.getInteger(KEY_PLAY_COUNT, 1);
		playCount++;
		pref.putInteger(KEY_PLAY_COUNT, playCount);
		pref.flush();
		endFlurry();
		clearInstance();
		Timer.schedule(new Task() {
			@Override
			public void run() {
				System.exit(0);
			}
		}, 0.2f);
	}
	public void clearInstance() {
		// Disposes every asset loaded through manager, and the nulled screen singletons are
		// rebuilt by their next getInstance call.
		manager.dispose();
		MenuScreen.instance = null;
		PracticeScreen.instance = null;
		QuizScreen.instance = null;
		StudyScreen.instance = null;
		SplashScreen.instance = null;
		// keep last
		instance = null;
	}
    @Override
	public void showIfLater(boolean recordTime, long duration) {
		// Uses the same first-play gate as showAds.
		if (action != null) {
			//get playCount > 1
			int playCount = getPref().getInteger(KEY_PLAY_COUNT, 1);
			if (playCount >= 2) {
				action.showIfLater(recordTime, duration);
			}
		}
	}
	@Override
	public void log(String eventId, Map<String, String> parameters) {
		if (action != null) {
			action.log(eventId, parameters);
		}
	}
	@Override
	public void rate() {
		if (action != null) {
			action.rate();
		}
	}
	@Override
	public void moreapps() {
		if (action != null) {
			action.moreapps();
		}
	}

    @Override
	public void endFlurry() {
		if (action != null) {
			action.endFlurry();
		}
	}
	@Override
	public void buy() {
		if (action != null) {
			action.buy();
		}
	}
	@Override
	public void startFlurry() {
		if (action != null) {
			action.startFlurry();
		}
	}
	public void quickLog(String eventId) {
		// Sends the map built in create (AppName, Stores) rather than FlurryEvent.defaultParams,
		// and also writes the event to the debug log.
		log(eventId, parameters);
		Debug.log("event : " + eventId);
	}

    // Save Status Lock Screen
	public void set_Status_quiz(){//save setting
		// Sets the quiz unlock flag; get_Status_quiz reads it and returns false until this runs.
		Preferences pref = getPref();
		pref.putBoolean(KEY_UNLOCK_QUICK, true);
		pref.flush();
	}
	public boolean get_Status_quiz(){
		boolean status = getPref().getBoolean(KEY_UNLOCK_QUICK, false);
		return status;
	}
	
	// set quiz
		public void set_draw_quiz(int i){
			Preferences pref = getPref();
			pref.putInteger(DRAW, i);
			pref.flush();
		}
		
		public int get_draw_quiz(){
			Preferences pref = getPref();
			// Returns 0 when no value has been stored.
			return pref.getInteger(DRAW, 0);
		}  
}
