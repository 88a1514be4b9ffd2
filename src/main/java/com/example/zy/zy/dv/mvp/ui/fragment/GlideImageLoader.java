/*
 * Adapter that lets the banner view draw its pictures with Glide.
 */
package com.example.zy.zy.dv.mvp.ui.fragment;

import android.content.Context;
import android.widget.ImageView;

import com.jess.arms.http.imageloader.glide.GlideArms;
import com.youth.banner.loader.ImageLoader;

/** Loads banner pictures through Glide. */
public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // path is passed on unchanged, so any model Glide can load, such as a URL string, works.
        GlideArms.with(context).load(path).into(imageView);
    }
}
