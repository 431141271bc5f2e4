/*
 * Resets a password by phone number and SMS code through MainPresenter, and reports the outcome
 * through the MainContract.Views callbacks. initView picks the password type from whether MyApp
 * holds a user. It then watches all four inputs so checkInput can recolour the submit button on
 * every edit. Tapping code_tv sends a code and starts a countdown; the send time is kept in MyApp,
 * so reopening the screen within the window resumes it. A submit that passes all checks calls
 * FindPassword, and its success reply posts an UpdatePassword event with the phone and closes the
 * screen.
 */
package com.example.azheng.kuangxiaobao;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.example.azheng.kuangxiaobao.bean.MessageEvent;
import com.example.azheng.kuangxiaobao.contract.MainContract;
import com.example.azheng.kuangxiaobao.net.MyApp;
import com.example.azheng.kuangxiaobao.presenter.MainPresenter;
import com.example.azheng.kuangxiaobao.untils.CountDownTimerUtils;
import com.example.azheng.kuangxiaobao.untils.MyStringUtil;
import com.example.azheng.kuangxiaobao.untils.UIHelper;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ForgetPasswordActivity extends BaseMvpActivity<MainPresenter> implements MainContract.Views {

    @BindView(R.id.phone_et)
    EditText phone_et;
    @BindView(R.id.code_et)
    EditText code_et;
    @BindView(R.id.password_et)
    EditText password_et;
    @BindView(R.id.password2_et)
    EditText password2_et;
    @BindView(R.id.login_tv)
    TextView login_tv;
    @BindView(R.id.code_tv)
    TextView code_tv;
    CountDownTimerUtils mCountDownTimerUtils;
    /**
     * Phone passed in by the caller; it prefills phone_et.
     */
    String phone;
    /**
     * 密码类型：未登陆时为"登陆"，登陆后为"支付"
     * */
    String type="登陆";
    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // The presenter must be attached before any request, since getCode and editPassWord call
        // it directly.
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        phone=getIntent().getStringExtra("phone");
        phone_et.setText(MyStringUtil.isEmptyToStr(phone));
        // The phone stays editable and the type stays the login one only when neither user nor
        // userDetail is set; otherwise the phone is locked and the payment password is the one
        // reset.
        if (MyApp.getInstance().user == null&&MyApp.getInstance().userDetail==null){
            phone_et.setFocusable(true);
            type="登陆";
        }else {
            phone_et.setFocusable(false);
            type="支付";
        }
        // Each of the four watchers calls checkInput(false), which only updates the button's look
        // and never submits or toasts.
        phone_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkInput(false);
            }
        });
        password_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkInput(false);
            }
        });
        password2_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkInput(false);
            }
        });
        code_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkInput(false);
            }
        });

        // 上次发送验证码后倒计时未结束时继续倒计时
        if (System.currentTimeMillis() - MyApp.getInstance().forgetPasswodeTime < 118000) {
            // The remaining time is 120000 minus the elapsed time; for example, a code sent 30000
            // ms ago resumes a 90000 ms countdown. The 118000 threshold means a countdown with
            // under 2000 ms left is not restarted.
            mCountDownTimerUtils = new CountDownTimerUtils(code_tv,
                    120000 - System.currentTimeMillis() + MyApp.getInstance().forgetPasswodeTime,
                    1000);
            mCountDownTimerUtils.start();
        }
    }

    /**
     * 发送验证码
     */
    void getCode() {
        Map<String, Object> map = new HashMap<>();
        // CaptchaType is a fixed label sent with every code request from this screen.
        map.put("CaptchaType", "修改密码短信");
        map.put("Phone", phone_et.getText().toString());
        mPresenter.SMSSendCode(map);

    }
    /**
    * 找回密码，修改密码
     * */
    void editPassWord() {
        Map<String, Object> map = new HashMap<>();
        // type sends the login or payment label chosen in initView; the new password is sent once,
        // because checkInput has already required both fields to match.
        map.put("PasswordType", type);
        map.put("Phone", phone_et.getText().toString());
        map.put("NewPassword", password_et.getText().toString());
        map.put("CaptchaCode", code_et.getText().toString());
        mPresenter.FindPassword(map);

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
    protected void onDestroy() {
        // Cancelling stops the countdown from updating code_tv after the screen is gone; the send
        // time stays in MyApp, so a new screen can resume it.
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
            mCountDownTimerUtils = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.back,R.id.code_tv,
            R.id.login_tv})
    public void onClick(View view) {
        UIHelper.closeKeyWord(this);
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.code_tv:
                String str_phone = phone_et.getText().toString();
                if (MyStringUtil.isEmpty(str_phone)) {
                    UIHelper.toastMessage(this, "请输入手机号");
                    return;
                }
                // Only the length is checked, so any 11-character input passes.
                if (str_phone.length() != 11) {
                    UIHelper.toastMessage(this, "请输入正确的手机号");
                    return;
                }
                getCode();
                // The send time is stored in MyApp as soon as the request is issued; initView uses
                // it to resume the countdown.
                MyApp.getInstance().forgetPasswodeTime = System.currentTimeMillis();
                // A countdown already held in MyApp is reused in place of a new 120000 ms one
                // ticking every 1000 ms.
                if (MyApp.getInstance().mCountDownTimerUtils != null) {
                    mCountDownTimerUtils = MyApp.getInstance().mCountDownTimerUtils;
                } else {
                    mCountDownTimerUtils = new CountDownTimerUtils(code_tv, 120000, 1000);
                }
                mCountDownTimerUtils.start();
                break;
            case R.id.login_tv:
                checkInput(true);
                break;

        }
    }
    /**
     * 校验输入并更新按钮状态，isToast 为 true 时提示错误并提交
     */
    void checkInput(boolean isToast) {
        String str_phone = phone_et.getText().toString();
        String str_code = code_et.getText().toString();
        String str_password = password_et.getText().toString();
        String str_confirm_password = password2_et.getText().toString();
        // The button is reset to grey first and turns yellow with white text only when every check
        // below passes, so any early return leaves it grey.
        login_tv.setBackground(ContextCompat.getDrawable(this, R.drawable.grayddd_color_radus999));
        login_tv.setTextColor(0xff333333);
        // An empty phone and a phone that is not 11 characters give the same toast; for example, a
        // 10-digit number also shows the enter-phone message.
        if (MyStringUtil.isEmpty(str_phone) || str_phone.length() != 11) {
            if (isToast) {
                UIHelper.toastMessage(this, "请输入手机号");
            }
            return;
        }

        if (MyStringUtil.isEmpty(str_code)) {
            if (isToast) {
                UIHelper.toastMessage(this, "请输入验证码");
            }
            return;
        }
        // Payment passwords need exactly 6 characters in both fields; for example, "12345" stops
        // here. Login passwords only need to be non-empty, and for them the confirm field is
        // checked only by the equality test below.
        if ("支付".equals(type)){
            if (MyStringUtil.isEmpty(str_password) || str_password.length() != 6) {
                if (isToast) {
                    UIHelper.toastMessage(this, "请输入6位新密码");
                }
                return;
            }

            if (MyStringUtil.isEmpty(str_confirm_password) || str_confirm_password.length() != 6) {
                if (isToast) {
                    UIHelper.toastMessage(this, "请再次输入6位新密码");
                }
                return;
            }
        } else if (MyStringUtil.isEmpty(str_password)) {
            if (isToast) {
                UIHelper.toastMessage(this, "请输入新密码");
            }
            return;
        }


        // Both fields must match exactly; for example, "123456" and "123465" stop here.
        if (!str_password.equals(str_confirm_password)) {
            if (isToast) {
                UIHelper.toastMessage(this, "两次密码不一致");
            }
            return;
        }
        login_tv.setBackground(ContextCompat.getDrawable(this, R.drawable.yellow_dark_color_radus999));
        login_tv.setTextColor(0xffffffff);
        // Only an explicit submit sends the request; text changes stop after recolouring the
        // button.
        if (isToast) {
            editPassWord();
        }
    }
    @Override
    public void onFail(String failMsg) {
        // Only failures carrying the "dialog" marker are shown, as a dialog with the marker
        // removed; any other failure message is not displayed here.
        if (failMsg.contains("dialog")) {
            UIHelper.showTipDialog(this, true, failMsg.replace("dialog", ""));
        }
    }

    @Override
    public void onSuccess(BaseObjectBean bean, String apiName) {

    }

    @Override
    public void onSuccessList(BaseArrayBean bean, String apiName) {

    }

    @Override
    public void onSuccess(BaseTestObjectBean bean, String apiName) {
        // apiName names which request this reply answers.
        if ("SMSSendCode".equals(apiName)) {
            UIHelper.toastMessage(this, bean.getMessage());
        }
        // A successful reset posts an UpdatePassword event carrying the phone from phone_et before
        // the toast and finish.
        if ("FindPassword".equals(apiName)) {
            MessageEvent messageEvent = new MessageEvent("UpdatePassword");
            messageEvent.setData(phone_et.getText().toString());
            EventBus.getDefault().post(messageEvent);
            UIHelper.toastMessage(this, bean.getMessage());
            finish();
        }
    }

    @Override
    public void showLoading() {
        // Checks isShowing first so repeated calls don't show the same dialog twice.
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
