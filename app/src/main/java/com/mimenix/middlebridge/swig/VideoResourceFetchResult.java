/*
 * Wraps a native fetch-result object behind a long pointer. An owning wrapper registers a static
 * CustomCleanupWrapper with MigrationVideoFetchParamModuleJNI.registerCleaner so that the native
 * object is deleted once the wrapper is unreachable. A non-owning wrapper leaves deletion to
 * native code. Every method first offers the call to PatchProxy.a when patchRedirect is set, and
 * returns early if the result's a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoResourceFetchResult {
    public static ChangeQuickRedirect patchRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativePtr;
    protected transient boolean ownsNative;

    /**
     * Deletes the native result at swigCPtr; it is kept static for use from the cleanup runnable.
     */
    public static void destroy(long swigCPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(swigCPtr, null, changeQuickRedirect, true, 289577).a) {
                return;
            }
        }
        MigrationVideoFetchParamModuleJNI.delete_VideoResourceFetchResult(swigCPtr);
    }

    /**
     * Only an owning wrapper gets a registered cleanup runnable, so a pointer passed in with
     * swigCMemOwn false is never freed from Java.
     */
    public VideoResourceFetchResult(long swigCPtr, boolean swigCMemOwn) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 289573).a) {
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
     * The native result is created and registered inside this(...), ahead of this constructor's
     * patch check.
     */
    public VideoResourceFetchResult() {
        this(MigrationVideoFetchParamModuleJNI.new_VideoResourceFetchResult(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 289589).a) {
                return;
            }
        }
    }

    /**
     * Holds its own pointer copy and no outer reference, so the Cleaner does not keep the result
     * object alive.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;

        protected transient boolean ownsNative;
        public transient long nativePtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null) {
                if (PatchProxy.a(this, changeQuickRedirect, false, 289572).a) {
                    return;
                }
            }
            // Clearing ownsNative first and zeroing nativePtr last makes repeated runs free the
            // native object at most once.
            if (nativePtr != 0L) {
                if (ownsNative) {
                    ownsNative = false;
                    VideoResourceFetchResult.destroy(nativePtr);
                }
                nativePtr = 0L;
            }
        }

        public CustomCleanupWrapper(long nativePtr, boolean ownsNative) {
            super();
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null) {
                if (PatchProxy.a(nativePtr, ownsNative, this, changeQuickRedirect, false, 289571).a) {
                    return;
                }
            }
            this.ownsNative = ownsNative;
            this.nativePtr = nativePtr;
        }
    }
}
