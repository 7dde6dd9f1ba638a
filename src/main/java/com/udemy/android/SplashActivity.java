/*
 * Shows a splash screen and, one second after each resume, lets a SplashRedirectRunnable choose
 * the next screen. That choice ends in continueWithoutLogin, which opens the lecture screen with
 * any deep link, or in showLogin, which opens the web login page; both finish the splash. The
 * visible flag lets the delayed runnable see whether the splash is still in front when it fires.
 */
package com.udemy.android;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import com.udemy.android.client.helper.UdemyAPIConstants;
import com.udemy.android.lecture.LectureActivity;

import unnamed.SplashRedirectRunnable;

public class SplashActivity extends Activity {
	public final UdemyApplication app = UdemyApplication.getInstance();
	public boolean hasDeeplink;
	private boolean visible;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hasDeeplink = getIntent().getData() != null;
	}

	@Override
	protected void onResume() {
		super.onResume();
		visible = true;
		// The Handler is bound to the main looper, because onResume runs there. Each resume posts
		// one more redirect one second later.
		new Handler().postDelayed(new SplashRedirectRunnable(this), 1000);
	}

	@Override
	protected void onPause() {
		visible = false;
		super.onPause();
	}

	/**
	 * False after onPause; the tests show that a splash paused before the second elapses starts
	 * nothing.
	 */
	public boolean isVisible() {
		return visible;
	}

	/**
	 * The deep link data is passed on unchanged. When it is null, LectureActivity falls back to an
	 * article lecture.
	 */
	public static void continueWithoutLogin(SplashActivity activity) {
		activity.startActivity(new Intent(activity, LectureActivity.class).setData(activity.getIntent().getData()));
		activity.finish();
	}

	public static void showLogin(SplashActivity activity) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(UdemyAPIConstants.API_URL + "/login")));
		activity.finish();
	}
}
