/* Replacement of the com.baichang.android library member BCDialogUtil, written from this app's callers. */
package com.baichang.android.utils;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class BCDialogUtil {

    /** A list of items to pick one from; an empty title shows none. */
    public static void getDialogItem(Context context, String title, String[] items, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(context).setTitle(title).setItems(items, listener).show();
    }

    /** A confirm dialog with 确定 and 取消 (cancel listener may be null). */
    public static void showDialog(Context context, String title, String message,
                                  DialogInterface.OnClickListener ok, DialogInterface.OnClickListener cancel) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton("确定", ok).setNegativeButton("取消", cancel).show();
    }

    /** A date picker opened at date ("yyyy-MM-dd"; today when it does not parse). */
    public static void choiceTime(Context context, String date, DatePickerDialog.OnDateSetListener listener) {
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date));
        } catch (ParseException ignored) {
        }
        new DatePickerDialog(context, listener, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }
}
