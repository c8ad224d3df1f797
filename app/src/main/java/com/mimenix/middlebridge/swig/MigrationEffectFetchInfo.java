/*
 * Java handle for a native fetch-info object that is created and freed through
 * MigrationEffectFetchParamModuleJNI. When an instance owns its memory, the constructor registers
 * a CustomCleanupWrapper with a cleaner, so the native object is deleted after this Java object
 * becomes unreachable. Non-owning instances leave the native object alone. The class has no
 * explicit delete, so an owned object is released in the wrapper's run.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MigrationEffectFetchInfo {
    public static ChangeQuickRedirect patchRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    public MigrationEffectFetchInfo(long cPtr, boolean cMemoryOwn) {
        if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 234183).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
            if (cMemoryOwn) {
                // Only the pointer and flag go into the static wrapper. If the action referred to
                // this object, it would stay reachable and the cleaner would never fire.
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                MigrationEffectFetchParamModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public static void deleteNative(long cPtr) {
        if (patchRedirect == null || !PatchProxy.a(cPtr, null, patchRedirect, true, 234188).a) {
            MigrationEffectFetchParamModuleJNI.delete_MigrationEffectFetchInfo(cPtr);
        }
    }

    public MigrationEffectFetchInfo() {
        // A freshly allocated native object is passed with ownership true, so this path always
        // registers cleanup.
        this(MigrationEffectFetchParamModuleJNI.new_MigrationEffectFetchInfo(), true);
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 234200).a) {
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsMemory;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 234181).a) {
                this.ownsMemory = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 234182).a) {
                long ptr = this.swigCPtr;
                // A zero pointer or a non-owning wrapper frees nothing. Ownership is dropped
                // before deleteNative, so a repeated run cannot free the same pointer twice.
                if (ptr != 0) {
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        MigrationEffectFetchInfo.deleteNative(ptr);
                    }
                    this.swigCPtr = 0L;
                }
            }
        }
    }
}
