/*
 * Wraps a native response struct pointer and frees it through either of two paths: an explicit
 * delete(), or the Cleaner after the Java object becomes unreachable. Both paths run the same
 * CustomCleanupWrapper. The wrapper zeroes its own pointer after the first run, so whichever path
 * comes first frees the struct and the other does nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ResetLastEditTextIdRespStruct extends RespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * A separate object holds the pointer, so the Cleaner action never references this struct and
     * cannot keep it reachable.
     */
    private transient ResetLastEditTextIdRespStruct.CustomCleanupWrapper cleanupWrap;

    private transient boolean swigCMemOwnDerived;

    private transient long swigCPtr;

    /**
     * Allocates a fresh native struct and takes ownership of it.
     */
    public ResetLastEditTextIdRespStruct() {
        this(ResetLastEditTextIdModuleJNI.new_ResetLastEditTextIdRespStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 247194).a) {
            return;
        }
    }

    public ResetLastEditTextIdRespStruct(long cPtr, boolean cMemoryOwn) {
        // The base class receives the upcast pointer, while this class keeps the raw derived
        // pointer for its own delete.
        super(ResetLastEditTextIdModuleJNI.ResetLastEditTextIdRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 247187).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwnDerived = cMemoryOwn;
        // Only owned pointers get a cleaner; a borrowed pointer (cMemoryOwn false) is never freed
        // from Java.
        if (cMemoryOwn) {
            this.cleanupWrap = new ResetLastEditTextIdRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            ResetLastEditTextIdModuleJNI.registerCleaner(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 247190).a)
            return;
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
                Runnable cleanup = this.cleanupWrap;
                if (cleanup != null)
                    cleanup.run();
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0L;
        }
        super.delete();
    }

    /**
     * Static and taking the pointer by value, so the cleanup wrapper can free the struct without a
     * reference to the Java wrapper.
     */
    public static void deleteInner(long swigCPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, null, changeQuickRedirect, true, 247192).a)
            return;
        ResetLastEditTextIdModuleJNI.delete_ResetLastEditTextIdRespStruct(swigCPtr);
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;

        protected transient boolean swigCMemOwn;

        public transient long swigCPtr;

        public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 247184).a)
                return;
            this.swigCMemOwn = swigCMemOwn;
            this.swigCPtr = swigCPtr;
        }

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 247185).a)
                return;
            // The ownership flag is cleared before the native delete and the pointer after it. A
            // second run, such as the Cleaner after delete(), therefore sees 0 and frees nothing.
            long swigCPtr = this.swigCPtr;
            if (swigCPtr != 0L) {
                if (swigCMemOwn) {
                    swigCMemOwn = false;
                    ResetLastEditTextIdRespStruct.deleteInner(swigCPtr);
                }
                this.swigCPtr = 0L;
            }
        }
    }
}
