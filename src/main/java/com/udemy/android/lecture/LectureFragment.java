/*
 * Base of all lecture screens. onCreateView stacks the view that the subclass builds under a title
 * bar in a FrameLayout, and it records the current orientation in the "UserInfo" preferences. The
 * title starts hidden in landscape and shown in portrait. Listeners set by subclasses can call
 * showLandscapeLectureTitle to reveal it.
 */
package com.udemy.android.lecture;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class LectureFragment extends Fragment {
	/**
	 * Holds the title bar TextView. It is null until onCreateView has run, so
	 * showLandscapeLectureTitle must not be called before that.
	 */
	public View mLectureActionBarBg;

	/**
	 * Called once per onCreateView, and the view it returns is placed under the title.
	 */
	abstract View createContentView();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The value is Configuration.ORIENTATION_PORTRAIT (1) or ORIENTATION_LANDSCAPE (2).
		int orientation = getResources().getConfiguration().orientation;
		// This runs each time the view is created, so every rotation overwrites the stored value.
		getUserSharedPreferences().edit().putInt("com.udemy.android.sa.learnIosProgrammingT.user.lecture_orientation", orientation).apply();

		FrameLayout layout = new FrameLayout(getActivity());
		// Added first, so the title added next draws on top of it.
		layout.addView(createContentView());
		TextView title = new TextView(getActivity());
		title.setText(getActivity().getTitle());
		title.setTextColor(Color.WHITE);
		title.setBackgroundColor(Color.DKGRAY);
		title.setVisibility(orientation == Configuration.ORIENTATION_LANDSCAPE ? View.GONE : View.VISIBLE);
		// Full width and only as tall as its text, so in a FrameLayout it covers the top edge of
		// the content.
		layout.addView(title, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		mLectureActionBarBg = title;
		return layout;
	}

	public SharedPreferences getUserSharedPreferences() {
		// Needs the fragment to be attached, because getActivity is null otherwise.
		return getActivity().getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
	}

	public void showLandscapeLectureTitle() {
		mLectureActionBarBg.setVisibility(View.VISIBLE);
	}
}
