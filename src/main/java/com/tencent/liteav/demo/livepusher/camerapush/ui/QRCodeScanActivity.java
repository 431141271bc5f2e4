package com.tencent.liteav.demo.livepusher.camerapush.ui;

import com.example.azheng.kuangxiaobao.CodeScanActivity;

/**
 * 扫码：与 CodeScanActivity 相同，可选 "title"，以 RESULT_OK 返回 "SCAN_RESULT"。
 */
public class QRCodeScanActivity extends CodeScanActivity {
}
