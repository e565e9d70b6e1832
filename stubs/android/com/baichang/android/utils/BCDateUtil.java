/* Replacement of the com.baichang.android library member BCDateUtil, written from this app's callers. */
package com.baichang.android.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class BCDateUtil {

    public static String getCurrentDate(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    /** Reformats a server date ("yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd") to pattern; "" when it does not parse. */
    public static String getStringByFormat(String date, String pattern) {
        if (date == null) {
            return "";
        }
        for (String from : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"}) {
            try {
                Date d = new SimpleDateFormat(from, Locale.getDefault()).parse(date);
                return new SimpleDateFormat(pattern, Locale.getDefault()).format(d);
            } catch (ParseException ignored) {
            }
        }
        return "";
    }
}
