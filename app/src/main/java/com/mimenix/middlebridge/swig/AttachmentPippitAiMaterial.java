/*
 * Wraps one native node in a Node-derived proxy and, when the proxy owns that node, frees it
 * through a Cleaner once the proxy is unreachable. The two-argument constructor records the
 * handle. For owning proxies it also registers a CustomCleanupWrapper whose run calls
 * deleteNative. The no-argument constructor first creates a new native object and takes ownership
 * of it. getCPtr reads the wrapper's pointer, so callers get 0 after the release.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentPippitAiMaterial extends Node {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Raw handle kept here; the Node base holds the upcast form, and this field keeps its value
     * after the cleaner runs.
     */
    private transient long nativePtr;
    private transient boolean ownsMemory;
    private transient CustomCleanupWrapper cleanupWrapper;

    @Override
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 194012);
            if (result.a) {
                return (String) result.b;
            }
        }
        return AttachmentPippitAiMaterialModuleJNI.AttachmentPippitAiMaterial_getNodeName(this.nativePtr, this);
    }

    
    /**
     * Being static nested, it holds no reference to the proxy; such a reference would keep the
     * proxy reachable, and the Cleaner would never fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 194007).a) {
                long j = this.pointer;
                // A second run sees 0 and does nothing, and owned is cleared before the delete, so
                // the native object is deleted at most once.
                if (j != 0) {
                    if (this.owned) {
                        this.owned = false;
                        AttachmentPippitAiMaterial.deleteNative(j);
                    }
                    this.pointer = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long obj, boolean ownMemory) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(obj, ownMemory, this, changeQuickRedirect, false, 194006).a) {
                this.owned = ownMemory;
                this.pointer = obj;
            }
        }
    }

    
    // Prefers the cleanup wrapper's pointer, which is zeroed once the native object is released
    public static long getCPtr(AttachmentPippitAiMaterial obj) {
        if (obj == null) {
            return 0;
        }
        // Example: an owning proxy whose cleaner has run gives 0, while a non-owning proxy has no
        // wrapper and gives nativePtr.
        return obj.cleanupWrapper != null ? obj.cleanupWrapper.pointer : obj.nativePtr;
    }

    public static void deleteNative(long obj) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(obj, null, changeQuickRedirect, true, 194010).a) {
            return;
        }
        AttachmentPippitAiMaterialModuleJNI.delete_AttachmentPippitAiMaterial(obj);
    }

    public AttachmentPippitAiMaterial(long pointer, boolean ownMemory) {
        super(AttachmentPippitAiMaterialModuleJNI.AttachmentPippitAiMaterial_SWIGSmartPtrUpcast(pointer), ownMemory);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownMemory, this, changeQuickRedirect, false, 194025).a) {
            this.nativePtr = pointer;
            this.ownsMemory = ownMemory;
            // Non-owning proxies register nothing, which leaves the native lifetime to whoever
            // owns the handle.
            if (ownMemory) {
                this.cleanupWrapper = new CustomCleanupWrapper(pointer, ownMemory);
                AttachmentPippitAiMaterialModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public AttachmentPippitAiMaterial() {
        // The native constructor runs inside the this() argument, before any field is set, and
        // passing true makes this proxy its owner.
        this(AttachmentPippitAiMaterialModuleJNI.new_AttachmentPippitAiMaterial__SWIG_3(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 194041).a) {
        }
    }
}
