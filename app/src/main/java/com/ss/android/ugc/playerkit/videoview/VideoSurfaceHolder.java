/*
 * Defines the contract for a video rendering view: it exposes its View and Surface, reports
 * whether the texture is ready, and relays surface lifecycle events to registered listeners. The
 * default methods do nothing or return null, so an implementation overrides only what it supports.
 */
package com.ss.android.ugc.playerkit.videoview;

import android.view.Surface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public interface VideoSurfaceHolder {

    @interface ViewType {

    }

    View getView();

    boolean isToFakeSurface();

    Surface getSurface();

    boolean isTextureAvailable();

    int viewType();

    void addLifecycleListener(VideoSurfaceLifecycleListener listener);

    void hold();

    void onSelected(boolean selected);

    void relax();

    void resume();

    void removeLifecycleListener(VideoSurfaceLifecycleListener listener);

    void setToFakeSurface(boolean toFakeSurface);

    default void markNeedReCreateSurface() {

    }

    default void reCreateSurface() {

    }

    default void release() {

    }

    /**
     * Returns null unless overridden, as does getSurfaceViewSmartFrameLayout, so callers must
     * check the result before using it.
     */
    default ImageView getSurfaceViewBackImageView() {
        return null;
    }

    default void onPageResume() {

    }

    default void onPagePause() {

    }

    /**
     * 执行 VideoSurfaceHolder 绑定时机
     */
    default void onHolderBind(View parentView) {}

    /**
     * 执行 VideoSurfaceHolder 解绑时机
     */
    default void onHolderUnbind(View parentView) {}

    default FrameLayout getSurfaceViewSmartFrameLayout() {
        return null;
    }


}
