/*
 * Java handle for a native fetch-response object allocated through
 * MigrationEffectFetchParamModuleJNI. Owning instances attach a CustomCleanupWrapper through
 * registerCleaner, so the response is deleted after this object becomes unreachable. Instances
 * built with ownership false only borrow the pointer and never free it. The class has no delete
 * method of its own, so the wrapper's run is where the native object is released.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MigrationEffectFetchResp {
    public static ChangeQuickRedirect patchRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    public MigrationEffectFetchResp(long cPtr, boolean cMemoryOwn) {
        if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 234221).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
            if (cMemoryOwn) {
                // The wrapper is static and stores a copy of the pointer, so the cleaner's action
                // holds no reference that would keep this response alive.
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                MigrationEffectFetchParamModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public static void deleteNative(long cPtr) {
        if (patchRedirect == null || !PatchProxy.a(cPtr, null, patchRedirect, true, 234225).a) {
            MigrationEffectFetchParamModuleJNI.delete_MigrationEffectFetchResp(cPtr);
        }
    }

    public MigrationEffectFetchResp() {
        // new_MigrationEffectFetchResp hands back a new pointer that this object owns, so cleanup
        // is always registered on this path.
        this(MigrationEffectFetchParamModuleJNI.new_MigrationEffectFetchResp(), true);
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 234234).a) {
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsMemory;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 234219).a) {
                this.ownsMemory = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 234220).a) {
                long ptr = this.swigCPtr;
                // Nothing happens for a zero pointer. Ownership is turned off before deleteNative
                // runs, so a repeated call cannot free the response twice, and the pointer is
                // zeroed afterwards.
                if (ptr != 0) {
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        MigrationEffectFetchResp.deleteNative(ptr);
                    }
                    this.swigCPtr = 0L;
                }
            }
        }
    }
}
