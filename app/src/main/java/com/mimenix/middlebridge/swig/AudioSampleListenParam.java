/*
 * Java handle for a native AudioSampleListenParam that is also an ActionParam. The constructor
 * gives the base class the pointer converted by AudioSampleListenParam_SWIGUpcast and keeps the
 * unconverted pointer for its own calls. Owned instances register a CustomCleanupWrapper through
 * setupCleanup, so the native object is freed when this object becomes unreachable. An explicit
 * delete runs the same wrapper and then lets ActionParam release its part. Because the wrapper
 * zeroes its pointer after freeing, the explicit and the automatic path free the native memory at
 * most once between them.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AudioSampleListenParam extends ActionParam {

    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient AudioSampleListenParam.CustomCleanupWrapper cleanupWrap;

    public AudioSampleListenParam() {
        this(AudioSampleListenParamModuleJNI.new_AudioSampleListenParam(), true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 197299);
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 197296).a) {
                return;
            }
        }
        // swigCMemOwn is the inherited flag. It is cleared before running the wrapper, but the
        // wrapper checks its own copy of the flag, so it still frees the memory. A later Cleaner
        // run of the same wrapper then finds its pointer at 0 and does nothing.
        if (swigCPtr != 0L) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                if (cleanupWrap != null) {
                    cleanupWrap.run();
                }
            }
            swigCPtr = 0L;
        }
        super.delete();
    }

    /**
     * Returns 0 for null. Otherwise it prefers the wrapper's pointer over the field, so an owned
     * instance at address p yields p before delete and 0 after it. An instance without a wrapper
     * yields its own swigCPtr.
     */
    public static long getCPtr(AudioSampleListenParam audiosamplelistenparam) {
        long cPtr;
        if (audiosamplelistenparam == null) {
            cPtr = 0L;
        } else {
            if (audiosamplelistenparam.cleanupWrap != null) {
                cPtr = audiosamplelistenparam.cleanupWrap.swigCPtr;
            } else {
                cPtr = audiosamplelistenparam.swigCPtr;
            }
        }
        return cPtr;
    }

    public static void deleteInner(long code) {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(code, null, changeQuickRedirect, true, 197289).a) {
                return;
            }
        }
        AudioSampleListenParamModuleJNI.delete_AudioSampleListenParam(code);
    }

    public AudioSampleListenParam(long cPtr, boolean cMemOwn) {
        // The base class is initialised with the upcast pointer and the same ownership flag. The
        // patch check can only come after that, because Java requires the super call first.
        super(AudioSampleListenParamModuleJNI.AudioSampleListenParam_SWIGUpcast(cPtr), cMemOwn, false);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 197285).a) {
            return;
        }
        swigCPtr = cPtr;
        if (cMemOwn) {
            cleanupWrap = new AudioSampleListenParam.CustomCleanupWrapper(cPtr, cMemOwn);
            AudioSampleListenParamModuleJNI.setupCleanup(this, cleanupWrap);
        } else {
            cleanupWrap = null;
        }
    }

    // Frees the native object at most once.
    private static final class CustomCleanupWrapper implements Runnable {

        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 197284).a) {
                long cPtr = swigCPtr;
                if (cPtr != 0L) {
                    if (swigCMemOwn) {
                        swigCMemOwn = false;
                        deleteInner(cPtr);
                    }
                    swigCPtr = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 197283).a) {
                swigCMemOwn = cMemOwn;
                swigCPtr = cPtr;
            }
        }
    }
}
