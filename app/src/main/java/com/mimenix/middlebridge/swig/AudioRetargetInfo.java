/*
 * Wraps a native AudioRetargetInfo pointer that is allocated and freed through MuxerModuleJNI. The
 * pointer and an ownership flag are stored on the instance. For owned instances, a
 * CustomCleanupWrapper holding a copy of both values is passed to MuxerModuleJNI.setupCleanup, so
 * deleteInner runs when this object is no longer reachable. The class has no explicit release
 * method, so the wrapper is the only place the memory is freed.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AudioRetargetInfo {

    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;
    private transient CustomCleanupWrapper cleanupWrap;

    public AudioRetargetInfo() {
        this(MuxerModuleJNI.new_AudioRetargetInfo(), true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 197282);
        }
    }

    /**
     * Frees the native AudioRetargetInfo at the given address, unless the patch check returns
     * first.
     */
    public static void deleteInner(long code) {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(code, null, changeQuickRedirect, true, 197253).a) {
                return;
            }
        }
        MuxerModuleJNI.delete_AudioRetargetInfo(code);
    }

    public AudioRetargetInfo(long cPtr, boolean cMemOwn) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 197265).a) {
            return;
        }
        swigCMemOwn = cMemOwn;
        swigCPtr = cPtr;
        // The wrapper is a static nested class that holds only the pointer and the flag, not this
        // object. A cleanup action that referenced the object would keep it reachable forever.
        if (cMemOwn) {
            cleanupWrap = new CustomCleanupWrapper(cPtr, cMemOwn);
            MuxerModuleJNI.setupCleanup(this, cleanupWrap);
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
            // If the pointer is 0, nothing happens. If the object is not owned, the pointer is
            // zeroed without being freed.
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 197251).a) {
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
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 197250).a) {
                swigCMemOwn = cMemOwn;
                swigCPtr = cPtr;
            }
        }
    }
}
