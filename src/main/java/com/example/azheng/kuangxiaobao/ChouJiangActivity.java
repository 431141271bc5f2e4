/*
 * Lets the user pick one prize product per group and set a required amount, then saves them as a
 * new setting or as an edit. initView asks the presenter for the current setting. onSuccess fills
 * choujiangTplistBeans from the reply and checks the stored choice in each group, falling back to
 * each group's first product. reFresh keeps exactly one product checked in a group, and save()
 * sends the checked ids with the amount. The "info" extra sets isEdit, which picks AddDrawPrizeSet
 * or AltDrawPrizeSet; the replies to both are handled in onSuccess.
 */
package com.example.azheng.kuangxiaobao;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.azheng.kuangxiaobao.adapter.JiangPingAdapter;
import com.example.azheng.kuangxiaobao.base.BaseMvpActivity;
import com.example.azheng.kuangxiaobao.bean.BaseArrayBean;
import com.example.azheng.kuangxiaobao.bean.BaseObjectBean;
import com.example.azheng.kuangxiaobao.bean.BaseTestObjectBean;
import com.example.azheng.kuangxiaobao.bean.ChouJiangSetBean;
import com.example.azheng.kuangxiaobao.bean.ChoujiangJiangpingBean;
import com.example.azheng.kuangxiaobao.bean.ChoujiangTplistBean;
import com.example.azheng.kuangxiaobao.contract.MainContract;
import com.example.azheng.kuangxiaobao.presenter.MainPresenter;
import com.example.azheng.kuangxiaobao.untils.MyStringUtil;
import com.example.azheng.kuangxiaobao.untils.UIHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 设置抽奖产品选择
 */


public class ChouJiangActivity extends BaseMvpActivity<MainPresenter> implements MainContract.Views {
    @BindView(R.id.check_iv)
    ImageView check_iv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    JiangPingAdapter jiangPingAdapter;
    @BindView(R.id.save_tv)
    TextView save_tv;
    @BindView(R.id.full_value_et)
    EditText full_value_et;
    @BindView(R.id.Rules_tv)
    TextView Rules_tv;
    /**
     * Toggled by check_iv, which shows the selected icon while this is true.
     */
    boolean isCheck = true;
    /**
     * 奖品
     */
    public List<ChoujiangTplistBean> choujiangTplistBeans = new ArrayList<>();
    /**
     * Read from the "info" extra: true sends save() to AltDrawPrizeSet, false to AddDrawPrizeSet.
     */
    boolean isEdit;
    @Override
    public int getLayoutId() {
        return R.layout.activity_chou_jiang;
    }

    @Override
    public void initView() {
        isEdit=  getIntent().getBooleanExtra("info",false);
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        // attachView comes before GetDrawPrizeSet, so the presenter has a view to report the reply
        // to.
        mPresenter.attachView(this);
        Map<String, Object> params = new HashMap<>();
        mPresenter.GetDrawPrizeSet(params);
        // The adapter is built on choujiangTplistBeans, which onSuccess clears and refills in
        // place before calling notifyDataSetChanged.
        jiangPingAdapter = new JiangPingAdapter(this, choujiangTplistBeans);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(jiangPingAdapter);
        UIHelper.setEditTextDecimalNum(full_value_et,2);
    }


    @Override
    public void onError(String errorType) {

    }

    @Override
    public void onFail(String msg) {
        UIHelper.toastMessage(this, msg);
    }

    @Override
    public void onSuccess(BaseTestObjectBean baseObjectBean, String type) {

    }

