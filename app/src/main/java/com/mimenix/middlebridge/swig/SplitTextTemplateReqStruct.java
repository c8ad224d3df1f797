/*
 * Java handle for a native split-text-template request, built on DraftReqStruct, with one field,
 * params, read and written through SplitTextTemplateModuleJNI. The constructors take a native
 * pointer, give the base class its upcast form and keep the derived pointer here. Owning handles
 * also register a CustomCleanupWrapper as a cleaner. delete(), the cleaner and swigSetCMemOwn all
 * act on two ownership flags, the handle's and the wrapper's. The native object is freed only
 * inside the wrapper's run(), which zeroes its pointer so that a second run frees nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SplitTextTemplateReqStruct extends DraftReqStruct {
    private transient boolean swigCMemOwnDerived;
    /**
     * Derived-class native pointer, while the base class holds the upcast pointer to the same
     * object. Set to 0 by delete().
     */
    private transient long swigCPtr;
    public transient volatile Object robustFieldMap;
    /**
     * Static hook checked first by each method. When it is set and the PatchProxy result's flag is
     * true, the body is skipped or the result's value is returned instead.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;

    public SplitTextTemplateReqStruct() {
        this(SplitTextTemplateModuleJNI.new_SplitTextTemplateReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = SplitTextTemplateReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 261188).a) {
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = SplitTextTemplateReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 261187);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = SplitTextTemplateReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 261184).a) {
            return;
        }
        if (this.swigCPtr != 0) {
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

    /**
     * A null handle gives 0. An owning handle reports the wrapper's pointer and a non-owning one
     * reports swigCPtr. Example: a handle built with (p, true) returns p until delete() runs; then
     * run() zeroes the wrapper's copy and this returns 0.
     */
    public static long getCPtr(SplitTextTemplateReqStruct splitTextTemplateReqStruct) {
        if (splitTextTemplateReqStruct == null) {
            return 0L;
        }
        return splitTextTemplateReqStruct.cleanupWrap != null ? splitTextTemplateReqStruct.cleanupWrap.swigCPtr : splitTextTemplateReqStruct.swigCPtr;
    }

    public static void deleteInner(long j) {
        ChangeQuickRedirect changeQuickRedirect = SplitTextTemplateReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(j, null, changeQuickRedirect, true, 261186).a) {
            return;
        }
        SplitTextTemplateModuleJNI.delete_SplitTextTemplateReqStruct(j);
    }

    // Frees the native object once, if this wrapper owns it.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        /**
         * Own copy of the pointer, so the cleaner action never references the outer object, which
         * would keep it from being collected.
         */
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 261180).a) {
                long j = this.swigCPtr;
                if (j != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        SplitTextTemplateReqStruct.deleteInner(j);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 261179).a) {
                this.swigCMemOwn = z;
                this.swigCPtr = j;
            }
        }
    }

    /**
     * Reads the native params pointer using swigCPtr directly. A 0 result yields null. Otherwise a
     * SplitTextParam is wrapped around the pointer with its ownership flag false.
     */
    public SplitTextParam getParams() {
        ChangeQuickRedirect changeQuickRedirect = SplitTextTemplateReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 261189);
            if (dispatch.a) {
                return (SplitTextParam) dispatch.b;
            }
        }
        long SplitTextTemplateReqStruct_params_get = SplitTextTemplateModuleJNI.SplitTextTemplateReqStruct_params_get(this.swigCPtr, this);
        if (SplitTextTemplateReqStruct_params_get == 0) {
            return null;
        }
        return new SplitTextParam(SplitTextTemplateReqStruct_params_get, false);
    }

    /**
     * A null argument reaches native code as pointer 0 via getCPtr. The Java object is passed
     * alongside its pointer, as in every accessor here.
     */
    public void setParams(SplitTextParam splitTextParam) {
        ChangeQuickRedirect changeQuickRedirect = SplitTextTemplateReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(splitTextParam, this, changeQuickRedirect, false, 261182).a) {
            SplitTextTemplateModuleJNI.SplitTextTemplateReqStruct_params_set(this.swigCPtr, this, SplitTextParam.getCPtr(splitTextParam), splitTextParam);
        }
    }

    /**
     * This single-argument form always takes ownership of j.
     */
    public SplitTextTemplateReqStruct(long j) {
        this(j, true);
        ChangeQuickRedirect changeQuickRedirect = SplitTextTemplateReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(j, this, changeQuickRedirect, false, 261185).a) {
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public void swigSetCMemOwn(boolean z) {
        ChangeQuickRedirect changeQuickRedirect = SplitTextTemplateReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(z, this, changeQuickRedirect, false, 261181).a) {
            this.swigCMemOwnDerived = z;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = z;
            }
            super.swigSetCMemOwn(z);
        }
    }

    /**
     * j is the derived pointer and z its ownership. The base class gets the upcast pointer. Only
     * when z is true are a wrapper and a cleaner created, so the native object is freed even if
     * delete() is never called.
     */
    public SplitTextTemplateReqStruct(long j, boolean z) {
        super(SplitTextTemplateModuleJNI.SplitTextTemplateReqStruct_SWIGSmartPtrUpcast(j), z);
        ChangeQuickRedirect changeQuickRedirect = SplitTextTemplateReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 261183).a) {
            this.swigCPtr = j;
            this.swigCMemOwnDerived = z;
            if (z) {
                this.cleanupWrap = new CustomCleanupWrapper(j, z);
                SplitTextTemplateModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }
}
