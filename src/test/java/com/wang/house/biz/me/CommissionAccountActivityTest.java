package com.wang.house.biz.me;

import android.content.DialogInterface;
import android.widget.ListView;

import com.wang.house.biz.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class CommissionAccountActivityTest extends MeTabSteps {

    @Test
    public void accountsListAndLongPressDeletesAfterConfirming() {
        CommissionActivity c = fromMe("13800000009", R.id.tv_me_commission);
        click(c.findViewById(R.id.tv_commission_account));
        CommissionAccountActivity a = open(c);
        await(() -> count(a, R.id.lv_commission_account) == 2);
        String rows = allText(a.findViewById(R.id.lv_commission_account));
        assertTrue(rows, rows.contains("中国工商银行|储蓄卡|张伟|6222020200112233445|"));
        assertTrue(rows, rows.contains("支付宝||张伟|zhangwei@example.com|"));

        ListView lv = a.findViewById(R.id.lv_commission_account);
        lv.getOnItemLongClickListener().onItemLongClick(lv, lv.getChildAt(0), 0, 0);
        assertTrue(dialogText().contains("确定删除此账户吗？"));
        answer(DialogInterface.BUTTON_POSITIVE);
        await(() -> count(a, R.id.lv_commission_account) == 1);
        awaitToast("删除成功");
        assertFalse(server.data.getAsJsonArray("cards").toString().contains("6222020200112233445"));
    }
}
