/* Replacement of the com.baichang.android library member BCCitySelectPop, written from this app's callers. */
package com.baichang.android.widget.cityPop;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

/** Region picker: three lists province, city, area side by side; picking an area reports "省 市 区". */
public class BCCitySelectPop extends PopupWindow {

    public interface OnSelectResultListener {
        void onResult(String result);
    }

    /** Each row: province|city:area,area;city:area,area */
    private static final String[] REGIONS = {
            "北京市|北京市:东城区,西城区,朝阳区,海淀区",
            "上海市|上海市:黄浦区,徐汇区,浦东新区",
            "广东省|广州市:天河区,越秀区,海珠区;深圳市:福田区,南山区,罗湖区",
            "浙江省|杭州市:西湖区,上城区,滨江区;宁波市:海曙区,江北区,鄞州区",
            "江苏省|南京市:玄武区,鼓楼区,建邺区;苏州市:姑苏区,吴中区,相城区",
            "山东省|济南市:历下区,市中区,槐荫区;青岛市:市南区,市北区,崂山区",
            "河南省|郑州市:金水区,二七区,中原区;洛阳市:西工区,老城区,洛龙区",
            "四川省|成都市:锦江区,青羊区,武侯区;绵阳市:涪城区,游仙区,安州区",
    };

    private final Activity mActivity;
    private OnSelectResultListener mListener;
    private String mProvince;
    private String mCity;
    private String[] mCities;
    private String[] mAreas;

    public BCCitySelectPop(Activity activity) {
        super(activity);
        mActivity = activity;
        LinearLayout root = new LinearLayout(activity);
        final ListView provinces = addList(root);
        final ListView cities = addList(root);
        final ListView areas = addList(root);
        String[] names = new String[REGIONS.length];
        for (int i = 0; i < REGIONS.length; i++) {
            names[i] = REGIONS[i].split("\\|")[0];
        }
        provinces.setAdapter(adapter(names));
        provinces.setOnItemClickListener((parent, view, position, id) -> {
            mProvince = names[position];
            mCities = REGIONS[position].split("\\|")[1].split(";");
            String[] cityNames = new String[mCities.length];
            for (int i = 0; i < mCities.length; i++) {
                cityNames[i] = mCities[i].split(":")[0];
            }
            cities.setAdapter(adapter(cityNames));
            areas.setAdapter(null);
        });
        cities.setOnItemClickListener((parent, view, position, id) -> {
            String[] city = mCities[position].split(":");
            mCity = city[0];
            mAreas = city[1].split(",");
            areas.setAdapter(adapter(mAreas));
        });
        areas.setOnItemClickListener((parent, view, position, id) -> {
            dismiss();
            if (mListener != null) {
                mListener.onResult(mProvince + " " + mCity + " " + mAreas[position]);
            }
        });
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight((int) (300 * activity.getResources().getDisplayMetrics().density));
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    public void setListener(OnSelectResultListener listener) {
        mListener = listener;
    }

    /** Shows the picker at the bottom of the parent's window. */
    public void show(View parent) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    private ListView addList(LinearLayout root) {
        ListView list = new ListView(mActivity);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        root.addView(list, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return list;
    }

    private ArrayAdapter<String> adapter(String[] items) {
        return new ArrayAdapter<>(mActivity, android.R.layout.simple_list_item_activated_1, items);
    }
}
