/*
 * Retrofit 1 interface for the API. Methods taking a Callback run asynchronously and report on the
 * main thread on Android. sendDeviceParameters returns a Response, so it blocks the calling
 * thread.
 */
package com.udemy.android.client;

import com.udemy.android.dao.model.User;
import com.udemy.android.dao.model.Visit;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;
import retrofit.mime.TypedString;

public interface UdemyAPI {
	/**
	 * Answers with the visit hash, visitor hash and country that Visit maps.
	 */
	@GET("/visits/new")
	void setupVisit(Callback<Visit> callback);

	/**
	 * On Android, a 401 or any other failure arrives in Callback.failure.
	 */
	@GET("/users/me")
	void getLoggedInUser(Callback<User> callback);

	@POST("/devices")
	Response sendDeviceParameters(@Query("event") String eventName, @Body TypedString deviceParameters);
}
