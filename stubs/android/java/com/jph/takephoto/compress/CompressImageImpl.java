// Stand-in for the TakePhoto library's CompressImageImpl: keeps each image as it is.
package com.jph.takephoto.compress;

import com.jph.takephoto.model.TImage;

import java.io.File;
import java.util.ArrayList;

// It succeeds when every image file exists, otherwise it reports the missing one.
public class CompressImageImpl implements CompressImage {
    private final ArrayList<TImage> images;
    private final CompressListener listener;

    public CompressImageImpl(CompressConfig config, ArrayList<TImage> images, CompressListener listener) {
        this.images = images;
        this.listener = listener;
    }

    @Override
    public void compress() {
        for (TImage image : images) {
            if (image.getPath() == null || !new File(image.getPath()).isFile()) {
                listener.onCompressFailed(images, "图片不存在：" + image.getPath());
                return;
            }
        }
        listener.onCompressSuccess(images);
    }
}
