package com.wang.house.biz.client;

import android.view.View;
import android.widget.ListView;

import com.wang.house.biz.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ClientPondActivityTest extends ClientScreens {

    @Test
    public void poolListsSearchesAndPages() {
        addRows("pool", 20, "name", "池客户", "POINT", "10");
        ClientFragment tab = clientTab("13800000009");
        press(tab.getView(), R.id.tv_client_pond);
        ClientPondActivity pond = open(tab.getActivity());
        ListView lv = list(pond, R.id.lv_client_pond);
        await(() -> lv.getCount() == 20);
        assertEquals("何先生|来访|13700000001|朝阳区-阳光花园|客户币：50|", rows(lv).get(0));

        type(pond, R.id.et_search, "吕");
        await(() -> lv.getCount() == 1);
        assertStarts(rows(lv).get(0), "吕女士|来访|13700000002|海淀区-滨江壹号|客户币：100|");
        type(pond, R.id.et_search, "");
        await(() -> lv.getCount() == 20);

        View refresh = pond.findViewById(R.id.refresh);
        lv.setSelection(19);
        settle();
        pull(refresh, false);
        await(() -> lv.getCount() == 24);
        assertStarts(rows(lv).get(23), "池客户19|");
        lv.setSelection(0);
        settle();
        pull(refresh, true);
        await(() -> lv.getCount() == 20);
    }
}
