// Stand-in for the TakePhoto library's PermissionManager: checkPermission answers granted.
package com.jph.takephoto.permission;

import android.app.Activity;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;

import java.lang.reflect.Method;

// So no TakePhoto call ever waits for a permission request, and none has to be resumed.
public class PermissionManager {
    public enum TPermissionType { GRANTED, WAIT, NOT_NEED }

    public static TPermissionType checkPermission(TContextWrap contextWrap, Method method) {
        return TPermissionType.GRANTED;
    }

    /** Results reaching here belong to the app's own requests: TakePhoto never asks. */
    public static TPermissionType onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        return TPermissionType.NOT_NEED;
    }

    /** Nothing is pending (no call is ever left on WAIT), so there is nothing to resume. */
    public static void handlePermissionsResult(Activity activity, TPermissionType type, InvokeParam invokeParam,
                                               TakePhoto.TakeResultListener listener) {
    }
}
