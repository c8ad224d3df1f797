/*
 * Java handle for a native fetch-request object allocated through
 * MigrationEffectFetchParamModuleJNI. An owning instance registers a CustomCleanupWrapper with the
 * module's cleaner, so the request is freed once this object is unreachable. Wrapping a borrowed
 * pointer with ownership false registers nothing and never frees it. No explicit delete exists, so
 * freeing happens only when the wrapper runs.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MigrationEffectFetchReq {
    public static ChangeQuickRedirect patchRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    public MigrationEffectFetchReq(long cPtr, boolean cMemoryOwn) {
        if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 234208).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
            if (cMemoryOwn) {
                // The static wrapper copies the pointer and flag instead of keeping this object,
                // which would otherwise stay reachable and never be cleaned.
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                MigrationEffectFetchParamModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public static void deleteNative(long cPtr) {
        if (patchRedirect == null || !PatchProxy.a(cPtr, null, patchRedirect, true, 234213).a) {
            MigrationEffectFetchParamModuleJNI.delete_MigrationEffectFetchReq(cPtr);
        }
    }

    public MigrationEffectFetchReq() {
        // The pointer from new_MigrationEffectFetchReq is always owned here, so a default-built
        // request is always registered for cleanup.
        this(MigrationEffectFetchParamModuleJNI.new_MigrationEffectFetchReq(), true);
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 234217).a) {
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsMemory;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 234206).a) {
                this.ownsMemory = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 234207).a) {
                long ptr = this.swigCPtr;
                // Skips zero pointers. Ownership is cleared before deleteNative, so even a second
                // run frees the request only once, and the pointer is reset either way.
                if (ptr != 0) {
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        MigrationEffectFetchReq.deleteNative(ptr);
                    }
                    this.swigCPtr = 0L;
                }
            }
        }
    }
}
