/*
 * Subclasses JPush's JCommonService and adds nothing, so it behaves like its parent.
 */
package com.example.azheng.kuangxiaobao.jpush;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {

}
