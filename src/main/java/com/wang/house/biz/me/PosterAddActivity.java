/*
 * Shows a grid of posters the user can pick from. onCreate binds the views, creates the prompt
 * dialog and attaches an empty adapter to the grid. findSelectPoster then requests the poster list
 * with an empty parameter map. A non-empty result replaces the adapter's data, and a failure shows
 * its message in the dialog.
 */
package com.wang.house.biz.me;

import android.os.Bundle;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baichang.android.request.HttpErrorListener;
import com.baichang.android.request.HttpSubscriber;
import com.baichang.android.request.HttpSuccessListener;
import com.wang.house.biz.R;
import com.wang.house.biz.common.APIWrapper;
import com.wang.house.biz.common.CommonActivity;
import com.wang.house.biz.me.adapter.PosterAddAdapter;
import com.wang.house.biz.me.entity.PosterData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.leefeng.promptlibrary.PromptDialog;

public class PosterAddActivity extends CommonActivity {

    @BindView(R.id.gv_poster_add)
    GridView gvPosterAdd;

    private PosterAddAdapter mAdapter;
    private PromptDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poster_add);
        ButterKnife.bind(this);
        mDialog = new PromptDialog(this);

        // The adapter starts empty and is attached before the request, so the grid already exists
        // while the response is pending.
        mAdapter = new PosterAddAdapter(getAty(), R.layout.item_poster_add);
        gvPosterAdd.setAdapter(mAdapter);

        findSelectPoster();
    }

    private void findSelectPoster() {
        Map<String, String> map = new HashMap<>();
        APIWrapper.getInstance().findSelectPoster(map)
                .compose(HttpSubscriber.applySchedulers())
                .subscribe(new HttpSubscriber(new HttpSuccessListener<List<PosterData>>() {
                    @Override
                    public void success(List<PosterData> posterDatas) {
                        // A null or empty list leaves the grid as it was instead of clearing it,
                        // and the dialog is dismissed in either case.
                        if (posterDatas != null && posterDatas.size() > 0) {
                            mAdapter.setData(posterDatas);
                        }
                        mDialog.dismiss();
                    }
                }, new HttpErrorListener() {
                    @Override
                    public void error(Throwable throwable) {
                        mDialog.showError(throwable.getMessage());
                    }
                }));
    }
}
