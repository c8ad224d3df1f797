/*
 * Wraps the native request struct for enabling a common mask, with an enable flag and a
 * MaskParentInfo. It extends DraftReqStruct and keeps its own pointer and ownership flag next to
 * the base class's. An owning instance registers a CustomCleanupWrapper with the module's Cleaner;
 * explicit delete() runs the same wrapper, and the wrapper clears its state, so the native struct
 * is freed at most once. The field accessors pass swigCPtr to the JNI getters and setters. Each
 * method first lets the static changeQuickRedirect hook take over through PatchProxy.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetEnableCommonMaskReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient long swigCPtr;
    /**
     * This class's ownership flag, kept separate from the one in the base classes; swigSetCMemOwn
     * updates both.
     */
    private transient boolean swigCMemOwnDerived;
    private transient CustomCleanupWrapper cleanupWrap;

    public SetEnableCommonMaskReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base class receives the pointer from the native upcast while this class stores the
        // original cPtr. A cleanup wrapper is created and registered only when cMemoryOwn is true.
        super(SetEnableCommonMaskModuleJNI.SetEnableCommonMaskReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect2, false, 254724).a) {
            return;
        }

        this.swigCPtr = cPtr;
        this.swigCMemOwnDerived = cMemoryOwn;
        if (cMemoryOwn) {
            this.cleanupWrap = new CustomCleanupWrapper(this.swigCPtr, cMemoryOwn);
            SetEnableCommonMaskModuleJNI.registerCleaner(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }

    /**
     * Returns 0 for null. For an owning instance it reads the wrapper's pointer, which becomes 0
     * after the native free; otherwise it reads this object's field.
     */
    public static long getCPtr(SetEnableCommonMaskReqStruct setEnableCommonMaskReqStruct) {
        if (setEnableCommonMaskReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = setEnableCommonMaskReqStruct.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : setEnableCommonMaskReqStruct.swigCPtr;
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(cPtr, null, changeQuickRedirect2, true, 254730).a) {
            return;
        }

        SetEnableCommonMaskModuleJNI.delete_SetEnableCommonMaskReqStruct(cPtr);
    }

    /**
     * Reads through swigCPtr directly rather than getCPtr; when the redirect handles the call, the
     * boolean comes from proxy.e.
     */
    public boolean getEnable() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 254726);
            if (proxy.a) {
                return proxy.e;
            }
        }

        return SetEnableCommonMaskModuleJNI.SetEnableCommonMaskReqStruct_enable_get(this.swigCPtr, this);
    }

    /**
     * Gives the base classes the pointer of this derived struct as reported by getCPtr, or proxy.h
     * when the redirect handles the call.
     */
    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 254731);
            if (proxy.a) {
                return proxy.h;
            }
        }

        return getCPtr(this);
    }

    public SetEnableCommonMaskReqStruct() {
        this(SetEnableCommonMaskModuleJNI.new_SetEnableCommonMaskReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 254732).a) {

        }
    }

    /**
     * Frees only when this object owns the struct, through the same wrapper the Cleaner would use,
     * then zeroes the pointer and calls the base delete so DraftReqStruct can release its own
     * handle. A second call finds swigCPtr at 0 and only reaches the base delete.
     */
    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 254727).a) {
            return;
        }

        long cPtr = this.swigCPtr;
        if (cPtr != 0) {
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
     * A native pointer of 0 maps to null. Otherwise it builds a non-owning MaskParentInfo, so
     * dropping the returned object never frees memory that still belongs to this request.
     */
    public MaskParentInfo getParentInfo() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 254729);
            if (proxy.a) {
                return (MaskParentInfo) proxy.b;
            }
        }

        long SetEnableCommonMaskReqStruct_parentInfo_get = SetEnableCommonMaskModuleJNI.SetEnableCommonMaskReqStruct_parentInfo_get(this.swigCPtr, this);
        return SetEnableCommonMaskReqStruct_parentInfo_get == 0 ? null : new MaskParentInfo(SetEnableCommonMaskReqStruct_parentInfo_get, false);
    }

    /**
     * Treats the given pointer as owned, so the native struct is freed when this object is deleted
     * or collected.
     */
    public SetEnableCommonMaskReqStruct(long cPtr) {
        this(cPtr, true);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(cPtr, this, changeQuickRedirect2, false, 254728).a) {

        }
    }

    public void setEnable(boolean enable) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(enable, this, changeQuickRedirect2, false, 254733).a) {
            return;
        }

        SetEnableCommonMaskModuleJNI.SetEnableCommonMaskReqStruct_enable_set(this.swigCPtr, this, enable);
    }

    /**
     * Passes the argument's native pointer from MaskParentInfo.getCPtr together with the object
     * itself to the native setter.
     */
    public void setParentInfo(MaskParentInfo maskParentInfo) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(maskParentInfo, this, changeQuickRedirect2, false, 254725).a) {
            return;
        }

        SetEnableCommonMaskModuleJNI.SetEnableCommonMaskReqStruct_parentInfo_set(this.swigCPtr, this, MaskParentInfo.getCPtr(maskParentInfo), maskParentInfo);
    }

    /**
     * Propagating the flag to the wrapper matters: with false, a later Cleaner run finds the
     * wrapper's flag cleared and only zeroes the pointer instead of freeing memory that native
     * code now owns.
     */
    @Override // com.mimenix.middlebridge.swig.DraftReqStruct, com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(cMemoryOwn, this, changeQuickRedirect2, false, 254723).a) {
            return;
        }

        this.swigCMemOwnDerived = cMemoryOwn;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.swigCMemOwn = cMemoryOwn;
        }

        super.swigSetCMemOwn(cMemoryOwn);
    }

    /**
     * Static, and holding only the pointer and the flag, because a Cleaner action referring to the
     * struct object would keep that object reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect2, false, 254721).a) {
                return;
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 254722).a) {
                return;
            }
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                // The flag is cleared before deleteInner, so a repeat call from delete() or the
                // Cleaner cannot free the struct twice.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    SetEnableCommonMaskReqStruct.deleteInner(cPtr);
                }
                this.swigCPtr = 0L;
            }
        }
    }
}
