/*
 * Static helpers used across the app's screens: toasts and logging, starting activities and
 * returning results, view visibility, coloured and formatted text, decimal input limits, dialogs,
 * date pickers, app updates, WeChat image sharing, and conversions between bitmaps, files and
 * Base64. Each method takes the Context, Activity or View it acts on as an argument. The only
 * shared mutable state is lastTime, read by isSingle, and the lazily created helper instance. The
 * tip and photo dialogs all delegate to creatDialog, and both time pickers get their window from
 * getDialog. The pickers keep the chosen start and end in two Date objects that the picker
 * callback changes and the confirm button passes to a DateResultListener.
 */
package com.example.azheng.kuangxiaobao.untils;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.example.azheng.kuangxiaobao.R;
import com.example.azheng.kuangxiaobao.adapter.ListItemAdapter;
import com.example.azheng.kuangxiaobao.base.BaseActivity;
import com.example.azheng.kuangxiaobao.bean.ListItemBean;
import com.example.azheng.kuangxiaobao.bean.VersionBean;
import com.example.azheng.kuangxiaobao.view.DcTextViewRunNumber;
import com.example.azheng.kuangxiaobao.view.TimePickView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import listener.UpdateDownloadListener;

import model.UiConfig;
import model.UpdateConfig;

import update.UpdateAppUtils;

public class UIHelper {
    /**
     * Single shared instance, created by getUIhelper on first use. Every other member is static,
     * so the instance carries no state of its own.
     */
    static UIHelper helper;

    public UIHelper(){

    }
    /**
     * Lazily creates the instance on the first call and returns that same object on every later
     * call.
     */
    public static UIHelper getUIhelper(){
        if (helper == null){
            helper = new UIHelper();
        }
        return helper;

    }

    /**
     * 吐丝
     */
    public static void toastMessage(Context mcontext, String msg) {
        // Any exception from building or showing the toast is swallowed. For example,
        // Toast.makeText throws when called on a thread without a Looper, so a background caller
        // gets no toast and no crash.
        try {
            Toast.makeText(mcontext, msg, Toast.LENGTH_SHORT).show();
        }catch (Exception e){

        }
    }
    public static void toastMessage(Context mcontext, int resid) {
        try {
            Toast.makeText(mcontext, resid, Toast.LENGTH_SHORT).show();
        }catch (Exception e){

        }
    }

    /**
     * This overload has no try/catch, so a failure here reaches the caller. time is passed
     * straight through as the Toast duration.
     */
    public static void toastMessage(Context mcontext, String msg, int time) {
        Toast.makeText(mcontext, msg, time).show();
    }

    public static void myLog(String tag, String msg) {
        // Logs at error level, so the messages show even when the log view is filtered to errors.
        Log.e(tag, msg);
    }

    public static void myLog(String msg) {
        // Uses the fixed tag "OkHttp" for every message logged without a tag.
        myLog("OkHttp", msg);
    }


    /**
     * 简单启动一个activity
     *
     * @param context
     * @param activity 要启动的activity名字
     */
    public static void startActivity(Activity context, Class<? extends Activity> activity) {
        context.startActivity(new Intent(context, activity));
    }

