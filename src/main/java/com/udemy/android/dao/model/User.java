/*
 * Holds the user that Gson builds from the /users/me JSON.
 */
package com.udemy.android.dao.model;

public class User {
	/**
	 * Null when the JSON has no "id"; {"id":7} gives 7L.
	 */
	Long id;

	public Long getId() {
		return id;
	}
}
