/*
 * Adapts a KeepSurfaceTextureViewV2 into a VideoSurfaceHolder by passing each
 * SurfaceTextureListener callback straight to the registered lifecycle listeners. Unlike
 * TextureViewWrapper, it keeps no texture after destruction: hold, relax and resume do nothing.
 * Surface recreation and release are passed on to the view itself. The view is either created
 * inside a container or supplied by the caller, and both constructors install the listener.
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

import java.util.concurrent.CopyOnWriteArrayList;

public class TextureViewWrapperV2 implements VideoSurfaceHolder {

    private final KeepSurfaceTextureViewV2 mTextureView;
    /**
     * Iterated directly in every callback; the copy-on-write list walks a snapshot, so a listener
     * may remove itself during dispatch.
     */
    public CopyOnWriteArrayList<VideoSurfaceLifecycleListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * No-op, as are relax and resume, because this wrapper never keeps a texture after
     * destruction.
     */
    @Override
    public void hold() {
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

    /**
     * Both recreation calls are passed straight to the view, which decides what happens.
     */
    @Override
    public void markNeedReCreateSurface() {
        if (mTextureView != null) {
            mTextureView.markNeedReCreateSurface();
        }
    }

    @Override
    public void reCreateSurface() {
        if (mTextureView != null) {
            mTextureView.reCreateSurface();
        }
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

    }

    /**
     * Passes release to the view instead of releasing a held texture as TextureViewWrapper does.
     */
    @Override
    public void release() {
        mTextureView.release();
    }

    @Override
    public void resume() {

    }

    private void initView() {
        mTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                for (VideoSurfaceLifecycleListener listener : listeners) {
                    listener.onSurfaceTextureSizeChanged(width, height);
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                for (VideoSurfaceLifecycleListener listener : listeners) {
                    listener.onSurfaceDestroyed();
                }
                // Always returning true lets TextureView release the SurfaceTexture after every
                // destruction, once the listeners have been told.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                for (VideoSurfaceLifecycleListener listener : listeners) {
                    listener.onSurfaceTextureUpdated(surface);
                }
            }

            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                for (VideoSurfaceLifecycleListener listener : listeners) {
                    listener.onSurfaceAvailable(width, height);
                }
            }
        });
    }

    /**
     * Inserts the view as child 0, with match-parent params chosen by container type, using the
     * same layout logic as TextureViewWrapper.
     */
    public TextureViewWrapperV2(ViewGroup container) {
        mTextureView = new KeepSurfaceTextureViewV2(container.getContext());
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
            // -1 equals RelativeLayout.TRUE, which enables the centring rule.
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
     * Adopts a caller-owned view without adding it to a container; the view's
     * SurfaceTextureListener is replaced.
     */
    public TextureViewWrapperV2(KeepSurfaceTextureViewV2 textureView) {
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
