/*
 * Static Android UI helpers: toasts, error-level logging, starting and finishing activities, batch
 * visibility changes, a custom two-button tip dialog, coloring substrings of a TextView, decimal
 * input limits, date and number formatting, clipboard, browser and dialer intents. Nearly every
 * method is self-contained and works only on its arguments. The only shared state is the lazily
 * created helper instance and lastTime, which isSingle reads and overwrites on every call.
 * Emptiness checks go through MyStringUtil.isEmpty, which also treats the literal text "null" as
 * empty, so creatDialog, setText, the coloring methods and getPrettyNumber all handle "null" the
 * same way as null or "".
 */
package com.tencent.liteav.demo.liveplayer.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.tencent.liteav.demo.liveplayer.R;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 界面帮助类
 */
public class UIHelper {
    /**
     * Instance handed out by getUIhelper; every method here is static, so the instance carries no
     * state of its own.
     */
    static UIHelper helper;

    public static UIHelper getUIhelper() {
        // Built on the first call and returned unchanged on each later call.
        if (helper == null) {
            helper = new UIHelper();
        }
        return helper;
    }


    /**
     * 弹出吐丝消息
     *
     * @param context   上下文
     * @param msg       字符串资源
     */
    public static void toastMessage(Context context, String msg) {
        // Any exception from building or showing the toast is caught and dropped, so the call
        // returns quietly.
        try {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {

        }
    }

    /**
     * 吐丝消息
     *
     * @param context
     * @param msgResStr
     */
    public static void toastMessage(Context context, int msgResStr) {
        // msgResStr is a string resource id, not literal text; exceptions are dropped just as in
        // the String overload.
        try {
            Toast.makeText(context, msgResStr, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {

        }
    }

    /**
     * 吐丝消息
     *
     * @param context
     * @param msg
     * @param duration
     */
    public static void toastMessage(Context context, String msg, int duration) {
        // No try/catch here, so any exception from Toast goes to the caller; duration is passed
        // straight to Toast.
        Toast.makeText(context, msg, duration).show();
    }


    /**
     * 打印 日志
     *
     * @param mStr 内容
     */
    public static void myLog(String title, String mStr) {
        // Logs at error level, so these messages appear even when the log view is filtered to
        // errors.
        Log.e(title, mStr);
    }

    public static void myLog(String mStr) {
        // The one-argument form always uses the tag "OkHttp".
        myLog("OkHttp", mStr);
    }

    /**
     * 跳转页面
     *
     * @param activity
     * @param toClass
     */
    public static void startActivity(Activity activity, Class<? extends Activity> toClass) {
        Intent intent = new Intent(activity, toClass);
        activity.startActivity(intent);
    }

    /**
     * 跳转
     *
     * @param activity
     * @param toClass
     * @param bundle
     */
    public static void startActivity(Activity activity, Class<? extends Activity> toClass, Bundle bundle) {
        Intent intent = new Intent(activity, toClass);
        // The bundle's entries are copied into the intent's extras and read by the started
        // activity.
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    public static void startActivityForResult(Activity activity, Class<? extends Activity> toClass, int requestCode, Bundle bundle) {
        Intent intent = new Intent(activity, toClass);
        // A null bundle is skipped, so the activity starts with no extras.
        if (bundle != null)
            intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startActivityForResult(Fragment fragment, Class<? extends Activity> toClass, int requestCode, Bundle bundle) {
        Intent intent = new Intent(fragment.getActivity(), toClass);
        if (bundle != null)
            intent.putExtras(bundle);
        // Started through the fragment, so the fragment's onActivityResult receives requestCode.
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * 结束此页面并返回intent数据
     *
     * @param activity
     * @param intent
     */
    public static void setResult(Activity activity, int resultCode, Intent intent) {
        // The result is recorded before finish() so it is delivered to the activity that asked for
        // it.
        activity.setResult(resultCode, intent);
        activity.finish();
    }

    /**
     * 批量隐藏view
     *
     * @param views
     */
    public static void hideViews(View... views) {
        // Each entry must be non-null, since no null check is made here, unlike showViews and
        // invisibleViews.
        for (View v : views) {
            v.setVisibility(View.GONE);
        }
    }

    /**
     * 批量显示view
     *
     * @param views
     */
    public static void showViews(View... views) {
        for (View v : views) {
            if (v == null) {
                continue;
            }
            v.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 批量占位view
     *
     * @param views
     */
    public static void invisibleViews(View... views) {
        for (View v : views) {
            if (v == null) {
                continue;
            }
            // INVISIBLE keeps the view's space in the layout, while GONE in hideViews removes it.
            v.setVisibility(View.INVISIBLE);
        }
    }


    public static void showCustomToast(Context context, View view) {
        Toast toast = new Toast(context);
        // The toast is centered with no offset and shows the caller's view in place of the default
        // text.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
    }


    /**
     * 跳到浏览器打开链接
     *
     * @param context
     * @param href
     */
    public static void goBrowser(Context context, String href) {
        try {
            Intent it = new Intent();
            it.setAction(Intent.ACTION_VIEW);
            // href is parsed as is; no scheme is added.
            it.setData(Uri.parse(href));
            context.startActivity(it);
        } catch (Exception e) {
            // Reached when no app can handle the link or the start fails for another reason.
            toastMessage(context, "链接无效");
        }
    }







    /**
     * Time of the previous isSingle call in epoch milliseconds; zero until the first call.
     */
    private static long lastTime;

    /**
     * 防止重复点击
     *
     * @param waitTime
     * @return
     */
    public static boolean isSingle(long waitTime) {
        long curTime = System.currentTimeMillis();
        boolean isSingle = false;
        // Returns true when this call comes within waitTime ms of the previous one; with waitTime
        // 500, calls at t=1000 and t=1300 give true for the second. lastTime is overwritten on
        // every call, so a burst of fast calls keeps returning true.
        if ((curTime - lastTime) <= waitTime) {
            isSingle = true;
        }
        lastTime = curTime;
        return isSingle;
    }

    /**
     * 设置文本，空内容显示为""
     *
     * @param textView
     * @param text
     */
    public static void setText(TextView textView, String text) {
        if (textView == null) {
            return;
        }
        // Null, "" and "null" all show as empty text.
        if (MyStringUtil.isNotEmpty(text)) {
            // Removes every "null" substring, so "nullabc" is shown as "abc".
            text = text.replace("null", "");
            textView.setText(text);
        } else {
            textView.setText("");
        }
    }







    /**
     * 设置editText 小数点后面的位数
     *
     * @param decimalNumber
     * @param editTexts
     */
    public static void setEditTextDecimalNum(final int decimalNumber, EditText... editTexts) {
        for (final EditText editText : editTexts) {
            setEditTextDecimalNum(editText, decimalNumber);
        }
    }

    /**
     * 设置editText 小数点后面的位数
     *
     * @param decimalNumber
     * @param editText
     */
    public static void setEditTextDecimalNum(final EditText editText, final int decimalNumber) {
        // setFilters replaces the whole filter array, so any earlier filters on this EditText,
        // such as a length limit, are dropped.
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String source_str = source.toString();
                String dest_str = dest.toString();
                // An empty source is a deletion; returning "" lets it go through unchanged.
                if (TextUtils.isEmpty(source_str)) //删除等特殊字符，直接返回
                    return "";
                // A "." typed into an empty field is turned into "0.".
                if (source_str.equals(".") && dest_str.length() == 0)
                    return "0.";
                if ("".equals(source.toString())) {
                    return null;
                }
                String dValue = dest.toString();
                if (source.toString().contains("\\.")) {
                    return null;
                }

                // The split runs on the text before the edit; "3." splits to just ["3"], so
                // nothing is limited until a digit follows the dot.
                String[] splitArray = dValue.split("\\.");

                if (splitArray.length > 1) {
                    // Edits placed at or before the dot change the integer part and are always
                    // accepted.
                    if (dstart <= dValue.indexOf(".")) {
                        return null;
                    }

                    String dotValue = splitArray[1];
                    // Counts the existing decimals plus the new characters against the limit. With
                    // decimalNumber 2, "3.4" accepts one more digit (diff 0), but "3.45" gives
                    // diff 1, so the input is cut to nothing.
                    int diff = (dotValue.length() + (end - start)) - decimalNumber;
                    if (diff > 0) {
                        // Keeps only as many new characters as fit; returning null accepts the
                        // source unchanged.
                        return source.subSequence(start, end - diff);
                    }
                }
                return null;
            }
        }});
    }


    /***
     * 隐藏光标
     * @param activity
     */
    public static void closeKeyWord(Activity activity) {
        // peekDecorView does not create the window decor, so if it does not exist yet nothing is
        // hidden.
        View view = activity.getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 获取下标获得view
     *
     *
     *
     * @return
     */
    public static View getViewByPosition(Integer position, ListView pListView) {
        if (position == null) {
            return null;
        }
        // Only positions on screen have attached child views; child index 0 holds the first
        // visible position.
        final int firstListItemPosition = pListView.getFirstVisiblePosition();
        final int lastListItemPosition = firstListItemPosition + pListView.getChildCount() - 1;

        if (position < firstListItemPosition || position > lastListItemPosition) {
            // Off-screen positions get a fresh view from the adapter with no view to reuse, not
            // attached to the list, so changes to it do not show on screen.
            return pListView.getAdapter().getView(position, null, pListView);
        } else {
            final int childIndex = position - firstListItemPosition;
            return pListView.getChildAt(childIndex);
        }
    }

    /**
     * 为Text配置图标
     */
    public static void setImg(TextView textView,
                              Drawable leftImg, Drawable topImg, Drawable rightImg, Drawable bottomImg) {
        // Bounds come from each drawable's intrinsic size; a null drawable leaves that side empty.
        textView.setCompoundDrawablesWithIntrinsicBounds(
                leftImg, topImg, rightImg, bottomImg);
    }


    public static AlertDialog showPhotoDialog(final Activity activity, View.OnClickListener photo_clickListener, View.OnClickListener editor_clickListener) {
        // The title stays as set in the layout; the cancel button reads "拍照" and runs
        // photo_clickListener, and the confirm button reads "图库" and runs editor_clickListener.
        return creatDialog(activity, false, "", "图片选择", "拍照", "图库", photo_clickListener, editor_clickListener);
    }


    public static AlertDialog creatDialog(
            Activity activity,
            boolean isOnly,
            String titlestring,
            String content,
            String cancletext,
            String confirmtext,
            View.OnClickListener clickListener_cancel,
            View.OnClickListener clickListener_qd) {
        View exView = LayoutInflater.from(activity).inflate(R.layout.dialog_tips_zhibo, null);
        final AlertDialog myAlertDialog = new AlertDialog.Builder(activity).create();
        TextView ensure_bt, cancle_bt, title_tv, content_tv;
        title_tv = exView.findViewById(R.id.title_tv);
        content_tv = exView.findViewById(R.id.content_tv);
        cancle_bt = exView.findViewById(R.id.cancle_tv);
        ensure_bt = exView.findViewById(R.id.confirm_tv);
        // 文字显示配置
        if (!MyStringUtil.isEmpty(titlestring)) {
            title_tv.setText(titlestring);
        }
        if (!MyStringUtil.isEmpty(cancletext)) {
            cancle_bt.setText(cancletext);
        }
        if (!MyStringUtil.isEmpty(confirmtext)) {
            ensure_bt.setText(confirmtext);
        }
        if (!MyStringUtil.isEmpty(content)) {
            content_tv.setText(content);
        }


        // isOnly hides the cancel button, leaving a single confirm button.
        if (isOnly) {
            UIHelper.hideViews(cancle_bt);
        }

        // 点击事件配置
        if (clickListener_cancel == null) {
            // With no listener given, a button just dismisses the dialog; a given listener
            // replaces this, so that listener has to dismiss the returned dialog itself.
            cancle_bt.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    myAlertDialog.dismiss();
                }
            });
        } else {
            // A cancel button with its own listener is also recolored.
            cancle_bt.setTextColor(0xFFD2B283);
            cancle_bt.setOnClickListener(clickListener_cancel);
        }
        if (clickListener_qd == null) {
            ensure_bt.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    myAlertDialog.dismiss();
                }
            });
        } else {
            ensure_bt.setOnClickListener(clickListener_qd);
        }


