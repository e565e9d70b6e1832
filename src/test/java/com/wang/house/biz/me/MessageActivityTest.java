/*
 * Opens each of the five message categories from the message screen. For each list it records the
 * first two titles and the count, for example "本周销售例会通知,三月销冠表彰2|". The single expected string then
 * shows that each category lists only its own two messages.
 */
package com.wang.house.biz.me;

import android.widget.ListView;

import com.wang.house.biz.R;
import com.wang.house.biz.me.entity.PushMsgData;

import org.junit.Test;

import static org.junit.Assert.*;

public class MessageActivityTest extends FromMeTab {

    @Test
    public void eachCategoryListsItsOwnMessages() {
        MessageActivity messages = fromMe("13800000009", R.id.iv_me_msg);
        StringBuilder out = new StringBuilder();
        for (int id : new int[]{R.id.rl_system_msg, R.id.rl_team_msg, R.id.rl_house_msg, R.id.rl_money_msg, R.id.rl_he_zuo}) {
            MsgListActivity list = tapOpen(messages, id);
            ListView lv = list.findViewById(R.id.lv_msg_list);
            // Rows are read only once the adapter holds any, since items 0 and 1 are cast right
            // away.
            await(() -> lv.getAdapter().getCount() > 0);
            out.append(((PushMsgData) lv.getItemAtPosition(0)).title).append(',')
                    .append(((PushMsgData) lv.getItemAtPosition(1)).title).append(lv.getCount()).append('|');
        }
        assertEquals("系统将于周六凌晨升级维护,新版本功能介绍2|本周销售例会通知,三月销冠表彰2|阳光花园1号楼加推,滨江壹号价格调整2|"
                + "三月佣金已结算,提现申请已受理2|李娜邀请您帮办翡翠城项目,王强邀请您帮办阳光花园项目2|", out.toString());
    }
}
