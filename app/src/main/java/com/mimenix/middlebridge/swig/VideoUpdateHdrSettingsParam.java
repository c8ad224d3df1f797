/*
 * Wraps a native HDR-settings params object as an ActionParam. The constructor stores the raw
 * pointer and, only for owned pointers, registers a Cleaner whose static nested action frees the
 * object through deleteInner. delete() runs that action at most once per pointer, and getCPtr
 * reports the pointer the action still holds.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoUpdateHdrSettingsParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Pointer used by this class; delete() sets it to 0.
     */
    private transient long swigCPtr;

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 290305).a) {
            if (this.swigCPtr != 0) {
                // Relies on the inherited swigCMemOwn flag, which is cleared before the cleanup
                // action runs; the action's own flag decides whether native memory is actually
                // freed.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    if (this.cleanupWrap != null) {
                        this.cleanupWrap.run();
                    }
                }
                this.swigCPtr = 0;
            }
            // Called after this class has zeroed its pointer.
            super.delete();
        }
    }

    public VideoUpdateHdrSettingsParam() {
        // Allocates a new native params object and owns it.
        this(VideoUpdateHdrSettingsParamModuleJNI.new_VideoUpdateHdrSettingsParam(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 290308);
        }
    }

    /**
     * Static so the cleanup action can free by pointer without a wrapper instance.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 290297).a) {
            VideoUpdateHdrSettingsParamModuleJNI.delete_VideoUpdateHdrSettingsParam(cPtr);
        }
    }

    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * Carries only the pointer and flag, so the Cleaner never sees the wrapper it watches.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, redirect, false, 290292).a) {
                this.swigCMemOwn = swigCMemOwn;
                this.swigCPtr = swigCPtr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(this, redirect, false, 290293).a) {
                long ptr = this.swigCPtr;
                if (ptr != 0) {
                    if (this.swigCMemOwn) {
                        // Clearing the flag first makes a repeated run, from delete() and then
                        // from the Cleaner, free the pointer once.
                        this.swigCMemOwn = false;
                        VideoUpdateHdrSettingsParam.deleteInner(ptr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }
    }

    public VideoUpdateHdrSettingsParam(long cPtr, boolean cMemoryOwn) {
        // The base class receives the pointer returned by the upcast native call.
        super(VideoUpdateHdrSettingsParamModuleJNI.VideoUpdateHdrSettingsParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 290294).a) {
            this.swigCPtr = cPtr;
            if (cMemoryOwn) {
                VideoUpdateHdrSettingsParamModuleJNI.registerCleaner(this, cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
            } else {
                // Non-owned params, such as those returned by a request's getParams, get no
                // cleanup action and are never freed here.
                cleanupWrap = null;
            }
        }
    }

    public static long getCPtr(VideoUpdateHdrSettingsParam videoUpdateHdrSettingsParam) {
        if (videoUpdateHdrSettingsParam == null) {
            return 0;
        }
        // The cleanup wrapper, when present, tracks the native pointer.
        CustomCleanupWrapper wrapper = videoUpdateHdrSettingsParam.cleanupWrap;
        // An owned wrapper reports 0 once the cleanup action has run; a null wrapper yields 0.
        return wrapper != null ? wrapper.swigCPtr : videoUpdateHdrSettingsParam.swigCPtr;
    }
}
