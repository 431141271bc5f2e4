/*
 * Shows one list of ranking entries that is fetched once when the screen opens. initView binds the
 * views, attaches the presenter, connects the adapter to the shared list and calls getData. The
 * reply arrives in onSuccess(BaseObjectBean, tag) under the tag "GetRankingList" and replaces the
 * list contents. share builds a full-screen popup from pop_share and keeps it in sharePop so that
 * its cancel button can dismiss it. The back button finishes the activity.
 */
package com.example.azheng.kuangxiaobao;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.azheng.kuangxiaobao.adapter.TuijianAdapter;
import com.example.azheng.kuangxiaobao.base.BaseMvpActivity;
import com.example.azheng.kuangxiaobao.bean.BaseArrayBean;
import com.example.azheng.kuangxiaobao.bean.BaseObjectBean;
import com.example.azheng.kuangxiaobao.bean.BaseTestObjectBean;
import com.example.azheng.kuangxiaobao.bean.RankingBean;
import com.example.azheng.kuangxiaobao.bean.RankingList;
import com.example.azheng.kuangxiaobao.contract.MainContract;
import com.example.azheng.kuangxiaobao.presenter.MainPresenter;
import com.example.azheng.kuangxiaobao.untils.UIHelper;
import com.example.azheng.kuangxiaobao.view.MyListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TuijianActivity extends BaseMvpActivity<MainPresenter> implements MainContract.Views {
    @BindView(R.id.listview)
    MyListView listview;

    /**
     * Passed by reference to the adapter, and its contents are replaced as a whole on each ranking
     * reply.
     */
    List<RankingBean> list = new ArrayList<>();
    TuijianAdapter adapter;

    @Override
    public void initView() {
        ButterKnife.bind(this);

        mPresenter = new MainPresenter();
        mPresenter.attachView(this);

        // The adapter exists before getData runs, so the reply can notify it.
        adapter = new TuijianAdapter(this, list);
        listview.setAdapter(adapter);

        getData();
    }

    void getData() {
        Map<String, Object> map = new HashMap<>();
        // Only the first page of 20 entries is requested, and no later page is ever asked for.
        map.put("pageIndex", "1");
        map.put("pageSize", "20");
        mPresenter.GetRankingList(map);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSuccessList(BaseArrayBean bean, String tag) {

    }

    @OnClick({R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void onSuccess(BaseObjectBean bean, String tag) {
        if(tag.equals("GetRankingList")){
            RankingList datas = (RankingList) bean.getData();
            // A reply with no data or no items leaves the current list as it was.
            if (datas != null && datas.getItems() != null) {
                // Clearing before adding replaces the rows instead of appending, so a repeated
                // reply does not duplicate entries.
                list.clear();
                list.addAll(datas.getItems());
                adapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void onFail(String msg) {

    }

    @Override
    public void onError(String msg) {

    }

    public void share() {
        UIHelper.closeKeyWord(this);
        LayoutInflater mLayoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View share_v = mLayoutInflater.inflate(R.layout.pop_share, null, false);
        // The popup fills the screen and takes focus, so taps go to it until it is dismissed.
        sharePop = new PopupWindow(share_v, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT, true);
        share_v.findViewById(R.id.cancle_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sharePop.dismiss();
            }
        });
        sharePop.setOutsideTouchable(true);
        sharePop.setTouchable(true);
        sharePop.setFocusable(true);
        // The back view only supplies the window for the popup, which is placed at the bottom with
        // no offset.
        sharePop.showAtLocation((View) findViewById(R.id.back), Gravity.BOTTOM, 0, 0);//设置layout在PopupWindow中显示的位置
    }

    /**
     * Reassigned on each share call, and the cancel listener dismisses whichever popup it
     * currently holds.
     */
    PopupWindow sharePop;

    @Override
    public void onSuccess(BaseTestObjectBean bean, String tag) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tuijian;
    }
}
