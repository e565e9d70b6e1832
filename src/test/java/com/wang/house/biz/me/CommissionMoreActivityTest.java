/*
 * Pages the full commission list: pulling up appends the next page, pulling down reloads page one,
 * and a failed pull leaves the shown page intact.
 */
package com.wang.house.biz.me;

import android.widget.ListView;

import com.wang.house.biz.R;

import org.junit.Test;

public class CommissionMoreActivityTest extends FromMeTab {

    @Test
    public void pullingUpAppendsTheNextPageAndPullingDownReloadsTheFirst() {
        // With 22 copies the withdrawable list holds 24 rows: a first page of 20, then 4 more on
        // the next pull.
        copies("commissions", "id", "1", 22);
        CommissionActivity c = fromMe("13800000009", R.id.tv_me_commission);
        CommissionMoreActivity m = tapOpen(c, R.id.tv_can_more);
        ListView lv = m.findViewById(R.id.lv_commission_all);
        awaitRows(lv, 20);
        pullAt(lv, false);
        awaitRows(lv, 24);
        pullAt(lv, true);
        awaitRows(lv, 20);
    }

    @Test
    public void aFailedPullStopsTheSpinnerKeepsThePageAndComingBackShowsPageOne() {
        copies("commissions", "id", "1", 22);
        CommissionActivity c = fromMe("13800000009", R.id.tv_me_commission);
        CommissionMoreActivity m = tapOpen(c, R.id.tv_can_more);
        ListView lv = m.findViewById(R.id.lv_commission_all);
        awaitRows(lv, 20);
        // The pull made while commission requests fail adds nothing, and the next pull then loads
        // that same page.
        failing("commissions", () -> pullAt(lv, false));
        pullAt(lv, false);
        awaitRows(lv, 24);
        comeBack(m);
        awaitRows(lv, 20);
    }
}
