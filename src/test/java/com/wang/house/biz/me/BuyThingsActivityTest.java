/*
 * Shows each bought package with its items, each item giving used and remaining counts and a
 * progress bar.
 */
package com.wang.house.biz.me;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.wang.house.biz.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class BuyThingsActivityTest extends FromMeTab {

    @Test
    public void eachPackageShowsItsItemsWithUsedLeftAndProgress() {
        BuyThingsActivity t = fromMe("13800000009", R.id.tv_me_buy_thing);
        ListView list = view(t, R.id.lv_buy_things);
        awaitRows(list, 2);
        assertEquals("基础推广套餐|楼盘置顶3次|已用 |1|  剩余 |2|海报模板10张|已用 |4|  剩余 |6|", allText(row(list, 0)));
        ListView items = row(list, 1).findViewById(R.id.lv_item_buy_things);
        assertEquals(3, items.getAdapter().getCount());
        View last = row(items, 2);
        assertEquals("客户池兑换5次|已用 |2|  剩余 |3|", allText(last));
        ProgressBar bar = last.findViewById(R.id.pb_buy_thing_bar);
        // The bar's maximum is the item's total, used plus remaining, 2 + 3 = 5, and its progress
        // is the used count.
        assertEquals(5, bar.getMax());
        assertEquals(2, bar.getProgress());
    }
}
