/*
 * Holds a native placeholder-info parameter object, either owned or borrowed; this class does not
 * extend Material. The no-argument constructor allocates a native instance and wraps it as owned.
 * The two-argument constructor wraps an existing pointer and registers a deleting cleaner only
 * when it owns that pointer. getCPtr hands the pointer back for native calls, reading the cleanup
 * task's copy when one exists.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialPlaceholderInfoParam {
    // Set by the hotfix framework; when a patch handles a call, the original body is skipped.
    public static ChangeQuickRedirect patchRedirect;
    private transient long swigPtr;
    protected transient boolean swigOwn;
    private transient MaterialPlaceholderInfoParam.CustomCleanupWrapper cleanupWrapper;

    public MaterialPlaceholderInfoParam(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 232307).a) {
            this.swigPtr = cPtr;
            this.swigOwn = cMemoryOwn;
            if (cMemoryOwn) {
                this.cleanupWrapper = new MaterialPlaceholderInfoParam.CustomCleanupWrapper(cPtr, cMemoryOwn);
                MaterialPlaceholderInfoParamModuleJNI.registerCleaner(this, cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }

        }
    }

    /**
     * Null gives 0. With a cleanup task, the task's copy is read, and it becomes 0 once the task
     * has run; a borrowed object returns swigPtr.
     */
    static public long getCPtr(MaterialPlaceholderInfoParam param) {
        return param == null ? 0L : (param.cleanupWrapper != null ? param.cleanupWrapper.ptr:param.swigPtr);
    }

    static public void deleteNative(long ptr) {
        if (patchRedirect == null || !PatchProxy.a(ptr, null, patchRedirect, true, 232311).a) {
            MaterialPlaceholderInfoParamModuleJNI.delete_MaterialPlaceholderInfoParam(ptr);
        }
    }

    /**
     * Static nested class holding only the pointer and flag, so it never keeps the parameter
     * object reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean swigOwn;
        public transient long ptr;

        public CustomCleanupWrapper(long ptr, boolean swigOwn) {
            ChangeQuickRedirect redirect = patchRedirect;
            if (redirect == null || !PatchProxy.a(ptr, swigOwn, this, redirect, false, 232305).a) {
                this.swigOwn = swigOwn;
                this.ptr = ptr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = patchRedirect;
            if (redirect == null || !PatchProxy.a(this, redirect, false, 232306).a) {
                if (this.ptr != 0L) {
                    if (this.swigOwn) {
                        // The flag is cleared before the native delete, so a repeated run cannot
                        // free the same pointer twice.
                        this.swigOwn = false;
                        MaterialPlaceholderInfoParam.deleteNative(this.ptr);
                    }

                    // The pointer is zeroed after the delete, so getCPtr stops returning it once
                    // the task has run.
                    this.ptr = 0L;
                }

            }
        }
    }

    public MaterialPlaceholderInfoParam() {
        // The native allocation happens first and is wrapped with ownership set, so the cleaner
        // frees it.
        this(MaterialPlaceholderInfoParamModuleJNI.new_MaterialPlaceholderInfoParam(), true);
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 232322).a) {
        }

    }
}
