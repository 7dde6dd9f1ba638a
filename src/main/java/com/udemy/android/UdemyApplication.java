/*
 * Holds the process-wide state: a static instance, the Retrofit API client, the logged-in user and
 * helpers for the "UserInfo" preferences. onCreate builds the client with an interceptor that adds
 * auth and visit headers, then at once starts the visit request through SetupVisitJob. Other
 * classes reach this object through getInstance, which is null until onCreate has run.
 */
package com.udemy.android;

import android.app.Application;

import com.udemy.android.client.UdemyAPI;
import com.udemy.android.client.helper.UdemyAPIConstants;
import com.udemy.android.client.helper.UdemyAPIRequestInterceptor;
import com.udemy.android.dao.model.User;
import com.udemy.android.job.SetupVisitJob;

import org.json.JSONObject;

import retrofit.RestAdapter;
import retrofit.mime.TypedString;

public class UdemyApplication extends Application {
	private static UdemyApplication instance;

	public UdemyAPI api;
	public User identity;
	public String mLoggedUserEmail;

	public static UdemyApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Assigned first so that code run later in onCreate, and every activity created
		// afterwards, can call getInstance.
		instance = this;
		// The client must exist before SetupVisitJob.run, which calls api.setupVisit.
		api = new RestAdapter.Builder().setEndpoint(UdemyAPIConstants.API_URL)
				.setRequestInterceptor(new UdemyAPIRequestInterceptor()).build().create(UdemyAPI.class);
		new SetupVisitJob(this).run();
	}

	public void addToSharedPref(String key, String value) {
		// This is the same "UserInfo" file that LectureFragment and the tests read. apply updates
		// the in-memory values at once and writes them to disk in the background.
		getSharedPreferences("UserInfo", MODE_PRIVATE).edit().putString(key, value).apply();
	}

	public boolean isUfbApp() {
		return false;
	}

	public static User getIdentity(UdemyApplication application) {
		// Null until a logged-in-user request succeeds and stores its User here.
		return application.identity;
	}

	public static void sendDeviceParameters(UdemyApplication application, String eventName, JSONObject deviceParameters) {
		// This is a synchronous Retrofit call, so it must not run on the main thread. It throws a
		// RetrofitError on network or HTTP failure. The JSON goes as a text/plain body, and the
		// event name goes as the "event" query parameter.
		application.api.sendDeviceParameters(eventName, new TypedString(deviceParameters.toString()));
	}
}
