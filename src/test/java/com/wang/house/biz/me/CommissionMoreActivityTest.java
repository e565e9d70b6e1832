package com.wang.house.biz.me;

import android.widget.ListView;

import com.wang.house.biz.R;

import org.junit.Test;

public class CommissionMoreActivityTest extends MeTabSteps {

    @Test
    public void pullingUpAppendsTheNextPageAndPullingDownReloadsTheFirst() {
        for (int i = 0; i < 22; i++) {
            server.data.getAsJsonArray("commissions").add(server.data.getAsJsonArray("commissions").get(0).deepCopy());
        }
        CommissionActivity c = fromMe("13800000009", R.id.tv_me_commission);
        click(c.findViewById(R.id.tv_can_more));
        CommissionMoreActivity m = open(c);
        await(() -> count(m, R.id.lv_commission_all) == 20);
        ListView lv = m.findViewById(R.id.lv_commission_all);
        lv.setSelection(19);
        await(() -> !lv.canScrollVertically(1));
        pull(m.findViewById(R.id.refresh), false);
        await(() -> count(m, R.id.lv_commission_all) == 24);
        lv.setSelection(0);
        await(() -> !lv.canScrollVertically(-1));
        pull(m.findViewById(R.id.refresh), true);
        await(() -> count(m, R.id.lv_commission_all) == 20);
    }
}
