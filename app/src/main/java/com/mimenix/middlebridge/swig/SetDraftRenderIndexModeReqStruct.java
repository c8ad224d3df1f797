/*
 * Wraps a native render-index-mode request as a DraftReqStruct whose mode field is read and
 * written through native int accessors and exposed as LVVERenderIndexMode. The constructor keeps
 * the raw pointer and gives the parent the upcast one. For an owned object it also registers a
 * static CustomCleanupWrapper with a Cleaner. delete() runs that wrapper early, so the later
 * Cleaner run finds cPtr 0. swigSetCMemOwn keeps this class's flag, the wrapper's flag and the
 * parent's flag in step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetDraftRenderIndexModeReqStruct extends DraftReqStruct {
    /**
     * When non-null, each method and constructor here except getCPtr first consults PatchProxy,
     * and returns early if the result's a field is true.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient long swigCPtr;
    /**
     * Ownership flag for this class's own pointer; swigSetCMemOwn sets it together with the
     * wrapper's copy and passes the same value to the parent.
     */
    private transient boolean swigCMemOwnDerived;
    private transient com.mimenix.middlebridge.swig.SetDraftRenderIndexModeReqStruct.CustomCleanupWrapper cleanupWrap;

    /**
     * Reads the wrapper's pointer first, because run() zeroes it after freeing; without a wrapper
     * (a non-owning object) it falls back to swigCPtr, and a null object gives 0.
     */
    public static long getCPtr(SetDraftRenderIndexModeReqStruct obj) {
        if (obj == null) {
            return 0;
        }
        if (obj.cleanupWrap != null) {
            return obj.cleanupWrap.cPtr;
        }
        return obj.swigCPtr;
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 254627);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Frees unconditionally; the ownership check is made by CustomCleanupWrapper.run before it
     * calls this.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(cPtr, null, changeQuickRedirect, true, 254626);
            if (result.a) {
                return;
            }
        }
        SetDraftRenderIndexModeModuleJNI.delete_SetDraftRenderIndexModeReqStruct(cPtr);
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 254624);
            if (result.a) {
                return;
            }
        }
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

    /**
     * Reads the native int through swigCPtr, not getCPtr, then converts it with swigToEnum.
     */
    public LVVERenderIndexMode getMode() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 254629);
            if (result.a) {
                return (LVVERenderIndexMode) result.b;
            }
        }
        LVVERenderIndexMode swigToEnum = LVVERenderIndexMode.swigToEnum(SetDraftRenderIndexModeModuleJNI.SetDraftRenderIndexModeReqStruct_mode_get(this.swigCPtr, this));
        return swigToEnum;
    }

    /**
     * Writes mode.swigValue() into the native struct; a null mode throws NullPointerException
     * before any native call.
     */
    public void setMode(LVVERenderIndexMode mode) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(mode, this, changeQuickRedirect, false, 254623);
            if (result.a) {
                return;
            }
        }
        SetDraftRenderIndexModeModuleJNI.SetDraftRenderIndexModeReqStruct_mode_set(this.swigCPtr, this, mode.swigValue());
    }

    @Override
    public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(swigCMemOwnDerived, this, changeQuickRedirect, false, 254621);
            if (result.a) {
                return;
            }
        }
        this.swigCMemOwnDerived = swigCMemOwnDerived;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.cMemOwn = swigCMemOwnDerived;
        }
        super.swigSetCMemOwn(swigCMemOwnDerived);
    }

    public SetDraftRenderIndexModeReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
        // The parent receives the upcast pointer, while swigCPtr keeps the raw one used by the
        // mode accessors and for freeing.
        super(SetDraftRenderIndexModeModuleJNI.SetDraftRenderIndexModeReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 254622);
            if (result.a) {
                return;
            }
        }
        this.swigCMemOwnDerived = swigCMemOwnDerived;
        this.swigCPtr = swigCPtr;
        // A Cleaner is registered only when this object owns the memory. If the constructor
        // returned early above, the fields stay at 0 and null, so getCPtr reports 0.
        if (swigCMemOwnDerived) {
            SetDraftRenderIndexModeModuleJNI.registerCleaner(this,
                    this.cleanupWrap = new CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived));
        } else {
            this.cleanupWrap = null;
        }
    }

    /**
     * Static nested so it keeps no reference to the outer object, which would otherwise never
     * become unreachable for the Cleaner.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean cMemOwn;
        public transient long cPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect != null) {
                PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 254620);
                if (result.a) {
                    return;
                }
            }
            long ptr = this.cPtr;
            // cMemOwn is cleared before freeing and cPtr zeroed after it, so a second run, whether
            // from delete() or the Cleaner, has no effect.
            if (ptr != 0) {
                if (this.cMemOwn) {
                    this.cMemOwn = false;
                    SetDraftRenderIndexModeReqStruct.deleteInner(ptr);
                }
                this.cPtr = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            if (changeQuickRedirect != null) {
                PatchProxyResult result = PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 254619);
                if (result.a) {
                    return;
                }
            }
            this.cMemOwn = cMemOwn;
            this.cPtr = cPtr;
        }
    }

    public SetDraftRenderIndexModeReqStruct() {
        // Allocates a new native request and owns it.
        this(SetDraftRenderIndexModeModuleJNI.new_SetDraftRenderIndexModeReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 254628).a) {
        }
    }

    public SetDraftRenderIndexModeReqStruct(long cPtr) {
        // Wraps an existing native pointer and takes ownership, so delete() or the Cleaner will
        // free it.
        this(cPtr, true);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 254625).a) {
        }
    }
}
