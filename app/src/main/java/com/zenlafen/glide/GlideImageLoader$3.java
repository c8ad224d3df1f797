/*
 * Keeps a GlideImageLoader, the requested Uri and an ImageLoadListener together in final fields
 * and has no behavior of its own.
 */
package com.zenlafen.glide;

import android.net.Uri;

import com.zenlafen.imageloader.ImageLoadListener;

class GlideImageLoader$3 {
  /* synthetic */ final GlideImageLoader imageLoader;
  /* synthetic */ final Uri uri;
  /* synthetic */ final ImageLoadListener listener;

  GlideImageLoader$3(GlideImageLoader loader, Uri uri, ImageLoadListener listener) {
    this.imageLoader = loader;
    this.uri = uri;
    this.listener = listener;
  }
}
