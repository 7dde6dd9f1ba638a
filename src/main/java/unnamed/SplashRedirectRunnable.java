/*
 * Picks where the splash screen goes next. With a saved bearer token it restores the token and
 * email and starts loading the logged-in user. Otherwise it clears both and either continues
 * without login or shows the login screen.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.udemy.android.SplashActivity;
import com.udemy.android.UdemyApplication;
import com.udemy.android.client.helper.UdemyAPIConstants;

public class SplashRedirectRunnable implements Runnable{

        final SplashActivity activity;

        public SplashRedirectRunnable(SplashActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            // Does nothing once the splash activity is no longer visible.
            if (activity.isVisible()) {
                SharedPreferences userInfo = UdemyApplication.getInstance().getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
                if (userInfo.contains("com.udemy.android.sa.learnIosProgrammingT.user.bearer_token")) {
                    UdemyAPIConstants.bearerToken = userInfo.getString("com.udemy.android.sa.learnIosProgrammingT.user.bearer_token", null);
                    activity.app.mLoggedUserEmail = userInfo.getString("com.udemy.android.sa.learnIosProgrammingT.user.logged_in_user_email", null);
                    new LoggedInUserTask(this, activity).execute();
                } else {
                    // Both values are reset so no earlier token or email remains when none is
                    // saved.
                    UdemyAPIConstants.bearerToken = null;
                    activity.app.mLoggedUserEmail = null;

                    // Skipping login needs a deep link, no saved flag requiring a logged-in user,
                    // and isUfbApp() false; if any of these fails, login is shown.
                    if (activity.hasDeeplink && !userInfo.getBoolean("deeplink_needs_logged_in_user", false) && !activity.app.isUfbApp()) {
                        SplashActivity.continueWithoutLogin(activity);
                    } else {
                        SplashActivity.showLogin(activity);
                    }
                }
            }
        }
    }
