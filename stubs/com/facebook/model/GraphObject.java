// Stand-in for the Facebook SDK 3: the graph object a successful Response holds, as JSON.
package com.facebook.model;

import org.json.JSONObject;

public interface GraphObject {
	/**
	 * The SDK interface declares more methods.
	 */
	JSONObject getInnerJSONObject();
}
