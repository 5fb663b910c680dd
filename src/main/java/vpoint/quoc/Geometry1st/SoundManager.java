/*
 * Holds the shared sound effects and music tracks, all fetched by path from the game's asset
 * manager. The constructor only stores the game, so every field stays null until init runs.
 */
package vpoint.quoc.Geometry1st;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

public class SoundManager {
	public Sound button;
	public Sound correct;
	public Sound incorrect;

	public Music nhacStudy;
	public Music nhacQuiz;
	public Music nhaccho;

	public Music duoi39;
	public Music tu40den59;
	public Music tu60den79;
	public Music tren80;

	private Geometry mGame;

	public SoundManager(Geometry game) {
		mGame = game;
	}

	/**
	 * Call only after every listed file has finished loading in mGame.manager, because the
	 * manager's get fails for assets it has not loaded.
	 */
	public void init() {

		nhaccho = mGame.manager.get("data/music/theme.mp3", Music.class);
		nhacQuiz = mGame.manager.get("data/music/sound khi Quiz.mp3",
				Music.class);
		nhacStudy = mGame.manager.get("data/music/theme song.mp3", Music.class);
		correct = mGame.manager.get("data/music/Correct_Sound.mp3", Sound.class);
		incorrect = mGame.manager.get("data/music/Computer Error.mp3",
				Sound.class);
		duoi39 = mGame.manager.get("data/music/under 30.mp3", Music.class);
		tu40den59 = mGame.manager.get("data/music/40-50.mp3", Music.class);
		tu60den79 = mGame.manager.get("data/music/60-70.mp3", Music.class);
		tren80 = mGame.manager.get("data/music/80.mp3", Music.class);
		button = mGame.manager.get("data/music/Button.wav", Sound.class);
	}
}
