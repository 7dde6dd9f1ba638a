/*
 * Builds the device JSON sent with device events.
 */
package com.udemy.android.helper;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsHelper {
	public static JSONObject getDeviceParameters(String uniqueId) throws JSONException {
		// put returns the same object, so the calls chain. A null uniqueId removes that key
		// instead of storing null.
		return new JSONObject().put("uniqueId", uniqueId).put("model", Build.MODEL).put("androidVersion", Build.VERSION.RELEASE);
	}
}
