/*
 * Acts as a loading screen. When shown, it queues the game's texture atlases, music and sounds in
 * the shared game.manager; then on every render it advances the loading by one step and draws a
 * progress bar. Once the manager reports that everything is loaded, it initialises game.sound and
 * switches to the menu. Other screens read their atlases from the same manager, so they can only
 * be built after this point.
 */
package vpoint.quoc.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;

public class SplashScreen extends AbstractScreen {
	/**
	 * The single instance, built lazily by getInstance.
	 */
	public static SplashScreen instance = null;
	private Stage stage = new Stage();
	private SpriteBatch batch = new SpriteBatch();
	/**
	 * These textures are loaded straight from files rather than through the manager, so the bar
	 * can be drawn while the manager is still loading.
	 */
	Texture emptyT = new Texture(Gdx.files.internal("load/empty.png"));
	Texture fullT = new Texture(Gdx.files.internal("load/full.png"));
	
	/**
	 * Each nine-patch is cut from the top-left 24 by 24 pixels with an 8-pixel border on every
	 * side, so the corners keep their size when the bar is stretched.
	 */
	NinePatch empty = new NinePatch(new TextureRegion(emptyT, 0, 0, 24, 24), 8, 8, 8, 8);
	NinePatch full = new NinePatch(new TextureRegion(fullT, 0, 0, 24, 24), 8, 8, 8, 8);
	
	public static SplashScreen getInstance(){
		if(instance == null){
			instance = new SplashScreen();
		}
		return instance;
	}
	
	@Override
	public void show() {
		super.show();
		// These calls only queue the assets; nothing is loaded until render calls update.
		game.manager.load("data/graphics/graphics.atlas", TextureAtlas.class);
		game.manager.load("data/graphics/backgrounds.atlas", TextureAtlas.class);
		game.manager.load("data/graphics/ui.atlas",TextureAtlas.class);
		
		game.manager.load("data/music/theme.mp3", com.badlogic.gdx.audio.Music.class);
		game.manager.load("data/music/theme song.mp3", com.badlogic.gdx.audio.Music.class);
		game.manager.load("data/music/sound khi Quiz.mp3", com.badlogic.gdx.audio.Music.class);
		game.manager.load("data/music/Computer Error.mp3", Sound.class);
		game.manager.load("data/music/Correct_Sound.mp3", Sound.class);
		game.manager.load("data/music/under 30.mp3", Music.class);
		game.manager.load("data/music/40-50.mp3", Music.class);
		game.manager.load("data/music/60-70.mp3", Music.class);
		game.manager.load("data/music/80.mp3", Music.class);
		game.manager.load("data/music/Button.wav", Sound.class);
		
	}
	
	@Override
	public Stage getStage() {
		return stage;
	}
	
	@Override
	public void render(float delta) {
		super.render(delta);
		System.out.println(game.manager.getProgress());
			// update loads one step and returns true once all queued assets are done. Only then
			// does game.sound.init run and the menu get shown.
			if(game.manager.update()){
				game.sound.init();
				System.out.println("Navigate to MenuScreen");
				game.setScreen(MenuScreen.getInstance());
			}
			
			// loading bar: empty frame, then filled part scaled by load progress
			batch.begin();
			// The bar spans the screen width less 40 pixels on each side, and the filled part
			// scales with progress. For example, a width of 800 and progress 0.5 fill 360 of the
			// 720 pixels.
			empty.draw(batch, 40, 225, Gdx.graphics.getWidth() - 80, 15);
			full.draw(batch, 40, 225, game.manager.getProgress()*(Gdx.graphics.getWidth() - 80), 15);
			batch.end();
					
	}
}
