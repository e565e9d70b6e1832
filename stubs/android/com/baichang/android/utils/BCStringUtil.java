/* Replacement of the com.baichang.android library member BCStringUtil, written from this app's callers. */
package com.baichang.android.utils;

public class BCStringUtil {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
