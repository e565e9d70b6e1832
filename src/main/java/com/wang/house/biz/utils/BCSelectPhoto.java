package com.wang.house.biz.utils;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.wang.house.biz.R;

/**
 * All three pickers open the image gallery with request code 188. onActivityResult cannot tell
 * them apart by that code alone.
 */
public class BCSelectPhoto {


    /**
     * isCircle flips the crop overlay. When true, the circular dimmed layer is on and the
     * rectangle frame is off; when false, the reverse. Output is cropped to 600x600.
     */
    public static void getSinglePhoto(Activity activity, boolean isCircle){
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())
            .theme(R.style.picture_me_style)//主题样式
            .imageSpanCount(3)                                      // 每行显示个数 int
            .selectionMode(1)                                       // 单选
            .previewImage(true)                                     // 是否可预览图片 true or false
            .compressGrade(3)                                       // 图片为第3档
            .isCamera(true)                                         // 是否显示拍照按钮 true or false
            .sizeMultiplier(0.5f)                                   // glide 加载图片大小 0 ~ 1之间 选择性使用 Glide 的override方法如果有效果影响可以使用
            .enableCrop(true)                                       // 是否裁剪 true or false
            .compress(true)                                         // 是否压缩 true or false
            .compressMode(1)                                        // 压缩模式
            .isGif(false)                                          // 是否显示gif图片 true or false
            .freeStyleCropEnabled(true)                            // 裁剪框是否可拖拽 true or false
            .circleDimmedLayer(isCircle)                        // 是否圆形裁剪 true or false
            .showCropFrame(!isCircle)                                // 是否显示裁剪矩形边框 圆形裁剪时建议设为false   true or false
            .openClickSound(false)                                 // 是否开启点击声音 true or false
            .previewEggs(true)                                      //预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中) true or false
            .cropWH(600,600)
            .rotateEnabled(true)
            .scaleEnabled(true)
            .forResult(188);
    }

    /**
     * Same gallery setup as getSinglePhoto, but with cropping off. The picked image is only
     * compressed, and no crop ratio or circle options apply.
     */
    public static void getSinglePhotoOnCompress(Activity activity){
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_me_style)//主题样式
                .imageSpanCount(3)                                      // 每行显示个数 int
                .selectionMode(1)                                       // 单选
                .previewImage(true)                                     // 是否可预览图片 true or false
                .compressGrade(3)                                       // 图片为第3档
                .isCamera(true)                                         // 是否显示拍照按钮 true or false
                .sizeMultiplier(0.5f)                                   // glide 加载图片大小 0 ~ 1之间 选择性使用 Glide 的override方法如果有效果影响可以使用
                .enableCrop(false)                                       // 是否裁剪 true or false
                .compress(true)                                         // 是否压缩 true or false
                .compressMode(1)                                        // 压缩模式
                .isGif(false)                                          // 是否显示gif图片 true or false
                .openClickSound(false)                                 // 是否开启点击声音 true or false
                .previewEggs(true)                                      //预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中) true or false
                .forResult(188);
    }

    /**
     * 最多可一次选择num张图片
     * @param activity
     * @param num
     */
    public static void getNumPhoto(Activity activity, int num){
        // Multi-select mode (2), capped by num. Each chosen image is cropped with a free-style
        // rectangular frame, rotation and scaling allowed, then compressed.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_me_style)//主题样式
                .maxSelectNum(num)                                      // 最大图片选择数量 int
                .imageSpanCount(3)                                      // 每行显示个数 int
                .selectionMode(2)                                       // 多选
                .previewImage(true)                                     // 是否可预览图片 true or false
                .compressGrade(3)                                       // 图片为第3档
                .isCamera(true)                                         // 是否显示拍照按钮 true or false
                .sizeMultiplier(0.5f)                                   // glide 加载图片大小 0 ~ 1之间 选择性使用 Glide 的override方法如果有效果影响可以使用
                .enableCrop(true)                                       // 是否裁剪 true or false
                .compress(true)                                         // 是否压缩 true or false
                .compressMode(1)                                        // 压缩模式
                .isGif(false)                                          // 是否显示gif图片 true or false
                .freeStyleCropEnabled(true)                            // 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)                               // 是否圆形裁剪 true or false
                .showCropFrame(true)                                    // 是否显示裁剪矩形边框 圆形裁剪时建议设为false   true or false
                .openClickSound(false)                                  // 是否开启点击声音 true or false
                .previewEggs(true)                                      //预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中) true or false
                .rotateEnabled(true)
                .scaleEnabled(true)
                .forResult(188);
    }

}