    /**
     * 启动一个activity附加一个bundle包
     *
     * @param context
     * @param activity 要启动的activity名字
     * @param bundle   bundle包
     */
    public static void startActivity(Activity context, Class<? extends Activity> activity, Bundle bundle) {
        Intent intent = new Intent(context, activity);
        // putExtras copies the bundle's entries into the intent. Unlike the result variants, this
        // overload expects a bundle.
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 启动一个可以获取返回数据的Activity
     *
     * @param context
     * @param activity    目标Activity名字
     * @param RequestCode 请求码
     * @param bundle      bundle包内数据，可传null
     */
    public static void startActivityForResult(Activity context, Class<? extends Activity> activity, int RequestCode, Bundle bundle) {
        Intent intent = new Intent(context, activity);
        // A null bundle is allowed here and simply adds no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivityForResult(intent, RequestCode);
    }

    /**
     * 该方法只用于Fragment跳转Activity防止内存泄露
     */
    public static void startActivityForResult(Fragment fragment, Class<? extends Activity> activity, int RequestCode, Bundle bundle) {
        // The intent takes its context from the fragment's host activity. Starting it through the
        // fragment sends the result to the fragment's onActivityResult, not to the activity's.
        Intent intent = new Intent(fragment.getActivity(), activity);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        fragment.startActivityForResult(intent, RequestCode);
    }

    /**
     * 返回当前activity并携带数据
     *
     * @param activity
     * @param ResultCode
     * @param intent
     */
    public static void setResult(Activity activity, int ResultCode, Intent intent) {
        // Sets the result and then finishes at once, so the caller's activity closes as soon as
        // this returns.
        activity.setResult(ResultCode, intent);
        activity.finish();
    }

    /**
     * 隐藏view
     *
     * @param views view和ViewGroup
     */
    public static void hideViews(View... views) {
        // Unlike showViews and invisibleViews, there is no null check here, so every view passed
        // must be non-null. GONE also frees the view's layout space.
        for (View view : views) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * 显示view
     *
     * @param views view和ViewGroup
     */
    public static void showViews(View... views) {
        // Null entries are skipped, so views missing from a layout can be passed without checking.
        for (View view : views) {
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 隐藏view但保留其位置
     *
     * @param views view和ViewGroup
     */
    public static void invisibleViews(View... views) {
        // INVISIBLE keeps the view's layout space, so neighbouring views do not shift. Null
        // entries are skipped.
        for (View view : views) {
            if (view != null) {
                view.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Shows the caller's own view as a short toast centred on screen. The view must not already
     * have a parent.
     */
    public static void showCustomToast(Context mcontext, View view) {
        Toast toast = new Toast(mcontext);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
    }

    public static void showCenterToast(Context context,String msg){
        Toast toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        //加载Toast布局
        View toastRoot = LayoutInflater.from(context).inflate(R.layout.toast_view, null);
        //内容
        TextView contentTv = toastRoot.findViewById(R.id.content_tv);
        contentTv.setText(msg);
        toast.setView(toastRoot);
        toast.show();
    }

    /**
     * 转向浏览器
     * @param context
     * @param url
     */
    public static void goBrowser(Context context,String url){
        try {
            // Uri.parse does not validate the address. A string no app can open fails at
            // startActivity with an exception, which the catch turns into a "链接无效" toast.
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(url);
            intent.setData(content_url);
            context.startActivity(intent);
        }catch (Exception e){

            toastMessage(context,"链接无效");
        }
    }

    /**
     * Time of the previous isSingle call in milliseconds, shared by every caller. It starts at 0,
     * so the first call compares against the epoch.
     */
    private static long lastTime;

    /**
     * 连续时间的点击
     * @return
     */
    public static boolean isSingle(long times){

        // Returns true when this call comes within times milliseconds of the previous call from
        // anywhere in the app, and records now as the new previous time. For example, with times =
        // 500, calls at t=1000 and t=1300 give 300 ≤ 500, which is true. The very first call gives
        // false, because lastTime starts at 0.
        long curTime = System.currentTimeMillis();
        boolean b = (curTime - lastTime) <= times;
        lastTime = curTime;
        return b;

    }

    public static void setText(TextView textView, String text) {
        if (textView != null) {
            // Every occurrence of the substring "null" is removed, not just a whole value of
            // "null". For example, "nullabc" shows as "abc". Empty or null text clears the view.
            if (MyStringUtil.isNotEmpty(text)) {
                text = text.replace("null", "");
                textView.setText(text);
            } else {
                textView.setText("");
            }
        }
    }

    /**
     * 改变指定文本颜色
     *
     * @param textView 要显示的控件
     * @param text     原始文本
     * @param target   目标字段
     */
    public static void stringInterceptionChangeRed(TextView textView, String text, String target,String target2) {
        if (textView == null) {
            return;
        }
        // An empty text clears the view, and text that lacks target shows uncoloured. When target
        // is missing, target2 is not checked.
        if (MyStringUtil.isEmpty(text)) {
            textView.setText("");
            return;
        }
        if (!text.contains(target)) {
            textView.setText(text);
            return;
        }
        // Only the first occurrence of each target is coloured. target must be non-null; a target2
        // that text lacks colours nothing.
        int start = text.indexOf(target);
        int end = start + target.length();
        SpannableStringBuilder style = new SpannableStringBuilder(text);

        // An empty or null target2 is skipped, so callers with only one phrase to colour can pass
        // "" or null.
        if(!"".equals(target2) && target2!=null && text.contains(target2)){
            int start2 = text.indexOf(target2);
            int end2 = start2 + target2.length();
            style.setSpan(new ForegroundColorSpan(Color.RED), start2, end2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }


        // SPAN_EXCLUSIVE_INCLUSIVE makes text inserted at the end of the span take the red colour,
        // while text inserted at its start does not. For example, text "共3件" with target "3" gives
        // start 1 and end 2.
        style.setSpan(new ForegroundColorSpan(Color.RED), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        textView.setText(style);
    }

    /**
     * 改变指定文本颜色
     *
     * @param textView 要显示的控件
     * @param text     原始文本
     * @param target   目标字段
     */
    public static void stringInterceptionChangeColor(Integer color,TextView textView, String text, String target, String target2) {
        // Same steps as stringInterceptionChangeRed, with the colour chosen by the caller. A null
        // color falls back to Color.RED. Only the first occurrence of each target is coloured.
        if (textView == null) {
            return;
        }
        if (MyStringUtil.isEmpty(text)) {
            textView.setText("");
            return;
        }
        if (!text.contains(target)) {
            textView.setText(text);
            return;
        }
        int start = text.indexOf(target);
        int end = start + target.length();
        SpannableStringBuilder style = new SpannableStringBuilder(text);

        if(!"".equals(target2) && target2!=null && text.contains(target2)){
            int start2 = text.indexOf(target2);
            int end2 = start2 + target2.length();
            // The colour is an ARGB int, such as Color.BLUE or a value from
            // ContextCompat.getColor, not a resource id.
            style.setSpan(new ForegroundColorSpan(color==null?Color.RED:color), start2, end2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }


        style.setSpan(new ForegroundColorSpan(color==null?Color.RED:color), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        textView.setText(style);
    }

    /**
     * 设置Activity是否根据状态栏（StatusBar）的高度进行相应的偏移
     *
     * @param mactivity
     * @param fits      是否进行偏移缩放
     */
    public static void setFitsSystemWindows(Activity mactivity, boolean fits) {
        // Window.ID_ANDROID_CONTENT is the frame that holds the inflated layout. Its first child
        // is the activity's root view, and that is what the flag is applied to. A null child,
        // meaning no layout set yet, is skipped.
        ViewGroup mContentView = mactivity.findViewById(Window.ID_ANDROID_CONTENT);
        View mChildView = mContentView.getChildAt(0);
        if (mChildView != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            mChildView.setFitsSystemWindows(fits);
        }
    }

    public static void copeText(Context context, String content){
        ClipboardManager cm = (ClipboardManager) context.getSystemService(context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        cm.setPrimaryClip(ClipData.newPlainText(null, content));
        if (cm.hasPrimaryClip()) {
            // Reads the first clip item back, but the returned value is not used.
            cm.getPrimaryClip().getItemAt(0).getText();
        }
    }

    public static String formatDateStr(long timestamp, String pattern){
        // A timestamp of 0 and the two listed values give an empty string instead of a formatted
        // date. Every other value is formatted with the default locale and time zone.
        if(timestamp ==0 || timestamp ==-2209017600l || timestamp==-2209017600000l){
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(new Date(timestamp));
    }

    public static void addComma(TextView money){

        // Adds thousands separators to the integer part of the view's current text and keeps any
        // fraction unchanged. For example, "1234567.89" becomes "1,234,567.89".
        String moneyStr = money.getText().toString();
        String str2 = "";
        if(!moneyStr.contains(".")){
            str2 = "";
        }else{
            // Only the text after the first dot is kept as the fraction. It goes back on unchanged
            // after the integer part is grouped.
            str2 = "."+moneyStr.split("\\.")[1];
            moneyStr = moneyStr.split("\\.")[0];
        }

        // The integer part is reversed so groups of three can be cut from the right-hand end.
        // "1234567" becomes "7654321".
        String s2 = new StringBuilder(moneyStr).reverse().toString();
        String s3 = "";

        // Trace for "7654321": i=0 gives "765,", i=1 gives "765,432,", and at i=2, 6+3 > 7 appends
        // the remaining "1" and breaks. When the length is a multiple of three, the last slice is
        // empty and a comma is left at the end.
        for(int i=0;i<s2.length();i++){
            int b = 3*i;
            if((b+3)> s2.length()){
                s3 = s3+s2.substring(b,s2.length());break;
            }
            s3 = s3+s2.substring(b,b+3)+",";
        }
        // Removes that trailing comma. For example, "123456" builds "654,321," and becomes
        // "654,321", which reverses to "123,456". Empty text stays empty.
        if(s3.endsWith(",")){
            s3  = s3.substring(0,s3.length()-1);
        }
        String money2 = new StringBuilder(s3).reverse().toString()+str2;

        money.setText(money2);

    }
    /**
     * Whether a page's address has the same scheme, host and port as the one a web screen opened,
     * so that its bridge serves only that site and not one a link led to.
     */
    public static boolean sameOrigin(String pageUrl, String openedUrl) {
        if (pageUrl == null || openedUrl == null) {
            return false;
        }
        Uri page = Uri.parse(pageUrl), opened = Uri.parse(openedUrl);
        return TextUtils.equals(page.getScheme(), opened.getScheme()) && TextUtils.equals(page.getHost(), opened.getHost())
                && page.getPort() == opened.getPort();
    }

    public static void callPhone(String phone, Context context){
        try{
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call,
            // so no call permission is needed. A failure to start it shows a retry toast.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + phone);
            intent.setData(data);
            context.startActivity(intent);
        }catch (Exception e){
            toastMessage(context,"拨打失败,请重新尝试");
        }
    }

    public static String getPrettyNumber(String number) {
        if(!MyStringUtil.isEmpty(number)){
            // Goes through Double, then BigDecimal.valueOf, and strips trailing zeros, so "12.500"
            // gives "12.5". toPlainString avoids exponent form, so "100.0" gives "100" and not
            // "1E+2". Text that is not a number throws NumberFormatException. Empty or null text
            // gives "0".
            return BigDecimal.valueOf(Double.parseDouble(number)).stripTrailingZeros().toPlainString();
        }
        return "0";
    }

    /**
     * Applies the same limit of num decimal places to each field passed.
     */
    public static void setEditTextDecimalNum(int num,EditText... editTexts){
        for(EditText editText:editTexts){
            setEditTextDecimalNum(editText,num);
        }
    }
    public static void setEditTextDecimalNum(EditText editText, final int num) {
        // setFilters replaces the whole filter array, so any filter already on the field, such as
        // a length limit, is removed.
        InputFilter[] filters = {new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String etStr = source.toString();
                String etStr2 = dest.toString();
                // An empty source happens on deletion. Returning "" keeps the deletion as it is.
                if (TextUtils.isEmpty(etStr)) {
                    return "";
                }
                // A dot typed into an empty field is turned into "0.", so the field never starts
                // with a bare point.
                if (etStr.equals(".")  && etStr2.length() == 0 ) {
                    return "0.";
                }
                if ("".equals(source.toString())) {
                    return null;
                }

                if (source.toString().contains("\\.")) {
                    return null;
                }

                // 验证小数位精度是否正确
                String temp = dest.toString();
                String[] tempArray = temp.split("\\.");
                if (tempArray.length > 1) {
                    // 在小数点之前输入时不限制
                    if (dstart <= temp.indexOf(".")) {
                        return null;
                    }
                    //有小数点 溢出
                    int diff = (tempArray[1].length()+1) - num;
                    if (diff > 0) {
                        return source.subSequence(start, end - diff);
                    }
                }
                // Returning null accepts the source text unchanged.
                return null;
            }
        }};
        editText.setFilters(filters);
    }

    /**
     * 关闭键盘
     */
    public static void closeKeyWord(Activity activity) {
        // peekDecorView returns null if the window has no decor view yet. In that case there is no
        // window token, and nothing is hidden.
        View view = activity.getWindow().peekDecorView();
        if (view != null) {
            // 关闭键盘
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 根据滑动的listview的位置得到对应的view
     */
    public static View getViewByPosition(Integer position, ListView listView) {
        // Returns the row view for an adapter position. A null position gives null.
        if (position == null) {
            return null;
        }
        // 第一个可见位置
        int firstPosition = listView.getFirstVisiblePosition();
        // 最后一个可见位置
        int lastPosition = listView.getChildCount() + firstPosition - 1;

        if (position >= firstPosition && position <= lastPosition) {
            return listView.getChildAt(position - firstPosition);

        } else {
            // Positions off screen get a new view built by the adapter with no convert view. It is
            // not attached to the list, so changing it does not change what is shown.
            return listView.getAdapter().getView(position, null, listView);
        }
    }

    /**
     * 设置textview四周图标
     * @param textView
     * @param img
     */
    public static void setImg(TextView textView, Drawable img,Drawable img2,Drawable img3,Drawable img4) {
        // The drawables go on the left, top, right and bottom in that order. Null leaves that side
        // empty. Each drawable is sized to its intrinsic bounds.
        textView.setCompoundDrawablesWithIntrinsicBounds(img, img2,img3,img4);
    }

    /*生成通用dialog*/
    public static AlertDialog creatDialog(Activity context, boolean isOnly, String title, String content,String content2, String cancelTitle, String doTitle, final View.OnClickListener cancelListener, final View.OnClickListener sureListener) {
        // Shared builder for the tip and photo dialogs. An empty title, content, cancelTitle or
        // doTitle keeps the text from R.layout.dialog_tips. The title text "hidden" hides the
        // title view.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_tips, null);
        final AlertDialog dialog = new AlertDialog.Builder(context).create();

        TextView title_dialog_tv = view.findViewById(R.id.tv_update_title);
        TextView content_dialog_tv = view.findViewById(R.id.tv_update_content);
        TextView content_dialog_tv2 = view.findViewById(R.id.tv_update_content2);
        TextView cancle_dialog_tv = view.findViewById(R.id.btn_update_cancel);
        TextView do_dialog_tv = view.findViewById(R.id.btn_update_sure);
        View line = view.findViewById(R.id.line);

        // The second content line is shown only when content2 is non-empty. Otherwise it keeps
        // whatever visibility the layout gives it.
        if(!MyStringUtil.isEmpty(content2)){
            UIHelper.showViews(content_dialog_tv2);
            content_dialog_tv2.setText(content2);
        }

        if (!MyStringUtil.isEmpty(title)) {
            title_dialog_tv.setText(title);
            if(title.equals("hidden")){
                UIHelper.hideViews(title_dialog_tv);
            }

        }

        if (!MyStringUtil.isEmpty(cancelTitle)) {
            cancle_dialog_tv.setText(cancelTitle);
        }
        if (!MyStringUtil.isEmpty(doTitle)) {
            do_dialog_tv.setText(doTitle);
        }

        if (!MyStringUtil.isEmpty(content)) {
            content_dialog_tv.setText(content);
        }

        // isOnly leaves only the confirm button, hiding both the cancel button and its divider.
        if (isOnly) {
            UIHelper.hideViews(cancle_dialog_tv, line);
        }

        // A null listener makes the button just dismiss. A listener that is given replaces that,
        // so it must dismiss the returned dialog itself if it should close.
        if (cancelListener == null) {
            cancle_dialog_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        } else {
            cancle_dialog_tv.setOnClickListener(cancelListener);
        }
        if (sureListener == null) {
            do_dialog_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        } else {
            do_dialog_tv.setOnClickListener(sureListener);
        }

        // The content view is set after show(), because AlertDialog installs its own layout when
        // first shown, which would replace a view set before. The transparent background lets the
        // layout's own rounded shape show.
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(view);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    /**
     * Title, button texts and cancel action are left to the layout defaults and dismiss.
     * sureListener goes to the confirm button.
     */
    public static AlertDialog showTipDialog(Activity context,boolean isOnly, String content, final View.OnClickListener sureListener) {
        return creatDialog(context,isOnly, null, content,"", null, null, null, sureListener);
    }
    public static AlertDialog showTipDialog(Activity context,boolean isOnly, String content, final View.OnClickListener okClickListener,final View.OnClickListener cancelclickListener) {
        // The argument order is swapped when passed on: okClickListener goes to the confirm button
        // and cancelclickListener goes to the cancel button.
        return creatDialog(context,isOnly, null, content,"", null, null, cancelclickListener, okClickListener);
    }

    public static AlertDialog showTipDialog(Activity context,boolean isOnly, String content, String content2,final View.OnClickListener sureListener) {
        return creatDialog(context,isOnly, null, content,content2, null, null, null, sureListener);
    }

    public static AlertDialog showTipDialog(Activity context, String content,String doTitle, final View.OnClickListener sureListener) {
        // Always shows both buttons, with doTitle as the confirm label.
        return creatDialog(context,false, null, content,"", null, doTitle, null, sureListener);
    }

    public static void showTipDialog(Activity context, boolean isOnly, String content) {
        // Both buttons only dismiss the dialog.
        showTipDialog(context,isOnly, content, null);
    }

    public static AlertDialog showPhotoDialog(Activity context, final View.OnClickListener carmerListener, final View.OnClickListener ablumClickListener) {
        // Reuses the two-button layout: the cancel slot is labelled "拍照" and runs carmerListener,
        // and the confirm slot is labelled "图库" and runs ablumClickListener. The empty title keeps
        // the layout's title.
        return creatDialog(context,false, "", "图片选择","", "拍照", "图库", carmerListener, ablumClickListener);
    }


    public static AlertDialog showListDialog(final Activity context, List<ListItemBean> data, AdapterView.OnItemClickListener itemClick){
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_list_item, null);
        final AlertDialog dialog = new AlertDialog.Builder(context).create();

        ListView listView = dialogView.findViewById(R.id.listview);
        ListItemAdapter adapter = new ListItemAdapter(context,data);
        listView.setAdapter(adapter);
        // Clicking an item runs itemClick but does not close the dialog. The caller dismisses it
        // through the returned AlertDialog.
        listView.setOnItemClickListener(itemClick);
        //显示AlertDialog
        dialog.show();
        //设置自定义大小和自定义布局
        Window window = dialog.getWindow();
        window.setContentView(dialogView);

        //设置Dialog背景透明，为了能看到四个角
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;

    }
    /**
     * 生成dialog
     * @param context
     * @param view 当前view
     * @param gravity  Gravity.CENTER, Gravity.BOTTOM
     * @return
     */
    public static Dialog getDialog(Activity context, View view, int gravity) {
        // Back can cancel the dialog, but touches outside it cannot. The window is stretched to
        // the full screen width and placed at gravity, such as Gravity.BOTTOM for the pickers.
        Dialog dialog = new Dialog(context, R.style.DateTimePickerDialog);// 创建自定义样式dialog
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(gravity);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = context.getResources().getDisplayMetrics().widthPixels;
        dialogWindow.setAttributes(lp);
        return dialog;
    }

    /**
     * Receives the chosen range. isMonth is true when the picker was in month mode, in which case
     * only startTime was set by the picker.
     */
    public interface DateResultListener{
        void dateResult(Date startTime, Date endTime, boolean isMonth);
    }

    /**
     * 弹出时间选择框
     * @param context
     */
    public static Dialog showTimeDialog(final Activity context,final DateResultListener listener){
        //当前时间
        final Date startTime = new Date(System.currentTimeMillis());
        // The two Date objects are shared with the callbacks below. The picker handler changes
        // them in place and the confirm button passes these same objects to the listener.
        final Date endTime = new Date(System.currentTimeMillis());

        //加载时间对话框布局
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_time_pick, null);
        Dialog dialog = getDialog(context, dialogView, Gravity.BOTTOM);

        //内容
        final TextView contentTv = dialogView.findViewById(R.id.content_tv);
        //取消
        final TextView cancleTv = dialogView.findViewById(R.id.cancle_tv);
        //确定
        final TextView confirmTv = dialogView.findViewById(R.id.confirm_tv);
        //时间选择控件
        final TimePickView timePickView = dialogView.findViewById(R.id.timepickview);

        //选择按日和按月
        final TextView checkTv = dialogView.findViewById(R.id.check_tv);

        final TextView start_timeTv = dialogView.findViewById(R.id.start_time_tv);
        final TextView end_timeTv = dialogView.findViewById(R.id.end_time_tv);
        View time_day_ll = dialogView.findViewById(R.id.time_day_ll);
        // The mode switch view is hidden, so the dialog opens in whatever mode the layout's
        // check_tv text describes.
        hideViews(checkTv);

        contentTv.setText(formatDateStr(startTime.getTime(), "yyyy年MM月"));
        end_timeTv.setText(formatDateStr(endTime.getTime(), "yyyy年MM月dd日"));

        //按月显示
        TimePickView.Builder mbuilder = new TimePickView.Builder(context);
        // Two builders are kept, one for month display and one for day display, so switching modes
        // can show the picker in the other format.
        mbuilder.setShowType(TimePickView.ShowType.MONTH);
        //按日显示
        final TimePickView.Builder builder2 = new TimePickView.Builder(context);
        builder2.setShowType(TimePickView.ShowType.DAY);


        //时间范围限定
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // Earliest date the picker allows. The latest is the moment the dialog opens.
        Date date = format.parse("2015-12-01", new ParsePosition(0));

        //默认选择开始时间
        timePickView.setTag(true);
        timePickView.init(context,
                new TimePickView.ResultHandler() {
                    @Override
                    public void handle(Date time) {
                        // The mode is read from check_tv's current text. In month mode only
                        // startTime changes. In day mode the tag decides whether startTime or
                        // endTime changes, and the matching label is updated.
                        if ("按月选择".equals(checkTv.getText().toString())) {
                            startTime.setTime(time.getTime());
                            contentTv.setText(formatDateStr(startTime.getTime(), "yyyy年MM月"));
                        } else {
                            if ((boolean) timePickView.getTag()) {
                                startTime.setTime(time.getTime());
                                start_timeTv.setText(formatDateStr(startTime.getTime(), "yyyy年MM月dd日"));
                            } else {
                                endTime.setTime(time.getTime());
                                end_timeTv.setText(formatDateStr(endTime.getTime(), "yyyy年MM月dd日"));
                            }
                        }
                    }
                },
                date,
                new Date(System.currentTimeMillis()),mbuilder);

        //按日和按月之间切换
        View.OnClickListener Onclick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the mode label, shows either the day range row or the month text, and
                // redraws the picker in the matching format starting from now.
                if ("按日选择".equals(checkTv.getText().toString())) {
                    checkTv.setText("按月选择");
                    UIHelper.hideViews(time_day_ll);
                    UIHelper.showViews(contentTv);
                    timePickView.show(new Date(System.currentTimeMillis()),mbuilder);
                } else {
                    checkTv.setText("按日选择");
                    UIHelper.showViews(time_day_ll);
                    UIHelper.hideViews(contentTv);
                    timePickView.show(new Date(System.currentTimeMillis()),builder2);
                }
            }
        };

        checkTv.setOnClickListener(Onclick);
        start_timeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timePickView.setTag(true);
            }
        });

        end_timeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timePickView.setTag(false);
            }
        });

        cancleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        //设定初始时间
        timePickView.show(new Date(System.currentTimeMillis()));

        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!"按月选择".equals(checkTv.getText().toString())) {
                    // In day mode, confirm is refused with a toast when start is after end. Equal
                    // dates are allowed. Month mode skips this check.
                    if (startTime.after(endTime)) {
                        toastMessage(context,"开始日期必须在结束日期之前。");
                        return;
                    }
                }

                // The listener gets the shared Date objects, not copies. isMonth is worked out
                // again from the label at confirm time.
                listener.dateResult(startTime,endTime,"按月选择".equals(checkTv.getText().toString()));
                dialog.dismiss();
            }
        });

        dialog.show();
        return dialog;
    }


