/*
 * Holds a native task-info object by pointer, with no accessors beyond getCPtr. Ownership decides
 * whether a CustomCleanupWrapper is registered through AlgorithmTaskInfoModuleJNI.registerCleaner.
 * When it runs, that runnable frees the native object once through deleteInner and then zeroes its
 * pointer, so later runs do nothing. Instances built around a borrowed pointer never free it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AlgorithmTaskInfo {
    private transient CustomCleanupWrapper cleanupWrap;
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    public static long getCPtr(AlgorithmTaskInfo algorithmTaskInfo) {
        long cPtr;
        if (algorithmTaskInfo == null) {
            cPtr = 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = algorithmTaskInfo.cleanupWrap;
            // Null gives 0. Otherwise the cleanup's pointer is used when one exists, and it reads
            // 0 once the object has been freed; without a cleanup, the stored field is returned.
            cPtr = customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : algorithmTaskInfo.swigCPtr;
        }
        return cPtr;
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 189037).a) {
            return;
        }
        AlgorithmTaskInfoModuleJNI.delete_AlgorithmTaskInfo(cPtr);
    }

    public AlgorithmTaskInfo(long swigCPtr, boolean swigCMemOwn) {
        if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 189042).a) {
            return;
        }
        this.swigCMemOwn = swigCMemOwn;
        this.swigCPtr = swigCPtr;
        // Only owned objects get a cleanup; a borrowed pointer is just stored and never released
        // here.
        if (swigCMemOwn) {
            this.cleanupWrap = new CustomCleanupWrapper(swigCPtr, swigCMemOwn);
            AlgorithmTaskInfoModuleJNI.registerCleaner(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }

    public AlgorithmTaskInfo() {
        // Allocates a new native object and takes ownership, so the registered cleanup frees it.
        this(AlgorithmTaskInfoModuleJNI.new_AlgorithmTaskInfo(), true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 189060);
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 189032).a) {
                return;
            }
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                // Clearing the flag before deleteInner, then zeroing the pointer, ensures the
                // native object is deleted at most once even if run() is called again.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    AlgorithmTaskInfo.deleteInner(cPtr);
                }
                this.swigCPtr = 0;
            }
        }

        public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 189031).a) {
                return;
            }
            this.swigCMemOwn = swigCMemOwn;
            this.swigCPtr = swigCPtr;
        }
    }
}
