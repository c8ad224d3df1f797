/*
 * Wraps a native fetch-request object held by pointer and frees it automatically when this wrapper
 * owns it. The owning constructor registers a static CustomCleanupWrapper with
 * MigrationVideoFetchParamModuleJNI.registerCleaner. That runnable is later invoked once the
 * wrapper is unreachable and calls destroy exactly once. The no-argument constructor allocates a
 * new native object and always takes ownership. Every method first offers the call to PatchProxy.a
 * when patchRedirect is set, and stops if its a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoResourceFetchReq {
    public static ChangeQuickRedirect patchRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativePtr;
    protected transient boolean ownsNative;

    /**
     * Frees the native request through the JNI delete entry point; it is static so the cleanup
     * runnable needs no outer instance.
     */
    public static void destroy(long swigCPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(swigCPtr, null, changeQuickRedirect, true, 289544).a) {
                return;
            }
        }
        MigrationVideoFetchParamModuleJNI.delete_VideoResourceFetchReq(swigCPtr);
    }

    /**
     * When swigCMemOwn is true, a cleanup runnable is built over the same pointer and registered;
     * when it is false, the field stays null and nothing here ever frees the pointer.
     */
    public VideoResourceFetchReq(long swigCPtr, boolean swigCMemOwn) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 289539).a) {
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
     * Allocation and registration happen in this(...), before this constructor's own patch check
     * runs.
     */
    public VideoResourceFetchReq() {
        this(MigrationVideoFetchParamModuleJNI.new_VideoResourceFetchReq(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 289549).a) {
                return;
            }
        }
    }

    /**
     * Carries a separate pointer and flag instead of reaching back into the outer object, which
     * keeps the owner collectable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;

        protected transient boolean ownsNative;
        public transient long nativePtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null) {
                if (PatchProxy.a(this, changeQuickRedirect, false, 289538).a) {
                    return;
                }
            }
            // Ownership is dropped before destroy and the pointer is zeroed after it, so a
            // repeated run is a no-op rather than a double free.
            if (nativePtr != 0L) {
                if (ownsNative) {
                    ownsNative = false;
                    VideoResourceFetchReq.destroy(nativePtr);
                }
                nativePtr = 0L;
            }
        }

        public CustomCleanupWrapper(long nativePtr, boolean ownsNative) {
            super();
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null) {
                if (PatchProxy.a(nativePtr, ownsNative, this, changeQuickRedirect, false, 289537).a) {
                    return;
                }
            }
            this.ownsNative = ownsNative;
            this.nativePtr = nativePtr;
        }
    }
}
