/*
 * Wraps a native record response struct for Java on top of DraftRespStruct. The native calls go
 * through DraftRecordStructModuleJNI. As with the request structs, owned instances hand a
 * CustomCleanupWrapper to a Cleaner, and delete() runs the same wrapper, so the struct is freed
 * once whichever path comes first. This class neither overrides ownership changes nor exposes its
 * pointer, so the wrapper's flag is set only at construction and changed only by run().
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DraftRecordRespStruct extends DraftRespStruct {
    /**
     * When this is null, methods skip the redirect and run normally.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Present only for owned instances; the Cleaner holds this wrapper, not the outer object.
     */
    private transient DraftRecordRespStruct.CustomCleanupWrapper cleanupWrap;
    private transient boolean swigCMemOwnDerived;
    /**
     * Derived-type pointer kept by this class; the base holds the upcast one.
     */
    private transient long swigCPtr;

    public DraftRecordRespStruct(long cPtr, boolean cMemoryOwn) {
        // The upcast of cPtr goes to DraftRespStruct, so each level tracks its own pointer.
        super(DraftRecordStructModuleJNI.DraftRecordRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = DraftRecordRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 209333).a) {
            return;
        }
        this.swigCMemOwnDerived = cMemoryOwn;
        this.swigCPtr = cPtr;
        // A pointer passed with cMemoryOwn false is never freed through this class.
        if (cMemoryOwn) {
            this.cleanupWrap = new DraftRecordRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            DraftRecordStructModuleJNI.registerCleaner(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }

    /**
     * Frees without checking ownership; callers rely on run()'s flag.
     */
    public static void deleteInner(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = DraftRecordRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(pointer, null, changeQuickRedirect, true, 209336).a) {
            return;
        } else {
            DraftRecordStructModuleJNI.delete_DraftRecordRespStruct(pointer);
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = DraftRecordRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 209334).a) {
            return;
        }
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwnDerived) {
                DraftRecordRespStruct.CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
                if (cleanupWrap != null) {
                    // run() zeroes the wrapper's state, so the Cleaner later does nothing.
                    cleanupWrap.run();
                }
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0L;
        }
        // The base teardown runs even when this level had nothing to free.
        super.delete();
    }

    public DraftRecordRespStruct(long cPtr) {
        // Takes ownership by default.
        this(cPtr, true);
        ChangeQuickRedirect changeQuickRedirect = DraftRecordRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 209335).a) {
            return;
        }
    }

    public DraftRecordRespStruct() {
        // Allocates a new native response struct that this object owns.
        this(DraftRecordStructModuleJNI.new_DraftRecordRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = DraftRecordRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 209338).a) {
            return;
        }
    }

    // Frees the native object at most once, whether run by delete() or by the Cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = DraftRecordRespStruct.CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 209330).a) {
                return;
            }
            // Ownership is fixed here, because this class never updates the wrapper's flag
            // afterwards.
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = DraftRecordRespStruct.CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 209331).a) {
                return;
            }
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    // Cleared first, so a second run() cannot free the struct again.
                    this.swigCMemOwn = false;
                    DraftRecordRespStruct.deleteInner(this.swigCPtr);
                }
                this.swigCPtr = 0L;
            }
        }
    }
}
