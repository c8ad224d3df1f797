/*
 * Wraps a native custom event-info object by its raw address. Objects created here, or adopted
 * with ownership, get a cleanup runnable registered through ClipflowEventInfoModuleJNI, so
 * delete_ClipflowCustomEventInfo runs once when the wrapper is no longer reachable. Borrowed
 * addresses are held without cleanup. All bodies sit behind the patchRedirect guard, which skips
 * them when PatchProxy.a reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ClipflowCustomEventInfo {
      public static ChangeQuickRedirect patchRedirect;

    private transient long swigCPtr;
    private transient boolean swigCMemOwn;
    private transient CustomCleanupWrapper cleanupWrapper;

    public ClipflowCustomEventInfo() {
        // Creates a new native object and owns it. The patch hook can only follow the delegated
        // this(...) call.
        this(ClipflowEventInfoModuleJNI.new_ClipflowCustomEventInfo(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 202303);
        }
    }

    public static void deleteNative(long j) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 202297).a) {
            ClipflowEventInfoModuleJNI.delete_ClipflowCustomEventInfo(j);
        }
    }

    public ClipflowCustomEventInfo(long j, boolean z) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 202293).a) {
            this.swigCMemOwn = z;
            this.swigCPtr = j;
            // Only an owned address gets a runnable. A non-owning wrapper never frees the native
            // object, and its cleanupWrapper stays null.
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
     * Static nested, so it carries no hidden reference to the wrapper whose collection should
     * trigger it.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;

        protected transient boolean owned;
        public transient long pointer;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 202292).a) {
                long j = this.pointer;
                // A zero pointer means nothing to free. owned is cleared before the delete and
                // pointer zeroed after, so any later run returns without deleting twice.
                if (j != 0) {
                    if (this.owned) {
                        this.owned = false;
                        ClipflowCustomEventInfo.deleteNative(j);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 202291).a) {
                this.owned = z;
                this.pointer = j;
            }
        }
    }
}