    /**
     * 弹出时间选择框to分钟
     * @param context
     */
    public static Dialog showTimeDialog2(final Activity context,final DateResultListener listener){
        //当前时间
        final Date startTime = new Date(System.currentTimeMillis());
        // Same flow as showTimeDialog, but the picker shows down to minutes and offers times from
        // now up to one year ahead.
        final Date endTime = new Date(System.currentTimeMillis());

        //加载时间对话框布局
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_time_pick, null);
        Dialog dialog = getDialog(context, dialogView, Gravity.BOTTOM);

        //内容
        final TextView contentTv = dialogView.findViewById(R.id.content_tv);
        //取消
        final TextView cancleTv = dialogView.findViewById(R.id.cancle_tv);
        //确定
        final TextView confirmTv = dialogView.findViewById(R.id.confirm_tv);
        //时间选择控件
        final TimePickView timePickView = dialogView.findViewById(R.id.timepickview);

        //选择按日和按月
        final TextView checkTv = dialogView.findViewById(R.id.check_tv);

        final TextView start_timeTv = dialogView.findViewById(R.id.start_time_tv);
        final TextView end_timeTv = dialogView.findViewById(R.id.end_time_tv);
        dialogView.findViewById(R.id.time_day_ll);
        hideViews(checkTv);

