/*
 * Shows an article lecture as a clickable TextView whose touches go to an ArticleTouchListener.
 */
package com.udemy.android.lecture;

import android.view.View;
import android.widget.TextView;

import unnamed.ArticleTouchListener;

public class ArticleLectureFragment extends LectureFragment {
	@Override
	View createContentView() {
		TextView article = new TextView(getActivity());
		// Being clickable lets the view consume ACTION_DOWN itself, so the later events of the
		// gesture, such as ACTION_UP, reach it and its listener too.
		article.setClickable(true);
		article.setOnTouchListener(new ArticleTouchListener(this));
		return article;
	}
}
