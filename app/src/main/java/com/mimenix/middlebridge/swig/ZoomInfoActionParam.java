/*
 * Java handle for a native ZoomInfoActionParam that extends ActionParam. The constructor passes an
 * upcast pointer to the base and keeps the original pointer in nativePtr. An owning instance
 * registers a pointer-only CustomCleanupWrapper through ZoomInfoActionParamModuleJNI, so the
 * native object is freed by the Cleaner or by delete, whichever runs first. This class has no
 * ownership flag of its own; delete reads the inherited swigCMemOwn.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ZoomInfoActionParam extends ActionParam {
    public static ChangeQuickRedirect patchRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * getCPtr falls back to this for borrowed instances, and delete uses it as the check for
     * whether anything is left to release.
     */
    private transient long nativePtr;

    // Frees the native object once, and only while it is still owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsMemory;
        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 290790).a) {
                long currentPointer = this.pointer;
                if (currentPointer != 0) {
                    // The flag is dropped before deleting, so the Cleaner and delete together free
                    // the native object at most once.
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        ZoomInfoActionParam.deleteNativeObject(currentPointer);
                    }
                    // After this, getCPtr on an owning instance returns 0.
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 290789).a) {
                this.ownsMemory = ownsMemory;
                this.pointer = pointer;
            }
        }
    }

    /**
     * This returns 0 for a null argument, otherwise the cleanup wrapper's pointer when one exists;
     * an owned instance therefore reads 0 once cleanup has run.
     */
    public static long getCPtr(ZoomInfoActionParam zoomInfoActionParam) {
        if (zoomInfoActionParam == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = zoomInfoActionParam.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : zoomInfoActionParam.nativePtr;
    }

    public static void deleteNativeObject(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 290795).a) {
            ZoomInfoActionParamModuleJNI.delete_ZoomInfoActionParam(cPtr);
        }
    }

    public ZoomInfoActionParam(long cPtr, boolean cMemoryOwn) {
        // The base receives the upcast pointer, the ownership flag and a third argument of false,
        // while this class keeps the raw pointer for its own calls and cleanup.
        super(ZoomInfoActionParamModuleJNI.ZoomInfoActionParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 290791).a) {
            this.nativePtr = cPtr;
            // Only owning instances get a cleaner, so a borrowed pointer is never freed from Java.
            if (cMemoryOwn) {
                ZoomInfoActionParam.CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                ZoomInfoActionParamModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public ZoomInfoActionParam() {
        this(ZoomInfoActionParamModuleJNI.new_ZoomInfoActionParam(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 290803).a) {
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 290799).a) {
            if (this.nativePtr != 0) {
                // Ownership comes from the inherited swigCMemOwn field, so a change made through
                // ActionParam decides whether this delete frees anything.
                if (this.swigCMemOwn) {
                    // Ownership is cleared before run, so a repeated delete sees nothing to free.
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                this.nativePtr = 0;
            }
            // The base class's own release is still called, after this level has cleared its
            // state.
            super.delete();
        }
    }
}
