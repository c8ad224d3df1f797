/*
 * Wraps a native update request that extends DraftReqStruct, keeping its own native address
 * alongside the upcast address given to the base class. Ownership is tracked both here and in a
 * CustomCleanupWrapper registered with a cleaner. An owned request is therefore freed by whichever
 * comes first, an explicit delete() or the Java object becoming unreachable, and never twice.
 * setParam and getParam move an UpdateDigitalHumanParam in and out of the request by address
 * through UpdateDigitalHumanModuleJNI. As in the other wrappers, each method first defers to a
 * static patch redirect.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateDigitalHumanReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient CustomCleanupWrapper cleanupWrap;
    private transient boolean swigCMemOwnDerived;
    private transient long swigCPtr;

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 269846).a) {
                return;
            }
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    UpdateDigitalHumanReqStruct.deleteInner(cPtr);
                }
                this.swigCPtr = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 269845).a) {
                return;
            }
            this.swigCMemOwn = cMemOwn;
            this.swigCPtr = cPtr;
        }
    }

    /**
     * Keeps the wrapper's flag in step with this object's, so giving up ownership also stops the
     * cleaner from freeing the native request; the base class then gets the same flag.
     */
    @Override
    public void swigSetCMemOwn(boolean cMemOwn) {
        ChangeQuickRedirect changeQuickRedirect = UpdateDigitalHumanReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cMemOwn, this, changeQuickRedirect, false, 269847).a) {
            return;
        }
        this.swigCMemOwnDerived = cMemOwn;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.swigCMemOwn = cMemOwn;
        }
        super.swigSetCMemOwn(cMemOwn);
    }

    /**
     * Synchronized so that two delete calls on this object cannot both run the cleanup. The
     * wrapper's run clears its own flag and address, so a cleaner firing later finds nothing to
     * free. The derived part is released before super.delete() handles the base part.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = UpdateDigitalHumanReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 269849).a) {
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
            this.swigCPtr = 0;
        }
        super.delete();
    }

    /**
     * Same lookup as in UpdateDigitalHumanParam: the wrapper's address wins whenever a wrapper
     * exists, and a null request gives 0.
     */
    public static long getCPtr(UpdateDigitalHumanReqStruct updateDigitalHumanReqStruct) {
        long cPtr;
        if (updateDigitalHumanReqStruct == null) {
            cPtr = 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = updateDigitalHumanReqStruct.cleanupWrap;
            if (customCleanupWrapper != null) {
                cPtr = customCleanupWrapper.swigCPtr;
            } else {
                cPtr = updateDigitalHumanReqStruct.swigCPtr;
            }
        }
        return cPtr;
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = UpdateDigitalHumanReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 269852).a) {
            return;
        }
        UpdateDigitalHumanModuleJNI.delete_UpdateDigitalHumanReqStruct(cPtr);
    }

    /**
     * Unless the redirect supplies a value, this returns the derived address rather than the
     * upcast one the base class was built with.
     */
    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = UpdateDigitalHumanReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 269854);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    public void setParam(UpdateDigitalHumanParam updateDigitalHumanParam) {
        ChangeQuickRedirect changeQuickRedirect = UpdateDigitalHumanReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(updateDigitalHumanParam, this, changeQuickRedirect, false, 269853).a) {
            return;
        }
        // The parameter's address comes from getCPtr, so a null parameter is sent as 0; the Java
        // parameter object is passed alongside it.
        UpdateDigitalHumanModuleJNI.UpdateDigitalHumanReqStruct_param_set(this.swigCPtr, this, UpdateDigitalHumanParam.getCPtr(updateDigitalHumanParam), updateDigitalHumanParam);
    }

    public UpdateDigitalHumanParam getParam() {
        ChangeQuickRedirect changeQuickRedirect = UpdateDigitalHumanReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 269851);
            if (result.a) {
                return (UpdateDigitalHumanParam) result.b;
            }
        }
        long UpdateDigitalHumanReqStruct_param_get = UpdateDigitalHumanModuleJNI.UpdateDigitalHumanReqStruct_param_get(this.swigCPtr, this);
        // An address of 0 maps to null. Any other address becomes a non-owning view with no
        // cleaner and no reference back to this request, so the view does not keep the request
        // alive.
        UpdateDigitalHumanParam updateDigitalHumanParam2 = UpdateDigitalHumanReqStruct_param_get == 0 ? null : new UpdateDigitalHumanParam(UpdateDigitalHumanReqStruct_param_get, false);
        return updateDigitalHumanParam2;
    }

    public UpdateDigitalHumanReqStruct(long cPtr, boolean cMemOwn) {
        // The base class receives the address converted by
        // UpdateDigitalHumanReqStruct_SWIGSmartPtrUpcast, while this class stores the unconverted
        // cPtr for its own native calls and cleanup. The base constructor runs before the redirect
        // check, so it runs even when the redirect handles this constructor.
        super(UpdateDigitalHumanModuleJNI.UpdateDigitalHumanReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        ChangeQuickRedirect changeQuickRedirect = UpdateDigitalHumanReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 269848).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwnDerived = cMemOwn;
        if (cMemOwn) {
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemOwn);
            UpdateDigitalHumanModuleJNI.registerCleaner(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }

    public UpdateDigitalHumanReqStruct(long cPtr) {
        // The single-argument form always takes ownership of cPtr.
        this(cPtr, true);
        ChangeQuickRedirect changeQuickRedirect = UpdateDigitalHumanReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 269850).a) {
        }
    }

    public UpdateDigitalHumanReqStruct() {
        // Allocates a new native request and takes ownership of it, so it is freed by delete() or
        // by the cleaner.
        this(UpdateDigitalHumanModuleJNI.new_UpdateDigitalHumanReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = UpdateDigitalHumanReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 269855).a) {
        }
    }
}
