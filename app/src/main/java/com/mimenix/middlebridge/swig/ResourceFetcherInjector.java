/*
 * Wraps a native injector for Java, keeping the raw pointer and an ownership flag here and passing
 * an upcast pointer to IFunctionInjector. When it owns its memory, the constructor builds a
 * cleanup runnable and passes it with this object to CloudDraftModuleJNI.setupCleanup. Within this
 * class only that runnable calls deleteNative, and it frees the pointer at most once. The
 * no-argument constructor allocates a native injector and always takes ownership.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ResourceFetcherInjector extends IFunctionInjector {
    public static ChangeQuickRedirect patchRedirect;
    private transient ResourceFetcherInjector.CustomCleanupWrapper cleanupWrapper;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;

    /**
     * Frees with no ownership or zero check; callers must pass a pointer they own, once.
     */
    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 247776).a) {
            CloudDraftModuleJNI.delete_ResourceFetcherInjector(cPtr);
        }
    }

    public ResourceFetcherInjector(long cPtr, boolean cMemoryOwn) {
        // The superclass receives the upcast pointer; this class stores the original cPtr.
        super(CloudDraftModuleJNI.ResourceFetcherInjector_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 247773).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            // Borrowed pointers (cMemoryOwn false) get no runnable, so this object never frees
            // them.
            if (cMemoryOwn) {
                this.cleanupWrapper = new ResourceFetcherInjector.CustomCleanupWrapper(cPtr, cMemoryOwn);
                CloudDraftModuleJNI.setupCleanup(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public ResourceFetcherInjector() {
        // Takes ownership of the freshly allocated native injector, so the owning branch above
        // runs.
        this(CloudDraftModuleJNI.new_ResourceFetcherInjector(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 247779);
        }
    }

    /** Frees the native injector once, if this wrapper owns it. */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        /**
         * Cleared before deleteNative is called, so a repeated run cannot free twice.
         */
        protected transient boolean owned;
        /**
         * Set to 0 after the first run that sees a non-zero value, which makes later runs no-ops.
         */
        public transient long nativePointer;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 247771).a) {
                long pointer = this.nativePointer;
                // Example: owned pointer 300 is freed on the first run; the pointer is then 0 and
                // the owned flag false, so a second run skips both steps.
                if (pointer != 0) {
                    if (this.owned) {
                        this.owned = false;
                        ResourceFetcherInjector.deleteNative(pointer);
                    }
                    this.nativePointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long nativePointer, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(nativePointer, owned, this, changeQuickRedirect, false, 247770).a) {
                this.owned = owned;
                this.nativePointer = nativePointer;
            }
        }
    }
}
