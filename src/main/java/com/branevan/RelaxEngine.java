/*
 * Couples a native render runtime with a BackendWorker and keeps viewport metrics in sync with it.
 * The constructor builds the native side, wraps its worker for the calling thread and pushes
 * display metrics once. Most later methods first check that they run on that same thread, then
 * forward to the native object if it has not been destroyed. Viewport changes are cached in a
 * ViewportMetrics instance and resent only when a value changes.
 */
package com.branevan;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.branevan.embedding.StandardNativeModuleValueCodec;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public class RelaxEngine {

    /**
     * Bound to the thread that ran the constructor; its checkThread decides which thread may use
     * this engine.
     */
    protected BackendWorker worker;
    /**
     * Set to null by destroy, after which every forwarding method becomes a no-op or returns a
     * default.
     */
    protected RelaxJNI jni;
    private Context context;
    private ViewportMetrics viewport;

    protected BackendWorker getWorker() {
        return worker;
    }

    protected RelaxEngine(Context context, RuntimeType runtimeType, float pixelRatio) {
        this.context = context;
        jni = new RelaxJNI(runtimeType);
        // The protected constructor binds the worker to the current thread's Looper, so the engine
        // must be created on the thread that will drive it.
        worker = new BackendWorker(jni.getWorkerJni(), runtimeType);
        viewport = new ViewportMetrics();
        viewport.devicePixelRatio = pixelRatio;
        // Runs after jni is assigned, since syncViewport returns early while jni is null.
        this.syncViewport(true);
    }

    protected void runOnRuntime(Runnable task) {
        if (!worker.checkThread()) {
            return;
        }
        if (jni == null) {
            return;
        }
        jni.runOnRuntime(task);
    }

    protected long getRuntimePointer() {
        return jni.getRuntimePointer();
    }

    protected long getWorkerPointer() {
        return jni.getWorkerPointer();
    }

    public RuntimeType getRuntimeType() {
        return worker.getRuntimeType();
    }

    protected synchronized void onPause() {
        if (!worker.checkThread()) {
            return;
        }

        if (jni != null) {
            jni.onPause();
        }
    }

    protected synchronized void onResume() {
        if (!worker.checkThread()) {
            return;
        }

        if(jni != null) {
            jni.onResume();
        }
    }

    protected void setRootSizeCallback(RelaxView.OnRootSizeChangedCallback cb) {
        if (!worker.checkThread()) {
            return;
        }
        if (jni == null) {
            return;
        }
        jni.setRootSizeCallback(cb);
    }

    public synchronized void destroy() {
        if (!worker.checkThread()) {
            return;
        }
        if (jni != null) {
            // The worker is torn down before the native reference is dropped.
            worker.destroy();
            jni = null;
        }
    }

    public synchronized void trackTiming(TimingTracker tracker) {
        if (!worker.checkThread()) {
            return;
        }
        if (jni != null) {
            jni.setTimingTracker(tracker);
        }
    }

    public synchronized void submitFrame(RelaxRequestFrame requestFrame) {
        if (!worker.checkThread()) {
            return;
        }
        if (jni != null) {
            jni.submitFrame(requestFrame);
        }
    }

    public void updateFlags(boolean debugMode, boolean isAPhoneScreen) {
        if (!worker.checkThread()) {
            return;
        }
        if (jni != null) {
            jni.updateFlags(debugMode, isAPhoneScreen);
        }
    }

    /**
     * Returns {0, 0} both on the wrong thread and after destroy, so callers cannot tell these
     * cases from a real result at the origin.
     */
    public synchronized double[] convertCoordinates(double pageX, double pageY) {
        if (!worker.checkThread()) {
            return new double[]{0, 0};
        }
        if(jni != null) {
            return jni.convertCoordinates(pageX, pageY);
        }
        return new double[]{0, 0};
    }

    /**
     * The native snapshot is decoded with the shared codec; the result is null when the native
     * side returns no bytes.
     */
    public synchronized Object getSnapshot() {
        if (!worker.checkThread()) {
            return null;
        }
        if (jni != null) {
            StandardNativeModuleValueCodec codec = StandardNativeModuleValueCodec.INSTANCE;
            ByteBuffer bytes = jni.getSnapshot();
            if (bytes != null) {
                return codec.decode(bytes);
            }
        }
        return null;
    }

    public synchronized void dispatchEvent(String touchType, String data, long timeStamp) {
        if (!worker.checkThread()) {
            return;
        }
        if (jni != null) {
            jni.dispatchEvent(touchType, data, timeStamp);
        }
    }

    /**
     * Has no thread check; after destroy it returns a new empty map rather than null.
     */
    protected synchronized Map<String, Object> getInfo(String info) {
        if (jni != null) {
            return jni.getInfo(info);
        } else {
            HashMap<String, Object> map = new HashMap<>();
            return map;
        }
    }

    /**
     * With fromSystem true, width, height, density, dpi and uiMode are re-read from the display;
     * with false, only the cached values with the latest viewport bounds are sent.
     */
    private void syncViewport(boolean fromSystem) {
        if(context == null || jni == null) {
            return;
        }
        if(fromSystem) {
            Resources resources = context.getResources();
            DisplayMetrics metrics = resources.getDisplayMetrics();
            viewport.pixelWidth = metrics.widthPixels;
            viewport.pixelHeight = metrics.heightPixels;
            viewport.density = metrics.density;
            viewport.densityDpi = metrics.densityDpi;
            viewport.uiMode = resources.getConfiguration().uiMode;
        }
        jni.updateViewportMetrics(viewport);
    }

    protected void onConfigurationChanged(Configuration configuration) {
        if (!worker.checkThread()) {
            return;
        }

        if (jni == null) {
            return;
        }
        // configuration changed.
        this.syncViewport(true);
    }

    protected void setViewportBounds(int originX, int viewportWidth, int originY, int viewportHeight) {
        if (!worker.checkThread()) {
            return;
        }
        if (jni == null) {
            return;
        }
        // Sending is skipped when all four values match the cache, such as repeated identical
        // bounds from successive layouts.
        if(viewport.originX != originX
            || viewport.originY != originY
            || viewport.viewportWidth != viewportWidth
            || viewport.viewportHeight != viewportHeight) {
            viewport.originX = originX;
            viewport.originY = originY;
            viewport.viewportWidth = viewportWidth;
            viewport.viewportHeight = viewportHeight;
            this.syncViewport(false);
        }
    }

    /**
     * Has no thread check, unlike setViewportBounds; the change is still sent only when width or
     * height differs.
     */
    public void setViewportSize(int width, int height) {
        if(viewport.viewportWidth != width || viewport.viewportHeight != height) {
            viewport.viewportWidth = width;
            viewport.viewportHeight = height;
            this.syncViewport(false);
        }
    }

    /**
     * One instance per engine is mutated in place and passed whole to the native side on each
     * sync; devicePixelRatio is set once from the constructor argument.
     */
    protected static final class ViewportMetrics {
        public float devicePixelRatio = 1.0f;
        public float density = 1.0f;
        public int pixelWidth;
        public int pixelHeight;
        public int viewportWidth;
        public int viewportHeight;
        public int originX;
        public int originY;
        public int uiMode;
        public int densityDpi;

        public ViewportMetrics() {}
    }
}
