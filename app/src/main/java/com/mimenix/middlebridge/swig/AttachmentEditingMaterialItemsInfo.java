/*
 * Wraps a native material-items object as a Node subclass whose native copy is freed by a Cleaner
 * after the wrapper becomes unreachable. Construction with ownership creates a static nested
 * cleanup action carrying the pointer and flag, and registers it through the module. getNodeName
 * and deleteNative forward to native code unless a hotfix redirect answers first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentEditingMaterialItemsInfo extends Node {

    public static ChangeQuickRedirect patchRedirect;
    /**
     * The cleanup action keeps its own copies of these values, so changing these fields later does
     * not change what gets freed.
     */
    private transient boolean ownsNative;
    private transient long nativePtr;
    private transient AttachmentEditingMaterialItemsInfo.CustomCleanupWrapper cleanupWrapper;

    // Frees the native object once its owner is no longer reachable.
    private static final class CustomCleanupWrapper implements Runnable {

        public static ChangeQuickRedirect patchRedirect;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 192509).a) {
                return;
            }
            // A zero pointer means nothing is left to free, so repeated runs do nothing.
            if (nativePtr != 0) {
                if (ownsNative) {
                    // Clearing ownership first limits deletion to one. With pointer 42 and owns
                    // true, the first run deletes 42 and resets both fields, and a second run sees
                    // 0 and skips.
                    ownsNative = false;
                    AttachmentEditingMaterialItemsInfo.deleteNative(nativePtr);
                }

                nativePtr = 0;
            }
        }

        protected transient boolean ownsNative;
        public transient long nativePtr;

        public CustomCleanupWrapper(long pointer, boolean owns) {
            if (patchRedirect == null || !PatchProxy.a(pointer, owns, this, patchRedirect, false, 192508).a) {
                this.ownsNative = owns;
                this.nativePtr = pointer;
            }
        }
    }

    public AttachmentEditingMaterialItemsInfo() {
        // The no-argument native constructor's result is owned by this wrapper, hence true.
        this(AttachmentEditingMaterialItemsInfoModuleJNI.new_AttachmentEditingMaterialItemsInfo__SWIG_3(), true);
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 192526).a) {
        }
    }

    @Override
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            // If the redirect reports the call handled, its returned object is cast to String and
            // replaces the native lookup.
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 192517);
            if (result.a) {
                return (String) result.b;
            }
        }
        return AttachmentEditingMaterialItemsInfoModuleJNI.AttachmentEditingMaterialItemsInfo_getNodeName(nativePtr, this);
    }

    public static void deleteNative(long pointer) {
        if (patchRedirect == null || !PatchProxy.a(pointer, null, patchRedirect, true, 192513).a) {
            AttachmentEditingMaterialItemsInfoModuleJNI.delete_AttachmentEditingMaterialItemsInfo(pointer);
        }
    }

    public AttachmentEditingMaterialItemsInfo(long cPtr, boolean cMemoryOwn) {
        // The base receives the upcast pointer, while this class keeps the raw cPtr for its own
        // native calls.
        super(AttachmentEditingMaterialItemsInfoModuleJNI.AttachmentEditingMaterialItemsInfo_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 192510).a) {
            nativePtr = cPtr;
            ownsNative = cMemoryOwn;
            if (cMemoryOwn) {
                // The action is a static nested class, so it holds no hidden reference to this
                // wrapper that would keep it reachable and stop the cleaner from ever running.
                AttachmentEditingMaterialItemsInfoModuleJNI.registerCleaner(this, cleanupWrapper = new AttachmentEditingMaterialItemsInfo.CustomCleanupWrapper(nativePtr, ownsNative));
            } else {
                this.cleanupWrapper = null;
            }
        }
    }
}
