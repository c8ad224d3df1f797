/*
 * Wraps a native MaterialFlowerStroke as a Node. It keeps the raw pointer, an ownership flag and,
 * for owned instances, a CustomCleanupWrapper registered with a Cleaner. That task frees the
 * native object once the wrapper becomes unreachable, and its zeroed pointer keeps any later run
 * from freeing it again. getNodeName asks the native object for its name. The static getPointer
 * gives other code the raw pointer, or 0 for a null wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialFlowerStroke extends Node {
    public static ChangeQuickRedirect quickRedirect;
    private transient MaterialFlowerStroke.CustomCleanupWrapper cleanupWrapper;
    private transient boolean owned;
    private transient long pointer;

    /**
     * Static nested class holding only a pointer and a flag, so the Cleaner's reference to it
     * never reaches the MaterialFlowerStroke itself.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        public CustomCleanupWrapper(long pointer, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 231847).a) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 231848).a) {
                long pointer = this.pointer;
                // Zero marks a cleanup that already ran; a second run returns without calling
                // native code.
                if (pointer != 0) {
                    if (this.owned) {
                        // The flag drops to false before deleteNative, so the same pointer is
                        // never passed to it twice.
                        this.owned = false;
                        MaterialFlowerStroke.deleteNative(pointer);
                    }
                    this.pointer = 0;
                }
            }
        }
    }

    public static void deleteNative(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 231853).a) {
            MaterialFlowerStrokeModuleJNI.delete_MaterialFlowerStroke(pointer);
        }
    }

    @Override
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            // With quickRedirect set and the result's a flag true, its b value is returned cast to
            // String and the native lookup is skipped.
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 231857);
            if (dispatch.a) {
                return (String) dispatch.b;
            }
        }
        // this.pointer is the MaterialFlowerStroke pointer, not the upcast one stored by Node.
        return MaterialFlowerStrokeModuleJNI.MaterialFlowerStroke_getNodeName(this.pointer, this);
    }

    // Prefers the cleanup wrapper's pointer, which is zeroed once the native object is freed.
    public static long getPointer(MaterialFlowerStroke materialFlowerStroke) {
        // Null gives 0, the same value an owned instance reports once its native object has been
        // freed.
        if (materialFlowerStroke == null) {
            return 0;
        }
        MaterialFlowerStroke.CustomCleanupWrapper customCleanupWrapper = materialFlowerStroke.cleanupWrapper;
        if (customCleanupWrapper != null) {
            return customCleanupWrapper.pointer;
        }
        return materialFlowerStroke.pointer;
    }

    public MaterialFlowerStroke(long pointer, boolean owned) {
        // Node gets the upcast pointer, while this class keeps the original stroke pointer for its
        // own native calls.
        super(MaterialFlowerStrokeModuleJNI.MaterialFlowerStroke_SWIGSmartPtrUpcast(pointer), owned);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 231849).a) {
            this.pointer = pointer;
            this.owned = owned;
            // Borrowed pointers get no cleanup task, so this wrapper never frees a native object
            // it did not create or adopt as owned.
            if (owned) {
                this.cleanupWrapper = new MaterialFlowerStroke.CustomCleanupWrapper(pointer, owned);
                MaterialFlowerStrokeModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }
}
