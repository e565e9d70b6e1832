package com.wang.house.biz.home;

import android.app.Activity;

import com.wang.house.biz.R;
import com.wang.house.biz.ServerTest;
import com.wang.house.biz.common.HomeMainActivity;
import com.wang.house.biz.widget.PhotoGalleryActivity;
import com.wang.house.biz.widget.PhotoGalleryData;

import static org.junit.Assert.assertEquals;

/** Tests that start on the home tab of the role 9 adviser once it shows its first building. */
public abstract class FromHome extends ServerTest {
    protected HomeMainActivity home;

    protected HomeMainActivity home() {
        home = (HomeMainActivity) login("13800000009", "123456");
        await(() -> text(home, R.id.tv_index_jj_num).equals("36"));
        return home;
    }

    /** Opens the gallery from started; checks that its photo i is url and that it shows index. */
    static PhotoGalleryActivity gallery(Activity from, int i, String url, String index) {
        PhotoGalleryActivity gallery = open(from);
        assertEquals(url, ((PhotoGalleryData) gallery.getIntent().getSerializableExtra("Data")).urls.get(i));
        assertEquals(index, text(gallery, R.id.tv_photo_gallery_index));
        return gallery;
    }
}
