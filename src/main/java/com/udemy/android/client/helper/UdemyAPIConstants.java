/*
 * Holds the API base URL and the current bearer token.
 */
package com.udemy.android.client.helper;

public class UdemyAPIConstants {
	public static final String API_URL = "http://localhost:8787";
	/**
	 * The interceptor reads this field on every request, and null means no Authorization header is
	 * sent.
	 */
	public static String bearerToken;
}
