/*
 * Wraps a native request object for the manual deformation state call and exposes its pointer
 * through getObjPointer. The two-argument constructor saves the pointer and, when owning it,
 * registers a cleanup runnable that deletes the native struct once this object is collected;
 * delete() can trigger the same runnable earlier. swigSetCMemOwn moves ownership and keeps the
 * runnable's flag in step, so giving ownership away also stops the cleaner from freeing. getCPtr
 * prefers the runnable's pointer, which reads 0 once cleanup has happened.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetManualDeformationStateReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Carries its own pointer and ownership flag because the outer object cannot be used when the
     * cleaner runs.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long cPtr;
        protected transient boolean ownsMemory;

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null && PatchProxy.a(j, z, this, redirect, false, 217589).a) {
                return;
            }
            this.ownsMemory = z;
            this.cPtr = j;
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null && PatchProxy.a(this, redirect, false, 217590).a) {
                return;
            }
            // Example: owned pointer P; the first call frees P and zeroes cPtr, and a later call
            // from the other path finds 0 and skips the delete.
            long j = this.cPtr;
            if (j != 0) {
                if (this.ownsMemory) {
                    this.ownsMemory = false;
                    GetManualDeformationStateReqStruct.deleteNative(j);
                }
                this.cPtr = 0L;
            }
        }
    }

    /**
     * Null returns 0. When a cleanup wrapper exists its cPtr is used, so an owned struct at P
     * reports P until cleanup runs and 0 after. Without a wrapper, swigCPtr is returned, which
     * delete() sets to 0.
     */
    public static long getCPtr(GetManualDeformationStateReqStruct getManualDeformationStateReqStruct) {
        if (getManualDeformationStateReqStruct == null) {
            return 0L;
        }
        CustomCleanupWrapper customCleanupWrapper = getManualDeformationStateReqStruct.cleanupWrapper;
        long j = customCleanupWrapper != null ? customCleanupWrapper.cPtr : getManualDeformationStateReqStruct.swigCPtr;
        return j;
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 217593).a) {
            return;
        }
        // Ownership comes from swigCMemOwn; once swigSetCMemOwn(false) has been called, this only
        // forgets the pointer and frees nothing.
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.swigCMemOwn = false;
            }
            this.swigCPtr = 0L;
        }
        super.delete();
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean z) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(z, this, redirect, false, 217591).a) {
            return;
        }
        // The runnable's flag is updated too; otherwise the already registered cleaner would still
        // delete a struct this object no longer owns.
        this.swigCMemOwn = z;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.ownsMemory = z;
        }
        super.swigSetCMemOwn(z);
    }

    public static void deleteNative(long j) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(j, null, redirect, true, 217595).a) {
            return;
        }
        GetManualDeformationStateModuleJNI.delete_GetManualDeformationStateReqStruct(j);
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            // An intercepting hook supplies the pointer from its result in place of getCPtr.
            PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 217597);
            if (proxy.a) {
                return proxy.h;
            }
        }
        long cPtr = getCPtr(this);
        return cPtr;
    }

    public GetManualDeformationStateReqStruct(long j, boolean z) {
        super(GetManualDeformationStateModuleJNI.GetManualDeformationStateReqStruct_SWIGSmartPtrUpcast(j), z);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        // Returning early here leaves swigCPtr 0 and registers no cleaner, though super has
        // already received the upcast pointer.
        if (redirect != null && PatchProxy.a(j, z, this, redirect, false, 217592).a) {
            return;
        }
        this.swigCPtr = j;
        this.swigCMemOwn = z;
        if (z) {
            this.cleanupWrapper = new CustomCleanupWrapper(j, z);
            GetManualDeformationStateModuleJNI.registerCleaner(this, this.cleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }

    public GetManualDeformationStateReqStruct() {
        // Allocates a new native request struct owned by this wrapper.
        this(GetManualDeformationStateModuleJNI.new_GetManualDeformationStateReqStruct(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 217598).a) {
        }
    }
}
