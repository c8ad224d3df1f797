/*
 * Wraps a native cache-info object in a Java handle built the same way as the other handles, with
 * its native calls routed through ClipflowCacheInfoModuleJNI. The handle records the native
 * address and an ownership flag. When it is owned, a static cleanup Runnable registered with that
 * module's Cleaner deletes the native object once the handle becomes unreachable. getCPtr exposes
 * the address so this object can be passed into other native calls.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ClipflowTaskCacheInfo {
    public static ChangeQuickRedirect quickRedirect;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;
    private transient CustomCleanupWrapper swigWrap;

    /**
     * Null maps to address 0. Otherwise the wrapper's copy is preferred because that is the copy
     * the cleanup zeroes after deleting, so it reflects a release while the handle's own field
     * does not.
     */
    public static long getCPtr(ClipflowTaskCacheInfo y) {
        if (y == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = y.swigWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : y.swigCPtr;
    }
    public static void swigRelease(long cPtr) {
        if (quickRedirect != null && PatchProxy.a(cPtr, null, quickRedirect, true, 202580).a) {
            return;
        }
        ClipflowCacheInfoModuleJNI.delete_ClipflowTaskCacheInfo(cPtr);
    }

    // Registered with a Cleaner to delete the owned native object.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        /**
         * Shared with getCPtr; it is set to 0 once run has finished.
         */
        public transient long swigCPtr;
        protected transient boolean swigCMemOwn;

        @Override
        public final void run() {
            if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 202574).a) {
                return;
            }
            // A zero address means there is nothing to delete, so repeated runs are harmless.
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    ClipflowTaskCacheInfo.swigRelease(this.swigCPtr);
                }
                this.swigCPtr = 0L;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 202573).a) {
                return;
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }
    }

    public ClipflowTaskCacheInfo(long cPtr, boolean cMemoryOwn) {
        if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 202575).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
            // Borrowed addresses get no wrapper, so getCPtr falls back to swigCPtr for them.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.swigWrap = customCleanupWrapper;
                ClipflowCacheInfoModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.swigWrap = null;
        }
    }

    public ClipflowTaskCacheInfo() {
        this(ClipflowCacheInfoModuleJNI.new_ClipflowTaskCacheInfo(), true);
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 202593).a) {
            return;
        }
    }
}
