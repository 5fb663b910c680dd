// Stand-in for the Facebook SDK 3: a graph request, run through RequestAsyncTask. There is no
// network here, so it never reaches a server.
package com.facebook;

import android.os.Bundle;

public class Request {

	final String graphPath;
	final HttpMethod httpMethod;
	final Callback callback;

	public Request(Session session, String graphPath, Bundle parameters, HttpMethod httpMethod,
			Callback callback) {
		// Unlike the SDK's Request, the session and parameters are dropped.
		this.graphPath = graphPath;
		this.httpMethod = httpMethod;
		this.callback = callback;
	}

	public interface Callback {
		void onCompleted(Response response);
	}
}
