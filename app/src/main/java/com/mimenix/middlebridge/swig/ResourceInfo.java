/*
 * Holds a native resource-info object by raw pointer, with no Java superclass, so this class alone
 * tracks the pointer and whether it owns the memory. Owned instances get a cleanup runnable,
 * registered with this object through ResourceVerifyModuleJNI.registerCleaner. That runnable calls
 * deleteNative at most once and is this class's only route to freeing the native memory.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ResourceInfo {
    public static ChangeQuickRedirect patchRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * Protected, unlike the pointer, so subclasses can read it; the cleanup runnable keeps its own
     * owned copy and never reads this field.
     */
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    /**
     * Frees unconditionally; only the cleanup runnable calls it here, after checking ownership.
     */
    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 247827).a) {
            ResourceVerifyModuleJNI.delete_ResourceInfo(cPtr);
        }
    }

    public ResourceInfo(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 247838).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            // With cMemoryOwn false no runnable is made, and the native object is left for its
            // real owner to free.
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                ResourceVerifyModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public ResourceInfo() {
        // A new native object is always owned, so it always gets a runnable.
        this(ResourceVerifyModuleJNI.new_ResourceInfo(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 247817);
        }
    }

    /** Frees the native resource info once, if this wrapper owns it. */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        /**
         * Cleared before the free so the same pointer cannot be freed twice.
         */
        protected transient boolean owned;
        /**
         * Zeroed after the first run that sees a non-zero pointer.
         */
        public transient long nativePointer;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 247782).a) {
                long pointer = this.nativePointer;
                // Example: owned pointer 900 is freed on the first run; a second run finds 0 and
                // returns.
                if (pointer != 0) {
                    if (this.owned) {
                        this.owned = false;
                        ResourceInfo.deleteNative(pointer);
                    }
                    this.nativePointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long nativePointer, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(nativePointer, owned, this, changeQuickRedirect, false, 247781).a) {
                this.owned = owned;
                this.nativePointer = nativePointer;
            }
        }
    }
}
