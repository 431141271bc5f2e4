/*
 * Runs the withdrawal screen: on start it asks the presenter for the user's withdrawal info, and
 * the presenter answers through onSuccess with a request name that picks which branch handles the
 * reply. The reply is kept in tixianBean, which shows the balance and whether a payout account is
 * bound. The user can bind or edit that account in an in-layout panel. Submitting an amount
 * validates it, then opens either a set-password popup (SMS code plus new payment password) or a
 * six-slot keypad, which sends the withdrawal once all six slots are filled.
 */
package com.example.azheng.kuangxiaobao;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.azheng.kuangxiaobao.base.BaseMvpActivity;
import com.example.azheng.kuangxiaobao.bean.BaseArrayBean;
import com.example.azheng.kuangxiaobao.bean.BaseObjectBean;
import com.example.azheng.kuangxiaobao.bean.BaseTestObjectBean;
import com.example.azheng.kuangxiaobao.bean.TixianBean;
import com.example.azheng.kuangxiaobao.contract.MainContract;
import com.example.azheng.kuangxiaobao.net.MyApp;
import com.example.azheng.kuangxiaobao.presenter.MainPresenter;
import com.example.azheng.kuangxiaobao.untils.CountDownTimerUtils;
import com.example.azheng.kuangxiaobao.untils.MyStringUtil;
import com.example.azheng.kuangxiaobao.untils.UIHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements MainContract.Views so the presenter attached in initView can report results, failures
 * and loading state back to this screen.
 */
public class TixianActivity extends BaseMvpActivity<MainPresenter> implements MainContract.Views {

