/*
 * A Serializable payload for the photo browser: the page to open, the image urls, and optional
 * captions matched to the urls by index.
 */
package com.wang.house.biz.widget;

import java.io.Serializable;
import java.util.List;

/**
 * 图片浏览的参数：打开的位置、图片地址、图片说明（可为空）
 */
public class PhotoGalleryData implements Serializable {
    public int position;
    public List<String> urls;
    public List<String> captions;

    /**
     * With this constructor, captions stays null.
     */
    public PhotoGalleryData(int position, List<String> urls) {
        this.position = position;
        this.urls = urls;
    }

    public PhotoGalleryData(int position, List<String> urls, List<String> captions) {
        this(position, urls);
        this.captions = captions;
    }
}
