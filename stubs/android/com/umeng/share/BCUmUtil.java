/* Stand-in for the share helper over the Umeng share SDK (service not rebuilt): shows the share board for a link. Not the real library. */
package com.umeng.share;

import android.app.Activity;
import android.widget.Toast;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class BCUmUtil {
    /** The last share handed on (read by checks). */
    public static String lastTitle;
    public static String lastContent;
    public static String lastUrl;

    private static SHARE_MEDIA[] sMedia = SHARE_MEDIA.values();

    public static void setShareMedia(SHARE_MEDIA[] media) {
        sMedia = media;
    }

    public static void share(final Activity activity, String title, String content, String url, int iconRes) {
        lastTitle = title;
        lastContent = content;
        lastUrl = url;
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(content);
        // With this ShareAction nothing is sent: choosing a platform at once reports success, so
        // the toast below shows without any real share.
        new ShareAction(activity).setDisplayList(sMedia)
                .withMedia(new UMImage(activity, iconRes))
                .withMedia(web)
                .withSubject(title)
                .withText(content)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA media) {
                        Toast.makeText(activity, "已分享到" + media.getLabel(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(SHARE_MEDIA media, Throwable t) {
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA media) {
                    }
                }).open();
    }
}
