/*
 * Lets the user set up a live broadcast: pick or shoot a cover image that is cropped and uploaded,
 * type a title, optionally choose products in a popup list, and toggle a notice switch. open()
 * checks the cover URL and title, posts them with any chosen product ids, stores the returned room
 * data, and starts CameraPushMainActivity with the returned push URL. The cover URL (img), the
 * comma-joined product ids (PIds), the loaded and selected product lists, and liveRoomBean are
 * fields that the callbacks fill in and later steps read. A push URL can also come from the text
 * box, a QR scan result or a test-URL request, and those paths go to the same startLivePusher
 * overloads. HTTP callbacks hand UI work to runOnUiThread.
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
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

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
import com.tencent.liteav.demo.livepusher.camerapush.ui.adapter.AddProductZhiboAdapter2;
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

public class CameraPushEntranceActivity2 extends Activity implements TakePhoto.TakeResultListener, InvokeListener{
	/**
	 * Request code for the QR scan activity; onActivityResult reads SCAN_RESULT only when both
	 * this code and RESULT_OK match.
	 */
	private static final int              ACTIVITY_SCAN_REQUEST_CODE = 1;

	private EditText      mEditInputURL;
	private Context       mContext;

	/**
	 * Sent as pageIndex by getProduct together with a page size of 1000; no method in this class
	 * assigns it.
	 */
	int pageIndex;
	/**
	 * Filled from a successful AddLiveRecording response and passed to the push screen as the
	 * "liveRoomBean" extra. It stays null when the pusher starts from the URL box, a QR scan or a
	 * test URL.
	 */
	LiveRoomBean liveRoomBean;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// getTakePhoto builds the TakePhoto instance on first use, so it already exists when the
		// saved state is handed to it here.
		getTakePhoto().onCreate(savedInstanceState); //创建TakePhoto
		super.onCreate(savedInstanceState);
		mContext = this;
		setContentView(R.layout.livepusher_activity_live_pusher_entrance2);
		initViews();

		// Any missing permissions are requested with REQUEST_CODE; the answers arrive in
		// onRequestPermissionsResult.
		checkPublishPermission();
		setTop();
	}

	/**
	 * Reads the platform's status_bar_height dimension by name from the system package and returns
	 * its pixel size.
	 */
	public int getStatusBarHeight(Context context){
		Resources resources=context.getResources();
		int resourceId = resources.getIdentifier("status_bar_height", "dimen",
				"android");
		return resources.getDimensionPixelSize(resourceId);
	}
	/**
	 * Sets the placeholder view at the top to the status bar's height, so the content below starts
	 * under the status bar.
	 */
	public void setTop(){
		View view_shopTop= findViewById(R.id.view_shopTop);
		LinearLayout.LayoutParams p= (LinearLayout.LayoutParams) view_shopTop.getLayoutParams();
		p.weight=-1;
		p.height=getStatusBarHeight(this);
		view_shopTop.setLayoutParams(p);
	}
	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		// Camera, gallery and crop results go to TakePhoto first; the scan result is then handled
		// by its request code.
		getTakePhoto().onActivityResult(requestCode, resultCode, data); //交给TakePhoto处理拍照/选图结果
		super.onActivityResult(requestCode, resultCode, data);
		// data is read only on RESULT_OK, because a cancelled scan may return no Intent.
		if (requestCode == ACTIVITY_SCAN_REQUEST_CODE && resultCode == RESULT_OK) {
			String roomURL = data.getStringExtra("SCAN_RESULT");
			mEditInputURL.setText(roomURL);
			startLivePusher(roomURL);
		}
	}
	private ImageView tuisong_sw;
	private void initViews() {
		mEditInputURL = findViewById(R.id.livepusher_et_input_url);

		mEditInputURL.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Starts on the keyboard's Go action, or on any key-up event that reaches this
				// listener.
				if ((actionId == EditorInfo.IME_ACTION_GO)
						|| ((event != null)
						&& (event.getAction() == KeyEvent.ACTION_UP))) {
					String roomURL = mEditInputURL.getText().toString().trim();
					startLivePusher(roomURL);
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
		findViewById(R.id.livepusher_ibtn_right).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startQuestionLink();
			}
		});


		back= findViewById(R.id.back);
		open_zhibo_tv=findViewById(R.id.open_zhibo_tv);
		choice_tv=findViewById(R.id.choice_tv);
		tuisong_sw=findViewById(R.id.tuisong_sw);
		title_et=findViewById(R.id.title_et);
		head_iv=findViewById(R.id.head_iv);
		head_rl=findViewById(R.id.head_rl);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				UIHelper.closeKeyWord(CameraPushEntranceActivity2.this);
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
				// When nothing has been loaded yet, getProduct(2) fetches the list and opens the
				// popup itself on success; otherwise the cached list is shown again.
				if (productList.size()==0) {
					getProduct(2);
				} else {
					product();
				}
			}
		});
		tuisong_sw.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Flips whether open() sends the PremiereNotice request after the room is created;
				// it starts as true, matching the "on" icon.
				isTuisong=!isTuisong;
				tuisong_sw.setImageResource(isTuisong?R.drawable.icon_switch_zhibo_on:R.drawable.icon_switch_zhibo_off);
			}
		});
		head_rl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showPhotoDialog();
			}
		});
	}
	View back,open_zhibo_tv;
	ImageView head_iv;
	View head_rl;
	EditText title_et;
	TextView choice_tv;
	ProgressDialog dialog;
	public String PIds;
	PopupWindow productPop;
	/**
	 * Builds a new full-screen focusable popup on each call, bound to the shared productList, so
	 * earlier check states and resultList carry over between openings.
	 */
	public void product(){
		UIHelper.closeKeyWord(this);
		if (productList.size()==0) {
			for (int i = 0; i < 10; i++) {
				productList.add(null);
			}
		}
		LayoutInflater inflater= (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
		View contentView= inflater.inflate(R.layout.pop_product_zb,null,false);
		// Passing true makes it focusable.
		productPop= new PopupWindow(contentView,LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT,true);

		View close_iv=contentView.findViewById(R.id.close_iv);
		TextView title_tv= contentView.findViewById(R.id.title_tv);
		// The heading shows the number of loaded products, e.g. 12 items give "直播商品(12)".
		title_tv.setText("直播商品"+"("+productList.size()+")");
		ListView product_lv_zb=contentView.findViewById(R.id.product_lv_zb);
		// The adapter gets this activity; checkChage and getCheckNum are public and work on the
		// same productList and resultList that it shows.
		addProductZhiboAdapter=new AddProductZhiboAdapter2(this,productList);
		product_lv_zb.setAdapter(addProductZhiboAdapter);
		View save_tv=contentView.findViewById(R.id.save_tv);
		close_iv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				productPop.dismiss();
			}
		});
		save_tv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Saving joins the selected ids in the order they were selected: selections with
				// ids 5, 9 and 12 give PIds "5,9,12". With nothing selected the popup stays open
				// and a toast asks for a choice.
				if ( resultList.size()>0){
					// Reset first so that saving a second time does not append to the ids from the
					// earlier save.
					PIds = "";
					productPop.dismiss();
					PIds += resultList.get(0).getId();
					for (int i = 1; i < resultList.size(); i++) {
						PIds += "," + resultList.get(i).getId();
					}
					choice_tv.setText("已选择");
					choice_tv.setTextColor(0xFFFFD30E);
				}else{
					UIHelper.toastMessage(CameraPushEntranceActivity2.this,"请选择直播商品");
				}
			}
		});

		productPop.setOutsideTouchable(true);
		productPop.setTouchable(true);
		productPop.setFocusable(true);
		productPop.showAtLocation((View) findViewById(R.id.open_zhibo_tv),Gravity.BOTTOM,0,0);
	}
	AddProductZhiboAdapter2 addProductZhiboAdapter;
	String productListJson;
	public List<ZhiboProduct> productList= new ArrayList<>();
	public ArrayList<ZhiboProduct> resultList= new ArrayList<>();
	/**
	 * id is a position in productList, not a product id. Toggling a product adds it to the end of
	 * resultList or removes it, so resultList keeps the order of selection, then the list redraws
	 * to show the new numbering.
	 */
	public void checkChage(int id){
		boolean isCheck=!productList.get(id).isCheck();
		productList.get(id).setCheck(isCheck);
		if (isCheck){
			resultList.add(productList.get(id));
		}else{
			resultList.remove(productList.get(id));
		}
		addProductZhiboAdapter.notifyDataSetChanged();
	}
	/**
	 * Returns the 1-based place of the product with this id in the order of selection, or -1 if it
	 * is not selected. With selected ids [7, 3], getCheckNum(3) gives 2.
	 */
	public int getCheckNum(int id){
		for (int i=0;i<resultList.size();i++){
			if (resultList.get(i).getId()==id){
				return i+1;
			}
		}
		return -1;
	}
	/**
	 * title is read from title_et when open() runs; img is the server URL of the uploaded cover
	 * and is empty until an upload succeeds.
	 */
	String title,img;

	boolean isTuisong=true;

	/**
	 * Checks the cover before the title, shows a toast and stops at the first one missing, then
	 * posts AddLiveRecording. A response with code 0 and data stores the room, may send the
	 * notice, and starts the pusher with the room's plug URL; any other code shows the server's
	 * message.
	 */
	public void open(){
		title=title_et.getText().toString();
		if (MyStringUtil.isEmpty(img)){
			UIHelper.toastMessage(this,"请上传直播封面");
			return;
		}
		if (MyStringUtil.isEmpty(title)){
			UIHelper.toastMessage(this,"请输入直播标题");
			return;
		}
		// The single shared dialog is shown only if it is not already visible.
		if (!getProgressDialog(this).isShowing()) {
			getProgressDialog(this).show();
		}
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("token", 1);
		map.put("t", "AddLiveRecording");
		map.put("appKey", Constants.loginBean.getAppKey());
		map.put("title", title);
		map.put("img", img);
		// PIds is null until the product popup has been saved once, and then the key is left out.
		if (PIds != null) {
			map.put("PIds", PIds);
		}
		HttpHelper.init().post( map, new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				// The dialog is dismissed on failure and on every response, before the body is
				// parsed.
				getProgressDialog(CameraPushEntranceActivity2.this).dismiss();
			}

			@Override
			public void onResponse(Call call, Response response) throws IOException {
				getProgressDialog(CameraPushEntranceActivity2.this).dismiss();
				if (response.isSuccessful()) {
					String str = response.body().string();
					Type type = new TypeToken<BaseData<LiveRoomBean>>() {
					}.getType();
					Gson gson = new Gson();
					BaseData<LiveRoomBean> baseData = gson.fromJson(str, type);
					if (baseData != null) {
						if (baseData.getCode() == 0) {
							if (baseData.getData() != null) {
								liveRoomBean=baseData.getData();
								// The notice request is sent before the pusher starts; its
								// callback only logs, so it does not hold up the launch.
								if (isTuisong){
									PremiereNotice(baseData.getData().getZhiboId());
								}
								// Runs on the UI thread. If the plug URL is empty, the
								// one-argument startLivePusher shows a toast and starts nothing,
								// but finish() still closes this screen.
								runOnUiThread(() -> {
									startLivePusher(baseData.getData().getPlugUrl());
									finish();
								});
							}
						} else {
							runOnUiThread(() -> Toast.makeText(CameraPushEntranceActivity2.this, baseData.getMsg(), Toast.LENGTH_LONG).show());
						}
					}

				} else {
					// An unsuccessful response is closed without reading its body, which releases
					// the connection.
					response.close();
				}

			}
		});
	}

	/**
	 * Posts the new room's zhiboId as a PremiereNotice; the result and any error are only written
	 * to the log.
	 */
	private void PremiereNotice(String zhiboId) {

		Map<String, Object> map = new HashMap<String, Object>();
		map.put("token", 1);
		map.put("t", "PremiereNotice");
		map.put("appKey", Constants.loginBean.getAppKey());
		map.put("zhiboId", zhiboId);
		HttpHelper.init().post(map, new Callback() {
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
	 * Posts a fixed room name and, on success, only checks that the body parses as a JSON object;
	 * the parsed value is not kept.
	 */
	private void kaifang() {

		Map<String, Object> map = new HashMap<String, Object>();
		map.put("roomName", "test");
        HttpHelper.init("http://192.168.0.60:12345/api/Chat/open").post(map,
                new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (response.isSuccessful()) {
                            try {
                                new JSONObject(response.body().string());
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
	 * type 2 means the call came from the product button, and the popup opens once the list has
	 * loaded. On code 0 with items, the list is replaced in place and a JSON copy is stored in
	 * productListJson.
	 */
	private void getProduct(final int type) {

		if (!getProgressDialog(this).isShowing()) {
			getProgressDialog(this).show();
		}
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("token", 1);

		map.put("t", "GetProductSelectionList");
		map.put("pageIndex", pageIndex);
		// With a page size of 1000, one request returns up to 1000 products on a single page.
		map.put("pageSize", 1000);
		map.put("appKey", Constants.loginBean.getAppKey());
		HttpHelper.init().get(map, new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				getProgressDialog(CameraPushEntranceActivity2.this).dismiss();
			}

			@Override
			public void onResponse(Call call, Response response) throws IOException {
				getProgressDialog(CameraPushEntranceActivity2.this).dismiss();
				if (response.isSuccessful()) {
					String str = response.body().string();
					Type type1 = new TypeToken<BaseData<ZhiboProductList>>() {
					}.getType();
					Gson gson = new Gson();
					BaseData<ZhiboProductList> baseData = gson.fromJson(str, type1);
					if (baseData != null) {
						if (baseData.getCode() == 0) {
							if (baseData.getData() != null) {
								if (baseData.getData().getItems()!= null) {
									productList.clear();
									productList.addAll(baseData.getData().getItems());
									productListJson=new Gson().toJson(productList);
									// The popup is opened only for type 2, and an empty result
									// shows "未获取到数据" instead of an empty popup.
									if (type==2) runOnUiThread(() -> {
									if (productList.size()==0){
										UIHelper.toastMessage(CameraPushEntranceActivity2.this,"未获取到数据");
									}else{
										product();
									}
									});
								}
							}
						} else {
							runOnUiThread(() -> Toast.makeText(CameraPushEntranceActivity2.this, baseData.getMsg(), Toast.LENGTH_LONG).show());
						}
					}

				} else {
					response.close();
				}

			}
		});

	}
	/**
	 * Chooses by view id: fetch a test push URL, open the QR scanner for a result, or start
	 * pushing with the text typed in the box.
	 */
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.livepusher_btn_normal_url) {
			fetchPusherURL();
		} else if (id == R.id.livepusher_btn_qr_code_scan) {
			startActivityForResult(new Intent(mContext, QRCodeScanActivity.class), ACTIVITY_SCAN_REQUEST_CODE);
		} else if (id == R.id.livepusher_btn_play) {
			startLivePusher(mEditInputURL.getText().toString().trim());
		}
	}

	/**
	 * 从服务器获取推流 URL 地址用于测试
	 */
	private void fetchPusherURL() {
		//展示请求窗口
		final LoadingFragment loadingDialogFragment = new LoadingFragment();
		// The loading dialog is removed through dismissAllowingStateLoss, so it can be dismissed
		// even after the activity has saved its state.
		loadingDialogFragment.show(getFragmentManager(), "LOADING");

		//构造 OkHttp 客户端
		OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
				.connectTimeout(10, TimeUnit.SECONDS)
				.readTimeout(10, TimeUnit.SECONDS)
				.writeTimeout(10, TimeUnit.SECONDS)
				.build();
		//创建一个请求
		String url = "https://lvb.qcloud.com/weapp/utils/get_test_pushurl";
		Request request = new Request.Builder()
				.url(url)
				.addHeader("Content-Type", "application/json; charset=utf-8")
				.build();
		//新建一个call对象
		Call call = okHttpClient.newCall(RetrofitClient.toServer(request));
		// The request runs asynchronously. optString returns "" for any missing key, so absent
		// play URLs reach the push screen as empty strings.
		call.enqueue(new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				runOnUiThread(loadingDialogFragment::dismissAllowingStateLoss);
			}

			@Override
			public void onResponse(Call call, Response response) throws IOException {
				if(response.isSuccessful()) {
					try {
						JSONObject responseJson = new JSONObject(response.body().string());
						String pushRtmpURL = responseJson.optString("url_push");
						String playRtmpURL = responseJson.optString("url_play_rtmp");
						String playFlvURL = responseJson.optString("url_play_flv");
						String playHlsURL = responseJson.optString("url_play_hls");
						String playAccURL = responseJson.optString("url_play_acc");
						runOnUiThread(loadingDialogFragment::dismissAllowingStateLoss);

						// Called straight from the callback with all five URLs; the five-argument
						// overload does not check that the push URL is empty.
						startLivePusher(pushRtmpURL, playRtmpURL, playFlvURL, playHlsURL, playAccURL);
					} catch (JSONException e) {
						e.printStackTrace();
					}

				} else {
					response.close();
					runOnUiThread(loadingDialogFragment::dismissAllowingStateLoss);
				}
			}
		});
	}

	/**
	 * On API 23 and later, gathers whichever of storage, camera, microphone and phone-state
	 * permissions are missing and requests them together. Returns false when a request was made
	 * and true when nothing was missing or the API level is lower.
	 */
	private boolean checkPublishPermission() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			List<String> permissions = new ArrayList<>();
			if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
					!= PackageManager.PERMISSION_GRANTED) {
				permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
			}
			if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
					!= PackageManager.PERMISSION_GRANTED) {
				permissions.add(Manifest.permission.CAMERA);
			}
			if (ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
					!= PackageManager.PERMISSION_GRANTED) {
				permissions.add(Manifest.permission.RECORD_AUDIO);
			}
			if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
					!= PackageManager.PERMISSION_GRANTED) {
				permissions.add(Manifest.permission.READ_PHONE_STATE);
			}
			if (permissions.size() != 0) {
				ActivityCompat.requestPermissions(this,
						permissions.toArray(new String[0]),
						REQUEST_CODE);
				return false;
			}
		}
		return true;
	}

	/**
	 * A null or empty URL only shows a toast; otherwise all four play URLs are passed as empty
	 * strings.
	 */
	private void startLivePusher(String inputURL) {
		if (TextUtils.isEmpty(inputURL)) {
			Toast.makeText(mContext, getString(R.string.livepusher_input_push_url), Toast.LENGTH_LONG).show();
			return;
		}

		startLivePusher(inputURL, "", "", "", "");
	}

	/**
	 * The push screen reads these extra keys. liveRoomBean is sent even when it is null, which is
	 * the case unless open() succeeded.
	 */
	private void startLivePusher(String urlPush, String urlPlayRtmp, String urlPlayFlv, String urlPlayHls, String urlPlayAcc) {
		Intent intent = new Intent(mContext, CameraPushMainActivity.class);
		intent.putExtra("intent_url_push", urlPush);
		intent.putExtra("intent_url_play_rtmp", urlPlayRtmp);
		intent.putExtra("intent_url_play_flv", urlPlayFlv);
		intent.putExtra("intent_url_play_hls", urlPlayHls);
		intent.putExtra("intent_url_play_acc", urlPlayAcc);
		intent.putExtra("liveRoomBean", liveRoomBean);
		startActivity(intent);
	}

	private void startQuestionLink() {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("https://cloud.tencent.com/document/product/454/7885"));
		startActivity(intent);
	}

	/**
	 * Request code for the permission request in checkPublishPermission.
	 */
	private static final int        REQUEST_CODE = 100;

	/**
	 * Created once. TakePhotoInvocationHandler wraps TakePhotoImpl so that its calls go through
	 * invoke() for a permission check. The default compression config is passed with false, so
	 * images are not compressed.
	 */
	public TakePhoto getTakePhoto(){
		if (takePhoto==null){
			takePhoto= (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this,this));
			//获取TakePhoto实例
			CompressConfig config=CompressConfig.getDefaultConfig();
			//配置压缩配置,设置false不压缩
			takePhoto.onEnableCompress(config, false);
		}
		return takePhoto;
	}

	private TakePhoto takePhoto;
	/**
	 * Kept when a permission check returns WAIT, so that onRequestPermissionsResult can give it
	 * back to PermissionManager.
	 */
	private InvokeParam invokeParam;
	File file;

	public void takePhoto(){
		// Names the crop output after the current time in milliseconds inside a zhiboimg folder on
		// external storage, and creates the folder when it is missing; the crop is 500×400.
		file=new File(Environment.getExternalStorageDirectory(), "/zhiboimg/" + System.currentTimeMillis() + ".jpg");
		if(!file.getParentFile().exists())file.getParentFile().mkdirs();
		Uri imageUri = Uri.fromFile(file);
		getTakePhoto().onPickFromCaptureWithCrop(imageUri, getCropOptions(2,500,400));//拍照后裁切
	}

	public void pickPhoto(){
		// Same target file as takePhoto, but the source image comes from the gallery.
		file=new File(Environment.getExternalStorageDirectory(), "/zhiboimg/" + System.currentTimeMillis() + ".jpg");
		if(!file.getParentFile().exists())file.getParentFile().mkdirs();
		Uri imageUri = Uri.fromFile(file);
		getTakePhoto().onPickFromGalleryWithCrop(imageUri, getCropOptions(2,500,400));
	}

	/**
	 * Type 1 sets only the aspect ratio; any other type also fixes the output size. (2, 500, 400)
	 * gives a 5:4 ratio and a 500×400-pixel image.
	 */
	private CropOptions getCropOptions(int type,int x,int y) {
				CropOptions.Builder builder = new CropOptions.Builder();

				if (type == 1) {
					builder.setAspectX(x).setAspectY(y);
				} else {
					builder.setAspectX(x).setAspectY(y);
					builder.setOutputX(x).setOutputY(y);
				}
				builder.setWithOwnCrop(false);
				return builder.create();
	}


	@Override
	public void takeSuccess(TResult result) {
		// Uploads the crop output file and falls back to the path in the result when file is null.
		File upload = file;
		if(upload==null){
			upload = new File(result.getImage().getPath());
		}
		// The chosen image shows in head_iv at once. img holds the uploaded image's URL, which
		// open() sends as the cover, once the upload succeeds.
		img = "";
		Glide.with(this).load(result.getImage().getPath()).into(head_iv);
		HttpHelper.init().postFile(upload, new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
			}

			@Override
			public void onResponse(Call call, Response response) throws IOException {
				if (response.isSuccessful()) {
					Type type = new TypeToken<BaseData<NormalBean>>() {
					}.getType();
					BaseData<NormalBean> data = new Gson().fromJson(response.body().string(), type);
					if (data != null && data.getCode() == 0 && data.getData() != null) {
						// Set from the callback thread once the upload succeeds; if the upload
						// fails, img stays empty and open() asks for a cover again.
						img = data.getData().getUrl();
					}
				} else {
					response.close();
				}
			}
		});
	}

	@Override
	public void takeCancel() {

	}

	@Override
	public void takeFail(TResult result, String msg) {

	}

	/**
	 * Asks PermissionManager whether this TakePhoto method has its permissions; on WAIT the call
	 * is kept for when the answers arrive.
	 */
	@Override public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
		PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
		if(PermissionManager.TPermissionType.WAIT.equals(type)){
			this.invokeParam=invokeParam;
		}
		return type;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// The permission answers and the stored invokeParam go to PermissionManager, which passes
		// the outcome back through this activity as the listener.
		PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
		PermissionManager.handlePermissionsResult(this,type, invokeParam, this);
	}

	AlertDialog showPhotoDialog;

	/**
	 * The first button shoots a new photo and the second picks one from the gallery; both close
	 * the dialog first.
	 */
	void showPhotoDialog() {
		showPhotoDialog = UIHelper.showPhotoDialog(this, new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				showPhotoDialog.dismiss();
				takePhoto();
			}
		}, new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				showPhotoDialog.dismiss();
				file = null;
				pickPhoto();
			}
		});
	}
	/**
	 * Created once on first use and then reused, so the context only matters on that first call.
	 * It cannot be cancelled by back or by an outside touch, so it stays until a request callback
	 * dismisses it.
	 */
	public ProgressDialog getProgressDialog(Context context) {
		if (dialog == null) {
			dialog = new ProgressDialog(context);
			dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			dialog.setCancelable(false);
			dialog.setCanceledOnTouchOutside(false);
		}
		return dialog;
	}
}
