package com.wang.house.biz.home;

import android.app.Activity;
import android.widget.AdapterView;
import android.widget.TextView;

import com.wang.house.biz.R;
import com.wang.house.biz.ServerTest;
import com.wang.house.biz.common.HomeMainActivity;

/** Tests that start on the home tab of the role 9 adviser once it shows its first building. */
public abstract class FromHome extends ServerTest {
    protected HomeMainActivity home;

    protected HomeMainActivity home() {
        home = (HomeMainActivity) login("13800000009", "123456");
        await(() -> text(home, R.id.tv_index_jj_num).equals("36"));
        return home;
    }

    /** Taps the view and opens the screen the tap started. */
    protected static <T extends Activity> T tap(Activity screen, int id) {
        click(screen.findViewById(id));
        return open(screen);
    }

    protected static void tapItem(AdapterView<?> list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
