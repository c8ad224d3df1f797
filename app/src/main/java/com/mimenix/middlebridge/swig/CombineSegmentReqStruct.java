/*
 * Wraps a native combine-segment request so Java code can create or adopt one, read and replace
 * its params, and free it. Each constructor passes the smart-pointer upcast to DraftReqStruct and
 * keeps the original pointer here. When the instance owns the native memory, a
 * CustomCleanupWrapper is registered with the Cleaner, so the memory is freed either by delete()
 * or after the object is collected. delete(), the Cleaner and swigSetCMemOwn share that wrapper's
 * pointer and flag, and the wrapper zeroes its pointer after its first run, so it calls
 * deleteInner no more than once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CombineSegmentReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Pointer to the derived native object, not the upcast form held by the base class; delete()
     * sets it to 0.
     */
    private transient long swigCPtr;
    /**
     * Whether this instance frees the derived native object; swigSetCMemOwn keeps it in step with
     * the wrapper's flag.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Null when constructed with own false; otherwise the same Runnable the Cleaner holds, so
     * delete() and collection act on one pointer and one flag.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    public transient volatile Object robustFieldMap;

    // Frees the owned native object once, from delete() or when the owner is collected.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Set to false before deleteInner is called, so the object is never freed twice.
         */
        protected transient boolean swigCMemOwn;
        /**
         * Zeroed after the first run; getCPtr reads it, so an owning instance reports 0 once
         * freed.
         */
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cptr, boolean own) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null && PatchProxy.a(cptr, own, this, redirect, false, 203315).a) {
                return;
            }
            this.swigCMemOwn = own;
            this.swigCPtr = cptr;
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null && PatchProxy.a(this, redirect, false, 203316).a) {
                return;
            }
            long cptr = this.swigCPtr;
            // A zero pointer means the object was already released, so a second run from the
            // Cleaner after delete() does nothing.
            if (cptr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CombineSegmentReqStruct.deleteInner(cptr);
                }
                this.swigCPtr = 0L;
            }
        }
    }

    /**
     * Takes ownership by delegating with own true, so the native object is freed by delete() or
     * after collection.
     */
    public CombineSegmentReqStruct(long cptr) {
        this(cptr, true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(cptr, this, redirect, false, 203322).a) {
            return;
        }
    }

    public CombineSegmentReqStruct(long cptr, boolean own) {
        // The base class works on the upcast pointer while this class keeps cptr for its own JNI
        // calls; the two values may differ.
        super(CombineSegmentModuleJNI.CombineSegmentReqStruct_SWIGSmartPtrUpcast(cptr), own);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(cptr, own, this, redirect, false, 203318).a) {
            return;
        }
        this.swigCPtr = cptr;
        this.swigCMemOwnDerived = own;
        if (own) {
            // The wrapper is a static nested class holding only the pointer and flag, not this; a
            // reference to the owner would keep it reachable and the Cleaner would never run.
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cptr, own);
            this.cleanupWrap = customCleanupWrapper;
            CombineSegmentModuleJNI.registerCleaner(this, customCleanupWrapper);
        } else {
            this.cleanupWrap = null;
        }
    }

    public CombineSegmentReqStruct() {
        // Allocates a new native request and takes ownership of it.
        this(CombineSegmentModuleJNI.new_CombineSegmentReqStruct(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 203325).a) {
            return;
        }
    }

    /**
     * Null yields 0. An owning instance reports the wrapper's pointer, which is 0 after delete()
     * or a Cleaner run; a non-owning instance reports its own field, which delete() also zeroes.
     */
    public static long getCPtr(CombineSegmentReqStruct obj) {
        if (obj == null) {
            return 0L;
        }
        return obj.cleanupWrap != null ? obj.cleanupWrap.swigCPtr : obj.swigCPtr;
    }

    /**
     * Updates no wrapper's pointer or flag; CustomCleanupWrapper.run clears its own state around
     * this call.
     */
    public static void deleteInner(long cptr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(cptr, null, redirect, true, 203323).a) {
            return;
        }
        CombineSegmentModuleJNI.delete_CombineSegmentReqStruct(cptr);
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 203324);
            if (result.a) {
                return result.h;
            }
        }
        // Goes through getCPtr, so the value follows the wrapper and drops to 0 once the native
        // object is freed.
        long cPtr = getCPtr(this);
        return cPtr;
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 203321).a) {
            return;
        }
        if (this.swigCPtr != 0) {
            // When this instance does not own the native object, only the pointer is dropped and
            // nothing is freed here.
            if (this.swigCMemOwnDerived) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0L;
        }
        super.delete();
    }

    public void setParams(SegmentCombinationParam segmentCombinationParam) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(segmentCombinationParam, this, redirect, false, 203319).a) {
            return;
        }
        // Passes the raw pointer and the Java object for both the request and the new params.
        CombineSegmentModuleJNI.CombineSegmentReqStruct_params_set(this.swigCPtr, this, SegmentCombinationParam.getCPtr(segmentCombinationParam), segmentCombinationParam);
    }

    public SegmentCombinationParam getParams() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 203320);
            if (result.a) {
                return (SegmentCombinationParam) result.b;
            }
        }
        long paramsPtr = CombineSegmentModuleJNI.CombineSegmentReqStruct_params_get(this.swigCPtr, this);
        // A zero pointer from native code maps to null; otherwise the result is built with own
        // false, so this call transfers no ownership to Java.
        return paramsPtr == 0 ? null : new SegmentCombinationParam(paramsPtr, false);
    }

    @Override
    public void swigSetCMemOwn(boolean own) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(own, this, redirect, false, 203317).a) {
            return;
        }
        // The derived flag, the wrapper's flag and the base flag change together, so delete(), the
        // Cleaner and the base class agree. After swigSetCMemOwn(false), a later run only zeroes
        // the pointer and skips deleteInner; an instance built with own false has no wrapper, so
        // only the flags change.
        this.swigCMemOwnDerived = own;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.swigCMemOwn = own;
        }
        super.swigSetCMemOwn(own);
    }
}
