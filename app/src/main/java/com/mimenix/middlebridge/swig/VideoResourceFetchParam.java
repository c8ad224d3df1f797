/*
 * Wraps a native fetch-parameter object behind a long pointer and ties its release to the Java
 * object. When it owns the pointer, it registers a static CustomCleanupWrapper through
 * MigrationVideoFetchParamModuleJNI.registerCleaner. That helper uses Cleaner.create, so run fires
 * once the wrapper becomes unreachable and frees the native object through destroy. Every method
 * first offers the call to PatchProxy.a when patchRedirect is set, and returns early if the
 * result's a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoResourceFetchParam {
    public static ChangeQuickRedirect patchRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativePtr;
    protected transient boolean ownsNative;

    /**
     * Static, so the cleanup runnable can call it without holding the outer instance.
     */
    public static void destroy(long swigCPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(swigCPtr, null, changeQuickRedirect, true, 289519).a) {
                return;
            }
        }
        MigrationVideoFetchParamModuleJNI.delete_VideoResourceFetchParam(swigCPtr);
    }

    /**
     * Ownership decides cleanup: with swigCMemOwn false, no runnable is registered and the native
     * object is left for its real owner to free. An intercepted patch call returns before any
     * field is set.
     */
    public VideoResourceFetchParam(long swigCPtr, boolean swigCMemOwn) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 289514).a) {
                return;
            }
        }
        this.nativePtr  =   swigCPtr;
        this.ownsNative = swigCMemOwn;
        if (ownsNative) {
            cleanupWrapper = new CustomCleanupWrapper(swigCPtr, ownsNative);
            MigrationVideoFetchParamModuleJNI.registerCleaner(
                    this, cleanupWrapper);
        }else {
            // 确保当不拥有本地指针时，也将cleanupWrapper置空
            cleanupWrapper = null;
        }
    }

    /**
     * The native object is allocated and registered inside this(...), before this constructor's
     * own patch check.
     */
    public VideoResourceFetchParam() {
        this(MigrationVideoFetchParamModuleJNI.new_VideoResourceFetchParam(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 289533).a) {
                return;
            }
        }
    }

    /**
     * Keeps its own pointer copy and no outer reference, so the registered cleaner is not itself
     * what keeps the owner reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;

        protected transient boolean ownsNative;
        public transient long nativePtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null) {
                if (PatchProxy.a(this, changeQuickRedirect, false, 289513).a) {
                    return;
                }
            }
            // Clears ownsNative before destroy and zeroes nativePtr afterwards, so a second run
            // finds 0 and does nothing instead of freeing the same native object twice.
            if (nativePtr != 0L) {
                if (ownsNative) {
                    ownsNative = false;
                    VideoResourceFetchParam.destroy(nativePtr);
                }
                nativePtr = 0L;
            }
        }

        public CustomCleanupWrapper(long nativePtr, boolean ownsNative) {
            super();
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null) {
                if (PatchProxy.a(nativePtr, ownsNative, this, changeQuickRedirect, false, 289512).a) {
                    return;
                }
            }
            this.ownsNative = ownsNative;
            this.nativePtr = nativePtr;
        }
    }
}
