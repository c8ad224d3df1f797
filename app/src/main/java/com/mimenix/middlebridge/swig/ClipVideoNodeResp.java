/*
 * Wraps a native video-node response by its raw address. The address is passed through a
 * smart-pointer upcast to the ClipflowNodeResp base. When the wrapper owns the native object, it
 * hands a cleanup runnable to the native module so the object is deleted once the wrapper is no
 * longer reachable. Every body is guarded by patchRedirect: when it is set and PatchProxy.a
 * reports a handled result, the original body is skipped.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ClipVideoNodeResp extends ClipflowNodeResp {
      public static ChangeQuickRedirect patchRedirect;

    private transient long swigCPtr;
    private transient boolean swigCMemOwn;
    private transient CustomCleanupWrapper cleanupWrapper;

    public ClipVideoNodeResp() {
        // Allocates a fresh native object and claims ownership. The patch hook can only run after
        // this(...), because Java requires that call first.
        this(ClipVideoNodeDataModuleJNI.new_ClipVideoNodeResp(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 202262);
        }
    }

    public static void deleteNative3(long j) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 202257).a) {
            ClipVideoNodeDataModuleJNI.delete_ClipVideoNodeResp(j);
        }
    }

    public ClipVideoNodeResp(long j, boolean z) {
        // The base class receives the upcast address rather than j. This call runs before the
        // patch guard, so a patch cannot skip it.
        super(ClipVideoNodeDataModuleJNI.ClipVideoNodeResp_SWIGSmartPtrUpcast(j), z);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 202255).a) {
            this.swigCPtr = j;
            this.swigCMemOwn = z;
            // Only owning wrappers get a cleanup. A borrowed address (z false) leaves
            // cleanupWrapper null, and the native object is never deleted from here.
            if (z) {
                CustomCleanupWrapper aVar = new CustomCleanupWrapper(j, z);
                this.cleanupWrapper = aVar;
                ClipVideoNodeDataModuleJNI.registerCleaner(this, aVar);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    /**
     * Static nested, so it keeps no reference to the wrapper it cleans up.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;

        protected transient boolean owned;
        public transient long pointer;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 202253).a) {
                long j = this.pointer;
                if (j != 0) {
                    // Clearing owned before deleting and zeroing pointer afterwards makes a second
                    // run a no-op, so the native object is deleted at most once.
                    if (this.owned) {
                        this.owned = false;
                        ClipVideoNodeResp.deleteNative3(j);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 202252).a) {
                this.owned = z;
                this.pointer = j;
            }
        }
    }
}
