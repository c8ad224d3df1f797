/*
 * Wraps a native RealtimeDenoise through AdapterParamModuleJNI, with no Java superclass. An owning
 * instance keeps a CustomCleanupWrapper holding the same pointer and registers it through
 * AdapterParamModuleJNI.setupCleanup. That runnable calls deleteNative when it runs. Because it
 * clears its owned flag first and zeroes its pointer afterwards, repeat runs do nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RealtimeDenoise {
    public static ChangeQuickRedirect patchRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativeHandle;
    protected transient boolean ownsNative;

    /**
     * Static, so the runnable keeps no hidden reference to the RealtimeDenoise and cannot keep it
     * reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long nativePtr;

        public CustomCleanupWrapper(long nativeHandle, boolean ownsNative) {
            if (patchRedirect == null || !PatchProxy.a(nativeHandle, ownsNative, this, patchRedirect, false, 240988).a) {
                this.owned = ownsNative;
                this.nativePtr = nativeHandle;
            }
        }

        @Override
        public final void run() {
            if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 240989).a) {
                long ptr = this.nativePtr;
                if (ptr != 0) {
                    // The owned flag goes false before deleteNative, so a second run with the same
                    // pointer skips the delete.
                    if (this.owned) {
                        this.owned = false;
                        RealtimeDenoise.deleteNative(ptr);
                    }
                    this.nativePtr = 0;
                }
            }
        }
    }

    public static void deleteNative(long cPtr) {
        if (patchRedirect == null || !PatchProxy.a(cPtr, null, patchRedirect, true, 241005).a) {
            AdapterParamModuleJNI.delete_RealtimeDenoise(cPtr);
        }
    }

    public RealtimeDenoise(long cPtr, boolean cMemoryOwn) {
        if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 240999).a) {
            this.nativeHandle = cPtr;
            this.ownsNative = cMemoryOwn;
            // Only owned pointers get a cleanup runnable; with cMemoryOwn false the wrapper never
            // frees the native object.
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                AdapterParamModuleJNI.setupCleanup(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    public RealtimeDenoise() {
        // The freshly allocated native object is owned by this wrapper, so true is passed and
        // cleanup is registered.
        this(AdapterParamModuleJNI.new_RealtimeDenoise(), true);
        // Only lets the hotfix intercept; there is nothing else to do here.
        if (patchRedirect != null) {
            PatchProxy.a(this, patchRedirect, false, 241017);
        }
    }
}
