/*
 * Holds a native TaskProportion object by pointer, created and freed through
 * UpdateTaskProgressProportionManuallyModuleJNI. When constructed with ownership, a
 * CustomCleanupWrapper is registered through registerCleaner; it frees the native object once this
 * instance becomes unreachable. getCPtr hands the current pointer to other native calls, reading
 * the wrapper's copy when one exists.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TaskProportion {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    /**
     * Set at construction; the wrapper's own copy of this flag is the one checked when freeing.
     */
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    public TaskProportion(long cPtr, boolean cMemOwn) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 263649).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemOwn;
            // A cleaner is registered only for owned objects. With cMemOwn false, cleanupWrap is
            // null and getCPtr falls back to swigCPtr.
            if (cMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
                this.cleanupWrap = customCleanupWrapper;
                UpdateTaskProgressProportionManuallyModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public TaskProportion() {
        // Creates the native object and takes ownership; the redirect check afterwards ends the
        // constructor on both branches.
        this(UpdateTaskProgressProportionManuallyModuleJNI.new_TaskProportion(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 263663).a) {
            return;
        }
    }

    public static long getCPtr(TaskProportion taskProportion) {
        // A null wrapper maps to 0. Otherwise the wrapper's pointer is used, which reads 0 once
        // run() has freed the object.
        if (taskProportion == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = taskProportion.cleanupWrap;
        if (customCleanupWrapper != null) {
            return customCleanupWrapper.swigCPtr;
        }
        return taskProportion.swigCPtr;
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 263652).a) {
            UpdateTaskProgressProportionManuallyModuleJNI.delete_TaskProportion(cPtr);
        }
    }

    /**
     * Static nested class, so the cleaner's strong hold on it never reaches the TaskProportion
     * instance it frees for.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = CustomCleanupWrapper.changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(this, redirect, false, 263648).a) {
                long ptr = this.swigCPtr;
                if (ptr != 0) {
                    // Clearing the flag and then zeroing ptr means a second run() sees 0 and skips
                    // deleteInner.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        TaskProportion.deleteInner(ptr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            ChangeQuickRedirect redirect = CustomCleanupWrapper.changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 263647).a) {
                this.swigCMemOwn = cMemOwn;
                this.swigCPtr = cPtr;
            }
        }
    }
}
