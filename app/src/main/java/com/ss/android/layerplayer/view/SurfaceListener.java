/*
 * Callbacks for a rendering surface: availability with its Surface, destruction returning a
 * boolean, size change, and updates.
 */
package com.ss.android.layerplayer.view;

import android.view.Surface;

public interface SurfaceListener {
    void onSurfaceTextureAvailable(Surface surface);
    boolean onSurfaceTextureDestroyed();
    void onSurfaceTextureSizeChanged();
    void onSurfaceTextureUpdated(Object surfaceTexture);
}
