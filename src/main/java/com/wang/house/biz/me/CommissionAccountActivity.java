/*
 * Lists the user's bank-card accounts and lets them pick, delete or add one. Tapping a row posts
 * that card on the default EventBus under COMMISSION_WITH_DRAW and closes the screen. A long press
 * asks for confirmation, then deletes the card and reloads the list. The add icon opens
 * AccountAddActivity. The list is fetched in onResume, so it loads when the screen first appears
 * and again whenever it comes back to the foreground, for example after adding an account.
 */
package com.wang.house.biz.me;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baichang.android.common.BaseEventData;
import com.baichang.android.request.HttpErrorListener;
import com.baichang.android.request.HttpSubscriber;
import com.baichang.android.request.HttpSuccessListener;
import com.baichang.android.utils.BCDialogUtil;
import com.wang.house.biz.R;
import com.wang.house.biz.common.APIWrapper;
import com.wang.house.biz.common.AppDiskCache;
import com.wang.house.biz.common.CommonActivity;
import com.wang.house.biz.common.Flag;
import com.wang.house.biz.me.adapter.CommissionAccountAdapter;
import com.wang.house.biz.me.entity.BankCardData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.leefeng.promptlibrary.PromptDialog;

import org.greenrobot.eventbus.EventBus;

public class CommissionAccountActivity extends CommonActivity {

    @BindView(R.id.lv_commission_account)
    ListView lvTrade;
    private CommissionAccountAdapter mAdapter;
    private PromptDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commission_account);
        ButterKnife.bind(this);
        mDialog = new PromptDialog(this);
        // The loading prompt shown here is dismissed by the first findBankList call made from
        // onResume.
        mDialog.showLoading("正在获取");
        mAdapter = new CommissionAccountAdapter(getAty(), R.layout.item_commission_account);
        lvTrade.setAdapter(mAdapter);

        lvTrade.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cast assumes every adapter item is a BankCardData.
                BankCardData data = (BankCardData) parent.getItemAtPosition(position);
                EventBus.getDefault().post(new BaseEventData<>(Flag.Event.COMMISSION_WITH_DRAW, data));
                // The screen closes right after posting, so the selection reaches whoever receives
                // the event.
                finish();
            }
        });

        lvTrade.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Declared final so the confirmation listener below can read the card's id.
                final BankCardData data = (BankCardData) parent.getItemAtPosition(position);
                BCDialogUtil.showDialog(getAty(), "提示", "确定删除此账户吗？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The loading prompt is shown only after the user confirms; the
                        // deleteBankCard callbacks replace it.
                        mDialog.showLoading("正在提交...");
                        deleteBankCard(data.id);
                    }
                }, null);
                // Returning true uses up the long press, so the ordinary item click does not also
                // fire.
                return true;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume keeps the list current after returning from the add screen.
        findBankList();
    }

    @OnClick(R.id.iv_account_add)
    void allOnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_account_add:
                // No result is expected back; the new account appears through the reload in
                // onResume.
                startAct(getAty(), AccountAddActivity.class);
                break;
        }
    }

    private void findBankList() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", AppDiskCache.getLoginData().userId);

        APIWrapper.getInstance().findBankList(map)
                .compose(HttpSubscriber.applySchedulers())
                .subscribe(new HttpSubscriber(new HttpSuccessListener<List<BankCardData>>() {
                    @Override
                    public void success(List<BankCardData> list) {
                        // A null list leaves the adapter's current rows unchanged.
                        if (list != null)
                            mAdapter.setData(list);
                        mDialog.dismiss();
                    }
                }, new HttpErrorListener() {
                    @Override
                    public void error(Throwable ex) {
                        mDialog.showError(ex.getMessage());
                    }
                }));
    }

    private void deleteBankCard(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);

        APIWrapper.getInstance().deleteBankCard(map)
                .compose(HttpSubscriber.applySchedulers())
                .subscribe(new HttpSubscriber(new HttpSuccessListener<Boolean>() {
                    @Override
                    public void success(Boolean isSu) {
                        // The loading prompt is dismissed, a short message is shown, and the list
                        // is reloaded so the deleted row disappears.
                        mDialog.dismiss();
                        showMessage("删除成功");
                        findBankList();
                    }
                }, new HttpErrorListener() {
                    @Override
                    public void error(Throwable ex) {
                        mDialog.showError(ex.getMessage());
                    }
                }));
    }
}
