/*
 * Lets the user enter a phone number and a code, and turns the login button yellow only while both
 * pass length checks. It also runs a 60-second countdown on the code button, with the start time
 * kept on the MyApp singleton. initView binds the views, prefills the phone, attaches two watchers
 * that call checkInput, and resumes any recent countdown. onClick handles the five bound buttons,
 * and onDestroy cancels the timer; canLogin is the state shared between checkInput and the login
 * tap.
 */
package com.example.azheng.kuangxiaobao;

import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.azheng.kuangxiaobao.base.BaseActivity;
import com.example.azheng.kuangxiaobao.net.MyApp;
import com.example.azheng.kuangxiaobao.untils.CountDownTimerUtils;
import com.example.azheng.kuangxiaobao.untils.MyStringUtil;
import com.example.azheng.kuangxiaobao.untils.UIHelper;

/**
 * Code-login screen. The phone field is prefilled from the "phone" extra, and the login button
 * turns yellow only while both inputs pass checkInput.
 */
public class LoginCodeActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_code;

    }
    @BindView(R.id.tips_tv)
    TextView tips_tv;
    @BindView(R.id.phone_et)
    EditText phone_et;
    @BindView(R.id.password_et)
    EditText password_et;
    @BindView(R.id.login_tv)
    TextView login_tv;
    @BindView(R.id.code_tv)
    TextView code_tv;
    CountDownTimerUtils mCountDownTimerUtils;

    String phone;
    @Override
    public void initView() {
        ButterKnife.bind(this);
        // Null when the extra is absent; it goes through isEmptyToStr before being shown.
        phone=getIntent().getStringExtra("phone");
        // Html.fromHtml renders the two bracketed document titles in #333333 inside the agreement
        // notice.
        tips_tv.setText(Html.fromHtml("登录注册代表同意矿小宝<font color='#333333'>《用户协议》</font>和<font color='#333333'>《隐私政策》</font>"));

        // The watchers are attached after this, so the prefill does not run checkInput; the button
        // keeps its layout background until the user edits a field.
        phone_et.setText(MyStringUtil.isEmptyToStr(phone));

        phone_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both watchers re-read both fields, so editing either one re-evaluates the pair.
                checkInput(phone_et.getText().toString(),password_et.getText().toString());
            }
        });

        password_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkInput(phone_et.getText().toString(),password_et.getText().toString());
            }
        });
        // Resume a code countdown that was started less than 58 seconds ago
        if (System.currentTimeMillis() - MyApp.getInstance().codeLoginTime < 58 * 1000) {
            // Remaining time is 60 s minus elapsed time: a countdown started 20 000 ms ago resumes
            // with 40 000 ms left, ticking every 1000 ms. The 58 s cutoff means a resumed
            // countdown has more than 2 s to run.
            mCountDownTimerUtils = new CountDownTimerUtils(code_tv, 60 * 1000 - (System.currentTimeMillis() - MyApp.getInstance().codeLoginTime), 1000);
            mCountDownTimerUtils.start();
        }
    }

    /**
     * Starts false, so login_tv ignores taps until checkInput finds both fields valid.
     */
    boolean canLogin = false;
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
        // 如果倒计时任务不为空，取消倒计时任务
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
            mCountDownTimerUtils = null;
        }
        super.onDestroy();
    }

    void setData(){

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.back, R.id.code_tv, R.id.forget_tv, R.id.login_tv, R.id.password_login_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.forget_tv://忘记密码
                UIHelper.startActivity(this, ForgetPasswordActivity.class);
                break;
            case R.id.code_tv:
                // Stamps the start time so that initView on a later visit can resume the countdown
                // from this point.
                MyApp.getInstance().codeLoginTime = System.currentTimeMillis();
                // Reuses the app-level timer when MyApp holds one; otherwise a fresh 60 s timer
                // that ticks each second drives code_tv.
                if (MyApp.getInstance().mCountDownTimerUtils != null) {
                    mCountDownTimerUtils = MyApp.getInstance().mCountDownTimerUtils;
                } else {
                    mCountDownTimerUtils = new CountDownTimerUtils(code_tv, 60 * 1000, 1000);
                }
                mCountDownTimerUtils.start();

                break;
            case R.id.login_tv:
                // Taps are ignored unless the last checkInput found both fields valid; a valid tap
                // only closes the screen.
                if (!canLogin) {
                    return;
                }
                finish();
                break;

            case R.id.password_login_tv:
                UIHelper.setResult(this, 1, new Intent());
                break;

        }

    }
    /**
     * Sets canLogin to true, then clears it on any failing rule, so both rules must pass. The
     * phone must be exactly 11 characters and the code at least 6; a 10-character phone or a
     * 5-character code leaves the button gray.
     */
    void checkInput(String phone,String code){
        canLogin = true;
        if (MyStringUtil.isEmpty(phone) || phone.length() != 11) {
            canLogin = false;
        }
        if (MyStringUtil.isEmpty(code)||code.length()<6) {
            canLogin = false;
        }
        if (canLogin) {
            login_tv.setBackground(ContextCompat.getDrawable(this, R.drawable.yellow_color_radus5));
        } else {
            login_tv.setBackground(ContextCompat.getDrawable(this, R.drawable.grayddd_color_radus5));

        }
    }

}
