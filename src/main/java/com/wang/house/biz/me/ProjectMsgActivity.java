/*
 * Lists project messages handed in by the caller. onCreate casts the intent data to a list of
 * ProjectMsgData and passes it to a ProjectMsgAdapter shown in the ListView. No network request is
 * made.
 */
package com.wang.house.biz.me;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wang.house.biz.R;
import com.wang.house.biz.common.CommonActivity;
import com.wang.house.biz.me.adapter.ProjectMsgAdapter;
import com.wang.house.biz.me.entity.ProjectMsgData;

import java.util.ArrayList;
import java.util.List;

public class ProjectMsgActivity extends CommonActivity {
    @BindView(R.id.lv_project_msg)
    ListView lvProjectMsg;

    private ProjectMsgAdapter mAdapter;
    /**
     * The empty list is replaced in onCreate by the caller's list.
     */
    private List<ProjectMsgData> mProjectMsgDatas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_msg);
        ButterKnife.bind(this);

        // This unchecked cast is not verified; wrong element types would fail only later, when the
        // adapter reads them.
        mProjectMsgDatas = (List<ProjectMsgData>) getIntentData();
        mAdapter = new ProjectMsgAdapter(getAty(), R.layout.item_project_msg);
        lvProjectMsg.setAdapter(mAdapter);
        mAdapter.setData(mProjectMsgDatas);
    }
}
