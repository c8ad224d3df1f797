/*
 * Wraps a native response struct in the same way as the request side. The constructor stores the
 * raw pointer, hands the upcast value to RespStruct and, when it owns the memory, passes a
 * CustomCleanupWrapper to TransformShadowDistanceModuleJNI.createCleaner. Either delete() or the
 * wrapper's run() frees the struct via deleteInner. The wrapper zeroes its pointer after the first
 * free, so a second run() does nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TransformShadowDistanceRespStruct extends RespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;

    public TransformShadowDistanceRespStruct(long cPtr, boolean cMemoryOwn) {

        super(TransformShadowDistanceModuleJNI.TransformShadowDistanceRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        // An early return from the PatchProxy.a check leaves swigCPtr at 0 and cleanupWrap null,
        // so delete() then only calls the base class.
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 267077).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemoryOwn;
        // Borrowed pointers get no wrapper, so no path in this class frees them.
        if (cMemoryOwn) {
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            TransformShadowDistanceModuleJNI.createCleaner(this, this.cleanupWrap);
            return;
        }
        this.cleanupWrap = null;
    }

    /**
     * Static and holding copies of the pointer and flag, so the registered runnable keeps no
     * reference to the struct it cleans up.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long swigCPtr;
        protected transient boolean swigCMemOwn;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 267074).a) {
                return;
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;

        }

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 267075).a) {
                return;
            }
            if (this.swigCPtr != 0) {
                // The flag is cleared before the native delete and the pointer zeroed after it, so
                // a second run() finds 0 and returns without another delete.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    TransformShadowDistanceRespStruct.deleteInner(this.swigCPtr);
                }
                this.swigCPtr = 0;
            }
        }
    }

    public TransformShadowDistanceRespStruct() {
        this(TransformShadowDistanceModuleJNI.new_TransformShadowDistanceRespStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 267084).a) {
        }
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 267081).a) {
            return;
        }
        TransformShadowDistanceModuleJNI.delete_TransformShadowDistanceRespStruct(cPtr);
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 267078).a) {
            return;
        }
        // The native free goes through the wrapper's run(), which checks its own copy of the flag;
        // this class's flag and pointer are then cleared, so a repeated delete() goes straight to
        // super.delete().
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                if (this.cleanupWrap != null) {
                    this.cleanupWrap.run();
                }
                this.swigCMemOwn = false;
            }
            this.swigCPtr = 0;
        }
        super.delete();
    }

    private transient CustomCleanupWrapper cleanupWrap;
}
