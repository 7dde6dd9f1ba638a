/*
 * Holds the Gson mapping of the /visits/new reply. For
 * {"hash":"a","visitor":{"hash":"b"},"country":{"id":"DE"}}, getVisitor().getHash() is "b" and
 * getCountry().getId() is "DE". Any key that is missing leaves its field null.
 */
package com.udemy.android.dao.model;

public class Visit {
	String hash;
	Visitor visitor;
	Country country;

	public String getHash() {
		return hash;
	}

	public Visitor getVisitor() {
		return visitor;
	}

	public Country getCountry() {
		return country;
	}

	public static class Visitor {
		String hash;

		public String getHash() {
			return hash;
		}
	}

	public static class Country {
		String id;

		public String getId() {
			return id;
		}
	}
}
