/*
 * Watches touches on an article lecture view: when a finger lifts, the saved lecture orientation
 * is landscape and the action bar background is hidden, it asks the fragment to show the landscape
 * lecture title.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.MotionEvent;
import android.view.View;

import com.udemy.android.lecture.ArticleLectureFragment;

public class ArticleTouchListener implements View.OnTouchListener {
    final ArticleLectureFragment fragment;

    public ArticleTouchListener(ArticleLectureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {

            // The saved orientation defaults to portrait when unset, so nothing is shown until
            // landscape has been stored.
            if (fragment.getUserSharedPreferences().getInt("com.udemy.android.sa.learnIosProgrammingT.user.lecture_orientation", Configuration.ORIENTATION_PORTRAIT) == Configuration.ORIENTATION_LANDSCAPE) {
                if (fragment.mLectureActionBarBg.getVisibility() == View.GONE) {
                    fragment.showLandscapeLectureTitle();
                }
            }
        }
        // Returning false leaves the touch unconsumed, so the view's own handling still runs.
        return false;
    }
}
