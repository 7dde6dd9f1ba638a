/*
 * On a click in a PDF lecture, shows the landscape lecture title when the saved lecture
 * orientation is landscape and the action bar background is hidden.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.View;

import com.udemy.android.lecture.PDFLectureFragment;

public class PdfClickListener implements View.OnClickListener{

        final PDFLectureFragment fragment;

        public PdfClickListener(PDFLectureFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View view) {
            // The orientation defaults to portrait when nothing is saved, which skips the title.
            if (fragment.getUserSharedPreferences().getInt("com.udemy.android.sa.learnIosProgrammingT.user.lecture_orientation", Configuration.ORIENTATION_PORTRAIT) == Configuration.ORIENTATION_LANDSCAPE) {
                if (fragment.mLectureActionBarBg.getVisibility() == View.GONE) {
                    fragment.showLandscapeLectureTitle();
                }
            }
        }
    }
