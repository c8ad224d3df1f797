/*
 * Owns or borrows a native SkinColorInfo by pointer. Its name, resource ids and adjustment params
 * are reached only through SkinColorInfoModuleJNI, not through methods here. An owning instance
 * creates a cleanup wrapper and registers it with SkinColorInfoModuleJNI.registerCleanup, so the
 * native object is deleted once the Java object becomes unreachable. There is no delete() here, so
 * within this class that cleanup is the only path that frees it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SkinColorInfo {
    public static ChangeQuickRedirect quickRedirect;
    private transient long nativePtr;
    protected transient boolean ownsNative;
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Kept static so the Runnable given to the Cleaner carries just the pointer and flag, never
     * the SkinColorInfo it cleans up after.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        public transient long ptr;
        protected transient boolean owned;

        @Override
        public final void run() {
            if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 259786).a) {
                return;
            }
            // Reads ptr once into a local. A zero ptr means the object is already freed or was
            // never set, and the call does nothing.
            long cPtr = this.ptr;
            if (cPtr != 0) {
                if (this.owned) {
                    this.owned = false;
                    SkinColorInfo.deleteNative(cPtr);
                }
                this.ptr = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 259785).a) {
                return;
            }
            this.owned = cMemoryOwn;
            this.ptr = cPtr;
        }
    }

    public static void deleteNative(long cPtr) {
        if (quickRedirect != null && PatchProxy.a(cPtr, null, quickRedirect, true, 259792).a) {
            return;
        }
        SkinColorInfoModuleJNI.delete_SkinColorInfo(cPtr);
    }

    public SkinColorInfo(long cPtr, boolean cMemoryOwn) {
        if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 259788).a) {
            return;
        }
        this.nativePtr = cPtr;
        this.ownsNative = cMemoryOwn;
        // Borrowed pointers get no wrapper, so the Java object can be dropped without touching
        // native memory.
        if (cMemoryOwn) {
            this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            SkinColorInfoModuleJNI.registerCleanup(this, this.cleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }

    public SkinColorInfo() {
        // Takes ownership of a newly allocated native object.
        this(SkinColorInfoModuleJNI.new_SkinColorInfo(), true);
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 259801).a) {
            return;
        }
    }
}
