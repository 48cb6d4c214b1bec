/*
 * Hands each broadcast it receives to NotifyIntentService by aiming the intent at that service
 * within this package, enqueuing it as job work and then setting RESULT_OK.
 */
package com.jalroro.pregnancy.periodtracker.notifyy;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public class RemodelNotifyBroadcastReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		intent.setComponent(new ComponentName(context.getPackageName(), NotifyIntentService.class.getName()));
		NotifyIntentService.enqueueReminder(context, intent);
		setResultCode(Activity.RESULT_OK);
	}
}
