/*
 * Wraps a native request struct for copying common keyframes. It keeps its own raw pointer, while
 * the DraftReqStruct base gets the same pointer after a smart-pointer upcast. When the wrapper
 * owns the native object, a CustomCleanupWrapper frees it on whichever comes first: an explicit
 * delete, or the wrapper becoming unreachable. The runnable clears its ownership flag before
 * freeing, so the object is freed at most once. getCPtr and getObjPointer read the pointer from
 * the runnable when there is one, which drops to 0 once freed. The params field is read and
 * written through native accessors.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CopyCommonKeyframesReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Pointer to the derived native object, kept apart from the upcast pointer handed to the base
     * class.
     */
    private transient long swigCPtr;
    /**
     * True when this wrapper must free the native object; swigSetCMemOwn keeps it in step with
     * cleanupWrap's flag.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Stays null when the wrapper was built without ownership, and getCPtr then falls back to
     * swigCPtr.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * Holds only the pointer and ownership flag, not the outer wrapper, so it can serve as a
     * cleaner without keeping the wrapper alive.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 204543).a) {
                return;
            }
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                if (this.swigCMemOwn) {
                    // The flag is cleared before deleting, so a second run (delete followed later
                    // by the cleaner) skips the free and the pointer is not released twice.
                    this.swigCMemOwn = false;
                    CopyCommonKeyframesReqStruct.deleteInner(cPtr);
                }
                this.swigCPtr = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 204542).a) {
                return;
            }
            this.swigCMemOwn = cMemOwn;
            this.swigCPtr = cPtr;
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 204546).a) {
            return;
        }
        // Frees only through the runnable and only when owning; a non-owning wrapper just forgets
        // its pointer. super.delete() is reached on every path past the redirect check.
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwnDerived) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0;
        }
        super.delete();
    }

    public static long getCPtr(CopyCommonKeyframesReqStruct copyCommonKeyframesReqStruct) {
        if (copyCommonKeyframesReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = copyCommonKeyframesReqStruct.cleanupWrap;
        // Example: built owning pointer p, this returns p until delete runs the runnable, then 0;
        // built non-owning, it returns the wrapper's own swigCPtr.
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : copyCommonKeyframesReqStruct.swigCPtr;
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 204548).a) {
            return;
        }
        CopyCommonKeyframesModuleJNI.delete_CopyCommonKeyframesReqStruct(cPtr);
    }

    public void setParams(CopyCommonKeyframesParam copyCommonKeyframesParam) {
        if (changeQuickRedirect != null && PatchProxy.a(copyCommonKeyframesParam, this, changeQuickRedirect, false, 204549).a) {
            return;
        }
        // Uses this.swigCPtr directly and passes the param's wrapper together with its pointer.
        CopyCommonKeyframesModuleJNI.CopyCommonKeyframesReqStruct_params_set(this.swigCPtr, this, CopyCommonKeyframesParam.getCPointer(copyCommonKeyframesParam), copyCommonKeyframesParam);
    }

    @Override
    public void swigSetCMemOwn(boolean cMemOwn) {
        if (changeQuickRedirect != null && PatchProxy.a(cMemOwn, this, changeQuickRedirect, false, 204544).a) {
            return;
        }
        // Both copies of the flag are set so that delete and the registered cleaner agree on
        // whether to free.
        this.swigCMemOwnDerived = cMemOwn;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.swigCMemOwn = cMemOwn;
        }
        super.swigSetCMemOwn(cMemOwn);
    }

    public CopyCommonKeyframesParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 204552);
            if (dispatch.a) {
                return (CopyCommonKeyframesParam) dispatch.b;
            }
        }
        long CopyCommonKeyframesReqStruct_params_get = CopyCommonKeyframesModuleJNI.CopyCommonKeyframesReqStruct_params_get(this.swigCPtr, this);
        // A 0 pointer maps to null; otherwise a new wrapper is built around it with false as its
        // second argument.
        return CopyCommonKeyframesReqStruct_params_get == 0 ? null : new CopyCommonKeyframesParam(CopyCommonKeyframesReqStruct_params_get, false);
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 204550);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    public CopyCommonKeyframesReqStruct(long cPtr) {
        // A pointer passed alone is treated as owned.
        this(cPtr, true);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 204547).a) {
        }
    }

    public CopyCommonKeyframesReqStruct(long cPtr, boolean cMemOwn) {
        // The base class receives the upcast pointer, while this class keeps cPtr unchanged.
        super(CopyCommonKeyframesModuleJNI.CopyCommonKeyframesReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        CustomCleanupWrapper customCleanupWrapper;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 204545).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwnDerived = cMemOwn;
        // Only an owning wrapper registers a cleaner; a borrowed pointer is left for its owner to
        // free.
        if (cMemOwn) {
            customCleanupWrapper = new CustomCleanupWrapper(cPtr, true);
            CopyCommonKeyframesModuleJNI.registerCleaner(this, customCleanupWrapper);
        } else {
            customCleanupWrapper = null;
        }
        this.cleanupWrap = customCleanupWrapper;
    }

    public CopyCommonKeyframesReqStruct() {
        // Allocates a fresh native struct and takes ownership of it, so a cleaner is registered.
        this(CopyCommonKeyframesModuleJNI.new_CopyCommonKeyframesReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 204551).a) {
        }
    }
}
