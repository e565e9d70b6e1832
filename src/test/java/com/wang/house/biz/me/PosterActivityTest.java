/*
 * Checks the poster list. Each row shows the name, the visit count and the share count, each count
 * followed by 次. Tapping a row starts the detail screen with that poster's url, name and id in its
 * PosterShareDetail extra.
 */
package com.wang.house.biz.me;

import android.app.Activity;
import android.widget.ListView;

import com.wang.house.biz.R;
import com.wang.house.biz.me.entity.PosterShareDetail;

import org.junit.Test;

import static org.junit.Assert.*;

public class PosterActivityTest extends FromMeTab {

    @Test
    public void listsTheUsersPostersAndOpensTheTappedOne() {
        Activity posters = fromMe("13800000009", R.id.tv_me_poster);
        ListView list = posters.findViewById(R.id.lv_poster);
        awaitRows(list, 2);
        int[] ids = {R.id.tv_poster_name, R.id.tv_poster_visit_num, R.id.tv_poster_share_num};
        assertEquals("阳光花园春季特惠|86次|12次", texts(row(list, 0), ids));
        assertEquals("滨江壹号开盘海报|40次|5次", texts(row(list, 1), ids));
        tapRow(list, 1);
        PosterShareDetail data = (PosterShareDetail) started(posters, PosterDetailActivity.class);
        assertEquals("http://app.estate.example/wwinter/web/wwebview/poster/opening?id=2|滨江壹号开盘海报|2",
                data.url + "|" + data.name + "|" + data.posterId);
    }
}
