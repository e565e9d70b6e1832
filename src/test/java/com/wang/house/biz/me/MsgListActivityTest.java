/*
 * Checks the system-message list: paging by 20, pulling down to refresh, the detail page for a
 * tapped row, and recovery after a failed load. systemMessages adds the extra messages to the
 * server data before logging in and opening the list.
 */
package com.wang.house.biz.me;

import android.widget.ListView;

import com.google.gson.JsonParser;
import com.wang.house.biz.R;
import com.wang.house.biz.common.WebViewData;
import com.wang.house.biz.common.WebViewDetailActivity;

import org.junit.Test;

import static org.junit.Assert.*;

public class MsgListActivityTest extends FromMeTab {

    /** Adds 25 system messages (27 with the seed's) and opens their list. */
    private MsgListActivity systemMessages() {
        // Ids 11 to 35 make 25 messages, and with the two seeded ones there are 27. Page one shows
        // 20, and a pull up adds the other 7.
        for (int i = 11; i <= 35; i++) {
            server.data.getAsJsonArray("messages").add(JsonParser.parseString("{id:'" + i
                    + "',userId:'1',type:'系统消息',title:'通知" + i + "',created:'2024-03-01 10:" + i + ":00'}"));
        }
        MessageActivity messages = fromMe("13800000009", R.id.iv_me_msg);
        return tapOpen(messages, R.id.rl_system_msg);
    }

    @Test
    public void pagesByPullUpRefreshesByPullDownAndOpensDetail() {
        MsgListActivity list = systemMessages();
        ListView lv = list.findViewById(R.id.lv_msg_list);
        awaitRows(lv, 20);
        pullAt(lv, false);
        awaitRows(lv, 27);
        pullAt(lv, true);
        awaitRows(lv, 20);
        // The detail page URL carries the tapped message's id as msgId.
        tapRow(lv, 2);
        WebViewData data = started(list, WebViewDetailActivity.class);
        assertEquals("消息详情 http://app.estate.example/wwinter/web/wwebview/findMsgDetail?msgId=11", data.title + " " + data.url);
    }

    @Test
    public void aFailedPullUpStopsItsSpinnerAndTheNextPullLoadsPage2() {
        ListView lv = systemMessages().findViewById(R.id.lv_msg_list);
        awaitRows(lv, 20);
        // The pull up that fails does not advance the page, so the next pull up still brings the
        // list to 27.
        failing("messages", () -> pullAt(lv, false));
        pullAt(lv, false);
        awaitRows(lv, 27);
    }
}
