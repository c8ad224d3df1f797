/*
 * Plays video into a standalone SurfaceControl layer that is attached under a SurfaceView, which
 * the constructor creates and inserts as the first child of the given parent. The constructor
 * builds the layer with a zero-sized buffer. It creates a Surface on that layer whenever the
 * parent is attached to a window and releases it on detach. The holder callbacks reparent the
 * layer under the SurfaceView's own SurfaceControl, sizing and cropping it to the layout
 * parameters, and forward created, changed and destroyed events to the registered listeners. When
 * clearing is enabled, destroying the surface lazily sets up an EGL context and clears the video
 * surface through it. release() unregisters the attach, pre-draw and holder listeners, then frees
 * the EGL, layer and Surface state in that order.
 */
package com.ss.android.ugc.playerkit.videoview;

import android.graphics.Rect;
import android.opengl.GLES20;
import android.view.Gravity;
import android.view.Surface;
import android.view.SurfaceControl;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public class SurfaceControlWrapper implements VideoSurfaceHolder {
    private EGLConfig mEGLConfig;
    public EGLContext mEGLContext;
    private EGLDisplay mEGLDisplay;
    /**
     * Set to true in surfaceCreated and back to false in surfaceDestroyed, always through
     * setTextureAvailable.
     */
    private boolean mTextureAvailable;
    public final SurfaceView mSurfaceView;
    /**
     * Producer Surface over surfaceControl that getSurface hands out. It is null until the parent
     * is attached, recreated on every attach, and set to null on detach and in release, so callers
     * can receive null.
     */
    public Surface videoSurface;
    public SurfaceControl surfaceControl;
    /**
     * When true, surfaceDestroyed clears the video surface through EGL and release tears the EGL
     * state down.
     */
    public boolean mClearSurface;
    /**
     * Last size reported by surfaceChanged. surfaceCreated passes this pair to listeners, so on
     * the very first creation they receive 0 by 0, because surfaceChanged only follows
     * surfaceCreated.
     */
    public int mWidth;
    public int mHeight;
    /**
     * LinkedHashSet, so listeners are notified in registration order and a listener added twice is
     * notified once.
     */
    public Set<VideoSurfaceLifecycleListener> listeners;
    private ViewGroup mParent;
    private View.OnAttachStateChangeListener mAttachListener;
    private ViewTreeObserver.OnPreDrawListener mPreDrawListener;
    private SurfaceHolder.Callback mHolderCallback;

    @Override
    public View getView() {
        return mSurfaceView;
    }

    @Override
    public void hold() {}

    @Override
    public void relax() {}

    @Override
    public void resume() {}

    @Override
    public void onSelected(boolean selected) {}

    @Override
    public boolean isToFakeSurface() {
        return false;
    }

    @Override
    public void setToFakeSurface(boolean isToFakeSurface) {

    }

    @Override
    public int viewType() {
        return 2;
    }

    @Override
    public Surface getSurface() {
        // Returns null before the parent is attached, after a detach, and after release.
        return videoSurface;
    }

    @Override
    public void addLifecycleListener(VideoSurfaceLifecycleListener listener) {
    listeners.add(listener);
  }

  @Override
  public void removeLifecycleListener(VideoSurfaceLifecycleListener listener) {
    listeners.remove(listener);
  }

    @Override
    public boolean isTextureAvailable() {
        return mTextureAvailable;
    }

    /**
     * A null argument detaches the layer, shrinks its buffer to 0 by 0 and hides it. Otherwise the
     * layer moves under the given view's SurfaceControl, its buffer takes the resolved control
     * size, and an overflowing dimension is cropped symmetrically around the parent's size.
     */
    public void reparent(SurfaceView surfaceView) {
        if(surfaceView == null) {
            new SurfaceControl.Transaction().reparent(surfaceControl, null).setBufferSize(surfaceControl, 0, 0).setVisibility(surfaceControl, false).apply();
        } else {
            SurfaceControl newParent = surfaceView.getSurfaceControl();
            // The logic here is a little complicated, just deal with the following cases of layoutParams
            int controlWidth, controlHeight;
            int realWidth, realHeight;
            controlWidth = surfaceView.getWidth();
            controlHeight = surfaceView.getHeight();
            // The visible bounds always come from this wrapper's own parent, even when a different
            // SurfaceView is passed in.
            realWidth = mParent.getWidth();
            realHeight = mParent.getHeight();
            int width = surfaceView.getLayoutParams().width;
            int height = surfaceView.getLayoutParams().height;
            // MATCH_PARENT takes the parent's size, WRAP_CONTENT keeps the view's measured size,
            // and any other value is used as a pixel size.
            if(width == ViewGroup.LayoutParams.MATCH_PARENT) {
                controlWidth = realWidth;
            } else if (width != ViewGroup.LayoutParams.WRAP_CONTENT)  {
                controlWidth = width;
            }
            if(height == ViewGroup.LayoutParams.MATCH_PARENT) {
                controlHeight = realHeight;
            } else if(height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                controlHeight = height;
            }
            int offsetX = 0;
            int offsetY = 0;
            // If the control is wider than the parent, half of the excess becomes the offset on
            // each side. Otherwise the visible width shrinks to the control width and the offset
            // stays 0. The height below follows the same rule.
            if(controlWidth > realWidth) {
                offsetX = (controlWidth - realWidth) / 2;
            } else {
                realWidth = controlWidth;
            }
            if(controlHeight > realHeight) {
                offsetY = (controlHeight - realHeight) / 2;
            } else {
                realHeight = controlHeight;
            }
            // Worked example: parent 1080x1920, width 1440, height MATCH_PARENT. This gives
            // offsetX (1440-1080)/2 = 180 and offsetY 0, so the buffer is 1440x1920 and both the
            // source and destination rects are (-180, 0, 1260, 1920), which is 1440 wide. The same
            // rect serves as the crop and the destination, so no scaling occurs.
            new SurfaceControl.Transaction().reparent(surfaceControl, newParent)
                .setBufferSize(surfaceControl, controlWidth, controlHeight).setGeometry(surfaceControl,
                new Rect(-offsetX, -offsetY, realWidth + offsetX, realHeight + offsetY), new Rect(-offsetX, -offsetY, realWidth + offsetX, realHeight + offsetY)
                , Surface.ROTATION_0).setVisibility(surfaceControl, true).apply();
        }
    }

    /**
     * Acts only when initGL produced a display, a config and a context. Any EGL error is
     * swallowed.
     */
    private void deinitGL() {
        if(mEGLContext != null && mEGLDisplay != null && mEGLConfig != null) {
            try {
                EGL10 egl = (EGL10) EGLContext.getEGL();
                egl.eglDestroyContext(mEGLDisplay, mEGLContext);
                egl.eglTerminate(mEGLDisplay);
            } catch (Throwable t) {}
        }
    }

    /**
     * Intended as the final call. The listeners are removed first so that no attach or holder
     * callback recreates videoSurface after it is released below.
     */
    @Override
    public void release() {
        mParent.removeOnAttachStateChangeListener(mAttachListener);
        mParent.getViewTreeObserver().removeOnPreDrawListener(mPreDrawListener);
        mSurfaceView.getHolder().removeCallback(mHolderCallback);
        if(mClearSurface) {
            deinitGL();
        }
        if(surfaceControl != null) {
            surfaceControl.release();
            surfaceControl = null;
        }
        if(videoSurface != null) {
            videoSurface.release();
            videoSurface = null;
        }
    }

    public SurfaceControlWrapper(ViewGroup parent) {
        this(parent, false);
    }

    /**
     * The layer exists before any view does. Its 0x0 buffer only gets a real size once reparent
     * runs from a holder callback.
     */
    public SurfaceControlWrapper(ViewGroup parent, boolean clearSurface) {
        mClearSurface = clearSurface;
      surfaceControl = new SurfaceControl.Builder().setName("surface_view").setBufferSize(0, 0).build();
        // The view is inserted at index 0, so it sits behind the parent's other children and fills
        // the parent. It is centred with Gravity.CENTER in a FrameLayout and with CENTER_IN_PARENT
        // in a RelativeLayout.
        mSurfaceView = new SurfaceView(parent.getContext());
        if(parent instanceof FrameLayout) {
            parent.addView(mSurfaceView, 0, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,
                Gravity.CENTER));
        } else if (parent instanceof RelativeLayout){
            RelativeLayout.LayoutParams layoutParams =  new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            parent.addView(mSurfaceView, 0, layoutParams);
        } else {
            parent.addView(mSurfaceView, 0, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // reparent reads mParent to find the visible bounds, so it must be set before any holder
        // callback can run.
        mParent = parent;
        parent.addOnAttachStateChangeListener(mAttachListener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // The previous Surface is released before it is replaced, so a repeated attach
                // does not leave it unreleased.
                if(videoSurface != null) {
                    videoSurface.release();
                }
                videoSurface = new Surface(surfaceControl);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if(videoSurface != null) {
                    videoSurface.release();
                    videoSurface = null;
                }

            }
        });
        // The attach listener only reacts to future attaches, so a parent that is already attached
        // needs its Surface created here.
        if (parent.isAttachedToWindow()) {
            videoSurface = new Surface(surfaceControl);
        }
        // Before every draw, places the host view. In each direction it is centred when it fits and
        // pinned to the top or left edge when larger than the parent. Example: parent height 1000, wanted 600
        // give top 200, bottom 800. Returning true never cancels the draw.
        parent.getViewTreeObserver().addOnPreDrawListener(mPreDrawListener = new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                int controlWidth = mSurfaceView.getWidth();
                int controlHeight = mSurfaceView.getHeight();
                int width = mSurfaceView.getLayoutParams().width;
                int height = mSurfaceView.getLayoutParams().height;
                int actualWidth = parent.getWidth();
                int actualHeight = parent.getHeight();
                if (width == ViewGroup.LayoutParams.MATCH_PARENT) {
                    controlWidth = actualWidth;
                } else if(width != ViewGroup.LayoutParams.WRAP_CONTENT) {
                    controlWidth = width;
                }
                if(height == ViewGroup.LayoutParams.MATCH_PARENT) {
                    controlHeight = actualHeight;
                } else if (height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                    controlHeight = height;
                }
              int origLeft = mSurfaceView.getLeft();
              int origRight = mSurfaceView.getRight();
              int origTop = mSurfaceView.getTop();
              int origBottom = mSurfaceView.getBottom();

              int left, top, right, bottom;
              if(controlWidth > actualWidth) {
                    left = 0;
              } else {
                    left = (actualWidth - controlWidth) / 2;
              }
              if(controlHeight > actualHeight) {
                  top = 0;
                  bottom = actualHeight;
              } else {
                top = (actualHeight - controlHeight) / 2;
                bottom = top + controlHeight;
              }
              // When the wanted width exceeds the parent's, the right edge is clamped to the
              // parent width. For example, parent 1080 and wanted 1440 give left 0 and right 1080.
              // Otherwise right is left plus the wanted width.
              right = controlWidth > actualWidth ? actualWidth : left + controlWidth;
              mSurfaceView.setLeftTopRightBottom(left, top, right, bottom);
                return true;
            }
        });
        // Created before the holder callback is registered, because every callback iterates this
        // set.
        listeners = new LinkedHashSet<>();
        mSurfaceView.getHolder().addCallback(mHolderCallback = new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // The layer is grafted under the SurfaceView before listeners are told, so the
                // Surface they draw into is already placed and visible.
                setTextureAvailable(true);
              reparent(mSurfaceView);
                Iterator iterator = listeners.iterator();
                while(iterator.hasNext()){
                  VideoSurfaceLifecycleListener listener = (VideoSurfaceLifecycleListener)iterator.next();
              listener.onSurfaceAvailable(mWidth, mHeight);
            }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                // The size is stored for the next surfaceCreated. Listeners are told first, then
                // reparent recomputes the buffer size and crop from the current layout parameters.
                mWidth = width;
                mHeight = height;
              Iterator iterator = listeners.iterator();
              while(iterator.hasNext()) {
                VideoSurfaceLifecycleListener listener = (VideoSurfaceLifecycleListener)iterator.next();
                 listener.onSurfaceTextureSizeChanged(width, height);
                }
                reparent(mSurfaceView);
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                setTextureAvailable(false);

              Iterator iterator = listeners.iterator();
              while(iterator.hasNext()) {
                VideoSurfaceLifecycleListener listener = (VideoSurfaceLifecycleListener)iterator.next();
                 listener.onSurfaceDestroyed();
                }

                // EGL is set up lazily, only on the first destroy with clearing enabled, and is
                // reused on later destroys.
                if (mClearSurface && mEGLContext == null) {
                    initGL();
                }

                if (mClearSurface) {
                    // Runs after every listener has been notified. It does nothing unless
                    // videoSurface is still present.
                    clearSurface();
                }
            }
      });
    }

    /**
     * Creates a temporary window surface on videoSurface, makes it current, clears it, swaps to
     * post the frame, then destroys it and unbinds the context from this thread. Without a
     * videoSurface or complete EGL state it does nothing, and errors are ignored.
     */
    public void clearSurface() {
        if (videoSurface != null && mEGLContext != null && mEGLDisplay != null && mEGLConfig != null) {
            try {
                EGL10 egl = (EGL10) EGLContext.getEGL();
                javax.microedition.khronos.egl.EGLSurface eglSurface = egl.eglCreateWindowSurface(mEGLDisplay, mEGLConfig, videoSurface, new int[]{12344});
                if (eglSurface != null) {
                    egl.eglMakeCurrent(mEGLDisplay, eglSurface, eglSurface, mEGLContext);
                    GLES20.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
                    GLES20.glClear(16384);
                    egl.eglSwapBuffers(mEGLDisplay, eglSurface);
                    egl.eglDestroySurface(mEGLDisplay, eglSurface);
                    egl.eglMakeCurrent(mEGLDisplay, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
                }
            } catch (Throwable e) {
            }
        }
    }

    /**
     * Fills the display, config and context fields that clearSurface and deinitGL check before
     * acting. Only the first matching config is taken. Any failure is swallowed and leaves
     * whichever fields were already set.
     */
    public void initGL() {
        try {
            EGL10 egl = (EGL10) EGLContext.getEGL();
            this.mEGLDisplay = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
            egl.eglInitialize(this.mEGLDisplay, (int[]) null);
            int[] configSpec = new int[]{12324, 8, 12323, 8, 12322, 8, 12321, 8, 12352, 4, 12344, 0, 12344};
            javax.microedition.khronos.egl.EGLConfig[] eglconfig = new javax.microedition.khronos.egl.EGLConfig[1];
            int[] num_config = new int[1];
            egl.eglChooseConfig(this.mEGLDisplay, configSpec, eglconfig, 1, num_config);
            this.mEGLConfig = eglconfig[0];
            int[] attrs = new int[]{12440, 2, 12344};
            this.mEGLContext = egl.eglCreateContext(this.mEGLDisplay, this.mEGLConfig, EGL10.EGL_NO_CONTEXT, attrs);
        } catch (Throwable e) {
        }
    }

    /**
     * This is the only writer of mTextureAvailable, which isTextureAvailable reports.
     */
    public void setTextureAvailable(boolean available) {
        mTextureAvailable = available;
    }
}
