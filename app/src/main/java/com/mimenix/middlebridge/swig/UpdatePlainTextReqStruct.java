/*
 * Java handle for a native plain text update request, a DraftReqStruct subclass that also gives
 * access to its params. It keeps the derived pointer and its own ownership flag, while the
 * superclass holds the upcast pointer; swigSetCMemOwn keeps that flag, the superclass flag and the
 * cleanup wrapper's flag in step. Owned native memory is freed once, either by delete() or by a
 * Cleaner that runs CustomCleanupWrapper after the handle becomes unreachable. getParams hands out
 * a borrowed parameter handle, and setParams passes a parameter's pointer to native code.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdatePlainTextReqStruct extends DraftReqStruct {
    private transient long swigCPtr;
    /**
     * Ownership of the derived pointer, kept apart from the superclass flag; it decides whether
     * delete() runs the wrapper.
     */
    private transient boolean swigCMemOwnDerived;
    private transient CustomCleanupWrapper cleanupWrap;
    public transient volatile Object robustFieldMap;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Holds no outer reference, so the Cleaner registered for this handle can still fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            // Clearing the flag before deleting means a run from delete() followed by a run from
            // the Cleaner deletes only once; after swigSetCMemOwn(false) a run only zeroes the
            // pointer.
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 271546).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        UpdatePlainTextReqStruct.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 271545).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 271551).a) {
            UpdatePlainTextModuleJNI.delete_UpdatePlainTextReqStruct(cPtr);
        }
    }

    /**
     * Returns 0 for null. Owning handles report the wrapper's pointer, which is zeroed when the
     * wrapper runs; handles built without ownership report swigCPtr.
     */
    public static long getCPtr(UpdatePlainTextReqStruct updatePlainTextReqStruct) {
        if (updatePlainTextReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = updatePlainTextReqStruct.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : updatePlainTextReqStruct.swigCPtr;
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 271549).a) {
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
     * If a redirect handles the call, its object result is returned. A 0 pointer from native
     * yields null; otherwise the parameter is wrapped with cMemoryOwn false, so no Cleaner is
     * registered and UpdatePlainTextParam will not delete it.
     */
    public UpdatePlainTextParam getParams() {
        UpdatePlainTextParam updatePlainTextParam;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 271552);
            if (dispatch.a) {
                return (UpdatePlainTextParam) dispatch.b;
            }
        }
        long UpdatePlainTextReqStruct_params_get = UpdatePlainTextModuleJNI.UpdatePlainTextReqStruct_params_get(this.swigCPtr, this);
        if (UpdatePlainTextReqStruct_params_get == 0) {
            updatePlainTextParam = null;
        } else {
            updatePlainTextParam = new UpdatePlainTextParam(UpdatePlainTextReqStruct_params_get, false);
        }
        return updatePlainTextParam;
    }

    /**
     * A null argument sends pointer 0, because getCPtr maps null to 0; the Java object is passed
     * along with its pointer.
     */
    public void setParams(UpdatePlainTextParam updatePlainTextParam) {
        if (changeQuickRedirect == null || !PatchProxy.a(updatePlainTextParam, this, changeQuickRedirect, false, 271555).a) {
            UpdatePlainTextModuleJNI.UpdatePlainTextReqStruct_params_set(this.swigCPtr, this, UpdatePlainTextParam.getCPtr(updatePlainTextParam), updatePlainTextParam);
        }
    }

    public UpdatePlainTextReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base gets the upcast pointer. For example, new UpdatePlainTextReqStruct() passes a
        // fresh pointer with true, so a wrapper is made and registered; with false, cleanupWrap
        // stays null and getCPtr falls back to swigCPtr.
        super(UpdatePlainTextModuleJNI.UpdatePlainTextReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 271548).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrap = customCleanupWrapper;
                UpdatePlainTextModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 271553);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public void swigSetCMemOwn(boolean own) {
        if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 271547).a) {
            this.swigCMemOwnDerived = own;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = own;
            }
            super.swigSetCMemOwn(own);
        }
    }

    public UpdatePlainTextReqStruct(long cPtr) {
        // Wraps an existing native pointer and takes ownership of it.
        this(cPtr, true);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 271550).a) {
        }
    }

    public UpdatePlainTextReqStruct() {
        // Allocates a new native request and owns it.
        this(UpdatePlainTextModuleJNI.new_UpdatePlainTextReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 271554).a) {
        }
    }
}
