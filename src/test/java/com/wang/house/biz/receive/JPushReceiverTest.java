/*
 * Checks that opening a JPush notification reaches the app's receiver: the JPushInterface stub
 * broadcasts the opened action to the app package, idling the main looper delivers it, and the
 * receiver logs under the tag 推送.
 */
package com.wang.house.biz.receive;

import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class JPushReceiverTest {

    @Test
    public void openedNotificationReachesTheReceiver() {
        Context app = RuntimeEnvironment.getApplication();
        JPushInterface.openNotification(app, "阳光花园1号楼加推", "{\"msgId\":\"5\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("用户点击打开了通知", ShadowLog.getLogsForTag("推送").get(0).msg);
    }
}
