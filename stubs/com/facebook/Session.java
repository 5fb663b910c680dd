// Stand-in for the Facebook SDK 3: the sign-in session. Nobody signs in by itself: openForPublish
// only moves to OPENING and waits; onActivityResult with the login request code and RESULT_OK
// (a test's call) opens the session. No activity is launched.
package com.facebook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.List;

public class Session {

	/** The request code of the login flow that onActivityResult answers to. */
	public static final int DEFAULT_AUTHORIZE_ACTIVITY_CODE = 0xface;

	private static Session activeSession;

	private SessionState state = SessionState.CREATED;
	private OpenRequest pendingRequest;

	/**
	 * Unlike the SDK, which also has a public Session(Context) constructor, only the Builder makes
	 * a session here.
	 */
	private Session() {
	}

	public static Session getActiveSession() {
		return activeSession;
	}

	public static void setActiveSession(Session session) {
		activeSession = session;
	}

	public SessionState getState() {
		return state;
	}

	public boolean isOpened() {
		return state.isOpened();
	}

	/** Starts the login: the state becomes OPENING and the request waits for onActivityResult. */
	public void openForPublish(OpenRequest request) {
		pendingRequest = request;
		setState(SessionState.OPENING, null);
	}

	/** True only for the login request code while a login is pending. */
	public boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		if (pendingRequest == null || requestCode != DEFAULT_AUTHORIZE_ACTIVITY_CODE)
			return false;
		if (resultCode == Activity.RESULT_OK) {
			setState(SessionState.OPENED, null);
		} else {
			setState(SessionState.CLOSED_LOGIN_FAILED,
					new Exception("Login failed (result code " + resultCode + ")"));
		}
		pendingRequest = null;
		return true;
	}

	private void setState(SessionState newState, Exception exception) {
		state = newState;
		StatusCallback callback = pendingRequest.callback;
		if (callback != null)
			callback.call(this, state, exception);
	}

	public static final class Builder {

		/**
		 * The context is not kept here, unlike the SDK's builder.
		 */
		public Builder(Context context) {
		}

		/** The stand-in talks to no server, so the id is not used. */
		public Builder setApplicationId(String applicationId) {
			return this;
		}

		public Session build() {
			return new Session();
		}
	}

	public static final class OpenRequest {

		private StatusCallback callback;

		public OpenRequest(Activity activity) {
		}

		public OpenRequest setCallback(StatusCallback statusCallback) {
			callback = statusCallback;
			return this;
		}

		/** Whatever is asked for is granted once the session opens. */
		public OpenRequest setPermissions(List<String> permissions) {
			return this;
		}
	}

	public interface StatusCallback {
		void call(Session session, SessionState state, Exception exception);
	}
}
