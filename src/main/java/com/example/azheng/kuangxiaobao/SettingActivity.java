/*
 * Each tap on the screen's buttons first closes the keyboard and is then handled by view id.
 * Password changes and version checks go through MainPresenter. Its replies come back in the two
 * onSuccess overloads, told apart by a type string, and failures arrive in onFail. A progress
 * dialog is shown while a request runs. Logout is confirmed in a dialog and then runs entirely
 * from that dialog's confirm button.
 */
package com.example.azheng.kuangxiaobao;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.example.azheng.kuangxiaobao.base.BaseMvpActivity;
import com.example.azheng.kuangxiaobao.bean.BaseArrayBean;
import com.example.azheng.kuangxiaobao.bean.BaseObjectBean;
import com.example.azheng.kuangxiaobao.bean.BaseTestObjectBean;
import com.example.azheng.kuangxiaobao.bean.MessageEvent;
import com.example.azheng.kuangxiaobao.bean.VersionBean;
import com.example.azheng.kuangxiaobao.contract.MainContract;
import com.example.azheng.kuangxiaobao.net.MyApp;
import com.example.azheng.kuangxiaobao.presenter.MainPresenter;
import com.example.azheng.kuangxiaobao.untils.MyStringUtil;
import com.example.azheng.kuangxiaobao.untils.UIHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

/**
 * 设置: change the login password, set the pay password (by SMS code in ForgetPasswordActivity),
 * check for an update, open the keep-alive guide, log out.
 */
public class SettingActivity extends BaseMvpActivity<MainPresenter> implements MainContract.Views, View.OnClickListener {
    EditText old_password_et;
    EditText password_et;
    EditText password2_et;
    AlertDialog alertDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        old_password_et = findViewById(R.id.old_password_et);
        password_et = findViewById(R.id.password_et);
        password2_et = findViewById(R.id.password2_et);
        ((TextView) findViewById(R.id.version_tv)).setText("V" + BuildConfig.VERSION_NAME);
        for (int id : new int[]{R.id.back, R.id.login_tv, R.id.pay_password_ll, R.id.version_ll, R.id.keeplive_ll, R.id.tc_tv}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        UIHelper.closeKeyWord(this);
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.login_tv:
                editPassWord();
                break;
            case R.id.pay_password_ll:
                Bundle bundle = new Bundle();
                // The pay-password screen gets the logged-in user's phone, so MyApp's user must be
                // set.
                bundle.putString("phone", MyApp.getInstance().user.getPhone());
                UIHelper.startActivity(this, ForgetPasswordActivity.class, bundle);
                break;
            case R.id.version_ll:
                mPresenter.GetVersion(MyApp.getInstance().getVersionMap());
                break;
            case R.id.keeplive_ll:
                UIHelper.startActivity(this, KeepLiveActivity.class);
                break;
            case R.id.tc_tv:
                // alertDialog is kept as a field so that the confirm listener can dismiss this
                // dialog.
                alertDialog = UIHelper.showTipDialog(this, false, "是否退出登录？", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.dismiss();
                        // The logout request is made before exitUser() clears the local user.
                        // After that the login screen opens and "exit_app" is posted for other
                        // subscribers.
                        mPresenter.LoginOut();
                        MyApp.getInstance().exitUser();
                        UIHelper.startActivity(SettingActivity.this, Loginctivity.class);
                        EventBus.getDefault().post(new MessageEvent("exit_app"));
                    }
                });
                break;
        }
    }

    /**
     * 修改登录密码
     */
    void editPassWord() {
        // The checks run in order and stop at the first failure: the old password must not be
        // empty, the new one must have at least 6 characters, and the confirmation must match. For
        // example, "12345" fails the length check, while "123456" passes it.
        String str_old = old_password_et.getText().toString();
        String str_password = password_et.getText().toString();
        if (MyStringUtil.isEmpty(str_old)) {
            UIHelper.toastMessage(this, "请输入原密码");
            return;
        }
        if (MyStringUtil.isEmpty(str_password) || str_password.length() < 6) {
            UIHelper.toastMessage(this, "请输入6位以上新密码");
            return;
        }
        if (!str_password.equals(password2_et.getText().toString())) {
            UIHelper.toastMessage(this, "两次密码不一致");
            return;
        }
        // The request starts from MyApp's common map and adds the oldPassword and newPassword
        // keys.
        Map<String, Object> map = MyApp.getInstance().getMap();
        map.put("oldPassword", str_old);
        map.put("newPassword", str_password);
        mPresenter.UpdatePassword(map);
    }

    @Override
    public void onSuccess(BaseObjectBean bean, String type) {
        if ("UpdatePassword".equals(type)) {
            // On success all three fields are cleared and the server's message is shown.
            old_password_et.setText("");
            password_et.setText("");
            password2_et.setText("");
            UIHelper.toastMessage(this, bean.getMsg());
        }
    }

    @Override
    public void onSuccess(BaseTestObjectBean bean, String type) {
        if ("GetVersion".equals(type)) {
            VersionBean versionBean = (VersionBean) bean.getContent();
            // An update is offered only when the server's versionNum is greater than the installed
            // version code, for example 12 against 11. An equal or lower number, or missing
            // content, shows 已是最新版本.
            if (versionBean != null && versionBean.getVersionNum() > MyApp.getInstance().getVersionCode()) {
                UIHelper.update(versionBean);
            } else {
                UIHelper.toastMessage(this, "已是最新版本");
            }
        }
    }

    @Override
    public void onSuccessList(BaseArrayBean bean, String type) {

    }

    @Override
    public void onFail(String failMsg) {
        // Messages containing "dialog" appear in a dialog with that tag removed. Other messages
        // are shown as a toast with any "GetVersion" removed, so "timeoutGetVersion" shows as
        // "timeout".
        if (failMsg.contains("dialog")) {
            UIHelper.showTipDialog(this, true, failMsg.replace("dialog", ""));
        } else {
            UIHelper.toastMessage(this, failMsg.replace("GetVersion", ""));
        }
    }

    @Override
    public void showLoading() {
        if (!getProgressDialog(this).isShowing()) getProgressDialog(this).show();
    }

    @Override
    public void hideLoading() {
        getProgressDialog(this).dismiss();
    }

    @Override
    public void onError(String value) {

    }

    @Override
    public void goLogin() {
        gogoLogin();
    }
}
