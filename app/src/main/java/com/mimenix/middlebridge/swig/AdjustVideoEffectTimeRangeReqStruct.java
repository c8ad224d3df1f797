/*
 * Wraps a native AdjustVideoEffectTimeRange request, a DraftReqStruct subtype carrying one
 * AdjustVideoEffectTimeRangeParam. Construction hands the smart-pointer upcast address to
 * DraftReqStruct and keeps the derived address locally. An owning wrapper registers a
 * CustomCleanupWrapper, so the native struct is freed by delete() or after collection. Ownership
 * lives in three flags, swigCMemOwnDerived, the cleanup wrapper's and the base class's, and
 * swigSetCMemOwn keeps them in step. getParams and setParams reach the params member through the
 * module's native accessors.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AdjustVideoEffectTimeRangeReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    /**
     * Ownership of the derived native object. delete() tests this flag, while run() tests the
     * cleanup wrapper's copy.
     */
    private transient boolean swigCMemOwnDerived;

    // Frees the native object once, if it is owned
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 188075).a) && this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    // Ownership is dropped before the free, so a later run(), for instance from
                    // the Cleaner after delete(), sees false and does not free again.
                    AdjustVideoEffectTimeRangeReqStruct.deleteInner(this.swigCPtr);
                }
                this.swigCPtr = 0;
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            if (!(changeQuickRedirect != null && PatchProxy.a(j, z, this, changeQuickRedirect, false, 188074).a)) {
                this.swigCMemOwn = z;
                this.swigCPtr = j;
            }
        }
    }

    public static void deleteInner(long j) {
        if (!(changeQuickRedirect != null && PatchProxy.a(j, null, changeQuickRedirect, true, 188080).a)) {
            AdjustVideoEffectTimeRangeModuleJNI.delete_AdjustVideoEffectTimeRangeReqStruct(j);
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 188078).a) {
            return;
        }
        if (this.swigCPtr != 0) {
            // Here the flag is cleared after run() rather than before. run() clears the wrapper's
            // own flag first, so a second delete() still frees nothing.
            if (this.swigCMemOwnDerived) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.swigCMemOwnDerived = false;
            }
            // With the pointer zeroed, later delete() calls go straight to super.delete(), which
            // runs every time.
            this.swigCPtr = 0;
        }
        super.delete();
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 188081);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    public static long getCPtr(AdjustVideoEffectTimeRangeReqStruct adjustVideoEffectTimeRangeReqStruct) {
        if (adjustVideoEffectTimeRangeReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = adjustVideoEffectTimeRangeReqStruct.cleanupWrap;
        // The cleanup wrapper's copy is preferred when present; a non-owning wrapper falls back to
        // its own field, and a null request gives 0.
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : adjustVideoEffectTimeRangeReqStruct.swigCPtr;
    }

    @Override
    public void swigSetCMemOwn(boolean z) {
        // false clears all three flags, so neither delete() nor the Cleaner frees the native
        // struct, though the Cleaner stays registered and its run() just zeroes the pointer. true
        // on a non-owning wrapper only sets flags; with no cleanup wrapper, delete() has nothing
        // to run.
        if (!(changeQuickRedirect != null && PatchProxy.a(z, this, changeQuickRedirect, false, 188076).a)) {
            this.swigCMemOwnDerived = z;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = z;
            }
            super.swigSetCMemOwn(z);
        }
    }

    public AdjustVideoEffectTimeRangeReqStruct(long j) {
        // Wraps an existing native request and takes ownership of it.
        this(j, true);
        if (changeQuickRedirect != null && PatchProxy.a(j, this, changeQuickRedirect, false, 188079).a) {
        }
    }

    public AdjustVideoEffectTimeRangeReqStruct() {
        this(AdjustVideoEffectTimeRangeModuleJNI.new_AdjustVideoEffectTimeRangeReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 188082).a) {
        }
    }

    public AdjustVideoEffectTimeRangeReqStruct(long j, boolean z) {
        // The upcast is computed and the base class constructed before this object's own fields
        // are set.
        super(AdjustVideoEffectTimeRangeModuleJNI.AdjustVideoEffectTimeRangeReqStruct_SWIGSmartPtrUpcast(j), z);
        if (!(changeQuickRedirect != null && PatchProxy.a(j, z, this, changeQuickRedirect, false, 188077).a)) {
            this.swigCPtr = j;
            this.swigCMemOwnDerived = z;
            if (z) {
                // Only owning wrappers register a cleaner. The runnable carries just the pointer
                // and flag, so it does not keep this request reachable.
                AdjustVideoEffectTimeRangeModuleJNI.registerCleaner(this, this.cleanupWrap = new CustomCleanupWrapper(j, z));
            } else {
                this.cleanupWrap = null;
            }
        }
    }

    public AdjustVideoEffectTimeRangeParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 188084);
            if (dispatch.a) {
                return (AdjustVideoEffectTimeRangeParam) dispatch.b;
            }
        }
        long AdjustVideoEffectTimeRangeReqStruct_params_get = AdjustVideoEffectTimeRangeModuleJNI.AdjustVideoEffectTimeRangeReqStruct_params_get(this.swigCPtr, this);
        // A result of 0 means no params and yields null. Otherwise the params come back as a new
        // non-owning view on each call: no cleaner is registered for it and it has no cleanup
        // wrapper to run.
        return AdjustVideoEffectTimeRangeReqStruct_params_get == 0 ? null : new AdjustVideoEffectTimeRangeParam(AdjustVideoEffectTimeRangeReqStruct_params_get, false);
    }

    public void setParams(AdjustVideoEffectTimeRangeParam adjustVideoEffectTimeRangeParam) {
        if (!(changeQuickRedirect != null && PatchProxy.a(adjustVideoEffectTimeRangeParam, this, changeQuickRedirect, false, 188083).a)) {
            // A null argument is sent as address 0 through getCPtr, with the Java object passed
            // alongside.
            AdjustVideoEffectTimeRangeModuleJNI.AdjustVideoEffectTimeRangeReqStruct_params_set(this.swigCPtr, this, AdjustVideoEffectTimeRangeParam.getCPtr(adjustVideoEffectTimeRangeParam), adjustVideoEffectTimeRangeParam);
        }
    }
}
