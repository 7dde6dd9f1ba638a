package unnamed;

import com.udemy.android.SplashActivity;
import com.udemy.android.dao.model.User;
import com.udemy.android.helper.L;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Callback for the /users/me request made from the splash screen. On success it stores the user as
 * the app identity and opens the lecture screen. On failure it logs the error and opens the login
 * page. Both results arrive on the main thread.
 */
public class LoggedInUserTask implements Callback {
		final SplashActivity activity;

		public LoggedInUserTask(SplashRedirectRunnable runnable, SplashActivity activity) {
			this.activity = activity;
		}

		public void execute() {
			// Asynchronous, so execute returns before either callback runs.
			activity.app.api.getLoggedInUser(this);
		}

		@Override
		public void success(Object user, Response response) {
			// The cast holds because getLoggedInUser declares Callback<User>.
			activity.app.identity = (User) user;
			SplashActivity.continueWithoutLogin(activity);
		}

		@Override
		public void failure(RetrofitError error) {
			// In the tests, a token the server does not know gets a 401 and lands here.
			L.e(error);
			SplashActivity.showLogin(activity);
		}
	}
