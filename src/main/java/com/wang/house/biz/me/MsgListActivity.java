/*
 * Lists the push messages of one category, passed in as intent data, with pull-to-refresh paging.
 * onCreate sets up the adapter, opens a web detail page when an item is tapped, and loads the
 * first page. Pulling from the top resets nowPage to 1, pulling from the bottom advances it, and
 * both then call findPushMsgs. The success handler replaces the list for page 1 and appends for
 * later pages, and enables bottom pulls only when a full page came back. On failure, a page
 * advance is undone so that the next pull retries the same page.
 */
package com.wang.house.biz.me;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baichang.android.request.HttpErrorListener;
import com.baichang.android.request.HttpSubscriber;
import com.baichang.android.request.HttpSuccessListener;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.wang.house.biz.R;
import com.wang.house.biz.common.APIConstants;
import com.wang.house.biz.common.APIWrapper;
import com.wang.house.biz.common.AppDiskCache;
import com.wang.house.biz.common.CommonActivity;
import com.wang.house.biz.common.WebViewData;
import com.wang.house.biz.common.WebViewDetailActivity;
import com.wang.house.biz.me.adapter.MessageAdapter;
import com.wang.house.biz.me.entity.PushMsgData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.leefeng.promptlibrary.PromptDialog;

public class MsgListActivity extends CommonActivity {
    @BindView(R.id.lv_msg_list)
    ListView lvMsgList;
    @BindView(R.id.refresh)
    SwipyRefreshLayout refresh;
    private MessageAdapter mMsgAdapter;
    private PromptDialog mDialog;
    /**
     * One-based page index shared by the refresh listener and both response handlers. It is
     * changed before the request and read again when the response arrives.
     */
    private int nowPage = 1;
    /**
     * Category filter taken from the intent; the same value is sent with every page request.
     */
    private String type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_list);
        ButterKnife.bind(this);
        mDialog = new PromptDialog(this);
        mMsgAdapter = new MessageAdapter(getAty(), R.layout.item_message);
        lvMsgList.setAdapter(mMsgAdapter);

        lvMsgList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the detail page for this message's id in the shared web view screen, under
                // a fixed title.
                PushMsgData data = (PushMsgData) parent.getItemAtPosition(position);
                startAct(getAty(), WebViewDetailActivity.class, new WebViewData(
                        "http://app.estate.example/wwinter/web/wwebview/findMsgDetail?msgId=" + data.id,
                        "消息详情", false));
            }
        });
        // The cast assumes the launching screen passed a String, as MessageActivity does.
        type = (String) getIntentData();
        findPushMsgs(type);

        refresh.setColorSchemeResources(R.color.color_cm_font);
        refresh.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                if (direction == SwipyRefreshLayoutDirection.TOP) {
                    // A top pull reloads from the first page, and that response replaces the
                    // adapter's contents.
                    nowPage = 1;
                } else {
                    // A bottom pull asks for the next page; if that request fails, the error
                    // handler steps the page back.
                    nowPage++;
                }
                findPushMsgs(type);
            }
        });
    }

    private void findPushMsgs(String type) {
        mDialog.showLoading("正在加载...");
        Map<String, String> map = new HashMap<>();
        map.put("userId", AppDiskCache.getLoginData().userId);
        map.put("type", type);
        map.put("nowPage", nowPage + "");
        APIWrapper.getInstance().findPushMsgs(map)
                .compose(HttpSubscriber.applySchedulers())
                .subscribe(new HttpSubscriber<>(new HttpSuccessListener<List<PushMsgData>>() {
                    @Override
                    public void success(List<PushMsgData> pushMsgDatas) {
                        mDialog.dismiss();
                        if (nowPage == 1) {
                            mMsgAdapter.setData(pushMsgDatas);
                        } else {
                            mMsgAdapter.addData(pushMsgDatas);
                        }
                        // A page shorter than APIConstants.PAGE_SIZE means there is no more data.
                        // For example, if PAGE_SIZE is 10, receiving 7 items allows only top
                        // pulls, while receiving 10 keeps bottom pulls enabled.
                        if (pushMsgDatas.size() < APIConstants.PAGE_SIZE) {
                            refresh.setDirection(SwipyRefreshLayoutDirection.TOP);
                        } else {
                            refresh.setDirection(SwipyRefreshLayoutDirection.BOTH);
                        }
                        refresh.setRefreshing(false);
                    }
                }, new HttpErrorListener() {
                    @Override
                    public void error(Throwable t) {
                        mDialog.showError(t.getMessage());
                        refresh.setRefreshing(false);
                        // Reverts the increment from a failed bottom pull: if page 3 fails,
                        // nowPage goes back to 2. Page 1 is never lowered.
                        if (nowPage > 1) {
                            nowPage--;
                        }
                    }
                }));
    }
}
