/* Replacement of the com.baichang.android library member BaseActivity, written from this app's callers. */
package com.baichang.android.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

public class BaseActivity extends AppCompatActivity {

    private int mBarColor;

    /** Remembers the status bar colour; called before super.onCreate, applied there. */
    public void setSystemBarColor(int colorRes) {
        mBarColor = colorRes;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BCAppManager.getAppManager().addActivity(this);
        if (mBarColor != 0 && Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, mBarColor));
        }
    }

    @Override
    protected void onDestroy() {
        BCAppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }

    public Activity getAty() {
        return this;
    }

    public void back(View view) {
        finish();
    }

    public void startAct(Activity activity, Class<?> cls) {
        startAct(activity, cls, null);
    }

    /** Starts cls with the payload as the Serializable extra "Data" (a List goes as an ArrayList). */
    public void startAct(Activity activity, Class<?> cls, Object data) {
        activity.startActivity(intent(activity, cls, data));
    }

    static Intent intent(Context context, Class<?> cls, Object data) {
        Intent intent = new Intent(context, cls);
        if (data != null) {
            intent.putExtra("Data", data instanceof Serializable
                    ? (Serializable) data : new ArrayList<>((Collection<?>) data));
        }
        return intent;
    }

    public Object getIntentData() {
        return getIntent().getSerializableExtra("Data");
    }

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
