/*
 * Adapts a KeepSurfaceTextureView into a VideoSurfaceHolder by installing itself as the view's
 * SurfaceTextureListener and passing each callback on to the registered lifecycle listeners.
 * Beyond forwarding, it supports surface holding. After hold(), a destroyed SurfaceTexture is kept
 * in heldSurfaceTexture and the view is told not to release it. The hold lasts until a new texture
 * arrives or release() is called. The view is either created inside a container or supplied by the
 * caller, and both constructors install the listener.
 */
package com.ss.android.ugc.playerkit.videoview;

import android.graphics.SurfaceTexture;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.ss.android.ugc.playerkit.exp.PlayerSettingCenter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TextureViewWrapper implements VideoSurfaceHolder {

    private final KeepSurfaceTextureView mTextureView;
    /**
     * Copy-on-write list, so listeners can be added or removed from inside a callback without
     * disturbing a dispatch already in progress.
     */
    public CopyOnWriteArrayList<VideoSurfaceLifecycleListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Set by hold() and cleared by relax() or by the next onSurfaceTextureAvailable; it is read
     * only when the texture is destroyed.
     */
    public boolean shouldHoldSurface;
    /**
     * The SurfaceTexture kept from the last destruction while holding, or null when that
     * destruction was not held.
     */
    public SurfaceTexture heldSurfaceTexture;


    @Override
    public void hold() {
        shouldHoldSurface = true;
    }

    @Override
    public View getView() {
        return mTextureView;
    }

    @Override
    public boolean isToFakeSurface() {
        return false;
    }

    @Override
    public Surface getSurface() {
        return mTextureView.getSurface();
    }

    @Override
    public boolean isTextureAvailable() {
        return mTextureView.isTextureAvailable();
    }

    @Override
    public int viewType() {
        return 0;
    }

    @Override
    public void onSelected(boolean selected) {

    }

    @Override
    public void setToFakeSurface(boolean toFakeSurface) {

    }

    @Override
    public void relax() {
        shouldHoldSurface = false;
    }

    /**
     * Releases only a texture kept by a held destruction; a live texture stays owned by the view.
     */
    @Override
    public void release() {
        if (heldSurfaceTexture != null) {
            heldSurfaceTexture.release();
        }
    }

    @Override
    public void resume() {
        mTextureView.resume();
    }

    private void initView() {
        mTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                List<VideoSurfaceLifecycleListener> listeners = TextureViewWrapper.this.listeners;
                // With the setting off, listeners are iterated over a fresh ArrayList copy. With
                // it on, the copy-on-write list is iterated directly, which already walks a
                // snapshot. Each callback below makes the same choice.
                if (!PlayerSettingCenter.getCallbackOptModel().getEnableSurfaceUpdateOpt()) {
                    listeners = new ArrayList<>(TextureViewWrapper.this.listeners);
                }
                for (VideoSurfaceLifecycleListener listener : listeners) {
                    listener.onSurfaceTextureSizeChanged(width, height);
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                List<VideoSurfaceLifecycleListener> listeners = TextureViewWrapper.this.listeners;
                if (!PlayerSettingCenter.getCallbackOptModel().getEnableSurfaceUpdateOpt()) {
                    listeners = new ArrayList<>(TextureViewWrapper.this.listeners);
                }
                for (VideoSurfaceLifecycleListener listener : listeners) {
                    listener.onSurfaceDestroyed();
                }
                // Listeners hear of the destruction first. Returning false while holding tells
                // TextureView that this code now owns the SurfaceTexture, so TextureView does not
                // release it. Returning true lets TextureView release it and leaves
                // heldSurfaceTexture null.
                heldSurfaceTexture = shouldHoldSurface ? surface : null;
                return !shouldHoldSurface;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                List<VideoSurfaceLifecycleListener> listeners = TextureViewWrapper.this.listeners;
                if (!PlayerSettingCenter.getCallbackOptModel().getEnableSurfaceUpdateOpt()) {
                    listeners = new ArrayList<>(TextureViewWrapper.this.listeners);
                }
                for (VideoSurfaceLifecycleListener listener : listeners) {
                    listener.onSurfaceTextureUpdated(surface);
                }
            }

            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                // A new texture ends any hold, so TextureView releases the next destroyed texture
                // unless hold() is called again before then.
                shouldHoldSurface = false;
                List<VideoSurfaceLifecycleListener> listeners = TextureViewWrapper.this.listeners;
                if (!PlayerSettingCenter.getCallbackOptModel().getEnableSurfaceUpdateOpt()) {
                    listeners = new ArrayList<>(TextureViewWrapper.this.listeners);
                }
                for (VideoSurfaceLifecycleListener listener : listeners) {
                    listener.onSurfaceAvailable(width, height);
                }
            }
        });
    }

    /**
     * Inserts a new view as child 0, so it is drawn before any existing siblings, which appear
     * over it. Its match-parent layout params are picked to fit the container's layout type.
     */
    public TextureViewWrapper(ViewGroup container) {
        mTextureView = new KeepSurfaceTextureView(container.getContext());
        if (container instanceof FrameLayout) {
            container.addView(
                    mTextureView,
                    0,
                    new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            Gravity.CENTER
                    )
            );
        } else if (container instanceof RelativeLayout) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
            );
            // -1 is RelativeLayout.TRUE, the value that turns on a verb rule such as centring.
            params.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
            container.addView(mTextureView, 0, params);
        } else {
            container.addView(mTextureView, 0, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            ));
        }
        initView();
    }

    /**
     * Uses a caller-owned view without adding it to any container; the view's existing
     * SurfaceTextureListener is replaced.
     */
    public TextureViewWrapper(KeepSurfaceTextureView textureView) {
        mTextureView = textureView;
        initView();
    }

    @Override
    public void addLifecycleListener(VideoSurfaceLifecycleListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeLifecycleListener(VideoSurfaceLifecycleListener listener) {
        listeners.remove(listener);
    }
}