        // The custom layout is set only after show(), so it replaces the content AlertDialog puts
        // in the window when it is first shown.
        myAlertDialog.show();
        Window window = myAlertDialog.getWindow();
        window.setContentView(exView);
        // A transparent window background lets only the inflated layout's own background show.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return myAlertDialog;
    }


    /**
     * 设置高亮和颜色
     *
     * @param tempTv          要拦截的TextView
     * @param tempStr         要拦截的String
     * @param interceptionStr 要拦截范围内的String
     * @param interceptionStr2 要拦截范围内的String字段
     */
    public static void stringInterceptionChangeRed(TextView tempTv, String tempStr, String interceptionStr, String interceptionStr2) {
        if (tempTv == null) {
            return;
        }
        if (MyStringUtil.isEmpty(tempStr)) {
            tempTv.setText("");
            return;
        }
        // interceptionStr must not be null, since contains is called on it.
        if (!tempStr.contains(interceptionStr)) {
            tempTv.setText(tempStr);
            return;
        }
        int beginIndex = tempStr.indexOf(interceptionStr);
        int endIndex = beginIndex + interceptionStr.length();

        SpannableStringBuilder builder = new SpannableStringBuilder(tempStr);

        // [beginIndex,endIndex):包括beginIndex不包括endIndex的位置，颜色开始结束范围,最后一个参数标识符

        if ("".equals(interceptionStr2) || interceptionStr2 == null || !tempStr.contains(interceptionStr2)) {
        } else {
            // Only the first occurrence of interceptionStr2 is colored; one that tempStr lacks
            // colors nothing.
            int beginIndex2 = tempStr.indexOf(interceptionStr2);
            int endIndex2 = beginIndex2 + interceptionStr2.length();
            // SPAN_EXCLUSIVE_INCLUSIVE means text inserted later at the span's end takes the
            // color, while text inserted at its start does not.
            builder.setSpan(new ForegroundColorSpan(Color.RED), beginIndex2, endIndex2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        // Only the first occurrence of interceptionStr is colored; "ab" in "ab-ab" colors indexes
        // 0 to 2.
        builder.setSpan(new ForegroundColorSpan(Color.RED), beginIndex, endIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);



        tempTv.setText(builder);

    }

    /**
     * 设置高亮和颜色
     *
     * @param tempTv          要拦截的TextView
     * @param tempStr         要拦截的String
     * @param interceptionStr 要拦截范围内的String
     * @param interceptionStr2 要拦截范围内的String字段
     */
    public static void stringInterceptionChangeColor(Integer color, TextView tempTv, String tempStr, String interceptionStr, String interceptionStr2) {
        if (tempTv == null) {
            return;
        }
        if (MyStringUtil.isEmpty(tempStr)) {
            tempTv.setText("");
            return;
        }
        if (!tempStr.contains(interceptionStr)) {
            tempTv.setText(tempStr);
            return;
        }
        int beginIndex = tempStr.indexOf(interceptionStr);
        int endIndex = beginIndex + interceptionStr.length();

        SpannableStringBuilder builder = new SpannableStringBuilder(tempStr);

        // [beginIndex,endIndex):包括beginIndex不包括endIndex的位置，颜色开始结束范围,最后一个参数标识符

        if ("".equals(interceptionStr2) || interceptionStr2 == null || !tempStr.contains(interceptionStr2)) {
        } else {
            int beginIndex2 = tempStr.indexOf(interceptionStr2);
            int endIndex2 = beginIndex2 + interceptionStr2.length();
            // A null color falls back to red, for both spans.
            builder.setSpan(new ForegroundColorSpan(color != null ? color : Color.RED), beginIndex2, endIndex2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        builder.setSpan(new ForegroundColorSpan(color != null ? color : Color.RED), beginIndex, endIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);



        tempTv.setText(builder);

    }


    /**
     * 设置android:fitsSystemWindows
     *
     * @param activity
     * @param mark
     */
    public static void setFitsSystemWindows(Activity activity, boolean mark) {
        // The first child of the content frame is the root of the layout set with setContentView;
        // with no layout set it is null and nothing happens.
        View rootView = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        if (rootView != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                rootView.setFitsSystemWindows(mark);
            }
        }

    }

    /**
     * 复制文本到剪贴版
     *
     * @param context
     * @param text
     */
    public static void copeText(Context context, String text) {
        ClipboardManager cmb = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip has no label and holds the text as plain text.
        ClipData clipData = ClipData.newPlainText(null,
                text);// 复制内容
        cmb.setPrimaryClip(clipData);
        if (cmb.hasPrimaryClip()) {
            cmb.getPrimaryClip().getItemAt(0).getText();// 粘贴内容
        }

    }

    /**
     * 根据时间戳转化为时间格式
     *
     * @param timestamp
     * @param formatStr
     * @return
     */
    public static String formatDateStr(long timestamp, String formatStr) {
        // Zero and the two listed negative timestamps give "" instead of a formatted date.
        if (timestamp == 0 || timestamp == -2209017600L || timestamp == -2209017600000L)
            return "";
        // The pattern is applied in the device's default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat(formatStr);
        return sdf.format(new Date(timestamp));
    }


    /**
     * 千位添加逗号  3个一节
     */
    public static void addComma(TextView view) {
        String str = view.getText().toString();
        String str1 = "";

        // The part after the first dot is kept aside and added back unchanged.
        if (!str.contains(".")) {
            str1 = "";
        } else {
            str1 = "." + str.split("\\.")[1];
            str = str.split("\\.")[0];
        }
        // The minus sign is removed before grouping so it never counts as a digit.
        String sign = str.startsWith("-") ? "-" : "";
        str = str.substring(sign.length());
        StringBuilder sb = new StringBuilder(str);
        sb = sb.reverse();
        String newStringBuffer = "";
        // 遍历
        for (int i = 0; i < sb.length(); i++) {
            // Works on the reversed digits in groups of three; "-1234567.89" becomes "7654321",
            // then "765,432,1", which reverses to "1,234,567" and is rejoined as "-1,234,567.89".
            if (i * 3 + 3 > sb.length()) {
                newStringBuffer += sb.substring(i * 3, sb.length());
                break;
            } else {
                newStringBuffer += sb.substring(i * 3, i * 3 + 3) + ",";
            }
        }
        // An exact multiple of three digits ends with a comma: "123456" gives "654,321,", trimmed
        // here before reversing to "123,456".
        if (newStringBuffer.endsWith(",")) {
            newStringBuffer = newStringBuffer.substring(0, newStringBuffer.length() - 1);
        }

        sb = new StringBuilder(newStringBuffer);
        newStringBuffer = sign + sb.reverse() + str1;
        view.setText(newStringBuffer);
    }

    public static void callPhone(String phone, Context ctx) {
        try {
            // ACTION_DIAL only opens the dialer with the number filled in; the user still places
            // the call.
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            callIntent.setData(Uri.parse("tel:" + phone));
            ctx.startActivity(callIntent);
        } catch (Exception e) {
            toastMessage(ctx, "拨打失败,请重新尝试");
            return;
        }
    }

    /**
     * 去除小数点后面的0 例如 2.56000 --> 2.56
     *
     * @param value
     * @return
     */
    public static String getPrettyNumber(String value) {
        // value must parse as a double; "100" goes through 100.0 and 1E+2 back to "100", since
        // toPlainString writes no exponent.
        if (!MyStringUtil.isEmpty(value)) {
            return BigDecimal.valueOf(Double.parseDouble(value)).stripTrailingZeros().toPlainString();
        } else {
            // null, "" and "null" all give "0".
            return "0";
        }
    }

}
