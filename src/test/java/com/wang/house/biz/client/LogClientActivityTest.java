/*
 * Checks the log screen opened from a client row: its header fields, its timeline rows, and
 * deleting an entry by tapping that row's state. The second test adds an entry with empty time and
 * user fields. It checks that the entry's row shows blank texts rather than values left from a
 * reused row view, both before and after a delete shifts the rows.
 */
package com.wang.house.biz.client;

import android.view.View;
import android.widget.ListView;

import com.wang.house.biz.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

public class LogClientActivityTest extends ClientScreens {

    @Test
    public void logShowsTheCustomerAndTimelineAndDeletesAnEntry() {
        ClientFragment tab = clientTab("13800000009");
        tap(clientRow(tab, 4), R.id.tv_item_client_log); // 周先生
        LogClientActivity log = open(tab.getActivity());
        ListView lv = view(log, R.id.lv_log_client);
        // Waits for both the timeline rows and the header name, since they arrive separately.
        await(() -> lv.getCount() == 2 && text(log, R.id.tv_name).length() > 0);
        assertEquals("周先生|13900000003|朝阳区-阳光花园-1号楼 2单元 102|小定",
                texts(log, R.id.tv_name, R.id.tv_phone, R.id.tv_address, R.id.tv_state));
        assertEquals(View.VISIBLE, log.findViewById(R.id.iv_client_add).getVisibility());
        assertEquals(Arrays.asList("2024.03.20|来访|首次到访|", "2024.03.25|小定|交小定2万|"), rows(lv));

        // Tapping a row's state deletes that entry, and the header state falls back to the state
        // of the entry that remains.
        tap(row(lv, 1), R.id.tv_state);
        awaitRows(lv, 1);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("来访", text(log, R.id.tv_state));
    }

    @Test
    public void anEntryWithNoTimeShowsNoTextsOfTheRowItReuses() {
        addRows("customerLogs", 1, "userId", "", "customerId", "3", "state", "大定", "remark", "待交大定", "created", "");
        ClientFragment tab = clientTab("13800000009");
        tap(clientRow(tab, 4), R.id.tv_item_client_log); // 周先生
        LogClientActivity log = open(tab.getActivity());
        ListView lv = view(log, R.id.lv_log_client);
        awaitRows(lv, 3);
        // All three texts of the added entry's row are empty.
        assertEquals("|||", allText(row(lv, 2)));
        tap(row(lv, 1), R.id.tv_state);
        awaitRows(lv, 2);
        // After the middle entry is deleted, the blank entry moves up into another row view and
        // must still show no texts.
        assertEquals(Arrays.asList("2024.03.20|来访|首次到访|", "|||"), rows(lv));
    }
}
