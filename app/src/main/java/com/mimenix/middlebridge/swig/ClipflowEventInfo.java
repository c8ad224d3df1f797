/*
 * Wraps a native event-info object by its raw address. When constructed with ownership, it
 * registers a cleanup runnable through ClipflowEventInfoModuleJNI, so delete_ClipflowEventInfo is
 * called exactly once after the wrapper becomes unreachable. Without ownership it only holds the
 * address. Each body is skipped when patchRedirect is set and PatchProxy.a returns a result whose
 * a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ClipflowEventInfo {
    public static ChangeQuickRedirect patchRedirect;

    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;
    private transient CustomCleanupWrapper cleanupWrapper;

    public ClipflowEventInfo() {
        // Allocates a fresh native event-info and takes ownership. The patch hook runs after the
        // delegated constructor, which Java requires to come first.
        this(ClipflowEventInfoModuleJNI.new_ClipflowEventInfo(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 202324);
        }
    }

    public static void deleteNative(long j) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 202314).a) {
            ClipflowEventInfoModuleJNI.delete_ClipflowEventInfo(j);
        }
    }

    public ClipflowEventInfo(long j, boolean z) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 202311).a) {
            this.swigCPtr = j;
            this.swigCMemOwn = z;
            // Registration happens only for owned addresses. A borrowed j stays the supplier's to
            // free, and cleanupWrapper stays null.
            if (z) {
                CustomCleanupWrapper aVar = new CustomCleanupWrapper(j, z);
                this.cleanupWrapper = aVar;
                ClipflowEventInfoModuleJNI.registerCleaner(this, aVar);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    /**
     * Static nested so it holds no reference to the ClipflowEventInfo it belongs to, letting that
     * wrapper become unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;

        protected transient boolean owned;
        public transient long pointer;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 202309).a) {
                long j = this.pointer;
                if (j != 0) {
                    // owned is reset before deleteNative and pointer zeroed afterwards, so a
                    // second run finds nothing to free.
                    if (this.owned) {
                        this.owned = false;
                        ClipflowEventInfo.deleteNative(j);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 202308).a) {
                this.owned = z;
                this.pointer = j;
            }
        }
    }
}
