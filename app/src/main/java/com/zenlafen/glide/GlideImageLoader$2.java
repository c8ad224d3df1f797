/*
 * Holds the loader, source Uri, extra info and listener for a Glide CustomTarget that receives a
 * Drawable. The class is abstract, so a subclass must supply the target callbacks such as
 * onResourceReady and onLoadCleared.
 */
package com.zenlafen.glide;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.request.target.CustomTarget;
import com.zenlafen.imageloader.ExtraInfo;
import com.zenlafen.imageloader.ImageLoadListener;

abstract class GlideImageLoader$2 extends CustomTarget<Drawable> {
  /* synthetic */ final GlideImageLoader imageLoader;
  /* synthetic */ final Uri uri;
  /* synthetic */ final ExtraInfo info;
  /* synthetic */ final ImageLoadListener listener;

  GlideImageLoader$2(GlideImageLoader loader, Uri uri, ExtraInfo info, ImageLoadListener listener) {
    this.imageLoader = loader;
    this.uri = uri;
    this.info = info;
    this.listener = listener;
  }
}
