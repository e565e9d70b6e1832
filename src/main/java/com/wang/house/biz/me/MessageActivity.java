/*
 * Shows a menu of five message categories. Each tap opens MsgListActivity with that category's
 * label as the intent data, and MsgListActivity sends it as the type parameter of its message
 * query.
 */
package com.wang.house.biz.me;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.house.biz.R;
import com.wang.house.biz.common.CommonActivity;

public class MessageActivity extends CommonActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.rl_system_msg,R.id.rl_team_msg,R.id.rl_house_msg,R.id.rl_money_msg,R.id.rl_he_zuo})
    void allOnClick(View v) {
        // The string passed is both the screen label and the server-side type filter, so changing
        // its text changes which messages are requested.
        switch (v.getId()) {
            case R.id.rl_system_msg:
                startAct(getAty(), MsgListActivity.class, "系统消息");
                break;
            case R.id.rl_team_msg:
                startAct(getAty(), MsgListActivity.class, "团队消息");
                break;
            case R.id.rl_house_msg:
                startAct(getAty(), MsgListActivity.class, "房源消息");
                break;
            case R.id.rl_money_msg:
                startAct(getAty(), MsgListActivity.class, "佣金消息");
                break;
            case R.id.rl_he_zuo:
                startAct(getAty(), MsgListActivity.class, "合作邀请");
                break;
        }
    }
}
