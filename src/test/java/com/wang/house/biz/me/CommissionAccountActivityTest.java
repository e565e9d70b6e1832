/*
 * Lists the user's payout accounts and deletes one on long press once the confirm dialog is
 * accepted, checking both the list and the server's stored cards.
 */
package com.wang.house.biz.me;

import android.widget.ListView;

import com.wang.house.biz.R;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class CommissionAccountActivityTest extends FromMeTab {

    @Test
    public void accountsListAndLongPressDeletesAfterConfirming() {
        CommissionActivity c = fromMe("13800000009", R.id.tv_me_commission);
        CommissionAccountActivity a = tapOpen(c, R.id.tv_commission_account);
        ListView lv = a.findViewById(R.id.lv_commission_account);
        awaitRows(lv, 2);
        String rows = allText(lv);
        assertTrue(rows, rows.contains("中国工商银行|储蓄卡|张伟|6222020200112233445|"));
        // The wallet row has an empty type column, hence the double bar.
        assertTrue(rows, rows.contains("支付宝||张伟|zhangwei@example.com|"));

        // Calls the long-click listener directly with row 0, the same path a long press takes.
        lv.getOnItemLongClickListener().onItemLongClick(lv, lv.getChildAt(0), 0, 0);
        assertTrue(dialogText().contains("确定删除此账户吗？"));
        confirm();
        awaitRows(lv, 1);
        awaitToast("删除成功");
        assertFalse(server.data.getAsJsonArray("cards").toString().contains("6222020200112233445"));
    }

    @Test
    public void deletingTheOnlyCardEmptiesTheList() {
        // Removing the card with id 2 leaves one stored account, so deleting that one must leave
        // the list empty.
        server.data.getAsJsonArray("cards").remove(stored("cards", "id", "2"));
        CommissionActivity c = fromMe("13800000009", R.id.tv_me_commission);
        CommissionAccountActivity a = tapOpen(c, R.id.tv_commission_account);
        ListView lv = a.findViewById(R.id.lv_commission_account);
        awaitRows(lv, 1);
        lv.getOnItemLongClickListener().onItemLongClick(lv, lv.getChildAt(0), 0, 0);
        confirm();
        awaitToast("删除成功");
        awaitRows(lv, 0);
    }
}
