/*
 * Robolectric tests that run the app against the local API server on port 8787. Network replies
 * come back as tasks on the main looper, so settle polls a condition while running those tasks.
 * The tests cover visit storage at startup, splash routing by bearer token and deep link, the
 * timing rule of the splash, the title and controls revealed by a tap in landscape, and device
 * token registration.
 */
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.net.Uri;
import android.view.*;

import com.udemy.android.*;
import com.udemy.android.client.helper.*;
import com.udemy.android.lecture.*;

import java.util.function.BooleanSupplier;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	/**
	 * Prefix of the preference keys, for example KEY + "country".
	 */
	static final String KEY = "com.udemy.android.sa.learnIosProgrammingT.";
	UdemyApplication app = UdemyApplication.getInstance();
	SharedPreferences userInfo = app.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);

	@BeforeClass
	public static void startServer() throws Exception {
		// The server answers /visits/new with country "DE" and accepts token "tok-ann" as user id
		// 7.
		ApiServer.main("DE", "tok-ann:7");
	}

	/**
	 * Polls up to 100 times, 50 ms apart, which is about five seconds. It returns the final state
	 * rather than failing, so each caller asserts on the result.
	 */
	static boolean settle(BooleanSupplier done) throws Exception {
		for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
			Thread.sleep(50);
			// Runs the queued main-looper tasks, including Retrofit callbacks and delayed posts.
			shadowOf(getMainLooper()).runToEndOfTasks();
		}
		return done.getAsBoolean();
	}

	@Test
	public void startStoresVisitAndCountry() throws Exception {
		// The app's startup visit request must store the country and the tokens that the
		// interceptor now sends.
		assertTrue(settle(() -> userInfo.contains(KEY + "country")));
		assertEquals("DE", userInfo.getString(KEY + "country", null));
		assertEquals(UdemyAPIRequestInterceptor.visitToken, userInfo.getString(KEY + "visit", ""));
		assertEquals(UdemyAPIRequestInterceptor.visitorToken, userInfo.getString(KEY + "visitor", ""));
	}

	Intent redirect(Uri deeplink) throws Exception {
		// setup runs the activity through resume, which posts the one-second redirect.
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, new Intent(null, deeplink)).setup().get();
		// Both routes finish the splash, so finishing means a route was taken.
		settle(splash::isFinishing);
		return shadowOf(splash).getNextStartedActivity();
	}

	@Test
	public void splashRoutesByTokenAndDeeplink() throws Exception {
		Uri video = Uri.parse("learnios://lecture/video");
		// The deep link must reach the next activity unchanged.
		assertEquals(video, redirect(video).getData());
		userInfo.edit().putString(KEY + "user.bearer_token", "stale-1").commit();
		// The server gets a 401 for an unknown token, so this leads to the login page and leaves
		// identity null.
		assertEquals(UdemyAPIConstants.API_URL + "/login", redirect(null).getDataString());
		assertNull(UdemyApplication.getIdentity(app));
		userInfo.edit().putString(KEY + "user.bearer_token", "tok-ann").commit();
		// A known token gets 200, leads to LectureActivity and sets identity to user 7.
		assertEquals(LectureActivity.class.getName(), redirect(null).getComponent().getClassName());
		assertEquals(7L, (long) UdemyApplication.getIdentity(app).getId());
	}

	@Test
	public void splashHiddenBeforeItsSecondStartsNothing() {
		// Paused and stopped before the delayed redirect runs, so isVisible is false when it does.
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().pause().stop().get();
		shadowOf(getMainLooper()).runToEndOfTasks();
		assertNull(shadowOf(splash).getNextStartedActivity());
	}

	@Test
	@Config(qualifiers = "land")
	public void tapRevealsLandscapeTitleAndVideoControls() {
		for (String type : new String[] {"article", "pdf", "video", "mashup"}) {
			Intent intent = new Intent(null, Uri.parse("learnios://lecture/" + type));
			LectureActivity lecture = Robolectric.buildActivity(LectureActivity.class, intent).setup().get();
			LectureFragment fragment = (LectureFragment) lecture.getFragmentManager().findFragmentById(android.R.id.content);
			// A touch at (100, 250). The title must stay hidden on ACTION_DOWN and appear only
			// after ACTION_UP and the tasks it queues have run.
			lecture.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 250, 0));
			assertEquals(type, View.GONE, fragment.mLectureActionBarBg.getVisibility());
			lecture.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100, 250, 0));
			shadowOf(getMainLooper()).idle();
			assertEquals(type, View.VISIBLE, fragment.mLectureActionBarBg.getVisibility());
			// Mashup extends the video fragment, so both video types must also show their
			// controller.
			if (fragment instanceof VideoLectureFragment) {
				assertTrue(type, ((VideoLectureFragment) fragment).controller.isShowing());
			}
		}
	}

	@Test
	public void deviceTokenIsStoredAndSent() throws Exception {
		// Expects the receiver to store the token under "device_token" and send it, so the server
		// logs it.
		app.sendBroadcast(new Intent("com.google.android.c2dm.intent.REGISTRATION").putExtra("registration_id", "device-A1"));
		assertTrue(settle(() -> ApiServer.devices.toString().contains("device-A1")));
		assertEquals("device-A1", userInfo.getString(KEY + "device_token", null));
	}
}
