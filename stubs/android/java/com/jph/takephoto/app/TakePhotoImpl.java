// Stand-in for the TakePhoto library's TakePhotoImpl: picks from the gallery or the camera through Android intents.
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

// Gallery: ACTION_PICK, else GET_CONTENT; camera: ACTION_IMAGE_CAPTURE into the app's external files dir. The result is a
// file path; crop and compress keep the image as it is. The image is copied to the caller's file Uri when one is given.
public class TakePhotoImpl implements TakePhoto {
    static final int RC_CAPTURE = 1101, RC_GALLERY = 1102;

    private final Activity activity;
    private final TakeResultListener listener;
    private Uri outPutUri;
    private File captureFile;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The callers never save a pick in progress, so there is nothing to restore.
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        // Compression keeps the image as it is, so there is nothing to set up.
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        this.outPutUri = outPutUri;
        captureFile = new File(dir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(captureFile));
        activity.startActivityForResult(intent, RC_CAPTURE);
    }

    /**
     * Crop options are ignored in this stub, unlike the TakePhoto library, which crops the
     * captured photo before reporting it; here the photo is reported uncropped.
     */
    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) { onPickFromCapture(outPutUri); }

    @Override
    public void onPickFromGallery() { onPickFromGalleryWithCrop(null, null); }

    /**
     * Crop options are ignored here too, unlike the library, which crops the picked image. Here
     * the picked image is only copied into outPutUri when that Uri has the file scheme; otherwise
     * it is copied to a new file under dir().
     */
    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        Intent intent = new Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*");
        }
        activity.startActivityForResult(intent, RC_GALLERY);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != RC_CAPTURE && requestCode != RC_GALLERY) return;
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        try {
            File out = outPutUri != null && "file".equals(outPutUri.getScheme()) ? new File(outPutUri.getPath()) : null;
            if (requestCode == RC_CAPTURE) {
                if (captureFile == null || !captureFile.isFile()) throw new IOException("拍照失败，未得到照片");
                if (out == null) out = captureFile;
                else copy(new FileInputStream(captureFile), out);
            } else {
                Uri uri = data == null ? null : data.getData();
                if (uri == null) throw new IOException("未选择图片");
                if (out == null) out = new File(dir(), "IMG_" + System.currentTimeMillis() + ".jpg");
                InputStream in = activity.getContentResolver().openInputStream(uri);
                if (in == null) throw new IOException("无法读取图片");
                copy(in, out);
            }
            // The library hands on the compressed image when compression is enabled; this stub
            // always reports the file as it was picked or copied.
            listener.takeSuccess(TResult.of(TImage.of(out.getAbsolutePath())));
        } catch (IOException e) {
            listener.takeFail(TResult.of(null), e.getMessage());
        }
    }

    private File dir() {
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) dir = activity.getFilesDir();
        dir.mkdirs();
        return dir;
    }

    private static void copy(InputStream in, File to) throws IOException {
        File parent = to.getParentFile();
        if (parent != null) parent.mkdirs();
        try (InputStream i = in; OutputStream o = new FileOutputStream(to)) {
            byte[] buf = new byte[8192];
            for (int n; (n = i.read(buf)) > 0; ) o.write(buf, 0, n);
        }
    }
}
