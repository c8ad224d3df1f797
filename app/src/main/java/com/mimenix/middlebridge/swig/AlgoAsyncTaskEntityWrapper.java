/*
 * Gives Java a handle to a native async algorithm-task entity whose allocation, deletion and
 * cleaner registration all go through CreateBatchAsyncTasksWithPrepareModuleJNI. An owning
 * instance pairs its address with a CustomCleanupWrapper registered with a Cleaner, so the entity
 * is deleted after the Java object becomes unreachable. A non-owning instance only records the
 * address.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AlgoAsyncTaskEntityWrapper {
    public static ChangeQuickRedirect patchRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    protected transient boolean swigMemOwn;
    private transient long swigPointer;

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsMemory;
        public transient long pointer;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 188650).a) {
                long currentPointer = this.pointer;
                // A zero pointer means cleanup already happened. Ownership is dropped before
                // deleteNative, so a repeated run never deletes the same entity twice.
                if (currentPointer != 0) {
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        AlgoAsyncTaskEntityWrapper.deleteNative(currentPointer);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 188649).a) {
                this.ownsMemory = ownsMemory;
                this.pointer = pointer;
            }
        }
    }

    public AlgoAsyncTaskEntityWrapper() {
        // Allocates through the batch-task module and takes ownership, so the registered Cleaner
        // will delete the entity.
        this(CreateBatchAsyncTasksWithPrepareModuleJNI.new_AlgoAsyncTaskEntityWrapper(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 188669).a) {
        }
    }

    /**
     * Returns 0 for null. Otherwise it returns the wrapper's pointer when the entity is owned,
     * which is 0 once cleanup has run, or the stored swigPointer when it is borrowed.
     */
    public static long getCPtr(AlgoAsyncTaskEntityWrapper algoAsyncTaskEntityWrapper) {
        if (algoAsyncTaskEntityWrapper == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = algoAsyncTaskEntityWrapper.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : algoAsyncTaskEntityWrapper.swigPointer;
    }

    public static void deleteNative(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 188653).a) {
            CreateBatchAsyncTasksWithPrepareModuleJNI.delete_AlgoAsyncTaskEntityWrapper(pointer);
        }
    }

    /**
     * Only cMemOwn true creates a cleanup wrapper and registers it. With false, this object just
     * holds the address and nothing in this class ever frees it.
     */
    public AlgoAsyncTaskEntityWrapper(long cPtr, boolean cMemOwn) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 188651).a) {
            this.swigPointer = cPtr;
            this.swigMemOwn = cMemOwn;
            if (cMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
                this.cleanupWrapper = customCleanupWrapper;
                CreateBatchAsyncTasksWithPrepareModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }
}
