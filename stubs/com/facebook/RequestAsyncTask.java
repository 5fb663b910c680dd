// Stand-in for the Facebook SDK 3: runs a Request off the main thread and answers on it. No socket
// is opened: the answer is always an error response saying the network is unreachable.
package com.facebook;

import android.os.AsyncTask;
import android.util.Log;

/**
 * The SDK's task yields a list of responses, not a single Response.
 */
public class RequestAsyncTask extends AsyncTask<Void, Void, Response> {

	private final Request request;

	public RequestAsyncTask(Request request) {
		this.request = request;
	}

	@Override
	protected Response doInBackground(Void... params) {
		Log.d("Request", request.httpMethod + " " + request.graphPath + ": network is unreachable");
		return new Response(null, new FacebookRequestError("Network is unreachable"));
	}

	@Override
	protected void onPostExecute(Response response) {
		if (request.callback != null)
			request.callback.onCompleted(response);
	}
}
