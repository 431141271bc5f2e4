/*
 * Entrance screen for starting a camera live stream. The user uploads a cover image, types a
 * title, optionally picks products and toggles a start notice. open() then creates the room on the
 * server and hands the returned push URL to CameraPushMainActivity. The cover comes from TakePhoto
 * (camera or gallery, cropped to 500x400) and is uploaded in takeSuccess, which stores the
 * resulting URL in img; open() requires that URL. Products are fetched by getProduct into
 * productList and shown in a popup whose adapter calls back into checkChage and getCheckNum, and
 * saving joins the ticked ids into PIds; a second route pushes straight from a typed, scanned or
 * test-server URL.
 */
package com.tencent.liteav.demo.livepusher.camerapush.ui;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.bumptech.glide.Glide;
import com.example.azheng.kuangxiaobao.net.RetrofitClient;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.tencent.liteav.demo.liveplayer.ui.MyStringUtil;
import com.tencent.liteav.demo.liveplayer.ui.UIHelper;
import com.tencent.liteav.demo.livepusher.R;
import com.tencent.liteav.demo.livepusher.camerapush.ui.adapter.AddProductZhiboAdapter;
import com.tencent.liteav.demo.livepusher.camerapush.ui.bean.BaseData;
import com.tencent.liteav.demo.livepusher.camerapush.ui.bean.LiveRoomBean;
import com.tencent.liteav.demo.livepusher.camerapush.ui.bean.NormalBean;
import com.tencent.liteav.demo.livepusher.camerapush.ui.bean.ZhiboProduct;
import com.tencent.liteav.demo.livepusher.camerapush.ui.bean.ZhiboProductList;
import com.tencent.liteav.demo.livepusher.camerapush.ui.net.HttpHelper;
import com.tencent.liteav.demo.livepusher.camerapush.ui.view.LoadingFragment;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class CameraPushEntranceActivity extends Activity implements TakePhoto.TakeResultListener, InvokeListener {

    /**
     * Request code for QRCodeScanActivity; onActivityResult matches it to read the scanned
     * SCAN_RESULT string.
     */
    private static final int ACTIVITY_SCAN_REQUEST_CODE = 1;
    /**
     * Request code sent with the batch runtime permission request in checkPublishPermission.
     */
    private static final int REQUEST_CODE = 100;
    private Context mContext;
    private EditText mEditInputURL;
    /**
     * Target file of the latest camera or gallery request, set by takePhoto and pickPhoto;
     * takeSuccess uploads it when it is set, otherwise it uses the image path from the result.
     */
    File file;
    View back;
    View open_zhibo_tv;
    TextView choice_tv;
    View clear_iv;
    ImageView tuisong_sw;
    /**
     * Whether a start notice is sent after the room is created; it starts on, tuisong_sw flips it,
     * and the switch icon mirrors it.
     */
    boolean isTuisong = true;
    /**
     * One loading dialog shared by every request, built on first use by getProgressDialog; each
     * request shows it if it is not already up and dismisses it in both the failure and response
     * callbacks.
     */
    ProgressDialog dialog;
    ImageView head_iv;
    EditText title_et;
    AlertDialog showPhotoDialog;
    /**
     * Uploaded cover URL. takeSuccess empties it at the start of each upload and sets it only when
     * the upload reply has code 0, so open() refuses to continue while an upload is pending or
     * after one fails.
     */
    String img;
    String title;
    /**
     * Comma-joined ids of the ticked products, e.g. ticks on ids 3 then 7 give 3,7. It stays null
     * until the popup is saved with at least one item, and open() sends it only when it is
     * non-null.
     */
    public String PIds;
    //选择商品
    PopupWindow productPop;
    AddProductZhiboAdapter addProductZhiboAdapter;
    /**
     * Selectable products from the last successful fetch; each item carries its own check flag,
     * which checkChage toggles.
     */
    public List<ZhiboProduct> productList = new ArrayList<>();
    /**
     * Page number sent with the product query; this class never assigns it, so it is sent as 0.
     */
    int pageIndex;
    /**
     * Ordered by the time each product was ticked; getCheckNum turns this order into 1-based
     * numbers.
     */
    public ArrayList<ZhiboProduct> resultList = new ArrayList<>();//选择的商品数据
    /**
     * Room returned by open(); every CameraPushMainActivity intent carries it, and it is null when
     * pushing starts from a typed, scanned or test URL.
     */
    LiveRoomBean liveRoomBean;
    /**
     * Gson form of productList, rewritten on each successful product fetch.
     */
    String productListJson;

    /**
     * Hands the saved state to the TakePhoto instance before anything else. It then builds the
     * views, requests any missing runtime permissions and sizes the status bar spacer.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.livepusher_activity_live_pusher_entrance);
        initViews();
        checkPublishPermission();
        setTop();
    }


    /**
     * Looks up the platform dimen named status_bar_height by name and returns its size in pixels.
     */
    public int getStatusBarHeight(Context context) {
        int statusBarHeight = 0;
        Resources res = context.getResources();
        int resourceId = res.getIdentifier("status_bar_height","dimen", "android");
        statusBarHeight = res.getDimensionPixelSize(resourceId);
        return statusBarHeight;
    }

    /**
     * 设置沉浸式顶部状态栏
     */
    public void setTop(){
        //设置占位view的高度
        View top_view=findViewById(R.id.view_shopTop);
        // Gives the top spacer view the status bar's height, so the layout content starts below
        // the bar; the cast requires the spacer's parent to be a LinearLayout.
        LinearLayout.LayoutParams lp= (LinearLayout.LayoutParams)top_view.getLayoutParams();
        lp.weight=LinearLayout.LayoutParams.MATCH_PARENT;
        lp.height=getStatusBarHeight(this);
        top_view.setLayoutParams(lp);
    }

    /**
     * TakePhoto receives every result first, so camera, gallery and crop replies reach
     * takeSuccess. Only a successful scan is handled here: it fills the URL box and starts pushing
     * with the scanned text.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == ACTIVITY_SCAN_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            String result = data.getStringExtra("SCAN_RESULT");
            mEditInputURL.setText(result);
            startLivePusher(result);
        }
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        mEditInputURL = findViewById(R.id.livepusher_et_input_url);
        mEditInputURL.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Fires on the keyboard Go action or on any hardware key-up. The trimmed text goes
                // to startLivePusher, which only shows a hint when the text is empty.
                if (actionId == EditorInfo.IME_ACTION_GO || (event != null && event.getAction() == KeyEvent.ACTION_UP)) {
                    String url = mEditInputURL.getText().toString().trim();
                    startLivePusher(url);
                    return true;
                }
                return false;
            }
        });

        findViewById(R.id.livepusher_ibtn_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Opens the help page in an external viewer.
        findViewById(R.id.livepusher_ibtn_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startQuestionLink();
            }
        });
        back=findViewById(R.id.back);
        open_zhibo_tv=findViewById(R.id.open_zhibo_tv);
        choice_tv=findViewById(R.id.choice_tv);
        clear_iv=findViewById(R.id.clear_iv);
        tuisong_sw=findViewById(R.id.tuisong_sw);
        title_et=findViewById(R.id.title_et);
        head_iv=findViewById(R.id.head_iv);

        // Hides the soft keyboard before closing the screen.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              UIHelper.closeKeyWord(CameraPushEntranceActivity.this);
                        finish();
            }
        });

        open_zhibo_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open();
            }
        });
        choice_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                product();
            }
        });

        clear_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                title_et.setText("");
            }
        });

        tuisong_sw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag and the icon change together, so the picture always shows the value
                // open() will use.
                isTuisong = !isTuisong;
                tuisong_sw.setImageResource(isTuisong ? R.drawable.icon_button_yingye_sel_zhibo : R.drawable.icon_button_yingye_nor_zhibo);
            }
        });

        head_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPhotoDialog();
            }
        });

        // 拦截点击，避免穿透到下层
        findViewById(R.id.shop_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * 选择直播商品
     */
    public void product(){
        UIHelper.closeKeyWord(this);
        // If nothing has been loaded, the product list is fetched first. The popup is shown once
        // the fetch returns products.
        if(productList.size()==0){
                getProduct(2);
                return;
        }
        // Each call builds a new popup and adapter, but productList and resultList belong to the
        // activity. Ticks and their numbers from an earlier opening therefore show again when the
        // popup is reopened.
        View view= ((LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_product_zb,null,false);
        productPop=new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT,true);

        View close_iv=view.findViewById(R.id.close_iv);
        TextView title_tv=view.findViewById(R.id.title_tv);
        // The header shows the total count, e.g. 12 fetched products give 直播商品(12).
        title_tv.setText("直播商品("+productList.size()+")" );
        ListView productLv=view.findViewById(R.id.product_lv_zb);
        addProductZhiboAdapter=new AddProductZhiboAdapter(this, productList);
        productLv.setAdapter(addProductZhiboAdapter);
        View save_tv=view.findViewById(R.id.save_tv);

        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                productPop.dismiss();
            }
        });
        // Saving needs at least one ticked product. The ids are joined in tick order, e.g. ticks
        // on 5, 2 and 9 give 5,2,9, and the chooser label changes to its selected text in yellow.
        save_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(resultList.size()>0){
                    PIds="";
                    productPop.dismiss();
                    PIds+=resultList.get(0).getId()+"";
                    for (int i = 1; i <resultList.size() ; i++) {
                        PIds+=","+resultList.get(i).getId();
                    }
                    choice_tv.setText("已选择");
                    choice_tv.setTextColor(0xffffd30e);
                }else {
                    UIHelper.toastMessage(CameraPushEntranceActivity.this,"请选择直播商品");
                }
            }
        });

        productPop.setOutsideTouchable(true);
        productPop.setTouchable(true);
        productPop.setFocusable(true);
        // The anchor view only provides the window. Because the popup is MATCH_PARENT in both
        // directions, it covers the screen.
        productPop.showAtLocation((View) findViewById(R.id.open_zhibo_tv), Gravity.BOTTOM,0,0);
    }

    /**
     * 点击商品选择框
     */
    public void checkChage(int index){
        boolean isCheck = !productList.get(index).isCheck();
        //一个商品一个checkbox设置好
        productList.get(index).setCheck(isCheck);
        if (isCheck) {
            resultList.add(productList.get(index));
        }else {
            resultList.remove(productList.get(index));
        }
        addProductZhiboAdapter.notifyDataSetChanged();
    }

    /**
     * 获取选择的序号
     */
    public int getCheckNum(int productId){
        for (int i = 0; i < resultList.size(); i++) {
            if (resultList.get(i).getId() == productId) {
                return i + 1;
            }
        }
       return -1;
    }




    /**
     * Checks that a cover was uploaded and a title typed, then posts an AddLiveRecording request
     * with title, cover URL and, when set, PIds. On code 0 with data it stores the room and sends
     * the start notice if the toggle is on. Then, on the UI thread, it starts the pusher with the
     * room's push URL and closes this screen. A nonzero code shows the server's message as a
     * toast.
     */
    public void open(){
        title = title_et.getText().toString();
        if(MyStringUtil.isEmpty(img)){
            UIHelper.toastMessage(this, "请上传直播封面");
            return;
        }
        if(MyStringUtil.isEmpty(title)){
            UIHelper.toastMessage(this, "请输入直播标题");
            return;
        }
        // The dialog is shared, so it is shown only if another request has not already shown it.
        if(!getProgressDialog(this).isShowing()){//显示加载框
            getProgressDialog(this).show();
        }
        Map<String, Object> params = new HashMap<>();
        // The t parameter names the server action; the same token, t and appKey fields are sent
        // with every HttpHelper.init() request in this class.
        params.put("token", 1);
        params.put("t", "AddLiveRecording");
        params.put("appKey", Constants.loginBean.getAppKey());
        params.put("title",title);
        params.put("img",img);
        // Without a product selection the PIds key is left out of the request entirely.
        if (PIds != null) {
            params.put("PIds", PIds);
        }

        HttpHelper
                .init()
                .post(params, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        getProgressDialog(CameraPushEntranceActivity.this).dismiss();//关闭加载框
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        getProgressDialog(CameraPushEntranceActivity.this).dismiss();//关闭加载框
                        if (response.isSuccessful()) {//回调成功
                            final Type type = new TypeToken<BaseData<LiveRoomBean>>() {
                            }.getType();

                            final BaseData<LiveRoomBean> data = new Gson().fromJson(response.body()
                                            .string(), type);

                            if (data != null) {
                                if (data.getCode() == 0) {
                                    if (data.getData() != null) {//推流地址
                                        // Stored before the pusher starts, because startLivePusher
                                        // copies this field into the intent.
                                        liveRoomBean = data.getData();
                                        if (isTuisong) {//是否推送
                                            PremiereNotice(data.getData().getZhiboId());//推送
                                        }
                                        runOnUiThread(() -> {
                                            startLivePusher(data.getData().getPlugUrl());
                                            finish();
                                        });
                                    }
                                } else {
                                    runOnUiThread(() -> Toast.makeText(CameraPushEntranceActivity.this, data.getMsg(), Toast.LENGTH_LONG).show());
                                }
                            }


                        } else {
                            // A non-success HTTP status only releases the response; the dialog is
                            // already closed and the user sees no message.
                            response.close();
                        }
                    }
                });


    }


    /**
     * 推送直播
     */
    private void PremiereNotice(String zhiboId){
        Map<String, Object> params = new HashMap<>();
        params.put("token", 1);
        params.put("t", "PremiereNotice");
        params.put("appKey", Constants.loginBean.getAppKey());
        params.put("zhiboId",zhiboId);

        HttpHelper
                .init()
                .post(params, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        UIHelper.myLog(e.getMessage());
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        UIHelper.myLog(response.body().string());
                    }
                });


    }

    /**
     * 开放聊天室
     */
    private void kaifang() {
        Map<String, Object> params = new HashMap<>();
        params.put("roomName", "test");

        HttpHelper
                .init("http://192.168.0.60:12345/api/Chat/open")
                .post(params, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (response.isSuccessful()) {
                            try {
                                JSONObject jsonObject = new JSONObject(response.body().string());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            response.close();
                        }
                    }
                });
    }

    /**
     * 产品列表
     */
    private void getProduct(final int isShow) {
        if(!getProgressDialog(this).isShowing()){//显示加载框
            getProgressDialog(this).show();
        }
        Map<String, Object> params = new HashMap<>();
        params.put("token", 1);
        params.put("t", "GetProductSelectionList");
        params.put("pageIndex", pageIndex);
        params.put("pageSize", 1000);
        params.put("appKey", Constants.loginBean.getAppKey());
        HttpHelper
                .init()
                .get(params, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        getProgressDialog(CameraPushEntranceActivity.this).dismiss();//关闭加载框
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        getProgressDialog(CameraPushEntranceActivity.this).dismiss();//关闭加载框
                        if (response.isSuccessful()) {//回调成功
                            final Type type = new TypeToken<BaseData<ZhiboProductList>>() {
                            }.getType();

                            final BaseData<ZhiboProductList> data = new Gson().fromJson(response.body()
                                    .string(), type);

                            if (data != null) {
                                if (data.getCode() == 0) {
                                    if (data.getData() != null && data.getData().getItems() != null) {
                                        // Cleared and refilled in place, so the field keeps
                                        // referring to the same list object.
                                        productList.clear();
                                        productList.addAll(data.getData().getItems());
                                        productListJson=new Gson().toJson(productList);
                                        // product() runs a new fetch only when the list is empty,
                                        // which this branch rules out, so reopening here cannot
                                        // start another request.
                                        if (isShow == 2) runOnUiThread(() -> {
                                           if(productList.size()==0){
                                               UIHelper.toastMessage(CameraPushEntranceActivity.this,"未获取到数据");
                                           }else {
                                               product();
                                           }
                                        });
                                    }
                                } else {
                                    runOnUiThread(() -> Toast.makeText(CameraPushEntranceActivity.this, data.getMsg(), Toast.LENGTH_LONG).show());
                                }
                            }


                        } else {
                            response.close();
                        }
                    }
                });
    }

    /**
     * Dispatches by view id: fetch a test push address, open the QR scanner and wait for its
     * result, or push with the trimmed typed URL.
     */
    public void onClick(View view) {
        int id = view.getId();

        if (id == R.id.livepusher_btn_normal_url) {
            fetchPusherURL();
        } else if (id == R.id.livepusher_btn_qr_code_scan) {
            Intent intent = new Intent(mContext, QRCodeScanActivity.class);
            startActivityForResult(intent, ACTIVITY_SCAN_REQUEST_CODE);
        } else if (id == R.id.livepusher_btn_play) {
            String playUrl = mEditInputURL.getText().toString().trim();
            startLivePusher(playUrl);
        }
    }

    /**
     * 获取测试推流地址
     */
    private void fetchPusherURL() {
        final LoadingFragment fragment = new LoadingFragment();
        fragment.show(getFragmentManager(), "LOADING");
        OkHttpClient client = new OkHttpClient()
                .newBuilder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();

        client.newCall(RetrofitClient.toServer(new Request.Builder()
                .url("https://lvb.qcloud.com/weapp/utils/get_test_pushurl")
                .addHeader("Content-Type", "application/json; charset=utf-8")
                .build()))
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // OkHttp runs enqueue callbacks off the main thread, so the dismissal is
                        // posted to the UI thread. The allowing-state-loss form avoids an
                        // exception when the activity has already saved its state.
                        runOnUiThread(fragment::dismissAllowingStateLoss);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (response.isSuccessful()) {
                            try {
                                JSONObject jsonObject = new JSONObject(response.body().string());
                                String pushURL = jsonObject.optString("url_push");
                                String rtmpPlayURL = jsonObject.optString("url_play_rtmp");
                                String flvPlayURL = jsonObject.optString("url_play_flv");
                                String hlsPlayURL = jsonObject.optString("url_play_hls");
                                String accPlayURL = jsonObject.optString("url_play_acc");
                                runOnUiThread(fragment::dismissAllowingStateLoss);
                                startLivePusher(pushURL, rtmpPlayURL, flvPlayURL, hlsPlayURL, accPlayURL);

                            } catch (JSONException e) {
                                e.printStackTrace();
                                runOnUiThread(() -> {
                                    fragment.dismissAllowingStateLoss();
                                    Toast.makeText(mContext, "获取推流地址失败", Toast.LENGTH_LONG).show();
                                });
                            }
                        } else {
                            response.close();
                            runOnUiThread(fragment::dismissAllowingStateLoss);
                        }
                    }
                });

    }

    /**
     * 权限判断
     */
    private boolean checkPublishPermission() {
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        List<String> lackedPermission = new ArrayList<>();
        if (!(PackageManager.PERMISSION_GRANTED == ActivityCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
            lackedPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (!(PackageManager.PERMISSION_GRANTED == ActivityCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA))) {
            lackedPermission.add(Manifest.permission.CAMERA);
        }
        if (!(PackageManager.PERMISSION_GRANTED == ActivityCompat.checkSelfPermission(this,
                Manifest.permission.RECORD_AUDIO))) {
            lackedPermission.add(Manifest.permission.RECORD_AUDIO);
        }
        if (!(PackageManager.PERMISSION_GRANTED == ActivityCompat.checkSelfPermission(this,
                Manifest.permission.READ_PHONE_STATE))) {
            lackedPermission.add(Manifest.permission.READ_PHONE_STATE);
        }

        if (lackedPermission.size() == 0) {
            return true;
        }

        String[] requestPermissions = new String[lackedPermission.size()];
        lackedPermission.toArray(requestPermissions);
        ActivityCompat.requestPermissions(this, requestPermissions, REQUEST_CODE);
        return false;
    }

    /**
     * Single-URL form used by the text box, the scanner and open(). An empty URL shows a hint
     * instead of starting; otherwise the four play URLs are passed as empty strings.
     */
    private void startLivePusher(String rtmpURL) {
        if (TextUtils.isEmpty(rtmpURL)) {
            Toast.makeText(mContext, getString(R.string.livepusher_input_push_url),
                    Toast.LENGTH_LONG).show();
        } else {
            startLivePusher(rtmpURL, "", "", "", "");
        }
    }

    /**
     * Opens CameraPushMainActivity with the push URL, the four play URLs under the intent_url_*
     * keys, and the current liveRoomBean, which may be null.
     */
    private void startLivePusher(String rtmpURL, String rtmpPlayURL, String flvPlayURL, String hlsPlayURL, String accPlayURL) {
        Intent intent = new Intent(mContext, CameraPushMainActivity.class);

        intent.putExtra("intent_url_push", rtmpURL);
        intent.putExtra("intent_url_play_rtmp", rtmpPlayURL);
        intent.putExtra("intent_url_play_flv", flvPlayURL);
        intent.putExtra("intent_url_play_hls", hlsPlayURL);
        intent.putExtra("intent_url_play_acc", accPlayURL);
        intent.putExtra("liveRoomBean",liveRoomBean);

        startActivity(intent);
    }

    /**
     * Opens the help document with a generic VIEW intent, leaving the choice of app to the system.
     */
    private void startQuestionLink() {
        String url = "https://cloud.tencent.com/document/product/454/7885";
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    /**
     * 获取TakePhoto实例
     */
    public TakePhoto getTakePhoto(){
        if (takePhoto==null){
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
            //配置压缩
            CompressConfig config=CompressConfig.getDefaultConfig();
            takePhoto.onEnableCompress(config,false);
        }
        return takePhoto;
    }

    private TakePhoto takePhoto;
    /**
     * An operation held back by invoke() while a permission answer is pending; it is handed back
     * to TakePhoto in onRequestPermissionsResult.
     */
    private InvokeParam invokeParam;

    /**
     * Targets a new timestamped JPEG in a zhiboimg folder under external storage, creating the
     * folder if needed. It then asks TakePhoto to capture with the camera and crop the photo to
     * 500x400.
     */
    public void takePhoto(){
        file = new File(Environment.getExternalStorageDirectory(), "/zhiboimg/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        Uri imageUri = Uri.fromFile(file);
        getTakePhoto() .onPickFromCaptureWithCrop(imageUri,getCropOptions(2,500,400));// 拍照+裁剪
    }

    /**
     * Same target setup as takePhoto, but the source image is chosen from the gallery before the
     * same 500x400 crop.
     */
    public void  pickPhoto(){
        file = new File(Environment.getExternalStorageDirectory(), "/zhiboimg/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        Uri imageUri = Uri.fromFile(file);
        getTakePhoto().onPickFromGalleryWithCrop(imageUri,getCropOptions(2,500,400));// 相册+裁剪
    }




    /**
     * Builds crop settings with aspect ratio width:height. Shape 1 sets only the ratio; any other
     * value also fixes the output size. For example, (2, 500, 400) gives a 5:4 crop written at
     * 500x400 pixels.
     */
    private CropOptions getCropOptions(int shape,int width, int height) {
        CropOptions.Builder builder = new CropOptions.Builder();
        if (shape == 1) {
            builder.setAspectX(width).setAspectY(height);
        } else {
            builder.setAspectX(width).setAspectY(height);
            //如果想启动自带裁切功能，必须要添加
            builder.setOutputX(width).setOutputY(height);
        }

        builder .setWithOwnCrop(false);// true用自带裁剪工具，false 用第三方裁剪工具

        return builder.create();
    }

    @Override
    public void takeSuccess(TResult result) {
        // Prefers the target file this screen chose; the image path from the result is used only
        // when no target file was set.
        final File file =this.file!=null?this.file: new File(result.getImage().getPath());
        img = "";
        Glide.with(this).load("").into(head_iv);
        if(!getProgressDialog(this).isShowing()){//显示加载框
            getProgressDialog(this).show();
        }
        HttpHelper.init().postFile(file, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                getProgressDialog(CameraPushEntranceActivity.this).dismiss();//关闭加载框
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //获取图片地址
                getProgressDialog(CameraPushEntranceActivity.this).dismiss();//关闭加载框
                if (response.isSuccessful()) {//回调成功
                    final Type type = new TypeToken<BaseData<NormalBean>>() {
                    }.getType();
                    final BaseData<NormalBean> data = new Gson().fromJson(response.body()
                            .string(), type);
                    if (data != null && data.getCode() == 0 && data .getData()!= null) {
                        img = data .getData().getUrl();
                        head_iv.post(new Runnable() {
                            @Override
                            public void run() {
                                Glide.with(CameraPushEntranceActivity.this)
                                        .load(data.getData().getUrl())
                                        .into(head_iv);
                            }

                        });
                    }


                } else {
                    response.close();
                }
            }
        });
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }


    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type= PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)){
            this.invokeParam=invokeParam;
        }
        return type;
    }

    /**
     * 权限申请结束后重载此方法，确保拍照第一次权限为授权会弹出第二次权限申请
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results from checkPublishPermission's request come through here too. They are passed to
        // TakePhoto's handler together with the held invokeParam, which stays null if no capture
        // was waiting.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    /**
     * Shows the camera-or-gallery choice. The dialog is kept in a field so each button can dismiss
     * it before starting its capture.
     */
    void showPhotoDialog(){
        showPhotoDialog=UIHelper.showPhotoDialog(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showPhotoDialog.dismiss();
                takePhoto();

            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPhotoDialog.dismiss();
                file=null;
                pickPhoto();
            }
        });
    }

    /**
     * Builds the spinner dialog once, so that neither back nor an outside touch closes it, and
     * returns the same instance afterwards; the context argument only matters on the first call.
     */
    public ProgressDialog getProgressDialog(Context mContext) {
        if (dialog == null) {
            dialog = new ProgressDialog(mContext);
            dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }
        return dialog;
    }

}
