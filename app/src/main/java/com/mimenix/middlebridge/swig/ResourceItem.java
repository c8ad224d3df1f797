/*
 * Wraps a native resource item as a Node, keeping the raw pointer beside the upcast pointer it
 * hands to the superclass. Owned instances register a cleanup runnable through
 * ResourceItemModuleJNI.registerCleaner, which attaches it to this object with a Cleaner. getCPtr
 * gives the pointer other bindings should pass, and getNodeName forwards to the native getter with
 * the stored pointer unless a patch redirect supplies the name.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ResourceItem extends Node {
    public static ChangeQuickRedirect patchRedirect;
    private transient ResourceItem.CustomCleanupWrapper cleanupWrapper;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;

    /** Returns the native pointer, preferring the one held by the cleanup wrapper. */
    public static long getCPtr(ResourceItem resourceItem) {
        // A null item maps to pointer 0.
        if (resourceItem == null) {
            return 0;
        }
        ResourceItem.CustomCleanupWrapper customCleanupWrapper = resourceItem.cleanupWrapper;
        // Example: an owned item built with pointer 700 yields 700 until its runnable has run,
        // then 0; a borrowed item has no runnable, so swigCPtr is returned.
        return customCleanupWrapper != null ? customCleanupWrapper.nativePointer : resourceItem.swigCPtr;
    }

    /**
     * Frees unconditionally; the cleanup runnable is the caller here and checks ownership first.
     */
    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 247873).a) {
            ResourceItemModuleJNI.delete_ResourceItem(cPtr);
        }
    }

    public ResourceItem(long cPtr, boolean cMemoryOwn) {
        // The Node superclass gets the upcast pointer; this class keeps the original.
        super(ResourceItemModuleJNI.ResourceItem_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 247868).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            // Borrowed items (cMemoryOwn false) get no runnable and are never freed by this
            // object.
            if (cMemoryOwn) {
                this.cleanupWrapper = new ResourceItem.CustomCleanupWrapper(cPtr, cMemoryOwn);
                ResourceItemModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    @Override // com.mimenix.middlebridge.swig.Node
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 247879);
            // When the redirect handles the call, its b field is returned as the name, cast to
            // String.
            if (patchProxyResult.a) {
                return (String) patchProxyResult.b;
            }
        }
        // The Java object is passed along with the pointer, so it stays reachable for the length
        // of the native call.
        return ResourceItemModuleJNI.ResourceItem_getNodeName(this.swigCPtr, this);
    }

    /** Frees the native item once, if this wrapper owns it. */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        /**
         * Cleared before the free so that a second run cannot delete the item again.
         */
        protected transient boolean owned;
        /**
         * Zeroed on the first run that sees a non-zero value; getCPtr reads this field.
         */
        public transient long nativePointer;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 247867).a) {
                long pointer = this.nativePointer;
                // Example: owned pointer 700 is freed once; afterwards pointer is 0 and later runs
                // do nothing.
                if (pointer != 0) {
                    if (this.owned) {
                        this.owned = false;
                        ResourceItem.deleteNative(pointer);
                    }
                    this.nativePointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long nativePointer, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(nativePointer, owned, this, changeQuickRedirect, false, 247866).a) {
                this.owned = owned;
                this.nativePointer = nativePointer;
            }
        }
    }
}
