/*
 * Checks the project list. Each row shows building, state, room, customer, helper or inviter, and
 * money. The test also checks the state background colours, the count shown in the header, and
 * paging and recovery after a failed load. ROW is also used by ProjectAddActivityTest to read a
 * row.
 */
package com.wang.house.biz.me;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.widget.ListView;

import com.wang.house.biz.R;

import org.junit.Test;

import static org.junit.Assert.*;

public class ProjectActivityTest extends FromMeTab {

    /**
     * The six text views of a row, in the order texts joins them.
     */
    static final int[] ROW = {R.id.tv_build_name, R.id.tv_state, R.id.tv_house_num, R.id.tv_customer_name,
            R.id.tv_help_name, R.id.tv_money};

    @Test
    public void listsPagedProjectsWithStateColoursAndTheInvitationCount() {
        Activity projects = fromMe("13800000009", R.id.tv_me_project);
        ListView list = projects.findViewById(R.id.lv_project);
        // The seed gives this user 7 projects and a header count of 2.
        await(() -> list.getCount() == 7 && text(projects, R.id.tv_project_num).equals("2"));
        // newest first: the user asked 赵敏 to help on project 10, 赵敏 asked the user on project 5
        assertEquals("阳光花园|发起邀请|1号楼 2单元 101|客户：王先生|帮办人：赵敏|500", texts(row(list, 1), ROW));
        assertEquals("滨江壹号|同意帮办|1栋 1单元 101|客户：朱先生|邀请人：赵敏|800", texts(row(list, 2), ROW));
        // Each pair holds a row index and the colour resource expected behind that row's state
        // label.
        int[][] colours = {{1, R.color.color_green4}, {2, R.color.color_green3}, {3, R.color.color_bg_yellow3},
                {6, R.color.color_font_blue}};
        for (int[] c : colours) {
            assertEquals(projects.getResources().getColor(c[1]), stateColour(list, c[0]));
        }

        // 20 copies plus the 7 seeded projects make 27. A refresh shows the first 20, a pull up
        // adds 7, and the last row sits at index 26.
        copies("projects", "id", "12", 20);
        pullAt(list, true);
        awaitRows(list, 20);
        pullAt(list, false);
        awaitRows(list, 27);
        assertEquals("客户：周先生", text(row(list, 26), R.id.tv_customer_name));
    }

    @Test
    public void aFailedLoadMoreStopsTheSpinnerAndTheNextPullLoadsThatPage() {
        copies("projects", "id", "12", 20);
        Activity projects = fromMe("13800000009", R.id.tv_me_project);
        ListView list = projects.findViewById(R.id.lv_project);
        awaitRows(list, 20);
        // The failed load more keeps the 20 rows, and the next pull still loads the remaining 7.
        failing("projects", () -> pullAt(list, false));
        pullAt(list, false);
        awaitRows(list, 27);
    }

    /**
     * The cast expects the state label's background to be a ColorDrawable.
     */
    static int stateColour(ListView list, int i) {
        return ((ColorDrawable) row(list, i).findViewById(R.id.tv_state).getBackground()).getColor();
    }
}
