package vpoint.quoc.Geometry1st;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * 
 *         Libgdx swipe, and tappable multi page scrollable Group
 * 
 */
public class ScrollLayer extends Group {
	private onMoveListener listener;
	/**
	 * Scroll offset in pixels. 0 shows the first page and (count - 1) * sectionWidth shows the
	 * last.
	 */
	private float amountX = 0f;
	/**
	 * Direction of travel: 1 toward a larger stopSection, -1 toward a smaller one. move snaps once
	 * the offset is on the wrong side of the target.
	 */
	private int direction = 0;
	/**
	 * Target offset in pixels, not a page index. It is only set to whole multiples of
	 * sectionWidth.
	 */
	private float stopSection = 0;
	/**
	 * Pixels per second. At 60 frames per second, 1500 moves 25 pixels a frame.
	 */
	private float speed = 1500f;
	/**
	 * 1-based page, refreshed when move ends on a target.
	 */
	private int currentSection = 1;
	private float flingSpeed = 1000f;
	private float overscrollDistance = 500;
	private float ScreenWidth, ScreenHeight;
	private Group sections;
	private float sectionWidth, sectionHeight;
	private ActorGestureListener actorGestureListener;
	private Actor touchFocusedChild;
	private Rectangle cullingArea = new Rectangle();

	private boolean idle = true;
	private boolean isPress = false;

	public ScrollLayer(Group group, float ScreenWidth, float ScreenHeight,
			float PageWidth) {
		this.addActor(group);
		init(ScreenWidth, ScreenHeight, PageWidth);
	}

	public ScrollLayer(TextureRegionDrawable region, float ScreenWidth,
			float ScreenHeight, float PageWidth) {
		// The background is added before init adds the sections group, so it is drawn beneath the
		// pages.
		this.addBackground(region);
		init(ScreenWidth, ScreenHeight, PageWidth);
	}

