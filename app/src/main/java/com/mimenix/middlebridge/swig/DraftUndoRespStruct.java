/*
 * Wraps a native response object for the undo call and frees it once, either on an explicit delete
 * or through a Cleaner when the wrapper becomes unreachable. The constructor passes an upcast
 * address to the base response class and keeps the raw address here. It registers a cleanup
 * runnable only when it owns the native object. delete and the Cleaner share that runnable, and
 * its zeroed address stops a second free.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DraftUndoRespStruct extends DraftRespStruct {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Raw address before the upcast; delete sets it to 0.
     */
    private transient long swigCPtr;

    private transient boolean swigCMemOwnDerived;

    /**
     * Null when the object was built without ownership, in which case no Cleaner is registered and
     * delete frees nothing at this level.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    // Frees the native object at most once, and only while this side owns it.
    private static final class CustomCleanupWrapper implements Runnable {

        public static ChangeQuickRedirect changeQuickRedirect;

        protected transient boolean swigCMemOwn;

        public transient long swigCPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 209589).a) {
                if (this.swigCPtr != 0) {
                    if (this.swigCMemOwn) {
                        // Cleared first so that a repeated run, such as the Cleaner after an
                        // explicit delete, skips the native call.
                        this.swigCMemOwn = false;
                        DraftUndoRespStruct.deleteInner(this.swigCPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 209588).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 209592).a) {
            if (this.swigCPtr != 0) {
                // Trace: an owned object runs the runnable, which frees the address and zeroes it;
                // when the Cleaner later runs the same runnable, it finds address 0 and returns.
                if (this.swigCMemOwnDerived) {
                    CustomCleanupWrapper wrapper = this.cleanupWrap;
                    if (wrapper != null) {
                        wrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 209594).a) {
            DraftUndoStructModuleJNI.delete_DraftUndoRespStruct(cPtr);
        }
    }

    public DraftUndoRespStruct() {
        // Allocates a new native response and owns it, so a Cleaner is registered.
        this(DraftUndoStructModuleJNI.new_DraftUndoRespStruct(), true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 209596);
        }
    }

    public DraftUndoRespStruct(long cPtr) {
        // Ownership is passed as true, so this wrapper frees the given address.
        this(cPtr, true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(cPtr, this, changeQuickRedirect, false, 209593);
        }
    }

    public DraftUndoRespStruct(long cPtr, boolean cMemoryOwn) {
        // The upcast result goes to the base constructor, which must run before the derived fields
        // are set.
        super(DraftUndoStructModuleJNI.DraftUndoRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 209591).a) {
            this.swigCMemOwnDerived = cMemoryOwn;
            this.swigCPtr = cPtr;
            if (cMemoryOwn) {
                DraftUndoStructModuleJNI.registerCleaner(this, this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
            } else {
                this.cleanupWrap = null;
            }
        }
    }
}