    @Override
    public void onSuccess(BaseObjectBean baseObjectBean, String type) {
        if (type.equals("GetDrawPrizeSet")) {
            chouJiangSetBean = (ChouJiangSetBean) baseObjectBean.getData();
            // Nothing changes unless both the setting and its tplist are present.
            if(chouJiangSetBean!=null&&chouJiangSetBean.getTplist()!=null){
                choujiangTplistBeans.clear();
                choujiangTplistBeans.addAll(chouJiangSetBean.getTplist());
                // Holds the stored prize ids split from the comma list, used one per group by
                // index; it stays null when no prizes are stored.
                String pids[] = null;
                if(chouJiangSetBean.getDrawPrize()!=null){
                    if(MyStringUtil.isNotEmpty(chouJiangSetBean.getDrawPrize().getPrizes())){
                        pids =chouJiangSetBean.getDrawPrize().getPrizes().split(",");
                    }
                    // The required amount is shown whenever drawPrize exists, even if no prize ids
                    // are stored.
                    full_value_et.setText( MyStringUtil.isEmptyToStr(chouJiangSetBean.getDrawPrize().getRequired()));
                }

                // Stored ids are applied only when their count equals the group count; otherwise
                // every non-empty group starts with its first product checked. Example: 3 groups
                // but Prizes "5,8" gives 2 ids, so all 3 groups fall back to product 0.
                if(pids!=null&&pids.length==choujiangTplistBeans.size()){
                    for (int i = 0; i < choujiangTplistBeans.size(); i++) {
                        String pid = "";
                        try {
                            if(pids!=null){
                                pid = pids[i];
                            }
                        }catch (Exception e){

                        }
                        if(choujiangTplistBeans.get(i).getPlist()==null){

                        }else {
                            // Product 0 is checked on every pass. The loop unchecks each later
                            // product that misses pid; on a match at index ii it checks that
                            // product, unchecks product 0 unless ii is 0, and stops. Example: ids
                            // [a,b,c] with pid b leaves b checked and a unchecked, while c keeps
                            // its earlier flag; with no match, a stays checked and b and c are
                            // unchecked.
                            for (int ii=0;ii<choujiangTplistBeans.get(i).getPlist().size();ii++){
                                choujiangTplistBeans.get(i).getPlist().get(0).setCheck(true);
                                if(choujiangTplistBeans.get(i).getPlist().get(ii).getId().equals(pid)){
                                    choujiangTplistBeans.get(i).getPlist().get(ii).setCheck(true);
                                    if(ii!=0){
                                        choujiangTplistBeans.get(i).getPlist().get(0).setCheck(false);
                                    }
                                    break;
                                }else if(ii!=0){
                                    choujiangTplistBeans.get(i).getPlist().get(ii).setCheck(false);
                                }
                            }
                        }

                    }
                }else {
                    for (int i = 0; i < choujiangTplistBeans.size(); i++) {
                        if(choujiangTplistBeans.get(i).getPlist()!=null&&!choujiangTplistBeans.get(i).getPlist().isEmpty()){
                            choujiangTplistBeans.get(i).getPlist().get(0).setCheck(true);
                        }
                    }
                }
                jiangPingAdapter.notifyDataSetChanged();
            }

        }
        // A new setting opens ChouJiangDetailActivity and closes this screen; an edit only shows a
        // toast and sets result code 1.
        if(type.equals("AddDrawPrizeSet")){
            UIHelper.toastMessage(getThis(),"开启成功");
            UIHelper.startActivity(this,ChouJiangDetailActivity.class);
            finish();
        }

        if(type.equals("AltDrawPrizeSet")){
            UIHelper.toastMessage(getThis(),"修改成功");
            UIHelper.setResult(this, 1, new Intent());
        }
    }

    @Override
    public void onSuccessList(BaseArrayBean baseArrayBean, String type) {

    }

    /**
     * 加载等待loading动画显示..
     */
    @Override
    public void showLoading() {
        // Shows the dialog only when it is not already showing.
        if (!getProgressDialog(this).isShowing()) {
            getProgressDialog(this).show();
        }
    }

    /**
     * 加载等待loading动画隐藏..
     */
    @Override
    public void hideLoading() {
        getProgressDialog(this).dismiss();
    }

    @OnClick({R.id.back, R.id.save_tv, R.id.check_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.check_iv:
                isCheck = !isCheck;
                check_iv.setImageResource(isCheck ? R.mipmap.icon_button_yingye_sel : R.mipmap.icon_button_yingye_nor);
                break;
            case R.id.save_tv:
                save();
                break;

        }
    }

    void save() {
        if (choujiangTplistBeans != null) {
            String rules = Rules_tv.getText().toString();
            String full_value = full_value_et.getText().toString();
            // An empty amount falls back to the field's hint text, so the hint serves as the
            // default value.
            if(MyStringUtil.isEmpty(full_value)){
                full_value=full_value_et.getHint().toString();
            }
            boolean visibility = isCheck;
            String pids = "";
            // Takes the first checked product in each group and joins their ids with commas; a
            // group with no plist or nothing checked adds nothing. Example: checked ids 3 and 7 in
            // two groups give "3,7". If a group has nothing checked, the string holds fewer ids
            // than there are groups, and the next load falls back to first products.
            for (int i = 0; i < choujiangTplistBeans.size(); i++) {
                if (choujiangTplistBeans.get(i).getPlist() == null) continue;
                for (int ii = 0; ii < choujiangTplistBeans.get(i).getPlist().size(); ii++) {
                    if (choujiangTplistBeans.get(i).getPlist().get(ii).isCheck()) {
                        if (MyStringUtil.isNotEmpty(pids)) {
                            pids = pids + "," + choujiangTplistBeans.get(i).getPlist().get(ii).getId();
                        } else {
                            pids = choujiangTplistBeans.get(i).getPlist().get(ii).getId();
                        }
                        break;
                    }
                }
            }
            Map<String, Object> params = new HashMap<>();
            params.put("Prizes", pids);
            params.put("Required", full_value);
            if(isEdit){
                mPresenter.AltDrawPrizeSet(params);
            }else {
                mPresenter.AddDrawPrizeSet(params);
            }
        }
    }

    @Override
    public void goLogin() {
        gogoLogin();
    }


    ChouJiangSetBean chouJiangSetBean;

    /**
     * Makes product productIndex the only checked one in group groupIndex and redraws. This keeps one choice per
     * group, which is the choice save() sends.
     */
    public void reFresh(int groupIndex, int productIndex) {

        // groupIndex must name a group with a non-null plist. A productIndex outside 0..size-1
        // leaves every product in the group unchecked.
        for (int ii = 0; ii < choujiangTplistBeans.get(groupIndex).getPlist().size(); ii++) {
            if (ii == productIndex) {
                choujiangTplistBeans.get(groupIndex).getPlist().get(ii).setCheck(true);
            } else {
                choujiangTplistBeans.get(groupIndex).getPlist().get(ii).setCheck(false);
            }
        }
        jiangPingAdapter.notifyDataSetChanged();
    }
}
