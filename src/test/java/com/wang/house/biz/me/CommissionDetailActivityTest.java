/*
 * Lists commission movements newest first and colours each state, and shows the empty image
 * instead when a user has none.
 */
package com.wang.house.biz.me;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.wang.house.biz.R;

import org.junit.Test;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CommissionDetailActivityTest extends FromMeTab {

    @Test
    @Config(qualifiers = "h800dp")
    public void movementsShowWithTheirStateColours() {
        CommissionActivity c = fromMe("13800000009", R.id.tv_me_commission);
        CommissionDetailActivity d = tapOpen(c, R.id.tv_commission_trade_detail);
        ListView list = view(d, R.id.lv_commission_trade_detail);
        awaitRows(list, 4);
        // newest first: 提现 成功, 余额充值 成功, 提现 申请中, 提现 失败
        int[] rows = {0, 2, 3};
        String[] states = {"成功", "申请中", "失败"};
        int[] colours = {R.color.color_blue2, R.color.color_bg_yellow2, R.color.color_font_red2};
        for (int i = 0; i < 3; i++) {
            TextView state = row(list, rows[i]).findViewById(R.id.tv_commission_detail_state);
            assertEquals(states[i], state.getText().toString());
            assertEquals(d.getResources().getColor(colours[i]), state.getCurrentTextColor());
        }
        assertTrue(allText(list).contains("+ 500.00|成功|余额充值|"));
        assertEquals(View.GONE, d.findViewById(R.id.iv_network_no).getVisibility());
    }

    @Test
    public void noMovementsShowTheEmptyImage() {
        // This user has no movements, so the list stays empty and the empty image shows.
        CommissionActivity c = fromMe("13800000016", R.id.tv_me_commission);
        CommissionDetailActivity d = tapOpen(c, R.id.tv_commission_trade_detail);
        await(() -> shown(d, R.id.iv_network_no));
        assertEquals(0, count(d, R.id.lv_commission_trade_detail));
    }
}