        // The header shows minutes, but the start and end labels below are still formatted to the
        // day only.
        contentTv.setText(formatDateStr(startTime.getTime(), "yyyy年MM月dd日 HH:mm"));
        end_timeTv.setText(formatDateStr(endTime.getTime(), "yyyy年MM月dd日 HH:mm"));

        //不显示 秒控件
        TimePickView.Builder mbuilder = new TimePickView.Builder(context);
        mbuilder.setShowType(TimePickView.ShowType.MINUTE);


        //时间范围限定：一年内
        Date date = new Date(System.currentTimeMillis() + 365L * 24 * 3600 * 1000);

        //默认选择开始时间
        timePickView.setTag(true);
        timePickView.init(context,
                new TimePickView.ResultHandler() {
                    @Override
                    public void handle(Date time) {
                        if ("按月选择".equals(checkTv.getText().toString())) {
                            startTime.setTime(time.getTime());
                            contentTv.setText(formatDateStr(startTime.getTime(), "yyyy年MM月dd日 HH:mm"));
                        } else {
                            if ((boolean) timePickView.getTag()) {
                                startTime.setTime(time.getTime());
                                start_timeTv.setText(formatDateStr(startTime.getTime(), "yyyy年MM月dd日"));
                            } else {
                                endTime.setTime(time.getTime());
                                end_timeTv.setText(formatDateStr(endTime.getTime(), "yyyy年MM月dd日"));
                            }
                        }
                    }
                },
                new Date(System.currentTimeMillis()),
                date,
                mbuilder);

