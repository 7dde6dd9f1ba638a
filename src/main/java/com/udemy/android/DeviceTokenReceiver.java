/*
 * Hands the "registration_id" extra of a received broadcast, with the "register" action, to a
 * DeviceTokenRegistrar that runs on its own thread.
 */
package com.udemy.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.DeviceTokenRegistrar;

public class DeviceTokenReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		// A fresh thread keeps onReceive short. A broadcast without the extra passes null as the
		// token.
		new Thread(new DeviceTokenRegistrar(UdemyApplication.getInstance(), intent.getStringExtra("registration_id"), "register")).start();
	}
}
