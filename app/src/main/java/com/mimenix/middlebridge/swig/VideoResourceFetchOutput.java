/*
 * Wraps a native output object that is reached through a long pointer, and lets Java set its path
 * and material id through FetcherModuleJNI. When the wrapper owns the native object, it builds a
 * static CustomCleanupWrapper that holds its own copy of the pointer and registers it through
 * FetcherModuleJNI.setupCleanup. That wrapper's run frees the native object once and then zeroes
 * its copy. getCPtr prefers that copy over the nativePtr field. Every method except getCPtr first
 * hands the call to PatchProxy.a when patchRedirect is set, and returns early if the result's a
 * flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoResourceFetchOutput {
    public static ChangeQuickRedirect patchRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativePtr;
    private transient boolean ownsNative;

    /**
     * A null argument gives 0. An owning wrapper reports the cleanup wrapper's pointer, which run
     * resets, so an object built with pointer 4096 and true returns 4096 before cleanup and 0
     * after it. A non-owning wrapper has no cleanup wrapper and returns its nativePtr field.
     */
    public static long getCPtr(VideoResourceFetchOutput output) {
        return output == null ? 0 : output.cleanupWrapper != null ? output.cleanupWrapper.nativePtr : output.nativePtr;
    }

    /**
     * Static, so the cleanup wrapper can free the native object without holding a reference to any
     * Java instance.
     */
    public static void destroy(long swigCPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(swigCPtr, null, changeQuickRedirect, true, 289498).a) {
                return;
            }
        }
        FetcherModuleJNI.delete_VideoResourceFetchOutput(swigCPtr);
    }

    /**
     * Only a true swigCMemOwn creates and registers a cleanup wrapper, so a borrowed pointer is
     * never freed from the Java side. If PatchProxy.a takes the call, no field is assigned and
     * nativePtr stays 0.
     */
    public VideoResourceFetchOutput(long swigCPtr, boolean swigCMemOwn) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 289494).a) {
                return;
            }
        }
        this.ownsNative = swigCMemOwn;
        this.nativePtr  =   swigCPtr;
        if (ownsNative) {
            cleanupWrapper = new CustomCleanupWrapper(swigCPtr, ownsNative);
            FetcherModuleJNI.setupCleanup(this, cleanupWrapper);

        }else {
            // 确保当不拥有本地指针时，也将cleanupWrapper置空
            cleanupWrapper = null;
        }

    }

    /**
     * The native allocation happens inside this(...), before this constructor's own patch check
     * runs, so that check cannot stop the allocation or its cleanup registration.
     */
    public VideoResourceFetchOutput() {
        this(FetcherModuleJNI.new_VideoResourceFetchOutput(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 289509).a) {
                return;
            }
        }
    }

    /**
     * Passes the stored pointer and this object to the native setter together with the string.
     */
    public void setPath(String path) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(path, this, changeQuickRedirect, false, 289504).a) {
                return;
            }
        }
        FetcherModuleJNI.VideoResourceFetchOutput_path_set(nativePtr, this, path);
    }

    /**
     * Same call pattern as setPath, using the material id setter.
     */
    public void setMaterialId(String materialId) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(materialId, this, changeQuickRedirect, false, 289495).a) {
                return;
            }
        }
        FetcherModuleJNI.VideoResourceFetchOutput_material_id_set(nativePtr, this, materialId);
    }

    /**
     * Holds only a pointer and an ownership flag, with no reference to the outer object, so
     * registering it for cleanup does not by itself keep the owner alive.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;

        protected transient boolean ownsNative;
        public transient long nativePtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null) {
                if (PatchProxy.a(this, changeQuickRedirect, false, 289493).a) {
                    return;
                }
            }
            // Running twice is harmless. The first run clears ownsNative before calling destroy
            // and then zeroes nativePtr, so any later run sees 0 and skips destroy. A non-owning
            // wrapper only has its pointer zeroed.
            if (nativePtr != 0L) {
                if (ownsNative) {
                    ownsNative = false;
                    VideoResourceFetchOutput.destroy(nativePtr);
                }
                nativePtr = 0L;
            }
        }

        public CustomCleanupWrapper(long nativePtr, boolean ownsNative) {
            super();
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null) {
                if (PatchProxy.a(nativePtr, ownsNative, this, changeQuickRedirect, false, 289492).a) {
                    return;
                }
            }
            this.ownsNative = ownsNative;
            this.nativePtr = nativePtr;
        }
    }
}