        // As in showTimeDialog, these labels set the tag that decides whether the picker edits
        // startTime or endTime.
        start_timeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timePickView.setTag(true);
            }
        });

        end_timeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timePickView.setTag(false);
            }
        });

        cancleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        //设定初始时间
        timePickView.show(new Date(System.currentTimeMillis()+60*120*1000));

        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Unlike showTimeDialog, confirm passes the dates on without comparing start and
                // end.
                listener.dateResult(startTime,endTime,"按月选择".equals(checkTv.getText().toString()));
                dialog.dismiss();
            }
        });

        dialog.show();
        return dialog;
    }

    public static void update(VersionBean versionBean){

        // An isEnabled value of "1" forces the update. Any other value makes it optional and
        // always shows the download dialog. The download only proceeds on Wi-Fi and checks the
        // MD5.
        UpdateConfig updateConfig = new UpdateConfig();
        updateConfig.setCheckWifi(true);
        updateConfig.setAlwaysShowDownLoadDialog(!versionBean.getIsEnabled().equals("1"));
        updateConfig.setForce(versionBean.getIsEnabled().equals("1"));
        updateConfig.setNeedCheckMd5(true);
        updateConfig.setNotifyImgRes(R.mipmap.ic_launcher);
        //自定义弹出框布局
        UiConfig uiConfig = new UiConfig();
        // Uses the custom layout R.layout.dialog_update instead of the library's built-in dialog.
        uiConfig.setUiType("CUSTOM");
        uiConfig.setCustomLayoutId(R.layout.dialog_update);

        UpdateAppUtils.getInstance()
                .apkUrl(versionBean.getVersionUrl())
                .updateTitle("版本更新")
                .updateContent(versionBean.getVersionDesc())
                .uiConfig(uiConfig)
                .updateConfig(updateConfig)
                .setUpdateDownloadListener(new UpdateDownloadListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onDownload(int progress) {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                })
                .update();

    }

    /**
     * Same as the three-argument form with scale fixed at 2.
     */
    public static void setTextNum(DcTextViewRunNumber timesTV, String n){
        timesTV.setShowNum(n,2);
        timesTV.setRunCount(50);
        timesTV.startRun();
    }

    public static void setTextNum(DcTextViewRunNumber timesTV, String n,int scale){
        timesTV.setShowNum(n,scale);
        timesTV.setRunCount(50);
        timesTV.startRun();
    }

    public static void shareImg(Activity context,Bitmap bitmap){
        final IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        // When WeChat is not installed, a toast is shown and nothing is sent.
        if(!api.isWXAppInstalled()){
            toastMessage(context,"您还没有安装微信");
            return;
        }
        WXImageObject imgObj = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        // The thumbnail is made before the source bitmap is recycled. After this call, callers
        // must not use the bitmap they passed in.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 120, 120, true);
        bitmap.recycle();
        // bmpToByteArray recycles the thumbnail once it has been encoded.
        msg.thumbData = UIHelper.bmpToByteArray(thumbBmp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        // WXSceneSession sends the image to a chat, not to the moments feed.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 is ignored. The bitmap can be recycled
        // straight after compress, because the bytes already sit in the stream.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String buildTransaction(String type) {
        // The transaction id is the type with the current millisecond count appended, such as
        // "img" followed by the millis. A null type gives the millis alone.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    /**
     * 高度变化动画
     */
    public static void changeViewHeightAnimatorStart(final View view, int start, int end) {
        // A null view or a negative height does nothing. Over 1000 ms, the height is set on every
        // frame, for example from 0 to 300 px.
        if (view == null || start < 0 || end < 0) return;
        ValueAnimator va = ValueAnimator.ofInt(start, end);
        va.setDuration(1000);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                // The view must already have layout params, meaning it has been added to a parent,
                // or params is null here.
                ViewGroup.LayoutParams params = view.getLayoutParams();
                params.height = (int) animation.getAnimatedValue();
                view.setLayoutParams(params);
            }
        });
        va.start();
    }


    /**
     * Bitmap转换成base64字符串
     * @param bitmap
     * @return
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                // JPEG at quality 100 drops any transparency. Base64.DEFAULT wraps lines in the
                // output.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                baos.flush();
                baos.close();
                byte[] b = baos.toByteArray();
                result = Base64.encodeToString(b,Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) { baos.flush();baos.close();}
            } catch (IOException e) {e.printStackTrace();}
        }
        // The data-URI prefix is always added. With a null bitmap, result stays null and the
        // string ends in "null".
        return "data:image/jpeg;base64,"+result;
    }



    /**
     * base64转换成Bitmap
     * @param base64String
     * @return
     */
    public static Bitmap base64ToBitmap(String base64String) {
        byte[] bitmapArray;
        // Expects bare Base64 with no data-URI prefix. Input that is not Base64 throws
        // IllegalArgumentException, and bytes that are not an image make decodeByteArray return
        // null.
        bitmapArray = Base64.decode(base64String, Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        return bitmap;
    }


    /**
     * 将文件转成base64 字符串
     * @param file 文件
     * @return
     */
    public static String fileToBase64(File file) {
        String result = null;
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            // For a file, available() gives the bytes left to read. Only the count that read()
            // actually returns is encoded.
            byte[] b = new byte[fis.available()];
            result = Base64.encodeToString(b, 0, fis.read(b), Base64.DEFAULT);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fis != null) fis.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The JPEG prefix is added whatever the file holds. A missing file leaves result null, and
        // the string ends in "null".
        return "data:image/jpeg;base64,"+result;
    }

    /**
     * 保存bitmap 图片到本地
     */
    public static void saveBitmap(BaseActivity context,View view){
        // BaseActivity supplies the progress dialog. The finally block always dismisses it.
        if(!context.getProgressDialog(context).isShowing()){
            context.getProgressDialog(context).show();
        }

        // The millisecond timestamp in the name makes each save produce a new file.
        String fileName = "kxbshare"+System.currentTimeMillis()+".png";
        // The view must already be laid out. A width or height of 0 makes createBitmap throw
        // before the try block is reached, and the progress dialog then stays up.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);

        // This directory is not created here; if it is missing, opening the stream throws, the
        // exception is printed and a failure toast shows.
        File path = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/zhiboimg");

        File file = new File(path,fileName);
        if(file.exists()){
            file.delete();
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();

            toastMessage(context,"保存成功，二维码已保存在"+file.getAbsolutePath());
            //最后通知图库更新
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        } catch (IOException e) {
            e.printStackTrace();
            toastMessage(context,"保存失败");
        }finally{
            context.getProgressDialog(context).dismiss();
            // The stream may already be closed in the try block. Closing it again here covers the
            // path where compress or flush threw first.
            if (fos != null) try { fos.close(); } catch (IOException e) { e.printStackTrace(); }
        }
    }
}
