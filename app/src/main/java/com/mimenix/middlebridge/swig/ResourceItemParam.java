/*
 * Wraps a native resource-item parameter as an ActionParam. It passes the upcast pointer to the
 * superclass with a third argument of false and keeps the raw pointer here. Owned instances
 * register a cleanup runnable through ResourceItemParamModuleJNI.registerCleaner. delete() can run
 * that runnable early, then zeroes the pointer and calls the superclass delete. getCPtr reads the
 * runnable's copy of the pointer when one exists, so the value it reports drops to 0 once the
 * memory is freed.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ResourceItemParam extends ActionParam {
    public static ChangeQuickRedirect patchRedirect;
    private transient ResourceItemParam.CustomCleanupWrapper cleanupWrapper;
    /**
     * Ownership is not stored in this class; delete() reads the swigCMemOwn field inherited from
     * ActionParam.
     */
    private transient long swigCPtr;

    /** Returns the native pointer, preferring the one held by the cleanup wrapper. */
    public static long getCPtr(ResourceItemParam resourceItemParam) {
        // A null parameter maps to pointer 0.
        if (resourceItemParam == null) {
            return 0;
        }
        ResourceItemParam.CustomCleanupWrapper customCleanupWrapper = resourceItemParam.cleanupWrapper;
        // Example: an owned param built with pointer 400 yields 400 until delete() or the cleanup
        // runs the runnable, then 0; a borrowed param returns swigCPtr.
        return customCleanupWrapper != null ? customCleanupWrapper.nativePointer : resourceItemParam.swigCPtr;
    }

    /**
     * Frees unconditionally; only the runnable calls it here, after checking its owned flag.
     */
    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 247896).a) {
            ResourceItemParamModuleJNI.delete_ResourceItemParam(cPtr);
        }
    }

    public ResourceItemParam(long cPtr, boolean cMemoryOwn) {
        // The superclass receives the upcast pointer, and this class keeps the original in
        // swigCPtr.
        super(ResourceItemParamModuleJNI.ResourceItemParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 247904).a) {
            this.swigCPtr = cPtr;
            // Borrowed pointers (cMemoryOwn false) get no runnable, so neither delete() nor a
            // cleanup frees them.
            if (cMemoryOwn) {
                this.cleanupWrapper = new ResourceItemParam.CustomCleanupWrapper(cPtr, cMemoryOwn);
                ResourceItemParamModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    @Override // com.mimenix.middlebridge.swig.ActionParam
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // Starts true and is cleared only when there is no runnable, so run() is called exactly
        // when a wrapper exists.
        boolean hasWrapper = true;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 247916).a) {
            // A zero pointer means an earlier delete() already finished this part, so only the
            // superclass delete runs.
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    // Ownership is cleared before the runnable runs; either order is fine because
                    // the runnable's own owned flag blocks a second free.
                    this.swigCMemOwn = false;
                    ResourceItemParam.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper == null) {
                        hasWrapper = false;
                    }
                    if (hasWrapper) {
                        customCleanupWrapper.run();
                    }
                }
                // Zeroed whether or not this object owned the memory, so a repeated delete() skips
                // this branch.
                this.swigCPtr = 0;
            }
            // Always reached when the redirect does not handle the call, even on a repeat
            // delete().
            super.delete();
        }
    }

    public ResourceItemParam() {
        // A freshly allocated param is always owned, so the owning branch of the two-argument
        // constructor runs.
        this(ResourceItemParamModuleJNI.new_ResourceItemParam(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 247922);
        }
    }

    /** Frees the native param once, if this wrapper owns it. */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        /**
         * Cleared before the free, so a run from delete() followed by one from the cleanup frees
         * only once.
         */
        protected transient boolean owned;
        /**
         * Zeroed on the first run that sees a non-zero pointer; getCPtr reports this value.
         */
        public transient long nativePointer;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 247891).a) {
                long pointer = this.nativePointer;
                // Example: owned pointer 400 is freed on the first run; the second run finds 0 and
                // returns.
                if (pointer != 0) {
                    if (this.owned) {
                        this.owned = false;
                        ResourceItemParam.deleteNative(pointer);
                    }
                    this.nativePointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long nativePointer, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(nativePointer, owned, this, changeQuickRedirect, false, 247890).a) {
                this.owned = owned;
                this.nativePointer = nativePointer;
            }
        }
    }
}
