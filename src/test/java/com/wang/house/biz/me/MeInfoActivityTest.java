/*
 * Checks the profile screen opened from 我的: the fields it shows, renaming through a dialog, and
 * replacing the avatar with a picked photo. rename drives the MaterialDialog that the name tap
 * opens and returns what the field held, so a test can check the prefill. Native graphics mode
 * lets the photo be encoded and its loaded pixels read back.
 */
package com.wang.house.biz.me;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.wang.house.biz.R;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MeInfoActivityTest extends FromMeTab {

    /** Renames through the dialog; returns the name it was prefilled with. */
    private static String rename(MeInfoActivity info, String name) {
        tap(info, R.id.tv_me_username);
        // The latest dialog is the one the name tap just opened.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        EditText field = dialog.getCustomView().findViewById(R.id.et_me_info_dilog);
        String before = field.getText().toString();
        field.setText(name);
        // The positive button submits whatever the field holds. An empty name is refused with
        // 输入不能为空.
        click(dialog.getActionButton(DialogAction.POSITIVE));
        return before;
    }

    @Test
    public void profileShowsAndRenameShowsHereAndOnTheTab() {
        MeInfoActivity info = fromMe("13800000009", R.id.rl_me_info);
        await(() -> text(info, R.id.tv_me_join_time).length() > 0);
        assertEquals("小张|13800000009|小张|北京市朝阳区建国路88号|朝阳一组|北京安居置业有限公司|2016-03-01",
                texts(info, R.id.tv_me_name, R.id.tv_me_phone, R.id.tv_me_username, R.id.tv_me_address, R.id.tv_me_team,
                        R.id.tv_me_company, R.id.tv_me_join_time));
        // The returned text shows the field was prefilled with the current name 小张.
        assertEquals("小张", rename(info, ""));
        assertTrue(dialogText().contains("输入不能为空"));
        rename(info, "张经理");
        await(() -> text(info, R.id.tv_me_username).equals("张经理"));
        // The rename also updates the name in this screen's header.
        assertEquals("修改成功|张经理", ShadowToast.getTextOfLatestToast() + "|" + text(info, R.id.tv_me_name));
        // home was kept by fromMe. Finishing this screen and coming back to home checks that the
        // 我的 header shows the new name.
        info.finish();
        comeBack(home);
        await(() -> text(home, R.id.tv_me_name).equals("张经理"));
    }

    @Test
    public void pickedAvatarUploadsSavesAndLoads() throws Exception {
        MeInfoActivity info = fromMe("13800000009", R.id.rl_me_info);
        await(() -> text(info, R.id.tv_me_name).length() > 0);
        tap(info, R.id.riv_me_icon);
        Intent pick = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A 40×40 bitmap of one colour, so its centre pixel still equals that colour after upload
        // and reload.
        Bitmap photo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xFF8040C0);
        File file = new File(info.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // receiveResult hands the screen the photo file as the answer to its pick intent.
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        awaitToast("修改成功");
        // The server stores the upload as up_1.png for user 1, and the screen then loads that
        // image.
        assertEquals("up_1.png", fields(user(1), "picpath"));
        ImageView icon = info.findViewById(R.id.riv_me_icon);
        await(() -> icon.getDrawable() instanceof BitmapDrawable
                && middle(((BitmapDrawable) icon.getDrawable()).getBitmap()) == 0xFF8040C0);
    }
}
