/*
 * Picks the lecture fragment from the last path segment of the intent's data URI and places it as
 * the screen's content.
 */
package com.udemy.android.lecture;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

public class LectureActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Uri data = getIntent().getData();
		String type = data == null ? "article" : data.getLastPathSegment();
		// After recreation, such as a rotation, the FragmentManager restores the old fragment, so
		// adding again would stack a second one.
		if (savedInstanceState == null) {
			getFragmentManager().beginTransaction().add(android.R.id.content, "pdf".equals(type) ? new PDFLectureFragment()
					: "video".equals(type) ? new VideoLectureFragment()
					: "mashup".equals(type) ? new VideoMashupLectureFragment() : new ArticleLectureFragment()).commit();
		}
	}
}
