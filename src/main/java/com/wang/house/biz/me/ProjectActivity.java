/*
 * Lists the user's help projects with paged loading and shows a count of help messages. onResume
 * resets to page 1 and requests both the project page and the message list for the cached login
 * user id, so the screen refreshes each time it returns to the foreground. Pulling down reloads
 * page 1 and pulling up fetches the next page. nowPage is shared between the refresh listener and
 * the response handlers: page 1 replaces the adapter's data, and later pages append to it. Tapping
 * the count opens the message screen with the last loaded list, a row opens that project's
 * details, and the add button opens the add screen.
 */
package com.wang.house.biz.me;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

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
import com.wang.house.biz.me.adapter.ProjectAdapter;
import com.wang.house.biz.me.entity.ProjectData;
import com.wang.house.biz.me.entity.ProjectMsgData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.leefeng.promptlibrary.PromptDialog;

public class ProjectActivity extends CommonActivity {

    @BindView(R.id.lv_project)
    ListView lvProject;
    @BindView(R.id.tv_project_num)
    TextView tvProjectNum;
    @BindView(R.id.ll_project_num)
    LinearLayout llProjectNum;
    @BindView(R.id.iv_project_add)
    ImageView ivAdd;
    @BindView(R.id.refresh)
    SwipyRefreshLayout refresh;

    private ProjectAdapter mAdapter;
    private PromptDialog mDialog;
    /**
     * Starts empty, so tapping the count before the message request returns passes an empty list.
     */
    private List<ProjectMsgData> mProjectMsgDatas = new ArrayList<>();

    /**
     * The 1-based page number sent with each project request; the success handler uses it to
     * decide whether to replace or append.
     */
    private int nowPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project);
        ButterKnife.bind(this);
        mDialog = new PromptDialog(this);

        mAdapter = new ProjectAdapter(getAty(), R.layout.item_project);
        lvProject.setAdapter(mAdapter);
        // This prompt is dismissed when a project request succeeds, or replaced by an error prompt
        // when it fails.
        mDialog.showLoading("正在加载...");

        llProjectNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startAct(getAty(), ProjectMsgActivity.class, mProjectMsgDatas);
            }
        });
        lvProject.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ProjectData projectData = (ProjectData) parent.getItemAtPosition(position);
                startAct(getAty(), ProjectDetailActivity.class, projectData);
            }
        });
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startAct(getAty(), ProjectAddActivity.class);
            }
        });

        refresh.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // For example, on page 2 a bottom pull makes nowPage 3 and requests page 3, while
                // a top pull resets it to 1 and reloads from the start.
                if (direction == SwipyRefreshLayoutDirection.TOP) {
                    nowPage = 1;
                } else {
                    nowPage++;
                }
                // getLoginData must return login data here, because userId is read from it without
                // a check.
                String userId = AppDiskCache.getLoginData().userId;
                findHelpProjects(userId);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        String userId = AppDiskCache.getLoginData().userId;
        // Resetting before the call makes the response replace the list rather than append to it,
        // so returning from another screen shows a fresh first page.
        nowPage = 1;
        findHelpProjects(userId);
        findHelpMsgs(userId);
    }

    private void findHelpProjects(String userId) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("nowPage", nowPage + "");
        map.put("pageSize", APIConstants.PAGE_SIZE + "");
        APIWrapper.getInstance().findHelpProjects(map)
                .compose(HttpSubscriber.applySchedulers())
                .subscribe(new HttpSubscriber(new HttpSuccessListener<List<ProjectData>>() {
                    @Override
                    public void success(List<ProjectData> projectDatas) {
                        mDialog.dismiss();
                        if (nowPage == 1) {
                            mAdapter.setData(projectDatas);
                        } else {
                            mAdapter.addData(projectDatas);
                        }
                        // A page shorter than PAGE_SIZE is taken as the last one, so only the top
                        // pull stays enabled. A full page also enables the bottom pull to load the
                        // next page.
                        if (projectDatas.size() < APIConstants.PAGE_SIZE) {
                            refresh.setDirection(SwipyRefreshLayoutDirection.TOP);
                        } else {
                            refresh.setDirection(SwipyRefreshLayoutDirection.BOTH);
                        }
                        refresh.setRefreshing(false);
                    }
                }, new HttpErrorListener() {
                    @Override
                    public void error(Throwable throwable) {
                        mDialog.showError(throwable.getMessage());
                        refresh.setRefreshing(false);
                        // Undoes the increment from a failed bottom pull so the next pull asks for
                        // the same page again. For example, a failed request for page 3 leaves
                        // nowPage at 2.
                        if (nowPage > 1) {
                            nowPage--;
                        }
                    }
                }));
    }

    private void findHelpMsgs(String userId) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        APIWrapper.getInstance().findHelpMsgs(map)
                .compose(HttpSubscriber.applySchedulers())
                .subscribe(new HttpSubscriber(new HttpSuccessListener<List<ProjectMsgData>>() {
                    @Override
                    public void success(List<ProjectMsgData> projectMsgDatas) {
                        // Stored so a tap on the count passes the latest list; the label shows its
                        // size.
                        mProjectMsgDatas = projectMsgDatas;
                        tvProjectNum.setText(projectMsgDatas.size() + "");
                    }
                }, new HttpErrorListener() {
                    @Override
                    public void error(Throwable throwable) {
                        mDialog.showError(throwable.getMessage());
                    }
                }));
    }
}
