/*
 * Wraps a native set-track-name request struct, a DraftReqStruct subtype, exposing its params
 * member and handling release of its memory. An instance stores the raw pointer and whether it
 * owns it. Owned instances register a CustomCleanupWrapper with a cleaner, and explicit delete()
 * and the cleaner both reach that wrapper's run(), which frees the struct no more than once. Each
 * method first hands the call to changeQuickRedirect and bypasses its own body when PatchProxy
 * says the call was handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetTrackNameReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient SetTrackNameReqStruct.CustomCleanupWrapper cleanupWrap;
    /**
     * This struct's own native address, distinct from the upcast address held by DraftReqStruct;
     * reset to 0 by delete().
     */
    private transient long swigCPtr;
    /**
     * Records whether this level must free the native struct, independently of the superclass
     * flag.
     */
    private transient boolean swigCMemOwnDerived;

    /**
     * Being static, it carries no reference to the outer wrapper, only the address and flag, so
     * the outer object can be collected and trigger the cleaner.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            // A zero pointer turns the call into a no-op, so the cleaner running after an explicit
            // delete() frees nothing twice.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 258723).a) && this.swigCPtr != 0) {
                // The flag drops to false before freeing, so this wrapper cannot delete the same
                // address a second time.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    SetTrackNameReqStruct.deleteInner(this.swigCPtr);
                }
                this.swigCPtr = 0L;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 258722).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    public static long getCPtr(SetTrackNameReqStruct setTrackNameReqStruct) {
        if (setTrackNameReqStruct == null) {
            return 0L;
        }
        // The wrapper's pointer wins because run() clears it: an owned struct built from pointer P
        // yields P before cleanup and 0 after; without a wrapper the field is used.
        long cPtr = setTrackNameReqStruct.cleanupWrap != null ? setTrackNameReqStruct.cleanupWrap.swigCPtr : setTrackNameReqStruct.swigCPtr;
        return cPtr;
    }

    /**
     * Propagates the new ownership to this class, the wrapper and DraftReqStruct together; false
     * stops the cleaner from freeing the struct. If the instance was created non-owning there is
     * no wrapper, so true only updates flags and no cleaner is registered.
     */
    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = SetTrackNameReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 258724).a) {
            this.swigCMemOwnDerived = cMemoryOwn;
            SetTrackNameReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    /**
     * Delegates to getCPtr, so the result becomes 0 after the struct is released.
     */
    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = SetTrackNameReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 258729);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = SetTrackNameReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 258728).a) {
            SetTrackNameModuleJNI.delete_SetTrackNameReqStruct(cPtr);
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = SetTrackNameReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 258726).a) {
            return;
        }
        // A 0 pointer, from never being set or an earlier delete(), skips freeing and goes
        // straight to the superclass delete.
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwnDerived) {
                if (this.cleanupWrap != null) {
                    // run() deletes the struct only while the wrapper still owns it, and clears
                    // the pointer getCPtr relies on.
                    this.cleanupWrap.run();
                }
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0L;
        }
        // DraftReqStruct frees its own upcast pointer, so this call is needed even if nothing was
        // freed above.
        super.delete();
    }

    public SetTrackNameParam getParams() {
        ChangeQuickRedirect changeQuickRedirect = SetTrackNameReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 258731);
            if (result.a) {
                return (SetTrackNameParam) result.b;
            }
        }
        // Zero from the native getter stands for a missing params member and becomes null.
        long SetTrackNameReqStruct_params_get = SetTrackNameModuleJNI.SetTrackNameReqStruct_params_get(this.swigCPtr, this);
        if (SetTrackNameReqStruct_params_get == 0) {
            return null;
        }
        // Built with ownership false, so the returned SetTrackNameParam never frees the params
        // that belong to this request.
        return new SetTrackNameParam(SetTrackNameReqStruct_params_get, false);
    }

    public void setParams(SetTrackNameParam setTrackNameParam) {
        ChangeQuickRedirect changeQuickRedirect = SetTrackNameReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(setTrackNameParam, this, changeQuickRedirect, false, 258732).a) {
            // A null argument gives pointer 0 through getCPtr; both the pointer and the Java
            // object go to the native setter.
            SetTrackNameModuleJNI.SetTrackNameReqStruct_params_set(this.swigCPtr, this, SetTrackNameParam.getCPtr(setTrackNameParam), setTrackNameParam);
        }
    }

    /**
     * Adopts the given native pointer as owned.
     */
    public SetTrackNameReqStruct(long cPtr) {
        this(cPtr, true);
        ChangeQuickRedirect changeQuickRedirect = SetTrackNameReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 258727).a) {
        }
    }

    public SetTrackNameReqStruct(long cPtr, boolean cMemoryOwn) {
        // DraftReqStruct is given the native upcast of cPtr, the address as seen through the base
        // type, rather than cPtr.
        super(SetTrackNameModuleJNI.SetTrackNameReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = SetTrackNameReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 258725).a) {
            this.swigCMemOwnDerived = cMemoryOwn;
            this.swigCPtr = cPtr;
            // Only an owning instance gets a cleaner; borrowed pointers are left for their owner
            // to free.
            if (cMemoryOwn) {
                this.cleanupWrap = new SetTrackNameReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
                SetTrackNameModuleJNI.registerCleaner(this, this.cleanupWrap);
            } else {
                this.cleanupWrap = null;
            }
        }
    }

    /**
     * Creates a new native struct and takes ownership of it.
     */
    public SetTrackNameReqStruct() {
        this(SetTrackNameModuleJNI.new_SetTrackNameReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = SetTrackNameReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 258730).a) {
        }
    }
}
