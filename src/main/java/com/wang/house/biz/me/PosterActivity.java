/*
 * Shows the user's posters in a list and reloads them in every onResume, so posters added in
 * PosterAddActivity appear when the user returns. onCreate only wires the adapter and the item tap
 * and shows a loading prompt; the first request happens in the onResume that follows. Tapping an
 * item opens PosterDetailActivity with a link built from the poster's link segment and id,
 * together with its name and id.
 */
package com.wang.house.biz.me;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baichang.android.request.HttpErrorListener;
import com.baichang.android.request.HttpSubscriber;
import com.baichang.android.request.HttpSuccessListener;
import com.wang.house.biz.R;
import com.wang.house.biz.common.APIWrapper;
import com.wang.house.biz.common.AppDiskCache;
import com.wang.house.biz.common.CommonActivity;
import com.wang.house.biz.me.adapter.PosterAdapter;
import com.wang.house.biz.me.entity.PosterData;
import com.wang.house.biz.me.entity.PosterShareDetail;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.leefeng.promptlibrary.PromptDialog;

public class PosterActivity extends CommonActivity {

    @BindView(R.id.lv_poster)
    ListView lvPoster;
    private PosterAdapter mAdapter;
    private PromptDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poster);
        ButterKnife.bind(this);
        mAdapter = new PosterAdapter(getAty(), R.layout.item_poster);
        lvPoster.setAdapter(mAdapter);
        lvPoster.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PosterData data = (PosterData) parent.getItemAtPosition(position);
                // The detail link is the web view base path, followed by the poster's posterLink
                // segment and ?id= with its id.
                startAct(getAty(), PosterDetailActivity.class, new PosterShareDetail(
                        "http://app.estate.example/wwinter/web/wwebview/" + data.posterLink + "?id=" + data.id,
                        data.name, data.id
                ));
            }
        });
        // The loading prompt is shown only here. Later reloads from onResume run without a loading
        // prompt, although each success still dismisses it.
        mDialog = new PromptDialog(this);
        mDialog.showLoading("正在获取");
    }

    @OnClick({R.id.iv_poster_add})
    void allOnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_poster_add:
                startAct(getAty(), PosterAddActivity.class);
                break;
        }
    }

    /**
     * Runs after onCreate and again each time the screen returns to the foreground, so the list is
     * refetched every time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        findPosterList();
    }

    private void findPosterList() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", AppDiskCache.getLoginData().userId);
        APIWrapper.getInstance().findPosterList(map)
                .compose(HttpSubscriber.applySchedulers())
                .subscribe(new HttpSubscriber<>(new HttpSuccessListener<List<PosterData>>() {
                    @Override
                    public void success(List<PosterData> posterDatas) {
                        // A null or empty response leaves the adapter untouched, so the posters
                        // already shown stay visible.
                        if (posterDatas != null && posterDatas.size() > 0) {
                            mAdapter.setData(posterDatas);
                        }
                        // Dismissed after the list update, whether or not any data came back.
                        mDialog.dismiss();
                    }
                }, new HttpErrorListener() {
                    @Override
                    public void error(Throwable t) {
                        mDialog.showError(t.getMessage());
                    }
                }));
    }
}
