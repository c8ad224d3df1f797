/*
 * Wraps a native MaterialFlowerParam as an ActionParam, keeping its raw pointer and, for owned
 * instances, a cleanup task that frees the native object at most once. The no-argument constructor
 * allocates a fresh native object and owns it, while the two-argument constructor adopts an
 * existing pointer. An owned object can be freed explicitly through delete() or by the Cleaner
 * registered at construction. Both routes run the same CustomCleanupWrapper, and whichever runs
 * second finds the wrapper's pointer already zeroed and does nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialFlowerParam extends ActionParam {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Only owned instances set this; it stays null when the wrapper must not free the pointer it
     * was given.
     */
    private transient MaterialFlowerParam.CustomCleanupWrapper cleanupWrapper;
    private transient long pointer;

    /**
     * Static, so it holds no reference to the enclosing MaterialFlowerParam and cannot keep it
     * reachable from the Cleaner.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        public CustomCleanupWrapper(long pointer, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 231771).a) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 231772).a) {
                long pointer = this.pointer;
                // Example: delete() runs this with pointer P, which frees P and sets the pointer
                // to 0. When the Cleaner later calls run() again, it sees 0 and skips
                // deleteNative, so P is freed once.
                if (pointer != 0) {
                    if (this.owned) {
                        this.owned = false;
                        MaterialFlowerParam.deleteNative(pointer);
                    }
                    this.pointer = 0;
                }
            }
        }
    }

    public static void deleteNative(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 231803).a) {
            MaterialFlowerParamModuleJNI.delete_MaterialFlowerParam(pointer);
        }
    }

    public MaterialFlowerParam(long pointer, boolean owned) {
        // The superclass receives the upcast pointer, while this.pointer keeps the original
        // MaterialFlowerParam pointer used for this class's own native calls.
        super(MaterialFlowerParamModuleJNI.MaterialFlowerParam_SWIGUpcast(pointer), owned, false);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 231811).a) {
            this.pointer = pointer;
            if (owned) {
                this.cleanupWrapper = new MaterialFlowerParam.CustomCleanupWrapper(pointer, owned);
                MaterialFlowerParamModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 231818).a) {
            if (this.pointer != 0) {
                // swigCMemOwn is inherited and is cleared before the cleanup runs, so a repeated
                // delete() on the same instance cannot reach the native free again.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    MaterialFlowerParam.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                this.pointer = 0;
            }
            // super.delete() is reached even when this.pointer was already zero.
            super.delete();
        }
    }

    public MaterialFlowerParam() {
        // The freshly allocated native pointer is passed with owned=true, so this wrapper becomes
        // responsible for freeing it.
        this(MaterialFlowerParamModuleJNI.new_MaterialFlowerParam(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 231800).a) {
        }
    }
}
