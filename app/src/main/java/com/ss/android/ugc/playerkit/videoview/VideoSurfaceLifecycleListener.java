/*
 * Receives surface lifecycle events from a VideoSurfaceHolder; only availability and destruction
 * must be implemented, while size and frame updates default to no-ops.
 */
package com.ss.android.ugc.playerkit.videoview;

import android.graphics.SurfaceTexture;

public interface VideoSurfaceLifecycleListener {
    void onSurfaceAvailable(int width, int height);
    void onSurfaceDestroyed();

    default void onSurfaceTextureSizeChanged(int width, int height) {

    }

    default void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }
}
