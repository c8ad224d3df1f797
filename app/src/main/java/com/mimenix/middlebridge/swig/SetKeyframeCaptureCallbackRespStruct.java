/*
 * Wraps a natively allocated response object for the keyframe-capture-callback operation in a Java
 * proxy that tracks the native pointer and whether Java owns it. Construction either allocates a
 * new native object through the JNI module or adopts an existing pointer. Owned instances get a
 * CustomCleanupWrapper registered with a cleaner, so the native object is freed either by an
 * explicit delete() or after the proxy becomes unreachable. Both paths go through the same
 * wrapper, and the wrapper resets its own state so the free cannot happen twice.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetKeyframeCaptureCallbackRespStruct extends RespStruct {
    /**
     * When this is set, each method first calls PatchProxy.a, and a result whose flag a is true
     * makes the method return without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;
    private transient CustomCleanupWrapper cleanupWrap;

    public SetKeyframeCaptureCallbackRespStruct() {
        this(SetKeyframeCaptureCallbackModuleJNI.new_SetKeyframeCaptureCallbackRespStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 255504).a) {
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 255499).a) {
            return;
        }
        // Freeing goes through the wrapper so that the wrapper's pointer is zeroed and a later
        // cleaner run does nothing. The pointer is cleared even when it is not owned, and then the
        // base class releases its part.
        long j = this.swigCPtr;
        if (j != 0) {
            if (this.swigCMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.swigCMemOwn = false;
            }
            this.swigCPtr = 0;
        }
        super.delete();
    }

    public static void deleteInner(long j) {
        if (changeQuickRedirect != null && PatchProxy.a(j, null, changeQuickRedirect, true, 255501).a) {
            return;
        }
        SetKeyframeCaptureCallbackModuleJNI.delete_SetKeyframeCaptureCallbackRespStruct(j);
    }

    public SetKeyframeCaptureCallbackRespStruct(long j, boolean z) {
        // The base class receives the upcast pointer from the JNI module, while this class keeps
        // the original pointer j for its own cleanup.
        super(SetKeyframeCaptureCallbackModuleJNI.SetKeyframeCaptureCallbackRespStruct_SWIGSmartPtrUpcast(j), z);
        if (changeQuickRedirect != null && PatchProxy.a(j, z, this, changeQuickRedirect, false, 255497).a) {
            return;
        }
        this.swigCPtr = j;
        this.swigCMemOwn = z;
        // Only owned pointers get a cleaner; with z false the native object belongs elsewhere and
        // is never freed here.
        if (z) {
            this.cleanupWrap = new CustomCleanupWrapper(j, z);
            SetKeyframeCaptureCallbackModuleJNI.registerCleaner(this, this.cleanupWrap);
            return;
        }
        this.cleanupWrap = null;
    }

    // Frees the native object at most once, and only while it is owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 255494).a) {
                return;
            }
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    SetKeyframeCaptureCallbackRespStruct.deleteInner(this.swigCPtr);
                }
                this.swigCPtr = 0;
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 255493).a) {
                this.swigCMemOwn = z;
                this.swigCPtr = j;
            }
        }
    }
}
