/*
 * Java handle for a native resource-info object allocated through
 * MigrationEffectFetchParamModuleJNI. If it owns the memory, the constructor registers a
 * CustomCleanupWrapper with the cleaner, so the native object is deleted once this handle is
 * unreachable. With ownership false the pointer is only borrowed and is left for its real owner to
 * free. No explicit delete exists, so release happens in the wrapper's run.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MigrationEffectResourceInfo {
    public static ChangeQuickRedirect patchRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    public MigrationEffectResourceInfo(long cPtr, boolean cMemoryOwn) {
        if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 234246).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
            if (cMemoryOwn) {
                // Keeping only the pointer and flag in a static wrapper means the cleanup action
                // holds no reference that would keep this handle reachable.
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                MigrationEffectFetchParamModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public static void deleteNative(long cPtr) {
        if (patchRedirect == null || !PatchProxy.a(cPtr, null, patchRedirect, true, 234239).a) {
            MigrationEffectFetchParamModuleJNI.delete_MigrationEffectResourceInfo(cPtr);
        }
    }

    public MigrationEffectResourceInfo() {
        // The freshly created native object is passed with ownership true, so cleanup is always
        // registered for a default-built instance.
        this(MigrationEffectFetchParamModuleJNI.new_MigrationEffectResourceInfo(), true);
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 234260).a) {
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsMemory;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 234236).a) {
                this.ownsMemory = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 234237).a) {
                long ptr = this.swigCPtr;
                // A zero pointer is ignored. The ownership flag is cleared before deleteNative, so
                // the resource is freed at most once however often run is called, and the pointer
                // is reset after.
                if (ptr != 0) {
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        MigrationEffectResourceInfo.deleteNative(ptr);
                    }
                    this.swigCPtr = 0L;
                }
            }
        }
    }
}
