package com.wang.house.biz.client;

import android.view.View;

import com.wang.house.biz.R;
import com.wang.house.biz.ServerTest;

/** Tests that start on the client tab. */
public abstract class ClientScreens extends ServerTest {

    /** Logs in (password 123456), opens 客户 and waits for its first list. */
    protected ClientFragment clientTab(String phone) {
        ClientFragment tab = tab(login(phone, "123456"), "客户");
        // the rows and the states (which set the label and the group entry) come by separate requests
        await(() -> tab.getView() != null && count(tab.getView(), R.id.lv_client) > 0
                && !text(tab.getView(), R.id.tv_client_state).equals("状态"));
        return tab;
    }

    protected static View clientRow(ClientFragment tab, int i) {
        return row(view(tab.getView(), R.id.lv_client), i);
    }
}
