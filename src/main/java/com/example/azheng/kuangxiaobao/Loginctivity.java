/*
 * Runs the login screen, letting a user sign in with phone plus password or phone plus SMS code. A
 * required terms dialog appears first. Clicks go to onClick, which checks input with checkInput
 * and sends a field map to the presenter. The presenter's onSuccess stores the user and requests
 * the merchant. onSuccessGetMerchants stores that merchant, opens MainActivity and closes this
 * screen. The isCode flag picks the visible field, the checks and the request. The SMS countdown
 * shares its start time and timer with MyApp, so a reopened screen can resume it.
 */
package com.example.azheng.kuangxiaobao;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.azheng.kuangxiaobao.base.BaseMvpActivity;
import com.example.azheng.kuangxiaobao.bean.BaseObjectBean;
import com.example.azheng.kuangxiaobao.bean.BaseTestObjectBean;
import com.example.azheng.kuangxiaobao.bean.LoginBean;
import com.example.azheng.kuangxiaobao.bean.MerchantsBean;
import com.example.azheng.kuangxiaobao.bean.MessageEvent;
import com.example.azheng.kuangxiaobao.contract.LoginContract;
import com.example.azheng.kuangxiaobao.contract.MerchantsContract;
import com.example.azheng.kuangxiaobao.net.MyApp;
import com.example.azheng.kuangxiaobao.presenter.LoginPresenter;
import com.example.azheng.kuangxiaobao.untils.CountDownTimerUtils;
import com.example.azheng.kuangxiaobao.untils.MyStringUtil;
import com.example.azheng.kuangxiaobao.untils.UIHelper;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Loginctivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.View, MerchantsContract.View {
    @BindView(R.id.phone_et)
    EditText phone_et;
    @BindView(R.id.password_et)
    EditText password_et;
    @BindView(R.id.code_et)
    EditText code_et;
    @BindView(R.id.login_tv)
    TextView login_tv;
    @BindView(R.id.check_iv)
    ImageView check_iv;
    @BindView(R.id.code_ll)
    View code_ll;
    @BindView(R.id.code_tv)
    TextView code_tv;
    @BindView(R.id.code_login)
    TextView code_login;
    @BindView(R.id.phone_login)
    TextView phone_login;
    /**
     * True in SMS-code mode and false in password mode. It sets which input is shown, which checks
     * checkInput runs and which presenter call the login click makes.
     */
    boolean isCode;
    /**
     * Starts as agreed, so the user must tap the checkbox row to withdraw consent. checkInput then
     * blocks every login until it is tapped again.
     */
    boolean isAgreed = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new LoginPresenter();
        mPresenter.attachView(this);
        showDialog();
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // Resumes a countdown left running from an earlier visit. For example, a code sent 20 s
        // ago gives elapsed 20000 < 58000, so the timer restarts with 60000 - 20000 = 40000 ms,
        // ticking each second. Once 58 s or more have passed, no timer is started.
        if(System.currentTimeMillis()-MyApp.getInstance().codeLoginTime< 58*1000){
            mCountDownTimerUtils = new CountDownTimerUtils(code_tv, 60*1000-System.currentTimeMillis()+MyApp.getInstance().codeLoginTime , 1000);
            mCountDownTimerUtils.start();
        }
        // The text watchers call checkInput(false), which checks silently with no toast. Its result
        // is ignored here.
        phone_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkInput(false);
            }
        });
        // Swaps the field's background drawable to show which of the two inputs has focus. The
        // password field below does the same.
        phone_et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    phone_et.setBackground( ContextCompat.getDrawable(getThis(), R.drawable.org_line_color10));
                }else {
                    phone_et.setBackground( ContextCompat.getDrawable(getThis(), R.drawable.gray_color_radus10));

                }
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
                checkInput(false);
            }
        });
        password_et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    password_et.setBackground( ContextCompat.getDrawable(getThis(), R.drawable.org_line_color10));
                }else {
                    password_et.setBackground( ContextCompat.getDrawable(getThis(), R.drawable.gray_color_radus10));

                }
            }
        });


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

    /**
     * Any non-null result data closes this screen, whatever the request or result code. A null
     * intent leaves it open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    void setData() {
    }

    @OnClick({R.id.login_tv, R.id.check_ll ,R.id.code_tv,R.id.code_login,R.id.forget_tv,R.id.phone_login,R.id.go_web_tv})
    public void onClick(View view) {
        // The keyboard is hidden for every bound click before the branch runs.
        UIHelper.closeKeyWord(Loginctivity.this);
        switch (view.getId()) {
            case R.id.go_web_tv:
                Bundle bundle1 = new Bundle();
                bundle1.putString("title","用户协议");
                bundle1.putString("url","file:android_asset/yinsi.html");
                UIHelper.startActivity(getThis(),WebActivity.class,bundle1);
                break;
            case R.id.forget_tv:
                UIHelper.startActivity(Loginctivity.this,ForgetPasswordActivity.class);
                break;
            case R.id.check_ll:
                // Flips consent and swaps the check icon to match. The new value is read by the
                // next checkInput.
                isAgreed = !isAgreed;
                check_iv.setImageResource(isAgreed ? R.mipmap.icon_login_check : R.mipmap.icon_login_check_nor);
                break;
            case R.id.phone_login:
                // Password mode shows the password field and hides the code row. The selected tab
                // gets dark bold text (0xff333333) and the other gets normal gray text
                // (0xff999999). The code-mode branch below mirrors this.
                isCode = false;
                UIHelper.showViews(password_et);
                UIHelper.hideViews(code_ll);
                phone_login.setTextColor(0xff333333);
                phone_login.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                code_login.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                code_login.setTextColor(0xff999999);
                break;
            case R.id.code_login:
                isCode = true;
                code_login.setTextColor(0xff333333);
                code_login.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                phone_login.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                phone_login.setTextColor(0xff999999);
                UIHelper.showViews(code_ll);
                UIHelper.hideViews(password_et);
                break;
            case R.id.code_tv:
                sendSms();
                break;
            case R.id.login_tv:
                // With toasts on, the first failed check is shown to the user and no request is
                // sent. Both modes send "Phone". Code mode adds "CaptchaCode" and calls
                // PhoneCodeLogin. Password mode adds "Password" and calls login.
                if (!checkInput(true))
                    return;
                Map<String, Object> map = new HashMap<>();
                map.put("Phone", phone_et.getText().toString());
                if (isCode) {
                    map.put("CaptchaCode", code_et.getText().toString());
                    mPresenter.PhoneCodeLogin(map);
                } else {
                    map.put("Password", password_et.getText().toString());
                    mPresenter.login(map);
                }
                break;
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure: consent, phone, then password or
     * code depending on isCode. isToast controls only whether a message is shown; the return value
     * is the same either way.
     */
    boolean checkInput(boolean isToast) {
        if (!isAgreed) {
            if (isToast)
                UIHelper.toastMessage(Loginctivity.this, "请选择同意 《矿小宝用户注册协议》");
            return false;
        }
        // Only the length is tested, so any 11-character text passes, digits or not. The password
        // needs at least 6 characters: "12345" fails and "123456" passes.
        if (MyStringUtil.isEmpty(phone_et.getText().toString())||
                !(phone_et.getText().toString().length() == 11)) {
            if (isToast)
                UIHelper.toastMessage(Loginctivity.this, "请输入正确的手机号");
            return false;
        }
        if (!isCode&&(MyStringUtil.isEmpty(password_et.getText().toString())||

                password_et.getText().toString().length() < 6)) {
            if (isToast)
                UIHelper.toastMessage(Loginctivity.this, "请输入正确的密码");
            return false;
        }
        if (isCode&&MyStringUtil.isEmpty(code_et.getText().toString())) {
            if (isToast)
                UIHelper.toastMessage(Loginctivity.this, "请输入验证码");
            return false;
        }
        return true;
    }


    /**
     * The shown check keeps a second loading request from calling show on a dialog that is already
     * visible.
     */
    @Override
    public void showLoading() {
        if (!getProgressDialog(this).isShowing())
            getProgressDialog(this).show();
    }

    /**
     * On an "UpdatePassword" event, the phone field is filled with the event's data, so the user
     * can log in with that number. Other messages and a null event are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent messageEvent) {
        if (messageEvent != null) {
            if ("UpdatePassword".equals(messageEvent.getMessage())){
                phone_et.setText(messageEvent.getData());
            }

        }
    }
    @Override
    public void hideLoading() {
        getProgressDialog(this).dismiss();
    }


    /**
     * Errors are only logged, with no message to the user. Server-side failures go to onFail,
     * which shows a toast.
     */
    @Override
    public void onError(String error) {
        UIHelper.myLog(error);
    }

    @Override
    public void onFail(String message) {
        UIHelper.toastMessage(this, message);
    }

    @Override
    public void onSuccessGetMerchants(BaseObjectBean<MerchantsBean> data) {
        // A null status code counts as failure and toasts the message. With status 200 but no
        // merchant data, nothing happens and the screen stays open.
        if(data.getStatusCode()!=null&&data.getStatusCode()==200){
            MerchantsBean merchantsBean = data.getData();
            if(merchantsBean != null){
                UIHelper.toastMessage(this,merchantsBean.getShopName());
                MyApp.getInstance().updateMerchantsBean(merchantsBean);
                UIHelper.startActivity(Loginctivity.this,MainActivity.class);
                finish();
            }
        }else {
            UIHelper.toastMessage(this,data.getMsg());
        }
    }

    @Override
    public void onSuccess(BaseTestObjectBean<LoginBean> data) {
        // A successful login with empty content does nothing more, so no merchant request is made.
        if (data.isSuccess()) {
            LoginBean loginBean = data.getContent();
            if (loginBean != null) {
                MyApp.getInstance().updateUser(loginBean);
                // onSuccessGetMerchants keeps the merchant and opens MainActivity.
                mPresenter.getMerchants(new HashMap<>());
            }
        } else {
            UIHelper.toastMessage(this, data.getMessage());
        }
    }
    /**
     * The countdown driving code_tv. It can be a timer made here or the one held by MyApp.
     */
    CountDownTimerUtils mCountDownTimerUtils;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the timer when the screen goes away. If it is MyApp's shared timer, that shared
        // timer is cancelled too.
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
            mCountDownTimerUtils = null;
        }
    }

    void sendSms() {
        // Empty and wrong-length numbers get separate messages. A number must be exactly 11
        // characters, as in checkInput.
        if (MyStringUtil.isEmpty(phone_et.getText().toString())) {
            UIHelper.toastMessage(getThis(), "请输入手机号");
            return;
        }
        if(!(phone_et.getText().toString().length() == 11)){
            UIHelper.toastMessage(getThis(), "请输入正确手机号");
            return;
        }
        // Saves the send time before anything else. initView reads it on the next visit to work
        // out the time left.
        MyApp.getInstance().codeLoginTime=System.currentTimeMillis();
        // Reuses MyApp's timer when it exists. Otherwise it makes a 60 s, 1 s-tick countdown on
        // code_tv.
        if(MyApp.getInstance().mCountDownTimerUtils!=null){
            mCountDownTimerUtils = MyApp.getInstance().mCountDownTimerUtils;
        }else {
            mCountDownTimerUtils = new CountDownTimerUtils(code_tv, 60*1000, 1000);

        }
        // The countdown starts before the request is sent, so it runs even if the send later
        // fails. The "CaptchaType" value is the fixed type label for login codes.
        mCountDownTimerUtils.start();
        Map<String, Object> map = new HashMap<>();
        map.put("Phone", phone_et.getText().toString());
        map.put("CaptchaType","登录验证短信");
        mPresenter.SMSSendCode(map);

    }

    /**
     * Shares a web page to a WeChat chat session through the WeChat SDK. If WeChat is not
     * installed, it shows a toast and sends nothing.
     */
    void share(){
        IWXAPI api = WXAPIFactory.createWXAPI(getThis(), "YOUR_WECHAT_APP_ID");
        if(!api.isWXAppInstalled()){
            UIHelper.toastMessage(getThis(),"您还没有安装微信");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = "https://www.hao123.com";
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "title";
        msg.description = "content";
        msg.setThumbImage(null);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }
    /**
     * Builds the terms dialog from dialog_tips22 and fills in its title, buttons and text. Only
     * the link phrase in the text is clickable.
     */
    public void showDialog() {
        final LayoutInflater inflater = LayoutInflater.from(getThis());
        final View v = inflater.inflate(R.layout.dialog_tips22, null);
        final AlertDialog dialog;
        dialog = new AlertDialog.Builder(getThis()).create(); // 创建对话框
        final TextView title = v.findViewById(R.id.tv_update_title);
        final TextView update_cancel = v.findViewById(R.id.btn_update_cancel);
        final TextView update_sure = v.findViewById(R.id.btn_update_sure);
        final TextView content = v.findViewById(R.id.tv_update_content);
        title.setText("服务协议和隐私政策");
        update_cancel.setText("暂不使用");
        update_sure.setText("同意");
        String data = "请您务必慎重阅读、充分理解“服务协议”和“隐私政策”各条款。你可阅读《服务协议》和《隐私政策》了解详细信息。如您同意，请点击“同意”开始接受我们的服务" ;
        SpannableString spannableString = new SpannableString(data);
        Pattern pattern = Pattern.compile("《服务协议》和《隐私政策》");
        Matcher matcher = pattern.matcher(data);
        // All dialog setup, including show(), runs inside this loop. The phrase appears once in
        // the text, so the body runs once. If the text no longer contains the phrase, the dialog
        // is never shown.
        while (matcher.find()) {                                                    //找到一处
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {                                //点击打开协议页面
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("title","用户协议和隐私政策");
                    bundle1.putString("url","file:android_asset/yinsi.html");
                    UIHelper.startActivity(getThis(),WebActivity.class,bundle1);

                }
            }, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            content.setText(spannableString);
            // LinkMovementMethod is what passes taps on the TextView to the ClickableSpan. Without
            // it, the link phrase would not open WebActivity.
            content.setMovementMethod(LinkMovementMethod.getInstance());
            update_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            update_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Declining ends the whole process instead of closing just the dialog.
                    System.exit(0);
                    dialog.dismiss();
                }
            });
            // Both settings stop the back key and outside taps from closing the dialog. The user
            // must pick one of the two buttons.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();
            Window window = dialog.getWindow();
            // The window content is replaced only after show(), so the inflated layout takes the
            // place of the dialog's own content. The transparent background lets the layout's own
            // shape show through.
            window.setContentView(v);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
