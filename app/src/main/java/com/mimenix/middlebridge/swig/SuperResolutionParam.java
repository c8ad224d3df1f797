/*
 * Wraps a native super-resolution action parameter on top of ActionParam. The constructors pass an
 * upcast address to the parent and, for owned memory, register a CustomCleanupWrapper so release
 * frees the object after collection. delete lets a caller free it earlier through that same
 * wrapper, so the native object is released once whichever path comes first. getCPtr returns the
 * cleanup's address when one exists.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SuperResolutionParam extends ActionParam {
    public static ChangeQuickRedirect redirect;
    /**
     * This class's own view of the address; delete zeroes it, while the parent receives the upcast
     * address instead.
     */
    private transient long nativePtr;
    /**
     * Present only for owned objects, and shared by the explicit delete and the registered
     * cleaner.
     */
    private transient CustomCleanupWrapper cleanup;

    public SuperResolutionParam() {
        this(SuperResolutionParamModuleJNI.new_SuperResolutionParam(), true);
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 263434).a) {
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 263432).a) {
            if (this.nativePtr != 0) {
                // swigCMemOwn comes from ActionParam; it is cleared before the cleanup runs so a
                // later delete skips this step.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanup;
                    if (customCleanupWrapper != null) {
                        // Running the cleanup here sets its ptr to 0 and its owned flag to false,
                        // so when the Cleaner fires later it finds nothing to free.
                        customCleanupWrapper.run();
                    }
                }
                this.nativePtr = 0;
            }
            // The parent's delete runs last, after this class has given up its own address.
            super.delete();
        }
    }

    /**
     * For an owned object at 0x30 this gives 0x30 until delete or the cleaner runs, then 0; null
     * gives 0.
     */
    public static long getCPtr(SuperResolutionParam superResolutionParam) {
        if (superResolutionParam == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = superResolutionParam.cleanup;
        return customCleanupWrapper != null ? customCleanupWrapper.ptr : superResolutionParam.nativePtr;
    }

    /**
     * No guard of its own; the single-free rule is kept by CustomCleanupWrapper.run.
     */
    public static void release(long ptr) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 263426).a) {
            SuperResolutionParamModuleJNI.delete_SuperResolutionParam(ptr);
        }
    }

    public SuperResolutionParam(long ptr, boolean ownsMemory) {
        // The upcast runs as the super argument, so it happens before the redirect check below can
        // return early.
        super(SuperResolutionParamModuleJNI.SuperResolutionParam_SWIGUpcast(ptr), ownsMemory, false);
        ChangeQuickRedirect changeQuickRedirect = redirect;
        // An early return leaves nativePtr at 0 and no cleanup, so delete skips straight to the
        // parent.
        if (changeQuickRedirect != null && PatchProxy.a(ptr, ownsMemory, this, changeQuickRedirect, false, 263424).a) {
            return;
        }
        this.nativePtr = ptr;
        // Borrowed addresses get no cleanup and are never freed from this wrapper.
        if (ownsMemory) {
            this.cleanup = new CustomCleanupWrapper(ptr, ownsMemory);
            SuperResolutionParamModuleJNI.registerCleaner(this, this.cleanup);
            return;
        }
        this.cleanup = null;
    }

    // Frees the owned native object at most once.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirect;
        /**
         * As a static nested class it keeps no link to the outer object, letting Cleaner detect
         * when that object becomes unreachable.
         */
        protected transient boolean owned;
        public transient long ptr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = redirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 263423).a) {
                long currentPtr = this.ptr;
                if (currentPtr != 0) {
                    // owned flips to false before release, so neither delete nor the Cleaner can
                    // trigger a second free.
                    if (this.owned) {
                        this.owned = false;
                        SuperResolutionParam.release(currentPtr);
                    }
                    this.ptr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long ptr, boolean ownsMemory) {
            // When skipped, ptr stays 0 and run has nothing to do.
            if (redirect == null || !PatchProxy.a(ptr, ownsMemory, this, redirect, false, 263422).a) {
                this.owned = ownsMemory;
                this.ptr = ptr;
            }
        }
    }
}
