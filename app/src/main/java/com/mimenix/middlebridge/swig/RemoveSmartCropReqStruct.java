/*
 * Wraps a native remove-smart-crop request whose only field shown here is a segment id string.
 * Owning wrappers register a cleanup runnable that deletes the native request exactly once, either
 * when delete() is called or after the wrapper is collected. swigSetCMemOwn updates the ownership
 * flag here, in the runnable and in the parent together, so that transferring ownership also turns
 * off the cleaner's free.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveSmartCropReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Present only for owning instances; getCPtr prefers its cPtr, which is zeroed after freeing.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    /**
     * Tracks ownership for this level; the parent keeps its own flag.
     */
    private transient boolean swigCMemOwnDerived;
    public transient volatile Object robustFieldMap;

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long cPtr;
        protected transient boolean memOwn;

        public CustomCleanupWrapper(long j, boolean z) {
            if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 244589).a) {
                this.memOwn = z;
                this.cPtr = j;
            }
        }

        @Override
        public final void run() {
            // After a run, cPtr is 0, so any later call does nothing.
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 244590).a) {
                long j = this.cPtr;
                if (j != 0) {
                    // memOwn is cleared before deleteInner so the free cannot happen twice.
                    if (this.memOwn) {
                        this.memOwn = false;
                        RemoveSmartCropReqStruct.deleteInner(j);
                    }
                    this.cPtr = 0;
                }
            }
        }
    }

    public RemoveSmartCropReqStruct(long j, boolean z) {
        // The parent receives the upcast pointer and the same ownership flag.
        super(RemoveSmartCropModuleJNI.RemoveSmartCropReqStruct_SWIGSmartPtrUpcast(j), z);
        if (changeQuickRedirect != null && PatchProxy.a(j, z, this, changeQuickRedirect, false, 244592).a) {
            return;
        }
        this.swigCPtr = j;
        this.swigCMemOwnDerived = z;
        // Non-owning wrappers register no cleaner and never free j.
        if (z) {
            this.cleanupWrap = new CustomCleanupWrapper(j, z);
            RemoveSmartCropModuleJNI.registerCleaner(this, this.cleanupWrap);
            return;
        }
        this.cleanupWrap = null;
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 244598);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        // Goes through getCPtr, so a deleted owning instance reports 0.
        return getCPtr(this);
    }

    public static long getCPtr(RemoveSmartCropReqStruct removeSmartCropReqStruct) {
        if (removeSmartCropReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = removeSmartCropReqStruct.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.cPtr : removeSmartCropReqStruct.swigCPtr;
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 244593).a) {
            if (this.swigCPtr != 0) {
                // Cleanup runs first; the runnable's own memOwn decides whether the native delete
                // actually happens.
                if (this.swigCMemOwnDerived) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            // Lets the parent release its own state after this level's cleanup.
            super.delete();
        }
    }

    @Override
    public void swigSetCMemOwn(boolean z) {
        if (changeQuickRedirect == null || !PatchProxy.a(z, this, changeQuickRedirect, false, 244591).a) {
            // For example, after swigSetCMemOwn(false) both delete() and the cleaner only clear
            // pointers and never call deleteInner.
            this.swigCMemOwnDerived = z;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.memOwn = z;
            }
            super.swigSetCMemOwn(z);
        }
    }

    public static void deleteInner(long j) {
        if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 244596).a) {
            RemoveSmartCropModuleJNI.delete_RemoveSmartCropReqStruct(j);
        }
    }

    public RemoveSmartCropReqStruct(long j) {
        // Assumes ownership of the native request at j.
        this(j, true);
        if (changeQuickRedirect != null && PatchProxy.a(j, this, changeQuickRedirect, false, 244594).a) {
        }
    }

    public RemoveSmartCropReqStruct() {
        // A freshly allocated native request, owned and registered with the cleaner.
        this(RemoveSmartCropModuleJNI.new_RemoveSmartCropReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 244599).a) {
        }
    }

    public void setSeg_id(String str) {
        if (changeQuickRedirect == null || !PatchProxy.a(str, this, changeQuickRedirect, false, 244595).a) {
            // Writes through swigCPtr, which delete() sets to 0.
            RemoveSmartCropModuleJNI.RemoveSmartCropReqStruct_seg_id_set(this.swigCPtr, this, str);
        }
    }

    public String getSeg_id() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 244597);
            if (dispatch.a) {
                return (String) dispatch.b;
            }
        }
        // Reads the current segment id from the native request on every call rather than caching
        // it.
        return RemoveSmartCropModuleJNI.RemoveSmartCropReqStruct_seg_id_get(this.swigCPtr, this);
    }
}
