/*
 * Holds the address of a native cache-info object, either created through
 * ClipflowCacheInfoModuleJNI or supplied by a caller. When it owns that object, it registers a
 * cleanup runnable through that module's Cleaner-based registerCleaner, so
 * delete_ClipflowCacheInfo runs once the wrapper becomes phantom reachable. Each body first checks
 * patchRedirect; a set redirect whose PatchProxy.a result has a true flag skips the body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ClipflowCacheInfo {
     public static ChangeQuickRedirect patchRedirect;

    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;
    private transient CustomCleanupWrapper cleanupWrapper;

    public ClipflowCacheInfo() {
        // Allocates a new native object and takes ownership. The patch hook runs only after the
        // delegated constructor has finished registering cleanup.
        this(ClipflowCacheInfoModuleJNI.new_ClipflowCacheInfo(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 202281);
        }
    }

    public static void deleteNative(long j) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 202277).a) {
            ClipflowCacheInfoModuleJNI.delete_ClipflowCacheInfo(j);
        }
    }

    public ClipflowCacheInfo(long j, boolean z) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 202273).a) {
            this.swigCPtr = j;
            this.swigCMemOwn = z;
            // With z false no cleanup is registered, so whoever supplied j stays responsible for
            // that native object's lifetime.
            if (z) {
                CustomCleanupWrapper aVar = new CustomCleanupWrapper(j, z);
                this.cleanupWrapper = aVar;
                ClipflowCacheInfoModuleJNI.registerCleaner(this, aVar);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    /**
     * Static nested, so the runnable holds no reference to the ClipflowCacheInfo it cleans up.
     * That wrapper can therefore become unreachable and trigger this run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;

        protected transient boolean owned;
        public transient long pointer;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 202272).a) {
                long j = this.pointer;
                if (j != 0) {
                    // owned is cleared before deleteNative and pointer is zeroed after it, so a
                    // repeated run deletes nothing more.
                    if (this.owned) {
                        this.owned = false;
                        ClipflowCacheInfo.deleteNative(j);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 202271).a) {
                this.owned = z;
                this.pointer = j;
            }
        }
    }
}
