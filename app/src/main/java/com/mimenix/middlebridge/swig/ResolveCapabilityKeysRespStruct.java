/*
 * Keeps a native response struct's raw pointer and an ownership flag, and passes an upcast copy of
 * the pointer to RespStruct. An owning instance builds a cleanup runnable and hands it, with this
 * object, to ResolveCapabilityKeysModuleJNI.registerCleaner. delete() can run that same runnable
 * early, then zeroes the pointer and calls the superclass delete. The runnable clears its
 * ownership flag before freeing and then zeroes its pointer, so the struct is released at most
 * once whichever path runs first. Most methods first check patchRedirect and skip their own body
 * when the redirect result's flag a is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ResolveCapabilityKeysRespStruct extends RespStruct {
    public static ChangeQuickRedirect patchRedirect;
    private transient ResolveCapabilityKeysRespStruct.CustomCleanupWrapper cleanupWrapper;
    /**
     * True while this object answers for freeing the native struct; delete() sets it false after
     * the runnable has run.
     */
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;

    /**
     * Frees without checking ownership or zero, so each owned pointer must reach here exactly
     * once; in this class only the cleanup runnable calls it, after it has checked its owned flag.
     */
    public static void deleteStruct(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 247759).a) {
            ResolveCapabilityKeysModuleJNI.delete_ResolveCapabilityKeysRespStruct(cPtr);
        }
    }

    public ResolveCapabilityKeysRespStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass gets the pointer returned by the upcast call, while this class keeps the
        // unconverted cPtr for itself.
        super(ResolveCapabilityKeysModuleJNI.ResolveCapabilityKeysRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 247752).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            // Only owned memory gets a runnable; for a borrowed pointer (cMemoryOwn false) the
            // wrapper stays null and nothing here ever frees it.
            if (cMemoryOwn) {
                this.cleanupWrapper = new ResolveCapabilityKeysRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
                ResolveCapabilityKeysModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 247757).a) {
            // A zero pointer means delete() already ran, so a repeat call goes straight to the
            // superclass delete.
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    ResolveCapabilityKeysRespStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    // Clearing ownership and zeroing the pointer after the runnable leaves this
                    // object inert; the runnable's own flags keep any later run from freeing
                    // again.
                    this.swigCMemOwn = false;
                }
                this.swigCPtr = 0;
            }
            // Runs on every call the redirect does not handle, even when this class had nothing
            // left to release.
            super.delete();
        }
    }

    public ResolveCapabilityKeysRespStruct() {
        // Allocates a new native struct and claims ownership, so cleanup registration in the
        // two-argument constructor always happens.
        this(ResolveCapabilityKeysModuleJNI.new_ResolveCapabilityKeysRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 247761);
        }
    }

    /** Frees the native struct once, if this wrapper owns it. */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        /**
         * Set false just before the free, so a second run, such as delete() followed by the
         * registered cleanup, cannot free the same struct twice.
         */
        protected transient boolean owned;
        /**
         * Zeroed after any run that finds it non-zero, whether or not the memory was owned.
         */
        public transient long nativePointer;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 247750).a) {
                long pointer = this.nativePointer;
                // Example: built with pointer 500 and owned true, the first run frees 500 and
                // leaves owned false and pointer 0; a second run sees 0 and does nothing.
                if (pointer != 0) {
                    if (this.owned) {
                        this.owned = false;
                        ResolveCapabilityKeysRespStruct.deleteStruct(pointer);
                    }
                    this.nativePointer = 0;
                }
            }
        }

        /**
         * The runnable is a static nested class, so it holds only the pointer and flag and no
         * reference to the outer object that the cleanup is tied to.
         */
        public CustomCleanupWrapper(long nativePointer, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(nativePointer, owned, this, changeQuickRedirect, false, 247749).a) {
                this.owned = owned;
                this.nativePointer = nativePointer;
            }
        }
    }
}
