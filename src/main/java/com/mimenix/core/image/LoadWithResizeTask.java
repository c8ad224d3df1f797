/*
 * Captures every argument of one FrescoLoader.loadWithResize call so the load can be handed off as
 * a Runnable and performed later with the same values. All fields are final and set once in the
 * constructor. run only forwards them, so the task holds no logic of its own. The corners array is
 * stored by reference, so changes to its contents before run executes are seen by the load.
 */
package com.mimenix.core.image;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

public final class LoadWithResizeTask implements Runnable {
    public final boolean enabled;
    public final SimpleDraweeView view;
    public final FrescoLoader loader;
    public final ImageRequestBuilder requestBuilder;
    public final FrescoLoader$loadByFrescoWithCallback$listener$1 listener;
    public final int width;
    public final int height;
    public final float[] corners;
    public final boolean flag;
    public final float itemHeight;
    public final int iconSize;
    public final boolean flag2;
    public final ScalingUtils.ScaleType scaleType;
    public final ImageRequestBuilder requestBuilder2;

    /**
     * run passes the fields positionally in this same order. Reordering or inserting a parameter
     * here must be mirrored in both the run call and loadWithResize.
     */
    public LoadWithResizeTask(boolean enabled, SimpleDraweeView view, FrescoLoader loader,
                       ImageRequestBuilder requestBuilder, FrescoLoader$loadByFrescoWithCallback$listener$1 listener,
                       int width, int height, float[] corners, boolean flag, float itemHeight, int iconSize, boolean flag2,
                       ScalingUtils.ScaleType scaleType, ImageRequestBuilder requestBuilder2) {
        this.enabled = enabled;
        this.view = view;
        this.loader = loader;
        this.requestBuilder = requestBuilder;
        this.listener = listener;
        this.width = width;
        this.height = height;
        this.corners = corners;
        this.flag = flag;
        this.itemHeight = itemHeight;
        this.iconSize = iconSize;
        this.flag2 = flag2;
        this.scaleType = scaleType;
        this.requestBuilder2 = requestBuilder2;
    }

    @Override
    public final void run() {
        // Invoked on whatever thread executes the Runnable. The view is touched only when this
        // runs, not when the task is built.
        FrescoLoader.loadWithResize(enabled, view, loader, requestBuilder, listener, width, height, corners, flag, itemHeight, iconSize, flag2, scaleType, requestBuilder2);
    }
}
