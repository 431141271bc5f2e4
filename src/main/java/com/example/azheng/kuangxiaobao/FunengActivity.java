/*
 * Screen with three text inputs, each with its own clear button, and a button that switches a
 * feature on and off. initView binds the views, attaches a MainPresenter and puts an icon inside
 * the tips text. onClick handles all six bound clicks by view id. The on/off state lives only in
 * the save button's label, which the toggle reads and rewrites. The presenter callbacks are there
 * to satisfy MainContract.Views.
 */
package com.example.azheng.kuangxiaobao;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.azheng.kuangxiaobao.base.BaseMvpActivity;
import com.example.azheng.kuangxiaobao.bean.BaseArrayBean;
import com.example.azheng.kuangxiaobao.bean.BaseObjectBean;
import com.example.azheng.kuangxiaobao.bean.BaseTestObjectBean;
import com.example.azheng.kuangxiaobao.contract.MainContract;
import com.example.azheng.kuangxiaobao.presenter.MainPresenter;
import com.example.azheng.kuangxiaobao.untils.UIHelper;

public class FunengActivity extends BaseMvpActivity<MainPresenter> implements MainContract.Views {

    @BindView(R.id.tips_tv)
    TextView tips_tv;
    @BindView(R.id.save_tv)
    TextView save_tv;
    @BindView(R.id.dy_et)
    EditText dy_et;
    @BindView(R.id.tb_et)
    EditText tb_et;
    @BindView(R.id.ks_et)
    EditText ks_et;

    @Override
    public int getLayoutId() {
        return R.layout.activity_funeng;
    }

    @Override
    public void initView() {
        // Binding must run before tips_tv is read below, or the field would still be null.
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        ImageSpan imageSpan = new ImageSpan(this, R.mipmap.icon_funeng_tips);
        String str = tips_tv.getText().toString();
        SpannableString spanStr = new SpannableString(str);
        // The image replaces characters 1 and 2 of the tips text because end index 3 is exclusive,
        // so the text needs at least three characters or setSpan throws.
        spanStr.setSpan(imageSpan, 1, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tips_tv.setText(spanStr);
    }

    @OnClick({R.id.back, R.id.dy_clear_tv, R.id.save_tv, R.id.jiaocheng_tv, R.id.tb_clear_tv, R.id.ks_clear_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.jiaocheng_tv:
                break;
            case R.id.ks_clear_tv:
                ks_et.setText("");
                break;
            case R.id.tb_clear_tv:
                tb_et.setText("");
                break;
            case R.id.dy_clear_tv:
                dy_et.setText("");
                break;
            case R.id.save_tv:
                // The label is the only state. When it reads 开启功能, the tap turns the feature on
                // and the label becomes 关闭功能; the next tap takes the else branch and restores it.
                // The background swaps between the light and dark drawables to match.
                if (save_tv.getText().toString().equals("开启功能")) {
                    UIHelper.showCenterToast(getThis(), "开启成功");
                    save_tv.setText("关闭功能");
                    save_tv.setBackground(ContextCompat.getDrawable(getThis(), R.drawable.yellow_light_color_radus999));

                } else {
                    UIHelper.showCenterToast(getThis(), "关闭成功");
                    save_tv.setText("开启功能");
                    save_tv.setBackground(ContextCompat.getDrawable(getThis(), R.drawable.yellow_dark_color_radus999));

                }
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void goLogin() {
        // Hands the login redirect to gogoLogin from the base activity.
        gogoLogin();
    }

    @Override
    public void onSuccess(BaseTestObjectBean result, String type) {

    }

    @Override
    public void onSuccess(BaseObjectBean result, String type) {

    }


    @Override
    public void onSuccessList(BaseArrayBean result, String type) {

    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onFail(String message) {

    }
}
