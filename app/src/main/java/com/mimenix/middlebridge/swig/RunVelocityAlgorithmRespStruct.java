/*
 * Wraps a native velocity response object, holding its derived pointer while the superclass holds
 * the upcast one. Owned instances register a static cleanup runnable with a Cleaner, so delete()
 * and garbage collection share a single native free. Each method first checks patchRedirect and
 * skips its own body when its dispatch reports the call as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RunVelocityAlgorithmRespStruct extends RespStruct {
    /**
     * When its dispatch reports handled, the enclosing method's own body is skipped.
     */
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Null for borrowed pointers; for owned ones it is the same runnable the Cleaner holds.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;

    // Frees the native object at most once; used by delete() and by the Cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        /**
         * False makes run() only clear the pointer. The runnable holds no reference to the outer
         * object, so that object can still be collected.
         */
        protected transient boolean owns;
        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 249410).a) && this.pointer != 0) {
                if (this.owns) {
                    // Cleared before freeing, so whichever of delete() or the Cleaner runs second
                    // cannot free the object again.
                    this.owns = false;
                    RunVelocityAlgorithmRespStruct.deleteCPtr(this.pointer);
                }
                // The pointer is zeroed in both the owned and the borrowed case.
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owns) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, owns, this, changeQuickRedirect, false, 249409).a) {
                this.owns = owns;
                this.pointer = pointer;
            }
        }
    }

    public RunVelocityAlgorithmRespStruct(long cPtr, boolean own) {
        // The native upcast supplies the superclass with a pointer of its own type, while swigCPtr
        // keeps the derived one.
        super(RunVelocityAlgorithmModuleJNI.RunVelocityAlgorithmRespStruct_SWIGSmartPtrUpcast(cPtr), own);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, own, this, changeQuickRedirect, false, 249411).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = own;
            if (own) {
                // Registered only when owning; the Cleaner fires it after this object becomes
                // unreachable.
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, own);
                this.cleanupWrapper = customCleanupWrapper;
                RunVelocityAlgorithmModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public RunVelocityAlgorithmRespStruct() {
        // Creates a new native response object and takes ownership of it.
        this(RunVelocityAlgorithmModuleJNI.new_RunVelocityAlgorithmRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249426).a) {
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 249423).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        // Running the shared wrapper leaves the Cleaner nothing to free later.
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwn = false;
                }
                this.swigCPtr = 0;
            }
            // Runs regardless of whether a native object was still held.
            super.delete();
        }
    }

    public static void deleteCPtr(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 249417).a) {
            // Unconditional native free; the pointer must be owned and not already freed.
            RunVelocityAlgorithmModuleJNI.delete_RunVelocityAlgorithmRespStruct(cPtr);
        }
    }
}
