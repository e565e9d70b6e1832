/*
 * Exposes the app's custom JPush message permission name as a string constant.
 */
package com.wang.house.biz;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.wang.house.biz.permission.JPUSH_MESSAGE";
    }
}
