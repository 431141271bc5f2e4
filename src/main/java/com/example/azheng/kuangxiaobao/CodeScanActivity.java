/*
 * Runs a camera barcode scanner that hands the first decoded text back to the calling activity.
 * initView asks for camera permission, limits decoding to a fixed set of formats and starts a
 * single-shot decode. A result with text plays a beep, goes into the result intent under
 * SCAN_RESULT, and the screen finishes. onResume and onPause start and stop the camera with the
 * activity lifecycle. The flash button reaches the library's camera through reflection to toggle
 * the torch.
 */
package com.example.azheng.kuangxiaobao;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.example.azheng.kuangxiaobao.base.BaseActivity;
import com.example.azheng.kuangxiaobao.untils.UIHelper;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.ResultPoint;
import com.google.zxing.client.android.BeepManager;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.DefaultDecoderFactory;
import com.journeyapps.barcodescanner.camera.CameraInstance;
import com.journeyapps.barcodescanner.camera.CameraManager;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

public class CodeScanActivity extends BaseActivity {
    private BeepManager mBeepManager;
    private DecoratedBarcodeView mScanView;
    TextView livepusher_title_textview;
    /**
     * 支持的扫码格式
     */
    private DefaultDecoderFactory mDefaultDecoderFactory;
    String title;
    public boolean hasClosed = true;


    @Override
    public void initView() {

        setTop();
        mScanView = findViewById(R.id.scan_view);
        mScanView.setStatusText("请将条码置于取景框内扫描\n\n");
        // Optional title from the launching intent; if it is absent, the layout's own text stays.
        title = getIntent().getStringExtra("title");
        livepusher_title_textview = findViewById(R.id.livepusher_title_textview);
        if (title != null) {
            livepusher_title_textview.setText(title);
        }

        //获取相机权限
        requsetPermission();
        //扫码的提示音
        mBeepManager = new BeepManager(this);
        //支持的编码格式
        mDefaultDecoderFactory = new DefaultDecoderFactory(Arrays.asList(
                BarcodeFormat.UPC_E,
                BarcodeFormat.QR_CODE,
                BarcodeFormat.EAN_13,
                BarcodeFormat.RSS_14,
                BarcodeFormat.UPC_EAN_EXTENSION,
                BarcodeFormat.RSS_EXPANDED),
                null, null, false);
        mScanView.getBarcodeView().setDecoderFactory(mDefaultDecoderFactory);

        // Decoding is set up here, but onResume starts the camera itself.
        startScan();

        //开关闪光灯
        findViewById(R.id.light_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleLight();
            }
        });


    }

    /**
     * Reads a private field by name through reflection and returns null on any failure, such as a
     * missing field, so callers must handle null.
     */
    private Object getPrivateValue(CameraInstance cameraInstance, String fieldName) {
        try {
            Field field = cameraInstance.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            return field.get(cameraInstance);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private void startScan() {
        // decodeSingle delivers one result and then stops, so the callback re-arms it to keep
        // scanning.
        mScanView.decodeSingle(new BarcodeCallback() {
            @Override
            public void barcodeResult(BarcodeResult result) {
                String resultString = result.getText();
                // A null text skips the result; an empty one still goes through doScanResult.
                if (resultString != null) {
                    doScanResult(resultString);
                }
                // Stops decoding and starts another single decode 1500 ms later; that call also
                // sets the back button's listener again.
                mScanView.getBarcodeView().stopDecoding();
                mScanView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startScan();
                    }
                }, 1500);

            }

            @Override
            public void possibleResultPoints(List<ResultPoint> resultPoints) {
            }
        });


        //扫码取消
        findViewById(R.id.livepusher_ibtn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }




    /**
     * 操作扫码
     *
     * @param resultString 结果
     */
    private void doScanResult(String resultString) {
        //播放提示音
        mBeepManager.playBeepSound();
        Intent intent = new Intent();
        // TextUtils.isEmpty treats null and empty the same way, so the extra is always a non-null
        // string.
        if (TextUtils.isEmpty(resultString)) {
            intent.putExtra("SCAN_RESULT", "");
        } else {
            intent.putExtra("SCAN_RESULT", resultString);
        }
        // Returns RESULT_OK and the text to the activity that started this one for a result, then
        // closes.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public int getLayoutId() {

        return R.layout.livepusher_activity_qr_code_scan2;
    }


    /**
     * 获取相机权限
     */
    private void requsetPermission() {
        // Runtime permission checks apply only above Android 5.1; older versions grant CAMERA at
        // install time.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            if (ContextCompat.checkSelfPermission(getThis(),
                    Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {

                // Request code 1 must match the check in onRequestPermissionsResult.
                ActivityCompat.requestPermissions(getThis(),
                        new String[]{Manifest.permission.CAMERA}, 1);

            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        if (requestCode == 1) {
            // A grant needs no action. A denial or an empty result, which occurs when the request
            // is interrupted, shows a toast asking the user to turn on the camera permission
            // manually.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            } else if (grantResults.length == 0
                    || grantResults[0] != PackageManager.PERMISSION_GRANTED) {// 没有的话
                Toast.makeText(getThis(), "请手动打开相机权限", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mScanView.resume();//开启摄像
    }

    @Override
    protected void onPause() {
        super.onPause();
        mScanView.pause();//关闭摄像
    }


    /**
     * 打开关闭闪光灯
     */
    public void toggleLight() {
        Camera camera = null;
        try {
            // The camera manager is a private field of the library's CameraInstance, so this
            // depends on that field name. A null instance or a missing field ends in the catch or
            // the null branch, and the method then returns without changing anything.
            CameraManager cameraManager = (CameraManager) getPrivateValue(mScanView.getBarcodeView().getCameraInstance(), "cameraManager");
            if (cameraManager != null) {
                camera = cameraManager.getCamera();
            } else {
                UIHelper.myLog("false");
            }
        } catch (Exception e) {
            UIHelper.myLog(e.getLocalizedMessage());
        }
        if (camera == null)
            return;
        Camera.Parameters parameter = camera.getParameters();
        // Android's Camera reports a null flash mode when the device has no flash, so nothing is
        // toggled in that case.
        if (parameter.getFlashMode() == null)
            return;
        // Only OFF switches to TORCH; any other mode, such as TORCH or AUTO, switches to OFF.
        if (parameter.getFlashMode().equals(Camera.Parameters.FLASH_MODE_OFF)) {
            parameter.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            camera.setParameters(parameter);
        } else {
            parameter.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameter);
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scan view gets the key first; if it returns false, the default activity handling
        // runs.
        return mScanView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);

    }
}
