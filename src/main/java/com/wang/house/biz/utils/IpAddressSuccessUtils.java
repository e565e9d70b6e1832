/*
 * Pings a host on a background thread and logs the outcome through a shared static Handler. The
 * worker runs the system ping, waits for its exit status and sends what=1 on exit 0 or what=0
 * otherwise. handleMessage only logs, so callers get nothing back.
 */
package com.wang.house.biz.utils;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

public class IpAddressSuccessUtils {
    private static Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Branches on what alone; the obj string sent with each message is not read.
            if (msg.what == 1) {
                Log.d("Ping IP 地址", "success");
            } else {
                Log.d("Ping IP 地址", "failed");
            }
        }
    };

    /**
     * pingNum becomes ping's -c packet count, and -w 100 sets a deadline in seconds after which
     * ping exits whatever the replies.
     */
    public static void isPingSuccess(final int pingNum, final String m_strForNetAddress) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // 地址作为单独参数传入，避免被拆分成额外的命令参数
                    Process p = Runtime.getRuntime().exec(new String[]{
                            "ping", "-c", String.valueOf(pingNum), "-w", "100", String.valueOf(m_strForNetAddress)});
                    // waitFor blocks until ping exits, which is why this runs on its own thread
                    // instead of the caller's.
                    int status = p.waitFor();
                    if (status == 0) {
                        Message msg = new Message();
                        msg.obj = "success";
                        msg.what = 1;
                        mHandler.sendMessage(msg);
                    } else {
                        Message msg = new Message();
                        msg.obj = "failed";
                        msg.what = 0;
                        mHandler.sendMessage(msg);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Message msg = new Message();
                    msg.obj = "success";
                    msg.what = 1;
                    mHandler.sendMessage(msg);
                }
            }
        }).start();
    }

}