    /**
     * Null until the UserWithdrawShow reply arrives; it is replaced on every reload, and save, the
     * popups and the FindPassword branch all read it.
     */
    TixianBean tixianBean;
    @BindView(R.id.Amount_tv)
    TextView Amount_tv;
    @BindView(R.id.zfbUserName_tv)
    TextView zfbUserName_tv;
    @BindView(R.id.zfbAccount_tv)
    TextView zfbAccount_tv;
    @BindView(R.id.zfbAccount_bt)
    TextView zfbAccount_bt;
    @BindView(R.id.zfbAccount_edit)
    View zfbAccount_edit;
    @BindView(R.id.weibang_ll)
    View weibang_ll;
    @BindView(R.id.bang_ding_ll)
    View bang_ding_ll;
    @BindView(R.id.wdMoney_et)
    EditText wdMoney_et;
    /**
     * Holds whichever countdown last drove the send-code button, either one built here or the one
     * stored on the MyApp singleton.
     */
    CountDownTimerUtils mCountDownTimerUtils;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tixian;
    }

    @Override
    public void initView() {
        // Binding must run first so the @BindView fields and @OnClick handlers exist before any
        // callback touches them.
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        // The view is attached before getData so the presenter has a target for the
        // UserWithdrawShow reply.
        mPresenter.attachView(this);

        getData();

    }

    void getData() {
        mPresenter.UserWithdrawShow();
    }

    /**
     * ButterKnife routes all six ids to this one method, and the switch below picks the action by
     * view id.
     */
    @OnClick({R.id.back, R.id.jilu_tv, R.id.zfbAccount_bt, R.id.submit_tv, R.id.zfbAccount_edit, R.id.cancle_tv})
    public void onClick(View v) {
        // The soft keyboard is closed before every action, including ones that open a panel or
        // leave the screen.
        UIHelper.closeKeyWord(this);
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.jilu_tv:
                UIHelper.startActivity(this, TixianRecordActivity.class);
                break;
            case R.id.zfbAccount_bt:
                //绑定
                showZfb(-1);
                break;
            case R.id.zfbAccount_edit:
                //修改
                showZfb(tixianBean.getID());
                break;
            case R.id.submit_tv:
                save();
                break;
            case R.id.cancle_tv:
                // cancle_tv gets its real listener inside showZfb; this case only keeps the id in
                // the bound list.
                break;
        }
    }


    /**
     * Shows the pop_zfb_ll panel that is part of this activity's own layout (not a PopupWindow)
     * and rewires its buttons on each call. Because setOnClickListener keeps one listener per
     * view, each call replaces the previous listeners, so the id captured here is the one the
     * confirm button uses.
     */
    void showZfb(int id) {
        UIHelper.showViews(findViewById(R.id.pop_zfb_ll));

        TextView cancel_tv;
        TextView confirm_tv;
        EditText accountNumber_et;
        EditText userName_et;

        cancel_tv = findViewById(R.id.cancle_tv);
        confirm_tv = findViewById(R.id.confirm_tv);
        accountNumber_et = findViewById(R.id.accountNumber_et);
        userName_et = findViewById(R.id.userName_et);

        // Only update mode (id > 0) prefills; in add mode the fields keep whatever text they held
        // from an earlier opening.
        if (id > 0) {
            accountNumber_et.setText(tixianBean.getAccount());
            userName_et.setText(tixianBean.getRealName());
        }

        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UIHelper.hideViews(findViewById(R.id.pop_zfb_ll));
                UIHelper.closeKeyWord(getThis());
            }
        });

        // Both fields must be non-empty before any request is built; each check stops at the first
        // empty field with a toast and sends nothing.
        confirm_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String account = accountNumber_et.getText().toString();
                String userName = userName_et.getText().toString();
                if (MyStringUtil.isEmpty(account)) {
                    UIHelper.toastMessage(getThis(), "请输入支付宝账号");
                    return;
                }
                if (MyStringUtil.isEmpty(userName)) {
                    UIHelper.toastMessage(getThis(), "请输入支付宝姓名");
                    return;
                }
                Map<String, Object> mHashMap = new HashMap<>();
                mHashMap.put("type", "支付宝");
                mHashMap.put("Account", account);
                mHashMap.put("RealName", userName);
                // For example, id 5 sends type, Account, RealName and ID=5 to WithdrawUpAddress,
                // while id -1 sends only the first three keys to AddUserCashAccount.
                if (id > 0) {
                    mHashMap.put("ID", id);
                    mPresenter.WithdrawUpAddress(mHashMap);
                } else {
                    mPresenter.AddUserCashAccount(mHashMap);
                }
            }
        });

    }

    /**
     * Created lazily on the first showTypePopwindow call and reused afterwards.
     */
    PopupWindow popupWindow;

    /**
     * The PopupWindow counterpart of showZfb, inflating pop_zfb and anchoring it under
     * zfbAccount_tv.
     */
    public void showTypePopwindow(int id) {
        TextView cancel_tv;
        TextView confirm_tv;
        EditText accountNumber_et;
        EditText userName_et;
        // The content, prefill and listeners are built only when the window is first created. A
        // later call with a different id shows the same window, still wired with the first id.
        if (popupWindow == null) {
            LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.pop_zfb, null, false);
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
            cancel_tv = view.findViewById(R.id.cancle_tv);
            confirm_tv = view.findViewById(R.id.confirm_tv);
            accountNumber_et = view.findViewById(R.id.accountNumber_et);
            userName_et = view.findViewById(R.id.userName_et);
            if (id > 0) {
                accountNumber_et.setText(tixianBean.getAccount());
                userName_et.setText(tixianBean.getRealName());
            }
            cancel_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                }
            });

            confirm_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String account = accountNumber_et.getText().toString();
                    String userName = userName_et.getText().toString();
                    if (MyStringUtil.isEmpty(account)) {
                        UIHelper.toastMessage(getThis(), "请输入支付宝账号");
                        return;
                    }
                    if (MyStringUtil.isEmpty(userName)) {
                        UIHelper.toastMessage(getThis(), "请输入支付宝姓名");
                        return;
                    }
                    Map<String, Object> mHashMap = new HashMap<>();
                    mHashMap.put("type", "支付宝");
                    mHashMap.put("Account", account);
                    mHashMap.put("RealName", userName);
                    // In this popup the update request carries the key "id" in lower case, while
                    // showZfb uses "ID".
                    if (id > 0) {
                        mHashMap.put("id", id);
                        mPresenter.WithdrawUpAddress(mHashMap);
                    } else {
                        mPresenter.AddUserCashAccount(mHashMap);
                    }
                }
            });

            // Outside touches do not dismiss; the window closes only through cancel_tv or code
            // that calls dismiss.
            popupWindow.setOutsideTouchable(false);
            popupWindow.setTouchable(true);

            popupWindow.setFocusable(true);
            // Closing the keyboard is posted to Amount_tv's queue so it runs after the dismiss
            // finishes rather than during it.
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    //添加pop窗口关闭事件
                    Amount_tv.post(new Runnable() {
                        @Override
                        public void run() {
                            UIHelper.closeKeyWord(getThis());
                        }
                    });

                }
            });

        }
        popupWindow.showAsDropDown(zfbAccount_tv);
    }

    /**
     * Validates the amount typed in wdMoney_et, then routes to password setup or to the keypad. It
     * is also called again from the FindPassword success branch.
     */
    void save() {
        String money = wdMoney_et.getText().toString();
        // A bound account (tixianBean loaded with ID > 0) is required before the amount is even
        // read; otherwise only the "bind account" toast shows.
        if (tixianBean != null && tixianBean.getID() > 0) {
            if (MyStringUtil.isEmpty(money)) {
                UIHelper.toastMessage(this, "请输入提现金额");
                return;
            }
            try {
                int moneyInt = Integer.parseInt(money);
                // Whole multiples of 100 from 100 up pass. For example, 300 passes, while 250
                // (remainder 50) and 50 (below 100) get the tip dialog.
                if (moneyInt < 100 || moneyInt % 100 != 0) {
                    UIHelper.showTipDialog(this, true, "申请金额须为100元以上（包含100元）且须是100的倍数");
                    return;
                }
            } catch (Exception e) {
                UIHelper.showTipDialog(this, true, "申请金额须为100元以上（包含100元）且须是100的倍数");
                return;
            }
            // A flag of "1" or null is handled as no payment password yet. After FindPassword
            // succeeds the flag becomes "2", so the next save goes to the keypad.
            if ("1".equals(tixianBean.getIsSetPwd()) || tixianBean.getIsSetPwd() == null) {
                showSetPassword();
            } else {
                showKeyWordPopwindow();
            }
        } else {
            UIHelper.toastMessage(this, "请绑定账户");
        }

    }


    /**
     * Cached set-password popup; its views and listeners are built once and reused on later calls.
     */
    PopupWindow popSetPassword;

    public void showSetPassword() {
        TextView cancel_tv;
        TextView confirm_tv;
        EditText accountNumber_et;
        EditText userName_et;

        // Everything inside this block runs only on first creation, including the countdown resume
        // check below.
        if (popSetPassword == null) {
            LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.pop_setpasswod, null, false);
            popSetPassword = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

            cancel_tv = view.findViewById(R.id.cancle_tv);
            confirm_tv = view.findViewById(R.id.confirm_tv);
            accountNumber_et = view.findViewById(R.id.accountNumber_et);
            userName_et = view.findViewById(R.id.userName_et);
            TextView phone_tv = view.findViewById(R.id.phone_tv);
            TextView send_code_tv = view.findViewById(R.id.send_code_tv);
            EditText code_et = view.findViewById(R.id.code_et);


            // resume the countdown of a code sent less than 118 s ago
            if (System.currentTimeMillis() - MyApp.getInstance().forgetPasswodeTime < 1000 * 118) {
                // The arithmetic yields the time left in a 120 s window. For example, a code sent
                // 30 s ago gives 120000 - now + (now - 30000) = 90000 ms.
                long futureTime = 1000 * 120 - System.currentTimeMillis();
                long millisInFuture = MyApp.getInstance().forgetPasswodeTime + futureTime;
                mCountDownTimerUtils = new CountDownTimerUtils(send_code_tv, millisInFuture, 1000);
                mCountDownTimerUtils.start();
            }
            ImageView eye_iv = view.findViewById(R.id.eye_iv);
            eye_iv.setTag("true");

            // The phone shown and used for the SMS and the reset comes from the MyApp singleton's
            // user detail, which must be loaded before this popup opens.
            phone_tv.setText(MyApp.getInstance().userDetail.getPhone());
            // Sends the SMS request first, then stamps the send time on MyApp so a rebuilt popup
            // can resume the countdown from it.
            send_code_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getCode();
                    MyApp.getInstance().forgetPasswodeTime = System.currentTimeMillis();

                    // A countdown already stored on MyApp is reused instead of building a new 120
                    // s one.
                    if (MyApp.getInstance().mCountDownTimerUtils != null) {
                        mCountDownTimerUtils = MyApp.getInstance().mCountDownTimerUtils;
                    } else {
                        mCountDownTimerUtils = new CountDownTimerUtils(send_code_tv, 1000 * 120, 1000);
                    }
                    mCountDownTimerUtils.start();
                }
            });

            cancel_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popSetPassword.dismiss();
                }
            });

            // In this layout accountNumber_et holds the new password and userName_et the repeat.
            // Both must be non-empty and equal before the request is built.
            confirm_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String password = accountNumber_et.getText().toString();
                    String passwordAgain = userName_et.getText().toString();
                    if (MyStringUtil.isEmpty(password)) {
                        UIHelper.toastMessage(getThis(), "请输入支付密码");
                        return;
                    }
                    if (MyStringUtil.isEmpty(passwordAgain)) {
                        UIHelper.toastMessage(getThis(), "请再次确认");
                        return;
                    }
                    if (!passwordAgain.equals(password)) {
                        UIHelper.toastMessage(getThis(), "两次密码不一致");
                        return;
                    }

                    // The request reuses the FindPassword call with PasswordType set to payment.
                    // The captcha is sent as typed, with no empty check here.
                    Map<String, Object> mHashMap = new HashMap<>();
                    mHashMap.put("PasswordType", "支付");
                    mHashMap.put("Phone", MyApp.getInstance().userDetail.getPhone());
                    mHashMap.put("NewPassword", password);
                    mHashMap.put("CaptchaCode", code_et.getText().toString());
                    mPresenter.FindPassword(mHashMap);

                }
            });

            // The view tag "true" means masked. Each tap flips the tag, the icon and the
            // transformation of the first password field only.
            eye_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if ("true".equals(eye_iv.getTag().toString())) {
                        eye_iv.setTag("false");
                        accountNumber_et.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        eye_iv.setImageResource(R.mipmap.icon_eye_open);
                    } else {
                        eye_iv.setTag("true");
                        accountNumber_et.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        eye_iv.setImageResource(R.mipmap.icon_eye);
                    }
                }
            });

            popSetPassword.setOutsideTouchable(false);
            popSetPassword.setTouchable(true);

            popSetPassword.setFocusable(true);
            // Same deferred keyboard close as the account popup, posted so it runs after the
            // dismiss completes.
            popSetPassword.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    //添加pop窗口关闭事件
                    Amount_tv.post(new Runnable() {
                        @Override
                        public void run() {
                            UIHelper.closeKeyWord(getThis());
                        }
                    });

                }
            });
        }
        // Anchored under zfbAccount_tv; at MATCH_PARENT size it covers the screen below that view.
        popSetPassword.showAsDropDown(zfbAccount_tv);
    }

    /**
     * Requests the SMS code for the logged-in user's phone. The countdown is started by the
     * caller, not here.
     */
    void getCode() {
        Map<String, Object> mHashMap = new HashMap<>();
        mHashMap.put("CaptchaType", "修改密码短信");
        mHashMap.put("Phone", MyApp.getInstance().userDetail.getPhone());
        mPresenter.SMSSendCode(mHashMap);
    }


    /**
     * Unlike the other popups this one is rebuilt on each call, so the field always points at the
     * latest window.
     */
    PopupWindow popKeyWord;
    /**
     * The six digit slots of the current keypad, in entry order; passwordInput and the backspace
     * handler both walk this shared list.
     */
    List<TextView> textViews = new ArrayList<>();

    /**
     * Builds a fresh keypad popup each time, so every opening starts with six empty slots.
     */
    public void showKeyWordPopwindow() {
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pop_keyword, null, false);
        popKeyWord = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        ImageView closeIv = view.findViewById(R.id.close_iv);
        TextView password_tv1 = view.findViewById(R.id.password_tv1);
        TextView password_tv2 = view.findViewById(R.id.password_tv2);
        TextView password_tv3 = view.findViewById(R.id.password_tv3);
        TextView password_tv4 = view.findViewById(R.id.password_tv4);
        TextView password_tv5 = view.findViewById(R.id.password_tv5);
        TextView password_tv6 = view.findViewById(R.id.password_tv6);
        // The list outlives each popup, so it is cleared first; otherwise slots from an earlier
        // window would stay at the front and take the new digits.
        textViews.clear();
        textViews.add(password_tv1);
        textViews.add(password_tv2);
        textViews.add(password_tv3);
        textViews.add(password_tv4);
        textViews.add(password_tv5);
        textViews.add(password_tv6);

        TextView forget_tv = view.findViewById(R.id.forget_tv);


        TextView tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tv0;
        tv1 = view.findViewById(R.id.tv1);
        tv2 = view.findViewById(R.id.tv2);
        tv3 = view.findViewById(R.id.tv3);
        tv4 = view.findViewById(R.id.tv4);
        tv5 = view.findViewById(R.id.tv5);
        tv6 = view.findViewById(R.id.tv6);
        tv7 = view.findViewById(R.id.tv7);
        tv8 = view.findViewById(R.id.tv8);
        tv9 = view.findViewById(R.id.tv9);
        tv0 = view.findViewById(R.id.tv0);

        // Each key's own text is what gets entered, so the layout's label on each key is the digit
        // value.
        jisuanInit(tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tv0);

        // backspace: clear the last filled digit
        view.findViewById(R.id.tuige_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the slot just before the first empty one. With three slots filled, index
                // 3 is empty, so index 2 is cleared. With none filled, index 0 is empty and
                // nothing changes.
                boolean foundEmpty = false;
                for (int i = 0; i < textViews.size(); i++) {
                    TextView textView = textViews.get(i);
                    if (MyStringUtil.isEmpty(textView.getText().toString())) {
                        if (i != 0) {
                            textViews.get(i - 1).setText("");
                        }
                        foundEmpty = true;
                        break;
                    }
                }
                // No empty slot means all six are filled, so the last one is cleared.
                if (!foundEmpty) {
                    password_tv6.setText("");
                }

            }
        });

        // Only the sixth slot is watched, because it is filled last and this check runs each time
        // its text changes.
        password_tv6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String password = "";
                for (int i = 0; i < textViews.size(); i++) {
                    TextView textView = textViews.get(i);
                    password += (textView.getText().toString());
                }
                // The digits are joined in slot order. Clearing slot six with backspace also fires
                // this, but the joined length is then below 6, so nothing is sent.
                if (password.length() == 6) {
                    Map<String, Object> mHashMap = new HashMap<>();
                    mHashMap.put("WithdrawType", "支付宝");
                    mHashMap.put("WithdrawMoney", wdMoney_et.getText().toString());
                    mHashMap.put("PayPassword", password);
                    mHashMap.put("Account", tixianBean.getAccount());
                    mHashMap.put("RealName", tixianBean.getRealName());
                    mPresenter.AddWithdrawCash(mHashMap);
                    // Dismissing right after sending keeps a second submit from the same keypad
                    // from happening; the next save builds a new one.
                    popKeyWord.dismiss();
                }
            }
        });

        // Opens the password reset screen with the user's phone passed in the bundle under
        // "phone".
        forget_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("phone", MyApp.getInstance().userDetail.getPhone());
                UIHelper.startActivity(getThis(), ForgetPasswordActivity.class, bundle);

            }
        });

        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popKeyWord.dismiss();
            }
        });

        popKeyWord.setOutsideTouchable(false);
        popKeyWord.setTouchable(true);

        popKeyWord.setFocusable(true);
        popKeyWord.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //添加pop窗口关闭事件
                UIHelper.closeKeyWord(getThis());
            }
        });
        popKeyWord.showAsDropDown(zfbAccount_tv);
    }

    /**
     * The varargs parameter shadows the textViews field, so this loop walks the ten keys, not the
     * six slots.
     */
    void jisuanInit(final TextView... textViews) {
        for (TextView textView : textViews) {
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    passwordInput(textView.getText().toString());
                }
            });
        }

    }

    /**
     * Writes the digit into the first empty slot of the field list. When all six are filled the
     * loop finds none, so the key press is ignored.
     */
    void passwordInput(String s) {
        for (int i = 0; i < textViews.size(); i++) {
            TextView textView = textViews.get(i);
            if (MyStringUtil.isEmpty(textView.getText().toString())) {
                textView.setText(s);
                break;
            }
        }
    }


    @Override
    public void onError(String mssage) {
    }

    /**
     * Only messages carrying the "dialog" marker are shown, as a tip dialog with the marker
     * removed; all others are dropped silently.
     */
    @Override
    public void onFail(String mssage) {
        if (mssage.contains("dialog")) {
            UIHelper.showTipDialog(this, true, mssage.replace("dialog", ""));
        }
    }

    /**
     * Dispatches by requestName. Each known name has its own branch, and a name matching none of
     * them changes nothing.
     */
    @Override
    public void onSuccess(BaseTestObjectBean object, String requestName) {
        if (requestName.equals("UserWithdrawShow")) {
            tixianBean = (TixianBean) object.getContent();
            if (tixianBean != null) {
                Amount_tv.setText("¥" + tixianBean.getAmount());
                // An ID above 0 means an account is bound: show the edit control and account
                // details. Otherwise show only the unbound prompt.
                if (tixianBean.getID() > 0) {
                    //修改 绑定
                    UIHelper.showViews(zfbAccount_edit, bang_ding_ll);
                    UIHelper.hideViews(weibang_ll);
                    zfbUserName_tv.setText(tixianBean.getRealName());
                    zfbAccount_tv.setText(tixianBean.getAccount());
                } else {
                    //未绑定
                    UIHelper.hideViews(zfbAccount_edit, bang_ding_ll);
                    UIHelper.showViews(weibang_ll);
                }
            }
        }
        // After binding, the in-layout panel closes and getData reloads, so tixianBean picks up
        // the new account ID.
        if (requestName.equals("AddUserCashAccount")) {
            UIHelper.toastMessage(this, "绑定成功");
            UIHelper.hideViews(findViewById(R.id.pop_zfb_ll));
            UIHelper.closeKeyWord(getThis());
            getData();
        }
        // The server's message is shown as the toast, and the screen closes after a withdrawal is
        // accepted.
        if (requestName.equals("AddWithdrawCash")) {
            UIHelper.toastMessage(this, object.getMessage());
            finish();
        }
        if (requestName.equals("FindPassword")) {
            tixianBean.setIsSetPwd("2");
            UIHelper.toastMessage(this, "密码设置成功");
            if (popSetPassword != null) popSetPassword.dismiss();
            // Calling save again re-validates the amount still in wdMoney_et. Since the flag is
            // now "2", it opens the keypad and the withdrawal continues without another tap on
            // submit.
            save();
        }
    }

    @Override
    public void onSuccessList(BaseArrayBean bean, String requestName) {

    }

    @Override
    public void onSuccess(BaseObjectBean baseBean, String requestName) {

    }

    /**
     * The isShowing check keeps show from being called on a dialog already on screen when loads
     * overlap.
     */
    @Override
    public void showLoading() {
        if (!getProgressDialog(this).isShowing()) {
            getProgressDialog(this).show();
        }

    }

    @Override
    public void hideLoading() {
        getProgressDialog(this).dismiss();

    }

    @Override
    public void goLogin() {
        gogoLogin();
    }
}
