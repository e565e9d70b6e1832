/*
 * Tests the invitation messages opened from the pending count on the project list. Agreeing to the
 * first invitation and refusing the second each raise a toast. After the messages screen finishes
 * and the list comes back, the count reads 0, and rows 5 and 4 show the agreed and refused states.
 */
package com.wang.house.biz.me;

import android.app.Activity;
import android.widget.ListView;

import com.wang.house.biz.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;

public class ProjectMsgActivityTest extends FromMeTab {

    @Test
    public void agreeingAndRefusingChangeTheProjectsAndTheCount() {
        Activity projects = fromMe("13800000009", R.id.tv_me_project);
        ListView list = projects.findViewById(R.id.lv_project);
        // Both the seven rows and the pending count of 2 must be loaded before the count link is
        // tapped.
        await(() -> list.getCount() == 7 && text(projects, R.id.tv_project_num).equals("2"));
        Activity msgs = tapOpen(projects, R.id.ll_project_num);
        ListView invitations = msgs.findViewById(R.id.lv_project_msg);
        assertEquals("卫女士|1500", texts(row(invitations, 0), R.id.tv_customer_name, R.id.tv_money));
        tap(row(invitations, 0), R.id.tv_agree);
        // Each wait counts toasts, so the refusal is tapped only after the agreement has been
        // answered.
        await(() -> ShadowToast.shownToastCount() == 1);
        tap(row(invitations, 1), R.id.tv_no_agree);
        await(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());

        msgs.finish();
        comeBack(projects);
        await(() -> text(projects, R.id.tv_project_num).equals("0") && text(row(list, 5), R.id.tv_state).equals("同意帮办"));
        assertEquals("拒绝帮办", text(row(list, 4), R.id.tv_state));
        // A refused row's state is drawn in color_gray.
        assertEquals(msgs.getResources().getColor(R.color.color_gray), ProjectActivityTest.stateColour(list, 4));
    }
}
