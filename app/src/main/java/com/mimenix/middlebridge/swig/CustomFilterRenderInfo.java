/*
 * Wraps a native custom filter render info object created through AdapterParamModuleJNI and ties
 * its freeing to an ownership flag. The no-argument constructor allocates a new native object and
 * owns it, while the two-argument form can also wrap a borrowed pointer. For owned pointers, a
 * CustomCleanupWrapper is passed to AdapterParamModuleJNI.setupCleanup, and its run() calls
 * destroy(), which forwards to the native delete.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CustomFilterRenderInfo {
    public static ChangeQuickRedirect patchRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativePtr;
    protected transient boolean swigCMemOwn;

    public CustomFilterRenderInfo(long cPtr, boolean cMemoryOwn) {
        if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 205987).a) {
            return;
        }
        this.nativePtr = cPtr;
        this.swigCMemOwn = cMemoryOwn;
        // Borrowed pointers get no wrapper, so nothing in this class frees them.
        if (cMemoryOwn) {
            this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            AdapterParamModuleJNI.setupCleanup(this, this.cleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }

    public CustomFilterRenderInfo() {
        // Passes true, so the freshly allocated native object is owned and gets a cleanup wrapper.
        this(AdapterParamModuleJNI.new_CustomFilterRenderInfo(), true);
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 206004).a) {
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long nativePtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 205984).a) {
                return;
            }
            this.owned = cMemoryOwn;
            this.nativePtr = cPtr;
        }

        @Override
        public final void run() {
            // owned is cleared before destroy and nativePtr is zeroed afterwards, so repeated runs
            // free the pointer at most once.
            if ((patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 205985).a) && this.nativePtr != 0) {
                if (this.owned) {
                    this.owned = false;
                    CustomFilterRenderInfo.destroy(this.nativePtr);
                }
                this.nativePtr = 0;
            }
        }
    }

    public static void destroy(long cPtr) {
        if (patchRedirect == null || !PatchProxy.a(cPtr, null, patchRedirect, true, 205991).a) {
            AdapterParamModuleJNI.delete_CustomFilterRenderInfo(cPtr);
        }
    }
}
