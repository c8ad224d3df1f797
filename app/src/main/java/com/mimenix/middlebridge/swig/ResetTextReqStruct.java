/*
 * Wraps a native ResetText request struct reached through a raw pointer, handing DraftReqStruct
 * the pointer from ResetTextReqStruct_SWIGSmartPtrUpcast and keeping cPtr for its own calls.
 * Owning instances register a CustomCleanupWrapper with ResetTextModuleJNI.addCleaner, so the
 * native struct is freed by whichever runs first, delete() or the Cleaner. The params getter and
 * setter reach the native struct through swigCPtr. Most methods check changeQuickRedirect first
 * and skip or replace their body when the PatchProxy.a result's a flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ResetTextReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient ResetTextReqStruct.CustomCleanupWrapper cleanupWrap;
    /**
     * Holds the ownership flag separately from DraftReqStruct's own. delete() consults it before
     * running the cleanup wrapper.
     */
    private transient boolean swigCMemOwnDerived;
    public transient volatile Object robustFieldMap;

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 247660);
            if (result.a) {
                return result.h;
            }
        }

        // Yields 0 once an owning instance has been deleted, because getCPtr reads the wrapper's
        // zeroed pointer.
        return getCPtr(this);
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 247656).a) {
            // Zeroing swigCPtr and the derived flag makes a repeated delete() a no-op apart from
            // super.delete(). Running the wrapper here leaves the Cleaner nothing to free later.
            if (this.swigCPtr != 0L) {
                if (this.swigCMemOwnDerived) {
                    if (this.cleanupWrap != null) {
                        this.cleanupWrap.run();
                    }

                    this.swigCMemOwnDerived = false;
                }

                this.swigCPtr = 0L;
            }

            // Runs after this class has released its pointer, so the base class is torn down last.
            super.delete();
        }
    }

    public ResetTextParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 247662);
            if (result.a) {
                return (ResetTextParam)result.b;
            }
        }

        long paramsPtr = ResetTextModuleJNI.ResetTextReqStruct_params_get(this.swigCPtr, this);
        // Returns null for a zero pointer. Otherwise it returns a fresh non-owning ResetTextParam
        // on every call, so the params stay owned by this struct and are never freed through that
        // wrapper.
        return paramsPtr == 0L ? null : new ResetTextParam(paramsPtr, false);
    }

    /**
     * Returns 0 for null. For an owning instance it returns the wrapper's cPtr, otherwise
     * swigCPtr. Example: an owning struct at P yields P, then 0 after delete() or the Cleaner has
     * run.
     */
    public static long getCPtr(ResetTextReqStruct struct) {
        long cPtr;
        if (struct == null) {
            cPtr = 0L;
        } else if (struct.cleanupWrap != null) {
            cPtr = struct.cleanupWrap.cPtr;
        } else {
            cPtr = struct.swigCPtr;
        }

        return cPtr;
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 247658).a) {
            ResetTextModuleJNI.delete_ResetTextReqStruct(cPtr);
        }
    }

    public void setParams(ResetTextParam param) {
        if (changeQuickRedirect == null || !PatchProxy.a(param, this, changeQuickRedirect, false, 247659).a) {
            // A null param is sent as pointer 0, because getCPtr(null) returns 0.
            ResetTextModuleJNI.ResetTextReqStruct_params_set(this.swigCPtr, this, ResetTextParam.getCPtr(param), param);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean memOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(memOwn, this, changeQuickRedirect, false, 247654).a) {
            // Keeps the derived flag, the wrapper's flag and the base flag in step. Clearing
            // ownership here stops both delete() and the Cleaner from freeing the native struct.
            this.swigCMemOwnDerived = memOwn;
            if (this.cleanupWrap != null) {
                this.cleanupWrap.swigCMemOwn = memOwn;
            }

            super.swigSetCMemOwn(memOwn);
        }
    }

    public ResetTextReqStruct(long cPtr) {
        // Owns the given pointer, so it is freed on delete() or by the Cleaner.
        this(cPtr, true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(cPtr, this, changeQuickRedirect, false, 247657);
        }
    }

    public ResetTextReqStruct() {
        // Allocates a new native struct and takes ownership of it.
        this(ResetTextModuleJNI.new_ResetTextReqStruct(), true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 247661);
        }
    }

    public ResetTextReqStruct(long cPtr, boolean memOwn) {
        // The base class receives the upcast pointer, and this class keeps cPtr itself.
        super(ResetTextModuleJNI.ResetTextReqStruct_SWIGSmartPtrUpcast(cPtr), memOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, memOwn, this, changeQuickRedirect, false, 247655).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = memOwn;
            if (memOwn) {
                // Only owning instances get a cleaner. The wrapper is a static nested class with
                // no reference to this object, so it lets this object become unreachable and lets
                // the Cleaner fire.
                ResetTextModuleJNI.addCleaner(this, this.cleanupWrap = new CustomCleanupWrapper(cPtr, memOwn));
            } else {
                this.cleanupWrap = null;
            }

        }
    }

    /**
     * Carries the pointer and a separate ownership flag, so cleanup works without touching the
     * Java wrapper.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long cPtr;

        public CustomCleanupWrapper(long cPtr, boolean memOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, memOwn, this, changeQuickRedirect, false, 247652).a) {
                this.swigCMemOwn = memOwn;
                this.cPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 247653).a) {
                if (this.cPtr != 0L) {
                    // The flag is cleared first and cPtr is zeroed afterwards, so runs from
                    // delete() and then from the Cleaner delete the struct only once.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        ResetTextReqStruct.deleteInner(this.cPtr);
                    }

                    this.cPtr = 0L;
                }

            }
        }
    }
}
