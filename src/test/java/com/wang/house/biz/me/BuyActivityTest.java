package com.wang.house.biz.me;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.wang.house.biz.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class BuyActivityTest extends MeTabSteps {

    private BuyActivity packages() {
        BuyActivity b = fromMe("13800000009", R.id.tv_me_buy);
        await(() -> count(b, R.id.lv_buy) == 3);
        return b;
    }

    private static void buy(BuyActivity b, int position, int method) {
        click(row(b, R.id.lv_buy, position).findViewById(R.id.tv_buy));
        assertTrue(dialogText().contains("支付宝|微信|余额|积分|"));
        pick(method);
    }

    @Test
    public void packagesShowAndOneBoughtWithBalanceShowsInMyPackages() {
        BuyActivity b = packages();
        View first = row(b, R.id.lv_buy, 0);
        assertEquals("基础推广套餐|购买|99|原价：199|楼盘置顶3次\n海报模板10张|", allText(first));
        TextView old = first.findViewById(R.id.tv_item_buy_before_price);
        assertTrue((old.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);

        buy(b, 0, 2);
        awaitToast("支付成功");
        assertEquals("401.00", user(1, "balanceMoney"));
        BuyThingsActivity mine = tab("我的", R.id.tv_me_buy_thing);
        await(() -> count(mine, R.id.lv_buy_things) == 3);
    }

    @Test
    public void shortPointsFailAndAlipayAndWechatAnswerUnpaid() {
        BuyActivity b = packages();
        buy(b, 0, 3);
        awaitToast("支付失败");
        buy(b, 0, 0);
        awaitToast("支付失败!");
        buy(b, 0, 1);
        awaitToast("请先安装微信客户端");
        assertEquals("300", user(1, "points"));
        assertEquals("500.00", user(1, "balanceMoney"));
        assertEquals(4, server.data.getAsJsonArray("mealBuys").size());
    }
}
