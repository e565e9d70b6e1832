package com.wang.house.biz.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.google.gson.JsonParser;
import com.wang.house.biz.R;
import com.wang.house.biz.ServerTest;
import com.wang.house.biz.common.WebViewData;
import com.wang.house.biz.common.WebViewDetailActivity;

import org.junit.Test;

import java.time.Duration;

import static com.wang.house.biz.me.MeFragmentTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class MsgListActivityTest extends ServerTest {

    @Test
    public void pagesByPullUpRefreshesByPullDownAndOpensDetail() {
        for (int i = 11; i <= 35; i++) {
            server.data.getAsJsonArray("messages").add(JsonParser.parseString("{id:'" + i
                    + "',userId:'1',type:'系统消息',title:'通知" + i + "',created:'2024-03-01 10:" + i + ":00'}"));
        }
        Activity home = login("13800000009", "123456");
        MessageActivity messages = tapOpen(home, meTab(home).findViewById(R.id.iv_me_msg));
        MsgListActivity list = tapOpen(messages, messages.findViewById(R.id.rl_system_msg));
        ListView lv = list.findViewById(R.id.lv_msg_list);
        await(() -> lv.getAdapter().getCount() == 20);
        lv.setSelection(19);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        pull(list.findViewById(R.id.refresh), false);
        await(() -> lv.getAdapter().getCount() == 27);
        lv.setSelection(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        pull(list.findViewById(R.id.refresh), true);
        await(() -> lv.getAdapter().getCount() == 20);
        shadowOf(lv).performItemClick(2);
        Intent next = shadowOf(list).getNextStartedActivity();
        WebViewData data = (WebViewData) next.getSerializableExtra("Data");
        assertEquals(WebViewDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("消息详情 http://app.estate.example/wwinter/web/wwebview/findMsgDetail?msgId=11", data.title + " " + data.url);
    }
}
