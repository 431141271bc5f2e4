/*
 * Shows the details of one draw: four counters, a required amount, a list of draw records and a
 * list of prizes, with buttons that open related screens or close the draw. The data comes either
 * as a serialized extra in the launching Intent or, when that is absent, from the presenter's
 * GetDrawPrizeDet call, whose reply reaches onSuccess and is drawn by loadData. The two adapters
 * are bound once in initView to drawRecordList and prizeList, so every refresh refills those same
 * lists in place. Returning from the edit screen with result data triggers a fresh fetch, and a
 * confirmed close request ends the activity unless the server reports an error.
 */
package com.example.azheng.kuangxiaobao;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.azheng.kuangxiaobao.adapter.ChoujiangJiangpinAdapter;
import com.example.azheng.kuangxiaobao.adapter.ChoujiangJiluAdapter;
import com.example.azheng.kuangxiaobao.base.BaseMvpActivity;
import com.example.azheng.kuangxiaobao.bean.BaseArrayBean;
import com.example.azheng.kuangxiaobao.bean.BaseObjectBean;
import com.example.azheng.kuangxiaobao.bean.BaseTestObjectBean;
import com.example.azheng.kuangxiaobao.bean.ChouJiangDetailBean;
import com.example.azheng.kuangxiaobao.bean.DrawRecord;
import com.example.azheng.kuangxiaobao.bean.Prize;
import com.example.azheng.kuangxiaobao.contract.MainContract;
import com.example.azheng.kuangxiaobao.presenter.MainPresenter;
import com.example.azheng.kuangxiaobao.untils.MyStringUtil;
import com.example.azheng.kuangxiaobao.untils.UIHelper;
import com.example.azheng.kuangxiaobao.view.MyListView;

import java.util.ArrayList;
import java.util.HashMap;

public class ChouJiangDetailActivity extends BaseMvpActivity<MainPresenter> implements MainContract.Views {
    @BindView(R.id.daypeople_tv)
    TextView daypeople_tv;
    @BindView(R.id.daytimes_tv)
    TextView daytimes_tv;
    @BindView(R.id.people_tv)
    TextView people_tv;
    @BindView(R.id.times_tv)
    TextView times_tv;
    @BindView(R.id.record_lv)
    MyListView record_lv;
    @BindView(R.id.jiangpin_lv)
    MyListView jiangpin_lv;
    @BindView(R.id.Required_tv)
    TextView Required_tv;

