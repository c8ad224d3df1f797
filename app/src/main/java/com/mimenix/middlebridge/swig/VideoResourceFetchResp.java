/*
 * Wraps a native fetch-response object behind a long pointer. When the wrapper is created as
 * owner, it registers a static CustomCleanupWrapper through
 * MigrationVideoFetchParamModuleJNI.registerCleaner, which hands it to Cleaner.create. The
 * runnable then frees the native object through destroy after the wrapper becomes unreachable. The
 * no-argument form allocates the native object itself and owns it. Every method first offers the
 * call to PatchProxy.a when patchRedirect is set, and returns early if the result's a flag is
 * true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoResourceFetchResp {
    public static ChangeQuickRedirect patchRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativePtr;
    protected transient boolean ownsNative;

    /**
     * Static so that cleanup can run without any reference to a Java response object.
     */
    public static void destroy(long swigCPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(swigCPtr, null, changeQuickRedirect, true, 289556).a) {
                return;
            }
        }
        MigrationVideoFetchParamModuleJNI.delete_VideoResourceFetchResp(swigCPtr);
    }

    /**
     * A false swigCMemOwn leaves cleanupWrapper null and registers nothing, so a response borrowed
     * from native code is never deleted here.
     */
    public VideoResourceFetchResp(long swigCPtr, boolean swigCMemOwn) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 289552).a) {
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
     * this(...) allocates and registers before this constructor's own patch check, so that check
     * cannot undo either step.
     */
    public VideoResourceFetchResp() {
        this(MigrationVideoFetchParamModuleJNI.new_VideoResourceFetchResp(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 289568).a) {
                return;
            }
        }
    }

    /**
     * Stores only the pointer and the ownership flag; having no outer reference is what lets the
     * owner become unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;

        protected transient boolean ownsNative;
        public transient long nativePtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null) {
                if (PatchProxy.a(this, changeQuickRedirect, false, 289551).a) {
                    return;
                }
            }
            // A single release: ownsNative goes false before destroy and nativePtr becomes 0 after
            // it, so another run does nothing.
            if (nativePtr != 0L) {
                if (ownsNative) {
                    ownsNative = false;
                    VideoResourceFetchResp.destroy(nativePtr);
                }
                nativePtr = 0L;
            }
        }

        public CustomCleanupWrapper(long nativePtr, boolean ownsNative) {
            super();
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null) {
                if (PatchProxy.a(nativePtr, ownsNative, this, changeQuickRedirect, false, 289550).a) {
                    return;
                }
            }
            this.ownsNative = ownsNative;
            this.nativePtr = nativePtr;
        }
    }
}
