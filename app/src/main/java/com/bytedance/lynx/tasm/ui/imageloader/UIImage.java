package com.bytedance.lynx.tasm.ui.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.zenlafen.tasm.behavior.LynxContext;
import com.zenlafen.tasm.behavior.LynxProp;
import com.zenlafen.tasm.behavior.ui.LynxUI;

/**
 * The "image" element over LynxImageLoader's loader: once it has a source and a size, it asks the
 * loader for the image (with the cache key and transformer the subclass gives) and shows the result
 * in its UIImageView. With no loader set nothing is loaded.
 */
public class UIImage<T extends View> extends LynxUI<T> {
    private String mSrc;

    public UIImage(LynxContext context) {
        this(context, null);
    }

    public UIImage(LynxContext context, Object param) {
        super(context, param);
    }

    protected UIImageView createImageView(Context context) {
        return new UIImageView(context);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected T createView(Context context) {
        return (T) createImageView(context);
    }

    /** The transformer each loaded image goes through; none by default. */
    protected LynxImageLoader.Transformer createTransformer() {
        return null;
    }

    /** The transformer as the loader is given it: createTransformer's. */
    public LynxImageLoader.Transformer a() {
        return createTransformer();
    }

    protected String getCacheKey() {
        return mSrc;
    }

    public String getSrc() {
        return mSrc;
    }

    @LynxProp(name = "src")
    public void setSrc(String src) {
        mSrc = src;
    }

    @Override
    public void onPropsUpdated() {
        super.onPropsUpdated();
        loadImage();
    }

    @Override
    public void onLayoutUpdated() {
        super.onLayoutUpdated();
        loadImage();
    }

    private void loadImage() {
        final LynxImageLoader.Loader loader = LynxImageLoader.loader;
        final String src = mSrc;
        if (loader == null || src == null || src.isEmpty() || getWidth() <= 0 || getHeight() <= 0) {
            return;
        }
        loader.loadImage(mContext, getCacheKey(), src, getWidth(), getHeight(), a(),
                (bitmap, error) -> showImage(src, bitmap));
    }

    private void showImage(String src, Bitmap bitmap) {
        // A result for a source that has since changed is dropped.
        if (bitmap == null || !src.equals(mSrc) || !(mView instanceof UIImageView)) {
            return;
        }
        mView.post(() -> ((UIImageView) mView).setImageBitmap(bitmap));
    }
}
