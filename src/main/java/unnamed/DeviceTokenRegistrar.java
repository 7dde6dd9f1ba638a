/*
 * Records a device token as a runnable task: it builds device parameters for the current identity,
 * adds the token, saves the token in the UserInfo preferences and sends the parameters under the
 * given event name.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.udemy.android.UdemyApplication;
import com.udemy.android.helper.AnalyticsHelper;
import com.udemy.android.helper.L;

import org.json.JSONObject;

public class DeviceTokenRegistrar implements Runnable {
        final String eventName;
        final String token;
        final UdemyApplication application;

        public DeviceTokenRegistrar(UdemyApplication application, String deviceToken, String eventName) {
            this.application = application;
            this.token = deviceToken;
            this.eventName = eventName;
        }

        @Override
        public void run() {
            try {
                // Falls back to a null id when there is no identity or the identity has no id.
                String uniqueId = UdemyApplication.getIdentity(application) != null && UdemyApplication.getIdentity(application).getId() != null ? UdemyApplication.getIdentity(application).getId().toString() : null;
                JSONObject deviceParameters = AnalyticsHelper.getDeviceParameters(uniqueId);
                deviceParameters.put("deviceToken", token);
                SharedPreferences userInfo = application.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
                // commit() writes synchronously, so the token is stored before the parameters are
                // sent.
                userInfo.edit().putString("com.udemy.android.sa.learnIosProgrammingT.device_token", token).commit();

                UdemyApplication.sendDeviceParameters(application, eventName, deviceParameters);
            }
            catch (Throwable e) {
                L.e(e);
            }
        }
    }
