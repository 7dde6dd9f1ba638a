/*
 * Starts the visit request that the app runs at launch, with a VisitCallback that gets this job
 * and through it the application. The static helper records when a visit was last refreshed.
 */
package com.udemy.android.job;

import com.udemy.android.UdemyApplication;

import unnamed.VisitCallback;

public class SetupVisitJob {
	public final UdemyApplication application;

	public SetupVisitJob(UdemyApplication application) {
		this.application = application;
	}

	public void run() {
		// Returns at once, and the result arrives later on the main thread.
		application.api.setupVisit(new VisitCallback(this));
	}

	public static void updateVisitRefreshTimer(UdemyApplication application) {
		// Stores System.currentTimeMillis as a decimal string in the "UserInfo" preferences.
		application.addToSharedPref("com.udemy.android.sa.learnIosProgrammingT.visit_refreshed", String.valueOf(System.currentTimeMillis()));
	}
}
