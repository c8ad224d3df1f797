/*
 * Wraps one native draft-fps request, whose only member exposed here is a params object of type
 * SetDraftFpsParam. Construction records the native address and, for owning instances, registers a
 * CustomCleanupWrapper with SetDraftFpsModuleJNI's Cleaner. delete() frees the request early
 * through that same wrapper, which zeroes its pointer so the native delete runs at most once.
 * getParams returns a non-owning view of the native params member, and setParams hands a param
 * object's address to the native setter. Ownership lives in swigCMemOwnDerived, in the wrapper's
 * flag and in the base class, and swigSetCMemOwn updates all three.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetDraftFpsReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    public transient volatile Object robustFieldMap;
    /**
     * Ownership as seen by this class; the base keeps its own copy, updated through
     * super.swigSetCMemOwn.
     */
    private transient boolean swigCMemOwnDerived;
    private transient long swigCPtr;

    /**
     * Static nested, so it holds no reference to the request and the Cleaner can still see the
     * request become unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 254568).a) {
                // The flag is cleared before the native delete and the pointer after, so only the
                // first run frees anything.
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        SetDraftFpsReqStruct.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(Long.valueOf(cPtr), Boolean.valueOf(cMemoryOwn), this, changeQuickRedirect, false, 254567).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    /**
     * Returns this struct's own address, not the upcast value held by the base; a redirect can
     * supply the result instead.
     */
    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = SetDraftFpsReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 254576);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Prefers the wrapper's pointer, so an owning request reads 0 after delete(); a null argument
     * gives 0.
     */
    public static long getCPtr(SetDraftFpsReqStruct setDraftFpsReqStruct) {
        long cPtr;
        if (setDraftFpsReqStruct == null) {
            cPtr = 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = setDraftFpsReqStruct.cleanupWrap;
            cPtr = customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : setDraftFpsReqStruct.swigCPtr;
        }
        return cPtr;
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = SetDraftFpsReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 254572).a) {
                return;
            }
        }
        // Frees only if this object owns the native request; either way the pointer is cleared
        // before the base delete runs. Synchronized, so concurrent delete() calls on one request
        // run in turn.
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
     * The wrapper's flag is the one the Cleaner checks, so setting false here stops the native
     * delete; non-owning instances have no wrapper to update.
     */
    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = SetDraftFpsReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(Boolean.valueOf(cMemoryOwn), this, changeQuickRedirect, false, 254569).a) {
            this.swigCMemOwnDerived = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    /**
     * Static so the cleanup Runnable can free by address alone.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = SetDraftFpsReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 254575).a) {
            SetDraftFpsModuleJNI.delete_SetDraftFpsReqStruct(cPtr);
        }
    }

    /**
     * Takes ownership of an existing native address, which is then freed on delete() or after
     * collection.
     */
    public SetDraftFpsReqStruct(long cPtr) {
        this(cPtr, true);
        ChangeQuickRedirect changeQuickRedirect = SetDraftFpsReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(Long.valueOf(cPtr), this, changeQuickRedirect, false, 254573).a) {
        }
    }

    public SetDraftFpsReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base gets the upcast address, while this class keeps cPtr for its accessors.
        super(SetDraftFpsModuleJNI.SetDraftFpsReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = SetDraftFpsReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(Long.valueOf(cPtr), Boolean.valueOf(cMemoryOwn), this, changeQuickRedirect, false, 254570).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            // Only owners get a wrapper and a Cleaner; with false, cleanupWrap stays null and
            // nothing is freed from Java.
            if (cMemoryOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                SetDraftFpsModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public SetDraftFpsParam getParams() {
        ChangeQuickRedirect changeQuickRedirect = SetDraftFpsReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 254571);
            if (dispatch.a) {
                return (SetDraftFpsParam) dispatch.b;
            }
        }
        // Reads the params address using this.swigCPtr directly rather than getCPtr.
        long paramsPtr = SetDraftFpsModuleJNI.SetDraftFpsReqStruct_params_get(this.swigCPtr, this);
        if (paramsPtr == 0) {
            return null;
        }
        // A non-owning SetDraftFpsParam: it registers no Cleaner, and deleting it only clears its
        // own pointer, never the member.
        return new SetDraftFpsParam(paramsPtr, false);
    }

    public void setParams(SetDraftFpsParam setDraftFpsParam) {
        ChangeQuickRedirect changeQuickRedirect = SetDraftFpsReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(setDraftFpsParam, this, changeQuickRedirect, false, 254574).a) {
            // Passes the param's address, or 0 when setDraftFpsParam is null, together with the
            // Java object.
            SetDraftFpsModuleJNI.SetDraftFpsReqStruct_params_set(this.swigCPtr, this, SetDraftFpsParam.getCPtr(setDraftFpsParam), setDraftFpsParam);
        }
    }

    public SetDraftFpsReqStruct() {
        // Allocates a fresh native request and owns it.
        this(SetDraftFpsModuleJNI.new_SetDraftFpsReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = SetDraftFpsReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 254577).a) {
        }
    }
}
