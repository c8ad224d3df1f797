/*
 * Wraps a native super-resolution task record held by a raw pointer, and ties its release to the
 * Java object's lifetime. An owning instance creates a CustomCleanupWrapper holding copies of the
 * pointer and ownership flag, and hands it to SuperResolutionDefinesModuleJNI.registerCleaner. The
 * wrapper's run() then frees the native record through deleteInner at most once. The no-argument
 * constructor allocates a new native record and takes ownership of it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SuperResolutionTaskInfo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    /**
     * Static, so the cleanup action holds only a copy of the pointer and never a reference to the
     * outer object, which would otherwise stay reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            // Clearing the flag before deleting and zeroing the pointer afterwards make a second
            // run() do nothing, so the native record is freed at most once.
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 263441).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        SuperResolutionTaskInfo.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 263440).a) {
                this.swigCMemOwn = swigCMemOwn;
                this.swigCPtr = swigCPtr;
            }
        }
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 263443).a) {
            SuperResolutionDefinesModuleJNI.delete_SuperResolutionTaskInfo(cPtr);
        }
    }

    public SuperResolutionTaskInfo(long swigCPtr, boolean swigCMemOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 263442).a) {
            this.swigCMemOwn = swigCMemOwn;
            this.swigCPtr = swigCPtr;
            if (swigCMemOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(swigCPtr, swigCMemOwn);
                SuperResolutionDefinesModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public SuperResolutionTaskInfo() {
        this(SuperResolutionDefinesModuleJNI.new_SuperResolutionTaskInfo(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 263456).a) {
        }
    }
}