    /**
     * Null until data arrives from the Intent extra or a successful GetDrawPrizeDet reply;
     * loadData returns early while it is null.
     */
    ChouJiangDetailBean chouJiangDetailBean = null;
    ChoujiangJiangpinAdapter choujiangJiangpinAdapter;
    ChoujiangJiluAdapter choujiangJiluAdapter;
    /**
     * These list objects are shared with the adapters created in initView, so they must be mutated
     * and not reassigned, or the adapters would keep showing the old list.
     */
    ArrayList<DrawRecord> drawRecordList = new ArrayList<>();
    ArrayList<Prize> prizeList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_chou_jiang_detail;
    }

    @Override
    public void onSuccess(BaseObjectBean resultBean, String act) {
        // A GetDrawPrizeDet reply with code 0 but null data is ignored and keeps whatever was
        // shown before; a non-zero code shows the server message instead.
        if(act.equals("GetDrawPrizeDet") && resultBean!=null){
            if(resultBean.getCode() == 0){
                if(resultBean.getData()!=null){
                    chouJiangDetailBean = (ChouJiangDetailBean) resultBean.getData();
                    loadData();
                }
            }else{
                UIHelper.toastMessage(getThis(),resultBean.getMsg());
            }
        }
        // The screen closes on a CloseRaffle response unless its code is non-zero, which shows the server message.
        if(act.equals("CloseRaffle")){
            // A null result also falls through to finish().
            if(resultBean!=null && resultBean.getCode() != 0){
                UIHelper.toastMessage(getThis(),resultBean.getMsg());
            }else{
                finish();
            }
        }
    }

    @Override
    public void showLoading() {
        // Checking isShowing first avoids calling show on a dialog that is already on screen, for
        // example when two requests start back to back.
        if(!getProgressDialog(this).isShowing()){
            getProgressDialog(this).show();
        }
    }

    @Override
    public void hideLoading() {
        getProgressDialog(this).dismiss();
    }


    @Override
    public void initView() {
        // Views must be bound before loadData can run below, since it writes to the bound
        // TextViews and list views.
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        // An extra supplied by the caller skips the network fetch entirely.
        chouJiangDetailBean = (ChouJiangDetailBean) getIntent().getSerializableExtra("chouJiangDetailBean");
        choujiangJiangpinAdapter = new ChoujiangJiangpinAdapter(this, prizeList);
        choujiangJiluAdapter = new ChoujiangJiluAdapter(this, drawRecordList);
        record_lv.setAdapter(choujiangJiluAdapter);
        jiangpin_lv.setAdapter(choujiangJiangpinAdapter);
        if(chouJiangDetailBean == null){
            // The request goes out with an empty parameter map, and its reply is rendered from
            // onSuccess.
            mPresenter.GetDrawPrizeDet(new HashMap<String, Object>());
        }else{
            loadData();
        }
    }

    void loadData(){
        if(chouJiangDetailBean == null){
            return;
        }
        daypeople_tv.setText(MyStringUtil.isEmptyTo0(chouJiangDetailBean.getDaypeople()));
        daytimes_tv.setText(MyStringUtil.isEmptyTo0(chouJiangDetailBean.getDaytimes()));
        people_tv.setText(MyStringUtil.isEmptyTo0(chouJiangDetailBean.getPeople()));
        times_tv.setText(MyStringUtil.isEmptyTo0(chouJiangDetailBean.getTimes()));
        if(chouJiangDetailBean.getInfo()!=null){
            // The required amount is only updated when getInfo() is non-null; otherwise the label
            // keeps its previous text.
            Required_tv.setText(MyStringUtil.isEmptyTo0(chouJiangDetailBean.getInfo().getRequired()) + "元");
        }
        // Clearing before addAll makes a refetch replace the rows rather than append them;
        // getDrawRecord() and getPrize() must not return null, since addAll on null throws
        // NullPointerException.
        drawRecordList.clear();
        prizeList.clear();
        drawRecordList.addAll(chouJiangDetailBean.getDrawRecord());
        prizeList.addAll(chouJiangDetailBean.getPrize());
        choujiangJiangpinAdapter.notifyDataSetChanged();
        choujiangJiluAdapter.notifyDataSetChanged();
    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    /**
     * Held in a field so that the confirm listener built in onClick can dismiss the same dialog it
     * belongs to.
     */
    AlertDialog alertDialog;
    @OnClick({R.id.back, R.id.save_tv, R.id.close_tv, R.id.edit_tv, R.id.other_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.save_tv:
                UIHelper.startActivity(this, ChouJiangHaibaoActivity.class);
                break;
            case R.id.other_tv:
                UIHelper.startActivity(this, ChouJiangJiluActivity.class);
                break;
            case R.id.close_tv:
                // The close request is only sent from the dialog's confirm listener, which
                // dismisses the dialog first; the CloseRaffle reply is handled in onSuccess.
                alertDialog = UIHelper.showTipDialog(this, false, "是否关闭抽奖活动", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                        mPresenter.CloseRaffle(new HashMap<String, Object>());
                    }
                });

                break;
            case R.id.edit_tv:
                // The boolean extra "info" set to true is handed to ChouJiangActivity, which is
                // opened with request code 0.
                Bundle bundle =new Bundle();
                bundle.putBoolean("info",true);
                UIHelper.startActivityForResult(this, ChouJiangActivity.class, 0, bundle);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-null result data triggers a refetch, whatever the request or result code, and
        // the reply replaces both lists through loadData.
        if (data == null) return;
        mPresenter.GetDrawPrizeDet(new HashMap<String, Object>());
    }

    /**
     * Errors and failures are ignored here, so the screen keeps its current contents and shows no
     * message.
     */
    @Override
    public void onError(String err) {

    }

    @Override
    public void onFail(String err) {

    }

    /**
     * This screen only acts on the BaseObjectBean reply path.
     */
    @Override
    public void onSuccess(BaseTestObjectBean resultBean, String act) {

    }

    @Override
    public void onSuccessList(BaseArrayBean resultBean, String act) {

    }
}
