/*
 * Wraps a native record request struct for Java on top of DraftReqStruct. The native allocation,
 * upcast and free calls go through DraftRecordStructModuleJNI. The base gets the upcast pointer
 * while this class keeps the derived one. Owned instances register a CustomCleanupWrapper so that
 * delete() and the Cleaner share one pointer and one flag, and the struct is freed once. Each
 * method defers to the ChangeQuickRedirect hook first when PatchProxy reports the call as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DraftRecordReqStruct extends DraftReqStruct {
    public transient volatile Object robustFieldMap;
    /**
     * While null, every method here runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Exists only for objects that owned their native memory when constructed.
     */
    private transient DraftRecordReqStruct.CustomCleanupWrapper cleanupWrap;
    /**
     * This subclass's ownership, separate from the base class's flag.
     */
    private transient boolean swigCMemOwnDerived;
    private transient long swigCPtr;

    public DraftRecordReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base tracks the native upcast of cPtr, while this class keeps cPtr itself.
        super(DraftRecordStructModuleJNI.DraftRecordReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = DraftRecordReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null
                && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 209324).a) {
            return;
        }
        this.swigCMemOwnDerived = cMemoryOwn;
        this.swigCPtr = cPtr;
        // Non-owning instances register no cleaner and never free the struct from here.
        if (cMemoryOwn) {
            this.cleanupWrap = new DraftRecordReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            // The Cleaner gets the static wrapper rather than this object, so the object can still
            // become unreachable and trigger cleanup.
            DraftRecordStructModuleJNI.registerCleaner(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }

    /**
     * Null yields 0. When a wrapper exists, its pointer wins, and it reads 0 once freed.
     */
    public static long getCPtr(DraftRecordReqStruct swigBaseClazz) {
        if (swigBaseClazz == null) {
            return 0;
        }
        if (swigBaseClazz.cleanupWrap != null) {
            long pointer = swigBaseClazz.cleanupWrap.swigCPtr;
            return pointer;
        }
        long pointer = swigBaseClazz.swigCPtr;
        return pointer;
    }

    /**
     * Frees unconditionally; ownership checks belong to run().
     */
    public static void deleteInner(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = DraftRecordReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(pointer, null, changeQuickRedirect, true, 209327).a) {
            return;
        } else {
            DraftRecordStructModuleJNI.delete_DraftRecordReqStruct(pointer);
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = DraftRecordReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 209325).a) {
            return;
        }
        // Repeated calls skip this block and only reach super.delete().
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwnDerived) {
                DraftRecordReqStruct.CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
                if (cleanupWrap != null) {
                    // Frees through the wrapper so that a later Cleaner run finds nothing left to
                    // free.
                    cleanupWrap.run();
                }
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0L;
        }
        super.delete();
    }

    public DraftRecordReqStruct(long cPtr) {
        // Assumes ownership by default.
        this(cPtr, true);
        ChangeQuickRedirect changeQuickRedirect = DraftRecordReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 209326).a) {
            return;
        }
    }

    public DraftRecordReqStruct() {
        // A newly allocated struct is owned and gets a cleaner.
        this(DraftRecordStructModuleJNI.new_DraftRecordReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = DraftRecordReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 209329).a) {
            return;
        }
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = DraftRecordReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 209323).a) {
            return;
        }
        // Keeps the wrapper's flag in step with this one. An object built without ownership has no
        // wrapper, so granting ownership later registers no cleaner.
        this.swigCMemOwnDerived = cMemoryOwn;
        DraftRecordReqStruct.CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
        if (cleanupWrap != null) {
            cleanupWrap.swigCMemOwn = cMemoryOwn;
        }
        super.swigSetCMemOwn(cMemoryOwn);
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = DraftRecordReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 209328);
            if (result.a) {
                long pointer = result.h;
                return pointer;
            }
        }
        // Derived pointer, or 0 after an owned object is deleted.
        long cPtr = getCPtr(this);
        return cPtr;
    }

    // Frees the native object at most once, whether run by delete() or by the Cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Set to false before the free call, so a second run() skips it.
         */
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = DraftRecordReqStruct.CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 209321).a) {
                return;
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = DraftRecordReqStruct.CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 209322).a) {
                return;
            }
            if (this.swigCPtr != 0) {
                // Only owned pointers are freed; others are just cleared below.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    DraftRecordReqStruct.deleteInner(this.swigCPtr);
                }
                this.swigCPtr = 0L;
            }
        }
    }
}
