/*
 * Wraps a native performance utility object and exposes one query: whether an HD video with a
 * given width, height and frame rate can be fast-imported, a decision made entirely in native
 * code. create() obtains the native instance and wraps it without ownership, so no cleaner is
 * registered for it. The owning constructor path instead registers a CustomCleanupWrapper with
 * PerformUtilsModuleJNI's cleaner so the native object is deleted once this wrapper becomes
 * unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class PerformUtils {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient PerformUtils.CustomCleanupWrapper cleanupWrap;
    /**
     * Decides in the constructor whether a cleanup wrapper is created and registered.
     */
    protected transient boolean ownsMemory;
    private transient long nativePtr;

    public PerformUtils(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(new Object[]{new Long(cPtr), new Byte(cMemoryOwn ? (byte) 1 : (byte) 0)}, this, redirect, false, 238482).a) {
            this.nativePtr = cPtr;
            this.ownsMemory = cMemoryOwn;
            // A borrowed pointer gets no cleanup wrapper, so this object never deletes it.
            if (this.ownsMemory) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, this.ownsMemory);
                PerformUtilsModuleJNI.registerCleaner(this, this.cleanupWrap);
            } else {
                this.cleanupWrap = null;
            }
        }
    }

    /**
     * Static so the cleanup wrapper can free the native object without referencing the outer
     * object.
     */
    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(new Object[]{new Long(cPtr)}, null, redirect, true, 238486).a) {
            PerformUtilsModuleJNI.delete_PerformUtils(cPtr);
        }
    }

    public boolean checkHdVideoCanFastImport(int width, int height, int fps) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(new Object[]{new Integer(width), new Integer(height), new Integer(fps)}, this, redirect, false, 238484);
            if (result.a) {
                return result.e;
            }
        }
        // The raw pointer and this object are passed together; when the proxy handles the call,
        // its boolean result e is returned instead.
        return PerformUtilsModuleJNI.PerformUtils_check_HD_Video_Can_Fast_Import(this.nativePtr, this, width, height, fps);
    }

    /**
     * Static factory: a redirect may supply the object itself, otherwise a zero native pointer
     * gives null. The wrapper is non-owning, so cleanupWrap stays null and nothing on the Java
     * side deletes the native object.
     */
    public static PerformUtils create() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(new Object[0], null, redirect, true, 238490);
            if (result.a) {
                return (PerformUtils) result.b;
            }
        }
        long cPtr = PerformUtilsModuleJNI.PerformUtils_create();
        return cPtr == 0 ? null : new PerformUtils(cPtr, false);
    }

    /**
     * Static nested so the cleanup action holds no reference to the PerformUtils it belongs to,
     * which would otherwise keep that object reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long nativePtr;
        protected transient boolean ownsNative;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect redirect = CustomCleanupWrapper.changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(new Object[]{new Long(cPtr), new Byte(cMemoryOwn ? (byte) 1 : (byte) 0)}, this, redirect, false, 238480).a) {
                this.ownsNative = cMemoryOwn;
                this.nativePtr = cPtr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect redirect = CustomCleanupWrapper.changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(new Object[0], this, redirect, false, 238481).a) {
                if (this.nativePtr != 0) {
                    long cPtr = this.nativePtr;
                    // Clearing ownsNative before deleting and zeroing nativePtr afterwards makes a
                    // repeated run do nothing.
                    if (this.ownsNative) {
                        this.ownsNative = false;
                        PerformUtils.deleteNative(cPtr);
                    }
                    this.nativePtr = 0;
                }
            }
        }
    }
}
