/*
 * A Surface over a SurfaceTexture that forwards refresh and reuse requests to an optional
 * listener. The listener is held weakly, so the surface does not keep it alive. A separate weak
 * reference to a video surface lifecycle listener is only stored and returned through its getter
 * and setter; this class never calls it.
 */
package com.ss.android.ugc.aweme.player.sdk.util;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import com.ss.android.ugc.aweme.player.sdk.api.ISurfaceListener;
import com.ss.android.ugc.aweme.player.sdk.api.IVideoSurfaceListener;

import java.lang.ref.WeakReference;

public final class SurfaceWrapper extends Surface implements ISurfaceListener {
    private WeakReference<ISurfaceListener> surfaceListenerRef;
    private WeakReference<IVideoSurfaceListener> mListener;

    public WeakReference<IVideoSurfaceListener> getSurfaceLifeCycleListener() {
        return mListener;
    }

    /**
     * The caller supplies the weak reference itself, and null is accepted.
     */
    public void setSurfaceLifeCycleListener(WeakReference<IVideoSurfaceListener> listener) {
        this.mListener = listener;
    }

    public SurfaceWrapper(SurfaceTexture surfaceTexture) {
        this(surfaceTexture, null);
    }

    /**
     * The optional surface listener is held weakly and receives the
     * refresh and reuse callbacks of this surface.
     */
    public SurfaceWrapper(SurfaceTexture surfaceTexture, ISurfaceListener surfaceListener) {
        super(surfaceTexture);
        if (surfaceListener == null) {
            // A null reference marks the surface as having no listener, and both forwarding
            // methods check this before anything else.
            surfaceListenerRef = null;
        } else {
            surfaceListenerRef = new WeakReference<>(surfaceListener);
        }
    }

    @Override
    public void refreshSurface(String scene) {
        if (surfaceListenerRef != null) {
            // get() returns null once the listener has been collected, and the request is then
            // silently dropped.
            ISurfaceListener listener = surfaceListenerRef.get();
            if (listener != null) {
                listener.refreshSurface(scene);
            }
        }
    }

    @Override
    public void refreshSurfaceDirectly(String scene) {
        //ignore
    }

    @Override
    public void reuseSurface(boolean resetSurface, String scene) {
        if (surfaceListenerRef != null) {
            ISurfaceListener listener = surfaceListenerRef.get();
            if (listener != null) {
                // The reset flag and scene are passed through unchanged.
                listener.reuseSurface(resetSurface, scene);
            }
        }
    }
}
