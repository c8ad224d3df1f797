/*
 * Wraps a native remove-shape-animation request, which carries a parameter reached through
 * getParam and setParam. An owning wrapper registers a cleanup runnable at construction; delete()
 * runs it at once, or the cleaner runs it after collection, and memOwn inside the runnable makes
 * sure the native delete happens at most once. swigSetCMemOwn keeps the ownership flag here, in
 * the runnable and in the parent in step, so giving up ownership also stops the cleaner from
 * freeing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveShapeAnimationReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Null when not owning; otherwise its cPtr is the address getCPtr reports.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    /**
     * Ownership flag for this level, separate from the parent's flag, which the parent's own
     * delete() and swigSetCMemOwn handle.
     */
    private transient boolean swigCMemOwnDerived;
    public transient volatile Object robustFieldMap;

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long cPtr;
        protected transient boolean memOwn;

        public CustomCleanupWrapper(long j, boolean z) {
            if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 244564).a) {
                this.memOwn = z;
                this.cPtr = j;
            }
        }

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 244565).a) {
                // A pointer of 0 means already freed or never set; memOwn false means only the
                // pointer is cleared.
                long j = this.cPtr;
                if (j != 0) {
                    if (this.memOwn) {
                        this.memOwn = false;
                        RemoveShapeAnimationReqStruct.deleteInner(j);
                    }
                    this.cPtr = 0;
                }
            }
        }
    }

    public RemoveShapeAnimationReqStruct(long j, boolean z) {
        // The parent receives the smart-pointer upcast of j with the same ownership flag.
        super(RemoveShapeAnimationModuleJNI.RemoveShapeAnimationReqStruct_SWIGSmartPtrUpcast(j), z);
        if (changeQuickRedirect != null && PatchProxy.a(j, z, this, changeQuickRedirect, false, 244567).a) {
            return;
        }
        this.swigCPtr = j;
        this.swigCMemOwnDerived = z;
        // For example, new RemoveShapeAnimationReqStruct(p, false) stores p with no runnable, so
        // neither delete() nor collection frees p.
        if (z) {
            this.cleanupWrap = new CustomCleanupWrapper(j, z);
            RemoveShapeAnimationModuleJNI.registerCleaner(this, this.cleanupWrap);
            return;
        }
        this.cleanupWrap = null;
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 244573);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        // Returns 0 once an owning instance has been deleted, because the runnable's cPtr was
        // zeroed.
        return getCPtr(this);
    }

    public static long getCPtr(RemoveShapeAnimationReqStruct removeShapeAnimationReqStruct) {
        if (removeShapeAnimationReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = removeShapeAnimationReqStruct.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.cPtr : removeShapeAnimationReqStruct.swigCPtr;
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 244569).a) {
            if (this.swigCPtr != 0) {
                // run() checks the runnable's own memOwn, so a runnable already disabled through
                // swigSetCMemOwn(false) frees nothing.
                if (this.swigCMemOwnDerived) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            // The parent's delete always runs after this level's cleanup.
            super.delete();
        }
    }

    @Override
    public void swigSetCMemOwn(boolean z) {
        if (changeQuickRedirect == null || !PatchProxy.a(z, this, changeQuickRedirect, false, 244566).a) {
            // Passing false before handing the native object elsewhere leaves the cleaner only
            // zeroing the pointer; for example swigSetCMemOwn(false) followed by collection frees
            // nothing.
            this.swigCMemOwnDerived = z;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.memOwn = z;
            }
            super.swigSetCMemOwn(z);
        }
    }

    public static void deleteInner(long j) {
        if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 244571).a) {
            RemoveShapeAnimationModuleJNI.delete_RemoveShapeAnimationReqStruct(j);
        }
    }

    public RemoveShapeAnimationReqStruct(long j) {
        // Takes ownership by default, so the native object at j is freed by this wrapper.
        this(j, true);
        if (changeQuickRedirect != null && PatchProxy.a(j, this, changeQuickRedirect, false, 244570).a) {
        }
    }

    public RemoveShapeAnimationReqStruct() {
        this(RemoveShapeAnimationModuleJNI.new_RemoveShapeAnimationReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 244574).a) {
        }
    }

    public void setParam(RemoveShapeAnimParam removeShapeAnimParam) {
        if (changeQuickRedirect == null || !PatchProxy.a(removeShapeAnimParam, this, changeQuickRedirect, false, 244572).a) {
            // Uses swigCPtr directly, which is 0 after delete().
            RemoveShapeAnimationModuleJNI.RemoveShapeAnimationReqStruct_param_set(this.swigCPtr, this, RemoveShapeAnimParam.getCPtr(removeShapeAnimParam), removeShapeAnimParam);
        }
    }

    public RemoveShapeAnimParam getParam() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 244568);
            if (dispatch.a) {
                return (RemoveShapeAnimParam) dispatch.b;
            }
        }
        long RemoveShapeAnimationReqStruct_param_get = RemoveShapeAnimationModuleJNI.RemoveShapeAnimationReqStruct_param_get(this.swigCPtr, this);
        // The returned parameter is a non-owning view with no cleaner, so dropping it never frees
        // the native parameter; a pointer of 0 yields null.
        return RemoveShapeAnimationReqStruct_param_get == 0 ? null : new RemoveShapeAnimParam(RemoveShapeAnimationReqStruct_param_get, false);
    }
}
