/*
 * Receives push broadcasts from the JPush SDK and, when the action says the user opened a
 * notification, only writes a debug log line; every other action is ignored.
 */
package com.wang.house.biz.receive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

public class JPushReceiver extends BroadcastReceiver {

	private static final String TAG = "推送";

	@Override
	public void onReceive(Context context, Intent intent) {
		Bundle bundle = intent.getExtras();
		if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
			Log.d(TAG, "用户点击打开了通知");
		}
	}
}
