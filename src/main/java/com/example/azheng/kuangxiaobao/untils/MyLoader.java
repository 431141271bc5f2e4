/*
 * A banner image loader that hands each path unchanged to Glide, so any source Glide's load
 * accepts, such as a URL or a resource id, works.
 */
package com.example.azheng.kuangxiaobao.untils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner 图片加载器: 用 Glide 加载网址或资源; 没有图片时清空。
 */
public class MyLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}
