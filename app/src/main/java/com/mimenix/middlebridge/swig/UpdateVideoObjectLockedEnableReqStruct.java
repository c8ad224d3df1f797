/*
 * Wraps one native locked-enable request struct in a Java object that exposes an enable flag and a
 * segment id, both read and written straight through native accessors with nothing cached on the
 * Java side. The constructors take or create a native pointer and hand an upcast pointer to
 * DraftReqStruct. An owning instance also registers a CustomCleanupWrapper as its cleaner.
 * delete() and the cleaner share that wrapper, and its cleared owned flag and zeroed pointer make
 * deleteInner run at most once. swigSetCMemOwn keeps the ownership flags of this object, the
 * wrapper and the base in step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateVideoObjectLockedEnableReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient CustomCleanupWrapper cleanupWrap;
    /**
     * Raw native address used by every field accessor here; delete() sets it to 0.
     */
    private transient long swigCPtr;
    /**
     * Decides whether delete() frees the struct; it is kept alongside the base class's own flag
     * rather than in place of it.
     */
    private transient boolean swigCMemOwnDerived;

    /**
     * Being a static nested class, it holds only the pointer and the owned flag, not the outer
     * struct. Registering it as the cleaner therefore does not keep the struct reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owned;
        public transient long nativePtr;

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 274552).a) {
                long ptr = this.nativePtr;
                if (ptr != 0) {
                    // owned is cleared before freeing, so a second run (delete() followed by the
                    // cleaner) skips deleteInner. nativePtr is zeroed even when the struct is
                    // unowned, and getCPtr then reports that 0.
                    if (this.owned) {
                        this.owned = false;
                        UpdateVideoObjectLockedEnableReqStruct.deleteInner(ptr);
                    }
                    this.nativePtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long nativePtr, boolean owned) {
            if (changeQuickRedirect == null || !PatchProxy.a(nativePtr, owned, this, changeQuickRedirect, false, 274551).a) {
                this.owned = owned;
                this.nativePtr = nativePtr;
            }
        }
    }

    /**
     * Prefers the wrapper's pointer whenever a wrapper exists. After an owned delete() or a
     * cleaner run, the result is therefore 0. A null struct also yields 0.
     */
    public static long getCPtr(UpdateVideoObjectLockedEnableReqStruct updateVideoObjectLockedEnableReqStruct) {
        if (updateVideoObjectLockedEnableReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = updateVideoObjectLockedEnableReqStruct.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.nativePtr : updateVideoObjectLockedEnableReqStruct.swigCPtr;
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 274558).a) {
            UpdateVideoObjectLockedEnableModuleJNI.delete_UpdateVideoObjectLockedEnableReqStruct(cPtr);
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public long getObjPointer() {
        // When changeQuickRedirect is set and PatchProxy.a's result has a set, its h value is
        // returned instead; otherwise the result matches getCPtr.
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 274560);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public void swigSetCMemOwn(boolean own) {
        if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 274553).a) {
            this.swigCMemOwnDerived = own;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.owned = own;
            }
            super.swigSetCMemOwn(own);
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 274556).a) {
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
     * Writes directly into the native struct, so getEnable afterwards reads back whatever the
     * native side holds.
     */
    public void setEnable(boolean enable) {
        if (changeQuickRedirect == null || !PatchProxy.a(enable, this, changeQuickRedirect, false, 274562).a) {
            UpdateVideoObjectLockedEnableModuleJNI.UpdateVideoObjectLockedEnableReqStruct_enable_set(this.swigCPtr, this, enable);
        }
    }

    public boolean getEnable() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 274555);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        return UpdateVideoObjectLockedEnableModuleJNI.UpdateVideoObjectLockedEnableReqStruct_enable_get(this.swigCPtr, this);
    }

    public void setSegment_id(String segmentId) {
        if (changeQuickRedirect == null || !PatchProxy.a(segmentId, this, changeQuickRedirect, false, 274563).a) {
            UpdateVideoObjectLockedEnableModuleJNI.UpdateVideoObjectLockedEnableReqStruct_segment_id_set(this.swigCPtr, this, segmentId);
        }
    }

    public String getSegment_id() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 274559);
            if (dispatch.a) {
                return (String) dispatch.b;
            }
        }
        return UpdateVideoObjectLockedEnableModuleJNI.UpdateVideoObjectLockedEnableReqStruct_segment_id_get(this.swigCPtr, this);
    }

    /**
     * Creates a fresh native struct and takes ownership through the two-argument constructor.
     */
    public UpdateVideoObjectLockedEnableReqStruct() {
        this(UpdateVideoObjectLockedEnableModuleJNI.new_UpdateVideoObjectLockedEnableReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 274561).a) {
        }
    }

    public UpdateVideoObjectLockedEnableReqStruct(long cPtr, boolean own) {
        // The base receives the upcast pointer, while this class keeps cPtr unchanged for its own
        // native calls.
        super(UpdateVideoObjectLockedEnableModuleJNI.UpdateVideoObjectLockedEnableReqStruct_SWIGSmartPtrUpcast(cPtr), own);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, own, this, changeQuickRedirect, false, 274554).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = own;
            // Only an owning instance gets a wrapper and a cleaner. A non-owning one leaves
            // cleanupWrap null, so getCPtr falls back to swigCPtr.
            if (own) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, own);
                UpdateVideoObjectLockedEnableModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * Treats the given pointer as owned, so delete() or the cleaner will free it.
     */
    public UpdateVideoObjectLockedEnableReqStruct(long cPtr) {
        this(cPtr, true);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 274557).a) {
        }
    }
}
