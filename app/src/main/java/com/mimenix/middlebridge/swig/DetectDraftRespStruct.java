/*
 * Wraps a native draft-detection response object for Java on top of the draft response wrapper,
 * keeping its own native pointer and ownership flag. Construction either allocates a native object
 * or adopts a given pointer. It converts the pointer for the base class and, when owning, hands a
 * static CustomCleanupWrapper to the module's cleaner registration so the native object can be
 * freed once this instance becomes unreachable. delete() frees through that same wrapper before
 * delegating to the base. The wrapper's own flag and zeroed pointer keep the native delete from
 * running twice.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DetectDraftRespStruct extends DraftRespStruct {
    /**
     * Holds a separate copy of the pointer and ownership flag, so cleanup can free the native
     * object without keeping this instance reachable; null when the pointer is not owned.
     */
    private transient DetectDraftRespStruct.CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;
    public static ChangeQuickRedirect changeQuickRedirect;

    public DetectDraftRespStruct() {
        // Allocates a new native object and takes ownership of it, so delete() or the cleaner
        // frees it.
        this(DetectDraftModuleJNI.new_DetectDraftRespStruct(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 207208);
            if (result.a) {
                return;
            }
        }

    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 207204);
            if (result.a) {
                return;
            }
        }

        // A zero pointer means the object was already deleted, so a repeated delete() only reaches
        // the base class.
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                if (this.cleanupWrap != null) {
                    // The wrapper zeroes its pointer after freeing, so a later cleaner run finds 0
                    // and does nothing.
                    this.cleanupWrap.run();
                }

                this.swigCMemOwn = false;
            }

            this.swigCPtr = 0L;
        }

        // Runs whether or not this instance owned the object, so the base wrapper always handles
        // its own state.
        super.delete();
    }

    /**
     * Static so the cleanup wrapper can free by pointer alone, with no reference to a
     * DetectDraftRespStruct instance.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(cPtr, null, redirect, true, 207206);
            if (result.a) {
                return;
            }
        }

        DetectDraftModuleJNI.delete_DetectDraftRespStruct(cPtr);
    }

    public DetectDraftRespStruct(long cPtr) {
        // A pointer adopted through this constructor is treated as owned and will be freed by this
        // wrapper.
        this(cPtr, true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(cPtr, this, redirect, false, 207205);
            if (result.a) {
                return;
            }
        }

    }

    public DetectDraftRespStruct(long cPtr, boolean cMemoryOwn) {
        // The base class receives the pointer converted to its own type, while this class keeps
        // the original cPtr below.
        super(DetectDraftModuleJNI.DetectDraftRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 207203);
            if (result.a) {
                return;
            }
        }

        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
        // Only an owning instance registers cleanup; a borrowed pointer leaves cleanupWrap null,
        // so delete() just forgets the pointer.
        if (cMemoryOwn) {
            this.cleanupWrap = new DetectDraftRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            DetectDraftModuleJNI.registerCleaner(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }

        this.swigCMemOwn = cMemoryOwn;
    }

    /**
     * Cleanup runnable kept static with copied fields, because a reference to the outer object
     * would keep it reachable and the cleaner would never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public transient long swigCPtr;
        protected transient boolean swigCMemOwn;
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null) {
                PatchProxyResult result = PatchProxy.a(this, redirect, false, 207201);
                if (result.a) {
                    return;
                }
            }

            if (this.swigCPtr != 0L) {
                if (this.swigCMemOwn) {
                    // The flag is cleared before freeing so a second run, from delete() or the
                    // cleaner, cannot delete the same pointer again.
                    this.swigCMemOwn = false;
                    DetectDraftRespStruct.deleteInner(this.swigCPtr);
                }

                this.swigCPtr = 0L;
            }

        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null) {
                PatchProxyResult result = PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 207200);
                if (result.a) {
                    return;
                }
            }

            this.swigCMemOwn = false;
            this.swigCPtr = 0L;
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }
    }
}
