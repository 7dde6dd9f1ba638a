/*
 * Reuses the parent's VideoView and controller but gives clicks to a VideoMashupClickListener.
 */
package com.udemy.android.lecture;

import android.view.View;

import unnamed.VideoMashupClickListener;

public class VideoMashupLectureFragment extends VideoLectureFragment {
	@Override
	View createContentView() {
		View mashup = super.createContentView();
		// A View keeps only one OnClickListener, so this replaces the VideoClickListener set by
		// the parent.
		mashup.setOnClickListener(new VideoMashupClickListener(this));
		return mashup;
	}
}
