/*
 * Wraps a native MaterialFlowerShadow as a Node, recording its raw pointer and ownership flag.
 * Owned instances register a CustomCleanupWrapper with a Cleaner, which frees the native object
 * after the wrapper becomes unreachable. Instances that do not own their pointer keep no cleanup
 * task and never free it. getNodeName reads the name from the native object. The static getPointer
 * lets callers get the raw pointer from an instance that may be null.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialFlowerShadow extends Node {
    public static ChangeQuickRedirect quickRedirect;
    private transient MaterialFlowerShadow.CustomCleanupWrapper cleanupWrapper;
    private transient boolean owned;
    private transient long pointer;

    /**
     * Holds only the pointer and the flag, never the enclosing instance, so registering it with a
     * Cleaner does not keep the MaterialFlowerShadow alive.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        public CustomCleanupWrapper(long pointer, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 231825).a) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 231826).a) {
                long pointer = this.pointer;
                // A zero pointer means the cleanup has already run, so a second call returns
                // without touching native memory.
                if (pointer != 0) {
                    if (this.owned) {
                        // The flag is cleared before the native free, so even a re-entrant call
                        // cannot delete the same pointer twice.
                        this.owned = false;
                        MaterialFlowerShadow.deleteNative(pointer);
                    }
                    this.pointer = 0;
                }
            }
        }
    }

    public static void deleteNative(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 231831).a) {
            MaterialFlowerShadowModuleJNI.delete_MaterialFlowerShadow(pointer);
        }
    }

    @Override
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            // When quickRedirect is set and the result's a flag is true, its b value is returned
            // as the name; otherwise the native call below is used.
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 231835);
            if (dispatch.a) {
                return (String) dispatch.b;
            }
        }
        // Uses this.pointer, the MaterialFlowerShadow pointer, rather than the upcast pointer
        // handed to Node.
        return MaterialFlowerShadowModuleJNI.MaterialFlowerShadow_getNodeName(this.pointer, this);
    }

    // Prefers the cleanup wrapper's pointer, which is zeroed once the native object is freed.
    public static long getPointer(MaterialFlowerShadow materialFlowerShadow) {
        // A null wrapper maps to 0, the same value an owned instance reports after its native
        // object is freed.
        if (materialFlowerShadow == null) {
            return 0;
        }
        MaterialFlowerShadow.CustomCleanupWrapper customCleanupWrapper = materialFlowerShadow.cleanupWrapper;
        if (customCleanupWrapper != null) {
            return customCleanupWrapper.pointer;
        }
        return materialFlowerShadow.pointer;
    }

    public MaterialFlowerShadow(long pointer, boolean owned) {
        // Node receives the upcast form of the pointer, while this class keeps the original for
        // its own native calls.
        super(MaterialFlowerShadowModuleJNI.MaterialFlowerShadow_SWIGSmartPtrUpcast(pointer), owned);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 231827).a) {
            this.pointer = pointer;
            this.owned = owned;
            // Only owned pointers get a cleanup task. For borrowed ones the native object stays
            // the responsibility of whoever created it.
            if (owned) {
                this.cleanupWrapper = new MaterialFlowerShadow.CustomCleanupWrapper(pointer, owned);
                MaterialFlowerShadowModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }
}
