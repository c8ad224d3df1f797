/*
 * Wraps one native request struct derived from the draft request base: this class keeps the raw
 * pointer and its own ownership flag, named swigCMemOwnDerived to stay apart from the base class's
 * flag, and passes the upcast pointer to DraftReqStruct. An owned struct gets a nested Runnable
 * holding a copy of the pointer and flag, registered as a cleaner. The native memory is then freed
 * by whichever comes first, delete() or collection, and the other finds a zeroed pointer. Each
 * method first offers the call to an installed patch redirect and skips its own body when the
 * redirect reports it handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateAICreatorMaterialIdsReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    private transient boolean swigCMemOwnDerived;
    private transient long swigCPtr;
    public transient volatile Object robustFieldMap;

    /**
     * Static, so it keeps no hidden reference to the outer object; otherwise the object registered
     * with the cleaner could never be collected.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwnDerived;
        public transient long swigCPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 268408).a) {
                long cPtr = this.swigCPtr;
                if (this.swigCPtr != 0) {
                    if (this.swigCMemOwnDerived) {
                        this.swigCMemOwnDerived = false;
                        UpdateAICreatorMaterialIdsReqStruct.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 268407).a) {
                this.swigCMemOwnDerived = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    /**
     * Creates a new native struct and owns it, so a cleaner is registered by the two-argument
     * constructor.
     */
    public UpdateAICreatorMaterialIdsReqStruct() {
        this(UpdateAICreatorMaterialIdsModuleJNI.new_UpdateAICreatorMaterialIdsReqStruct(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 268415).a) {
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 268414);
            if (proxyResult.a) {
                return proxyResult.h;
            }
        }
        return getCPtr(this);
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 268411).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    if (this.cleanupWrap != null) {
                        this.cleanupWrap.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    public static long getCPtr(UpdateAICreatorMaterialIdsReqStruct updateAICreatorMaterialIdsReqStruct) {
        // Reads the wrapper's pointer when a wrapper exists, so an owned struct that has been
        // freed yields 0. For example, after construction with pointer 7 and ownership true, this
        // returns 7; after delete() it returns 0. A null argument also gives 0.
        return updateAICreatorMaterialIdsReqStruct == null ? 0 : updateAICreatorMaterialIdsReqStruct.cleanupWrap != null ? updateAICreatorMaterialIdsReqStruct.cleanupWrap.swigCPtr : updateAICreatorMaterialIdsReqStruct.swigCPtr;
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 268413).a) {
            UpdateAICreatorMaterialIdsModuleJNI.delete_UpdateAICreatorMaterialIdsReqStruct(cPtr);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 268409).a) {
            this.swigCMemOwnDerived = cMemoryOwn;
            if (this.cleanupWrap != null) {
                this.cleanupWrap.swigCMemOwnDerived = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    /**
     * Wraps an existing native pointer and assumes ownership of it, so the struct is freed by
     * delete() or by the cleaner.
     */
    public UpdateAICreatorMaterialIdsReqStruct(long cPtr) {
        this(cPtr, true);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, this, changeQuickRedirect, false, 268412).a) {
        }
    }

    public UpdateAICreatorMaterialIdsReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base class gets the pointer converted by the native upcast, and this class keeps the
        // original pointer for its own native calls.
        super(UpdateAICreatorMaterialIdsModuleJNI.UpdateAICreatorMaterialIdsReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 268410).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            // Only owned structs get a wrapper and cleaner. Unowned ones are freed by whoever owns
            // them, and getCPtr falls back to swigCPtr.
            if (cMemoryOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                UpdateAICreatorMaterialIdsModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }
}
