/*
 * Wraps a native custom post-filter info object from AdapterParamModuleJNI and uses cMemoryOwn to
 * decide whether Java is responsible for freeing it. Owned pointers receive a CustomCleanupWrapper
 * handed to AdapterParamModuleJNI.setupCleanup; its run() calls destroy(), which forwards to the
 * native delete. When the static patchRedirect is set and its result flag a is true, each method
 * and constructor skips its own body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CustomPostFilterInfo {
    public static ChangeQuickRedirect patchRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativePtr;
    protected transient boolean swigCMemOwn;

    public CustomPostFilterInfo(long cPtr, boolean cMemoryOwn) {
        if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 206015).a) {
            return;
        }
        this.nativePtr = cPtr;
        this.swigCMemOwn = cMemoryOwn;
        if (cMemoryOwn) {
            this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            AdapterParamModuleJNI.setupCleanup(this, this.cleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }

    public CustomPostFilterInfo() {
        // Allocates a native object and takes ownership, so it gets a cleanup wrapper.
        this(AdapterParamModuleJNI.new_CustomPostFilterInfo(), true);
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 206027).a) {
        }
    }

    /**
     * Static nested class, so it holds no reference to the info object it frees.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long nativePtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 206005).a) {
                return;
            }
            this.owned = cMemoryOwn;
            this.nativePtr = cPtr;
        }

        @Override
        public final void run() {
            if ((patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 206006).a) && this.nativePtr != 0) {
                // The flag is cleared before destroy and the pointer is zeroed afterwards, so a
                // second run() does nothing.
                if (this.owned) {
                    this.owned = false;
                    CustomPostFilterInfo.destroy(this.nativePtr);
                }
                this.nativePtr = 0;
            }
        }
    }

    public static void destroy(long cPtr) {
        if (patchRedirect == null || !PatchProxy.a(cPtr, null, patchRedirect, true, 206017).a) {
            AdapterParamModuleJNI.delete_CustomPostFilterInfo(cPtr);
        }
    }
}
