/*
 * Java handle for a native request struct whose one field exposed here is params, an
 * AddWebCoverAssetParam. Construction stores the raw pointer and, when owning, registers a
 * CustomCleanupWrapper as a cleaner. delete() and the cleaner share that wrapper's run, which
 * releases the native struct at most once. swigSetCMemOwn keeps the handle's, the wrapper's and
 * the base class's ownership flags in step. getCPtr, and through it getObjPointer, read the
 * pointer from the wrapper when present, so they return 0 after release.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddOnlineCoverAssetReqStruct extends DraftReqStruct {
    private transient long swigCPtr;
    /**
     * Ownership flag kept separately from any flag in DraftReqStruct; delete() and swigSetCMemOwn
     * read and write it.
     */
    private transient boolean swigCMemOwnDerived;

    private transient AddOnlineCoverAssetReqStruct.CustomCleanupWrapper cleanupWrap;
    public transient volatile Object robustFieldMap;

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Static nested, so it holds no reference to the request object. It carries copies of the
     * pointer and flag, and swigSetCMemOwn updates that flag in place.
     */
    private static final class CustomCleanupWrapper implements Runnable {

        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = AddOnlineCoverAssetReqStruct.CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 185806).a) {
                long ptr = swigCPtr;
                if (ptr != 0) {
                    // The flag is cleared before deleting and the pointer zeroed after, so a later
                    // call from the cleaner or from delete() does nothing.
                    if (swigCMemOwn) {
                        swigCMemOwn = false;
                        AddOnlineCoverAssetReqStruct.deleteInner(ptr);
                    }
                    swigCPtr = 0;
                }
            }
        }

        protected transient boolean swigCMemOwn;

        public transient long swigCPtr;

        public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
            ChangeQuickRedirect changeQuickRedirect = AddOnlineCoverAssetReqStruct.CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 185805).a) {
                this.swigCMemOwn = swigCMemOwn;
                this.swigCPtr = swigCPtr;
            }
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = AddOnlineCoverAssetReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 185813);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = AddOnlineCoverAssetReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 185810).a) {
            if (swigCPtr != 0) {
                // A non-owning handle skips the wrapper and only forgets its pointer; the native
                // struct is not freed here.
                if (swigCMemOwnDerived) {
                    AddOnlineCoverAssetReqStruct.CustomCleanupWrapper customCleanupWrapper = cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    swigCMemOwnDerived = false;
                }
                swigCPtr = 0;
            }
            // super.delete() runs on every call that passes the guard, including when swigCPtr was
            // already 0.
            super.delete();
        }
    }

    public AddWebCoverAssetParam getParams() {
        ChangeQuickRedirect changeQuickRedirect = AddOnlineCoverAssetReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 185808);
            if (result.a) {
                return (AddWebCoverAssetParam) result.b;
            }
        }
        // Passes this along with its pointer so the request stays reachable during the native
        // read.
        long paramsPtr = AddOnlineCoverAssetModuleJNI.AddOnlineCoverAssetReqStruct_params_get(this.swigCPtr, this);
        if (paramsPtr == 0) {
            return null;
        }
        // Wrapped with ownership false, so the returned wrapper is not marked as owner of the
        // native params object; a new wrapper is created on each call.
        return new AddWebCoverAssetParam(paramsPtr, false);
    }

    public static long getCPtr(AddOnlineCoverAssetReqStruct addOnlineCoverAssetReqStruct) {
        if (addOnlineCoverAssetReqStruct == null) {
            return 0;
        }
        AddOnlineCoverAssetReqStruct.CustomCleanupWrapper customCleanupWrapper = addOnlineCoverAssetReqStruct.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : addOnlineCoverAssetReqStruct.swigCPtr;
    }

    public static void deleteInner(long ptr) {
        ChangeQuickRedirect changeQuickRedirect = AddOnlineCoverAssetReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 185812).a) {
            AddOnlineCoverAssetModuleJNI.delete_AddOnlineCoverAssetReqStruct(ptr);
        }
    }

    public void setParams(AddWebCoverAssetParam addWebCoverAssetParam) {
        ChangeQuickRedirect changeQuickRedirect = AddOnlineCoverAssetReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(addWebCoverAssetParam, this, changeQuickRedirect, false, 185815).a) {
            AddOnlineCoverAssetModuleJNI.AddOnlineCoverAssetReqStruct_params_set(this.swigCPtr, this, AddWebCoverAssetParam.getCPtr(addWebCoverAssetParam), addWebCoverAssetParam);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
        ChangeQuickRedirect changeQuickRedirect = AddOnlineCoverAssetReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(swigCMemOwnDerived, this, changeQuickRedirect, false, 185807).a) {
            // For example, passing false makes a later cleaner run zero the pointer without
            // calling deleteInner. Passing true again re-enables deletion, but only if a wrapper
            // was created at construction.
            this.swigCMemOwnDerived = swigCMemOwnDerived;
            AddOnlineCoverAssetReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = swigCMemOwnDerived;
            }
            super.swigSetCMemOwn(swigCMemOwnDerived);
        }
    }

    public AddOnlineCoverAssetReqStruct(long swigCPtr) {
        // A bare pointer is taken as owned, so a cleaner is registered for it.
        this(swigCPtr, true);
        ChangeQuickRedirect changeQuickRedirect = AddOnlineCoverAssetReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, this, changeQuickRedirect, false, 185811).a) {
        }
    }

    public AddOnlineCoverAssetReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
        // The base class gets the pointer converted by the SmartPtrUpcast function and the same
        // ownership flag; this class keeps the unconverted pointer.
        super(AddOnlineCoverAssetModuleJNI.AddOnlineCoverAssetReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
        ChangeQuickRedirect changeQuickRedirect = AddOnlineCoverAssetReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 185809).a) {
            this.swigCPtr = swigCPtr;
            this.swigCMemOwnDerived = swigCMemOwnDerived;
            if (swigCMemOwnDerived) {
                AddOnlineCoverAssetReqStruct.CustomCleanupWrapper customCleanupWrapper = new AddOnlineCoverAssetReqStruct.CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
                this.cleanupWrap = customCleanupWrapper;
                AddOnlineCoverAssetModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public AddOnlineCoverAssetReqStruct() {
        // Allocates a fresh native struct and owns it.
        this(AddOnlineCoverAssetModuleJNI.new_AddOnlineCoverAssetReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = AddOnlineCoverAssetReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 185814).a) {
        }
    }

}
