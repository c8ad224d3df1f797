/*
 * Wraps a native redo response object: a constructor creates or adopts a pointer, gives the upcast
 * form to the base class, and, when owning it, registers a cleanup runnable with a Cleaner.
 * delete() and the Cleaner both free through that runnable, whose pointer is zeroed after the
 * first free, so the native delete runs at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DraftRedoRespStruct extends DraftRespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * This class's native pointer; delete() sets it to 0, so a repeated call frees nothing at this
     * level.
     */
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;
    /**
     * Null for non-owning instances, which leaves them with no Cleaner and no native free from
     * this side.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    // Frees the native object at most once, whether run by delete() or by the Cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwnDerived;
        /**
         * A copy of the outer pointer, because the static wrapper must not reference the outer
         * object the Cleaner watches.
         */
        public transient long swigCPtr;

        @Override
        public final void run() {
            // Clearing the flag before the native delete and then zeroing the pointer makes every
            // later run a no-op.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 209353).a) && this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    this.swigCMemOwnDerived = false;
                    DraftRedoRespStruct.deleteInner(this.swigCPtr);
                }
                this.swigCPtr = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 209352).a) {
                return;
            }
            this.swigCMemOwnDerived = cMemOwn;
            this.swigCPtr = cPtr;
        }
    }

    /**
     * Static so the wrapper can free the object by pointer alone.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 209358).a) {
            return;
        }
        DraftRedoStructModuleJNI.delete_DraftRedoRespStruct(cPtr);
    }

    @Override // com.mimenix.middlebridge.swig.DraftRespStruct
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 209356).a) {
            return;
        }
        // Skips straight to the base class when this level was already deleted.
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwnDerived) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    // Going through the wrapper zeroes its pointer, so the registered Cleaner
                    // finds nothing left to free.
                    customCleanupWrapper.run();
                }
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0;
        }
        super.delete();
    }

    public DraftRedoRespStruct(long cPtr) {
        // Adopts the pointer as owned.
        this(cPtr, true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(cPtr, this, changeQuickRedirect, false, 209357);
        }
    }

    public DraftRedoRespStruct(long cPtr, boolean cMemOwn) {
        // The base class receives the upcast pointer, while this class keeps cPtr for its own
        // delete function.
        super(DraftRedoStructModuleJNI.DraftRedoRespStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 209355).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwnDerived = cMemOwn;
        if (cMemOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
            this.cleanupWrap = customCleanupWrapper;
            DraftRedoStructModuleJNI.registerCleaner(this, customCleanupWrapper);
        } else {
            this.cleanupWrap = null;
        }
    }

    public DraftRedoRespStruct() {
        // Creates a new native object and owns it.
        this(DraftRedoStructModuleJNI.new_DraftRedoRespStruct(), true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 209360);
        }
    }
}
