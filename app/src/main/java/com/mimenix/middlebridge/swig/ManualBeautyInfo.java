/*
 * Wraps a native ManualBeautyInfo that is allocated and freed through AdapterParamModuleJNI. For
 * owned memory, the constructor passes a CustomCleanupWrapper to setupCleanup, and that runnable's
 * run is the only place in this class that calls deleteNative. The runnable clears its flag and
 * pointer, so the object is freed at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ManualBeautyInfo {
    public static ChangeQuickRedirect patchRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativePointer;
    protected transient boolean owned;

    // Frees the native object when run, if it is still owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long pointer;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (patchRedirect != null) {
                PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 229718);
                if (proxy.a) {
                    return;
                }
            }
            this.owned = cMemoryOwn;
            this.pointer = cPtr;
        }

        @Override
        public final void run() {
            if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 229719).a) {
                long cPtr = this.pointer;
                if (cPtr != 0) {
                    // The owned flag is dropped before the native delete, so a repeated run cannot
                    // free the address again.
                    if (this.owned) {
                        this.owned = false;
                        ManualBeautyInfo.deleteNative(cPtr);
                    }
                    // Reset even for borrowed memory, which releases the reference without any
                    // native call.
                    this.pointer = 0;
                }
            }
        }
    }

    public static void deleteNative(long cPtr) {
        if (patchRedirect == null || !PatchProxy.a(cPtr, null, patchRedirect, true, 229724).a) {
            AdapterParamModuleJNI.delete_ManualBeautyInfo(cPtr);
        }
    }

    public ManualBeautyInfo(long cPtr, boolean cMemoryOwn) {
        if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 229736).a) {
            this.nativePointer = cPtr;
            this.owned = cMemoryOwn;
            // A runnable exists only when cMemoryOwn is true. Otherwise cleanupWrapper stays null.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                AdapterParamModuleJNI.setupCleanup(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public ManualBeautyInfo() {
        // Allocates a fresh native object and takes ownership of it, so its freeing depends on the
        // runnable passed to setupCleanup.
        this(AdapterParamModuleJNI.new_ManualBeautyInfo(), true);
        if (patchRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 229757);
            if (proxy.a) {
                return;
            }
        }
    }
}
