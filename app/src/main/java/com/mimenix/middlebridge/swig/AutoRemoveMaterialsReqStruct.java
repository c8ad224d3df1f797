/*
 * Java-side request struct holding a native request object whose params field is an
 * AutoRemoveMaterialsParam. As with the param wrapper, an owning instance registers a
 * CustomCleanupWrapper with a Cleaner. delete(), the Cleaner and swigSetCMemOwn all act on the
 * same ownership flags, so the native destructor runs at most once. getCPtr and getObjPointer
 * expose the native address for handing the struct to other native calls. setParams and getParams
 * read and write the params field through AutoRemoveMaterialsModuleJNI using the raw swigCPtr.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AutoRemoveMaterialsReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient AutoRemoveMaterialsReqStruct.CustomCleanupWrapper cleanupWrap;
    /**
     * Ownership flag for the derived native object, kept separate from whatever the superclass
     * tracks and mirrored into the cleanup wrapper by swigSetCMemOwn.
     */
    private transient boolean swigCMemOwnDerived;
    private transient long swigCPtr;

    public AutoRemoveMaterialsReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
        // The superclass gets the upcast pointer but the same ownership flag, so both levels start
        // with the same view of ownership.
        super(AutoRemoveMaterialsModuleJNI.AutoRemoveMaterialsReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
        if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 197748).a) {
            this.swigCPtr = swigCPtr;
            this.swigCMemOwnDerived = swigCMemOwnDerived;
            if (swigCMemOwnDerived) {
                AutoRemoveMaterialsReqStruct.CustomCleanupWrapper customCleanupWrapper = new AutoRemoveMaterialsReqStruct.CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
                this.cleanupWrap = customCleanupWrapper;
                AutoRemoveMaterialsModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            // A handled patch dispatch returns its long result (field h) in place of the pointer.
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 197754);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 197751).a) {
            // Unlike the param wrapper, the cleanup runs first and the flag is cleared afterwards;
            // because run() clears its own flag too, a repeated delete() still frees the native
            // object only once.
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    AutoRemoveMaterialsReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            // super.delete() is called even when swigCPtr is already 0, so the base class always
            // gets its own release step.
            super.delete();
        }
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 197753).a) {
            AutoRemoveMaterialsModuleJNI.delete_AutoRemoveMaterialsReqStruct(cPtr);
        }
    }

    /**
     * Convenience constructor that always takes ownership of swigCPtr and so always registers a
     * Cleaner.
     */
    public AutoRemoveMaterialsReqStruct(long swigCPtr) {
        this(swigCPtr, true);
        if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, this, changeQuickRedirect, false, 197752).a) {
        }
    }

    /**
     * Keeps the wrapper's flag in step with this object's flag, so granting or revoking ownership
     * changes whether the Cleaner or delete() frees the native object. An instance built without
     * ownership has no wrapper, so setting true only changes flags and deleteInner is never
     * reached through this object.
     */
    @Override
    public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
        if (changeQuickRedirect == null || !PatchProxy.a(swigCMemOwnDerived, this, changeQuickRedirect, false, 197747).a) {
            this.swigCMemOwnDerived = swigCMemOwnDerived;
            AutoRemoveMaterialsReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = swigCMemOwnDerived;
            }
            super.swigSetCMemOwn(swigCMemOwnDerived);
        }
    }

    public AutoRemoveMaterialsReqStruct() {
        this(AutoRemoveMaterialsModuleJNI.new_AutoRemoveMaterialsReqStruct(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 197755).a) {
        }
    }

    public static long getCPtr(AutoRemoveMaterialsReqStruct autoRemoveMaterialsReqStruct) {
        if (autoRemoveMaterialsReqStruct == null) {
            return 0;
        }
        AutoRemoveMaterialsReqStruct.CustomCleanupWrapper customCleanupWrapper = autoRemoveMaterialsReqStruct.cleanupWrap;
        // Returns 0 for null and also 0 for an owned object once its wrapper has run, since run()
        // zeroes the wrapper's pointer.
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : autoRemoveMaterialsReqStruct.swigCPtr;
    }

    public void setParams(AutoRemoveMaterialsParam autoRemoveMaterialsParam) {
        if (changeQuickRedirect == null || !PatchProxy.a(autoRemoveMaterialsParam, this, changeQuickRedirect, false, 197750).a) {
            // A null param passes pointer 0 via getCPtr; the struct's own raw swigCPtr is used,
            // which is 0 after delete().
            AutoRemoveMaterialsModuleJNI.AutoRemoveMaterialsReqStruct_params_set(this.swigCPtr, this, AutoRemoveMaterialsParam.getCPtr(autoRemoveMaterialsParam), autoRemoveMaterialsParam);
        }
    }

    public AutoRemoveMaterialsParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 197749);
            if (dispatch.a) {
                return (AutoRemoveMaterialsParam) dispatch.b;
            }
        }
        // The native getter returns the address of the params field, and 0 maps to null.
        long paramsPtr = AutoRemoveMaterialsModuleJNI.AutoRemoveMaterialsReqStruct_params_get(this.swigCPtr, this);
        if (paramsPtr == 0) {
            return null;
        }
        // The returned wrapper is non-owning: it gets no Cleaner, and its delete() never calls the
        // native destructor.
        return new AutoRemoveMaterialsParam(paramsPtr, false);
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 197746).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    // The flag is cleared before deleteInner, so a repeated run from delete() or
                    // the Cleaner skips the free and only zeroes the pointer.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        AutoRemoveMaterialsReqStruct.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 197745).a) {
                this.swigCMemOwn = swigCMemOwn;
                this.swigCPtr = swigCPtr;
            }
        }
    }
}
