/*
 * Wraps a native colour-adjust-enable request struct as a DraftReqStruct and exposes its
 * funciton_type string and params object through native getters and setters. Each instance keeps
 * the derived pointer and an ownership flag. An owning instance registers a CustomCleanupWrapper
 * with a Cleaner, so the struct is freed once, by delete() or after the wrapper becomes
 * unreachable. swigSetCMemOwn keeps the flags here, in the wrapper and in the base class in step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SmartColorAdjustEnableReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient long swigCPtr;
    /**
     * Ownership flag for the derived pointer, kept apart from the base class's flag; delete()
     * checks it before running the wrapper.
     */
    private transient boolean swigCMemOwnDerived;
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * Static, so it holds no reference to the outer object, which would otherwise stay reachable
     * and stop the Cleaner from ever running.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        /**
         * Deletes only a non-zero, owned pointer, clearing the flag first and the pointer after,
         * so repeated runs from delete() and the Cleaner free the struct at most once.
         */
        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 259877).a) {
                long j = this.swigCPtr;
                if (j != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        SmartColorAdjustEnableReqStruct.deleteInner(j);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 259876).a) {
                this.swigCMemOwn = z;
                this.swigCPtr = j;
            }
        }
    }

    public SmartColorAdjustEnableReqStruct() {
        this(SmartColorAdjustEnableModuleJNI.new_SmartColorAdjustEnableReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 259887).a) {
        }
    }

    public String getFunciton_type() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 259888);
            if (dispatch.a) {
                return (String) dispatch.b;
            }
        }
        return SmartColorAdjustEnableModuleJNI.SmartColorAdjustEnableReqStruct_funciton_type_get(this.swigCPtr, this);
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 259886);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Runs the wrapper only while this instance owns the struct, then zeroes the pointer and lets
     * the base class release its part; after swigSetCMemOwn(false) the native struct is left
     * alone.
     */
    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 259881).a) {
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
    }

    /**
     * Returns null when the native params pointer is 0; otherwise builds a new AdjustEnableParam
     * on each call, with false as the flag that the constructors here use to decide whether a
     * Cleaner frees memory.
     */
    public AdjustEnableParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 259885);
            if (dispatch.a) {
                return (AdjustEnableParam) dispatch.b;
            }
        }
        long SmartColorAdjustEnableReqStruct_params_get = SmartColorAdjustEnableModuleJNI.SmartColorAdjustEnableReqStruct_params_get(this.swigCPtr, this);
        if (SmartColorAdjustEnableReqStruct_params_get == 0) {
            return null;
        }
        return new AdjustEnableParam(SmartColorAdjustEnableReqStruct_params_get, false);
    }

    /**
     * Returns 0 for null. For example, an owning instance built with pointer P returns the
     * wrapper's P, which becomes 0 once run() frees it; a non-owning instance has no wrapper and
     * returns swigCPtr.
     */
    public static long getCPtr(SmartColorAdjustEnableReqStruct smartColorAdjustEnableReqStruct) {
        return smartColorAdjustEnableReqStruct == null ? 0 : smartColorAdjustEnableReqStruct.cleanupWrap != null ? smartColorAdjustEnableReqStruct.cleanupWrap.swigCPtr : smartColorAdjustEnableReqStruct.swigCPtr;
    }

    public static void deleteInner(long j) {
        if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 259884).a) {
            SmartColorAdjustEnableModuleJNI.delete_SmartColorAdjustEnableReqStruct(j);
        }
    }

    public void setFunciton_type(String str) {
        if (changeQuickRedirect == null || !PatchProxy.a(str, this, changeQuickRedirect, false, 259883).a) {
            SmartColorAdjustEnableModuleJNI.SmartColorAdjustEnableReqStruct_funciton_type_set(this.swigCPtr, this, str);
        }
    }

    /**
     * Passes the argument's raw pointer alongside the object itself, which keeps the argument
     * reachable during the native call.
     */
    public void setParams(AdjustEnableParam adjustEnableParam) {
        if (changeQuickRedirect == null || !PatchProxy.a(adjustEnableParam, this, changeQuickRedirect, false, 259880).a) {
            SmartColorAdjustEnableModuleJNI.SmartColorAdjustEnableReqStruct_params_set(this.swigCPtr, this, AdjustEnableParam.getCPtr(adjustEnableParam), adjustEnableParam);
        }
    }

    /**
     * With false, neither delete() nor the Cleaner frees the struct, since both check the flags
     * set here; the base class gets the same value.
     */
    @Override
    public void swigSetCMemOwn(boolean z) {
        if (changeQuickRedirect == null || !PatchProxy.a(z, this, changeQuickRedirect, false, 259878).a) {
            this.swigCMemOwnDerived = z;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = z;
            }
            super.swigSetCMemOwn(z);
        }
    }

    public SmartColorAdjustEnableReqStruct(long j) {
        this(j, true);
        if (changeQuickRedirect != null && PatchProxy.a(j, this, changeQuickRedirect, false, 259882).a) {
        }
    }

    public SmartColorAdjustEnableReqStruct(long j, boolean z) {
        // The base class is built from the smart-pointer upcast of j, while this class keeps j
        // itself for its own native calls.
        super(SmartColorAdjustEnableModuleJNI.SmartColorAdjustEnableReqStruct_SWIGSmartPtrUpcast(j), z);
        if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 259879).a) {
            this.swigCPtr = j;
            this.swigCMemOwnDerived = z;
            // A Cleaner is registered only for owning instances; a non-owning instance keeps a
            // null wrapper.
            if (z) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(j, z);
                this.cleanupWrap = customCleanupWrapper;
                SmartColorAdjustEnableModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }
}