	private void init(float ScreenWidth, float ScreenHeight, float PageWidth) {

		this.ScreenWidth = ScreenWidth;
		this.ScreenHeight = ScreenHeight;
		this.sections = new Group();
		this.sections.setZIndex(1);
		this.addActor(this.sections);
		this.sectionWidth = PageWidth;
		this.sectionHeight = ScreenHeight;

		this.actorGestureListener = new ActorGestureListener() {
			@Override
			public void tap(InputEvent event, float x, float y, int count,
					int button) {

			}

			@Override
			public void pan(InputEvent event, float x, float y, float deltaX,
					float deltaY) {
				// The offset stops following the finger once it is past the overscroll margin.
				// Example: 3 pages of 600 with a margin of 500 allow about -500 to 1700. The check
				// runs before the delta, so one step may go beyond.
				if (amountX < -overscrollDistance
						|| amountX > (sections.getChildren().size - 1)
								* sectionWidth + overscrollDistance)
					return;

				// Dragging right gives a positive deltaX and reveals earlier pages, hence the
				// subtraction.
				amountX -= deltaX;
				cancelTouchFocusedChild();
			}

			@Override
			public void fling(InputEvent event, float velocityX,
					float velocityY, int button) {
				// A positive velocityX is a rightward swipe, which goes back. currentSection is
				// 1-based and setStopSection takes a 0-based index, so -2 is the previous page and
				// currentSection is the next. Example: on page 3, a rightward fling targets index
				// 1.
				if (Math.abs(velocityX) > flingSpeed) {
					if (velocityX > 0) {
						setStopSection(currentSection - 2);
					} else {
						setStopSection(currentSection);
					}
				}
				cancelTouchFocusedChild();
			}

			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				isPress = true;
				idle = false;
				if (listener != null)
					listener.StartMove();
				if (event.getTarget() instanceof Actor)
					touchFocusedChild = event.getTarget();
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				isPress = false;
				super.touchUp(event, x, y, pointer, button);
			}
		};
		this.addListener(actorGestureListener);
	}

	public interface onMoveListener {
		/**
		 * @description: called when screen stops moving
		 * @param int
		 *            page: return the current page
		 * @param int
		 *            MAX: return maxinum of page
		 */
		public void EndMove(int page, int MAX);

		/**
		 * @description: called when screen moves screen
		 */
		public void StartMove();
	}

	/**
	 * @description: The listener interface
	 * 
	 */
	public void setListener(onMoveListener l) {
		this.listener = l;
	}

	/**
	 * @description: add background to the screen
	 */
	private void addBackground(TextureRegionDrawable region) {
		Image frame = new Image(region);
		CenterBackground(frame);
		frame.setZIndex(0);
		this.addActor(frame);
	}

	/**
	 * @description: add actor to game
	 * @param Actor
	 *            actor to add
	 */
	public void addWidget(Actor actor) {
		// Each widget sits one page right of the previous one, so page order is insertion order.
		// The third widget lands at x = 2 * sectionWidth.
		actor.setX(this.sections.getChildren().size * sectionWidth);
		actor.setY(0);
		actor.setWidth(sectionWidth);
		actor.setHeight(sectionHeight);
		this.sections.addActor(actor);
	}

	/**
	 * @description: Calculate the current section the Group is Displaying.
	 * @return : int, the current section on the Section Group (1 based, as in
	 *         the first section is 1 and the not 0).
	 */
	public int calculateCurrentSection() {
		// Example: amountX 1000 with sectionWidth 600 gives round(1.67) + 1 = 3, then the result
		// is clamped to 1..count.
		int currentSection = Math.round(amountX / sectionWidth) + 1;
		if (currentSection > this.sections.getChildren().size) {
			currentSection = this.sections.getChildren().size;
		} else if (currentSection < 1) {
			currentSection = 1;
		}
		return currentSection;
	}

	/**
	 * @description: retuns the current count of Sections
	 */
	private int getSectionsCount() {
		return this.sections.getChildren().size;
	}

	/**
	 * @description: Set the current section for the Stop Line. Checks for
	 *               bounds.
	 * @param int
	 *            stoplineSection : current section
	 */
	private void setStopSection(int stoplineSection) {
		if (stoplineSection < 0) {
			stoplineSection = 0;
		}

		// Clamps the index to 0..count - 1 and converts it to pixels. direction records which
		// way to travel from the present offset.
		this.stopSection = (stoplineSection > this.getSectionsCount() - 1 ? this
				.getSectionsCount() - 1 : stoplineSection) * sectionWidth;
		if (amountX < stopSection) {
			direction = 1;
		} else {
			direction = -1;
		}
	}

	/**
	 * @description: return current page displaying
	 */
	public int currentPage() {
		// 0-based and unclamped, so while overscrolled this can read -1 or the page count.
		return Math.round(amountX / sectionWidth);
	}

	/**
	 * @description: return page count
	 */
	public int pageCount() {
		return this.getSectionsCount();
	}

	/**
	 * @description: main function. Take care move screen
	 * @param float delta: time from last call
	 */
	private void move(float delta) {
		// Movement ends through the snap assignments once the offset crosses stopSection, or in the
		// idle branch when a step lands exactly on it.
		if (isPress || amountX != stopSection) {
			if (amountX < stopSection) {
				if (direction == -1) {
					amountX = stopSection;
					currentSection = calculateCurrentSection();
				} else
					amountX += speed * delta;
			} else if (amountX > stopSection) {
				if (direction == 1) {
					amountX = stopSection;
					currentSection = calculateCurrentSection();
				} else
					amountX -= speed * delta;
			}
		} else {
			// idle makes EndMove fire once per movement. touchDown and the MoveTo methods clear
			// it.
			if (!idle) {
				idle = true;
				currentSection = calculateCurrentSection();
				if (listener != null)
					listener.EndMove(this.currentPage(), this.pageCount());
			}
		}
	}

	/**
	 * @description: Add action to screen
	 */
	@Override
	public void act(float delta) {
		super.act(delta);
		// Centres the current page on screen. Example: screen 800, page 600 and amountX 600 give x
		// = -600 + 100 = -500.
		this.sections.setX(-amountX
				+ (ScreenWidth / 2.0f - this.sectionWidth / 2.0f));
		this.cullingArea
				.set(-this.sections.getX(), this.sections.getY(),
						this.ScreenWidth, this.ScreenHeight);
		this.sections.setCullingArea(this.cullingArea);

		// While panning, the target tracks the nearest page, so a release without a fling settles
		// there.
		if (actorGestureListener.getGestureDetector().isPanning()) {
			setStopSection(calculateCurrentSection() - 1);
		} else {
			move(delta);
		}
	}

	/**
	 * @description: Cancel touch focus on touched button and editing button
	 */
	void cancelTouchFocusedChild() {
		if (touchFocusedChild != null) {
			// Any exception, including a null stage when the layer is not on a stage, is ignored,
			// and the reference is still cleared.
			try {
				touchFocusedChild.setScale(1.0f);
				this.getStage()
						.cancelTouchFocus(actorGestureListener, this);
			} catch (Exception e) {
			}
			touchFocusedChild = null;
		}
	}

	/**
	 * @description: set _flingSpeed for Fling
	 */
	public void setFlingSpeed(float _flingSpeed) {
		this.flingSpeed = _flingSpeed;
	}

	/**
	 * @description: edit speed
	 * @param float
	 *            _speed, the new speed
	 */
	public void setSpeed(float _speed) {
		this.speed = _speed;
	}

	/**
	 * @description: set how far the pages may be dragged past the first or
	 *               last page
	 */
	public void setOverscrollDistance(float _overscrollDistance) {
		this.overscrollDistance = _overscrollDistance;
	}

	/**
	 * @description: Move to next page
	 */
	public void MoveToNextPage() {
		// The guard checks the target, not the offset, so repeated calls step the target until it
		// reaches the last page.
		if (stopSection >= (this.getSectionsCount() - 1) * sectionWidth)
			return;
		idle = false;
		if (listener != null)
			listener.StartMove();
		stopSection += this.sectionWidth;
		this.direction = 1;
	}

	/**
	 * @description: Move to previous page
	 */
	public void MoveToPreviousPage() {
		if (stopSection <= 0)
			return;
		idle = false;
		if (listener != null)
			listener.StartMove();
		stopSection -= this.sectionWidth;
		this.direction = -1;
	}

	/**
	 * @description: Move to page num
	 * @param int
	 *            num: the page number
	 */
	public void MoveToPage(int num) {
		if (num < 0 || num >= this.getSectionsCount())
			return;
		idle = false;
		if (listener != null)
			listener.StartMove();
		float tmp = stopSection;
		stopSection = num * this.sectionWidth;
		// Direction comes from the previous target, not from amountX.
		if (stopSection > tmp)
			this.direction = 1;
		else
			this.direction = -1;
	}

	/**
	 * @description: Move to page num no wait
	 * @param int
	 *            num: the page number
	 */
	public void SelectPage(int num) {
		if (num < 0 || num >= this.getSectionsCount())
			return;
		stopSection = num * this.sectionWidth;
		amountX = stopSection;
		currentSection = calculateCurrentSection();
		// idle is set before EndMove, so move does not report this stop a second time.
		idle = true;
		if (listener != null)
			listener.EndMove(this.currentPage(), this.pageCount());
	}

	/**
	 * @description: keep the background in the center
	 * @param Image
	 *            image: background image
	 */
	private void CenterBackground(Image bg) {
		int bWidth = (int) (bg.getWidth());
		int bHeight = (int) (bg.getHeight());
		// game is a field initializer, which runs before any constructor body, so it is already
		// set when the constructor reaches this call.
		int sWidth = (int) game.assumeWidth;
		int sHeight = (int) game.assumeHeight;
		int dw = sWidth - bWidth;
		int dh = sHeight - bHeight;
		// Integer halves. Example: screen 800 and image 1024 give x = -112.
		bg.setPosition(dw / 2, dh / 2);
	}

	public Group getSections() {
		return this.sections;
	}

	private Geometry game = Geometry.getInstance();
}
