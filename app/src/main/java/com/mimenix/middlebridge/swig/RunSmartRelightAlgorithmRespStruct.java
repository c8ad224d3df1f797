/*
 * Wraps a native relight response object, holding its derived pointer while the base class holds
 * the upcast one. An owning instance pairs its pointer with a static cleanup runnable registered
 * with a Cleaner, so delete() and garbage collection share a single free. Methods first check the
 * static patchRedirect hook and skip their own body when its dispatch reports the call as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RunSmartRelightAlgorithmRespStruct extends RespStruct {
    /**
     * Static hook that can take over each method; when its dispatch reports handled, the method's
     * own body does not run.
     */
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Null for borrowed pointers; for owned ones it is the runnable the Cleaner also holds.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;

    // Frees the native object at most once; used by delete() and by the Cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        /**
         * False makes run() only clear the pointer. The runnable keeps no reference to the outer
         * object, so that object can still be collected.
         */
        protected transient boolean owns;
        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 249344).a) && this.pointer != 0) {
                if (this.owns) {
                    // Cleared before the native call, so the second path to run, delete() or the
                    // Cleaner, cannot free the same object again.
                    this.owns = false;
                    RunSmartRelightAlgorithmRespStruct.deleteCPtr(this.pointer);
                }
                // The pointer is zeroed in both the owned and the borrowed case.
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owns) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, owns, this, changeQuickRedirect, false, 249343).a) {
                this.owns = owns;
                this.pointer = pointer;
            }
        }
    }

    public RunSmartRelightAlgorithmRespStruct(long cPtr, boolean own) {
        // The native upcast gives the base class a pointer of its own type, while swigCPtr keeps
        // the derived pointer.
        super(RunSmartRelightAlgorithmModuleJNI.RunSmartRelightAlgorithmRespStruct_SWIGSmartPtrUpcast(cPtr), own);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, own, this, changeQuickRedirect, false, 249345).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = own;
            if (own) {
                // Registration happens only when owning; the Cleaner fires the wrapper after this
                // object becomes unreachable.
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, own);
                this.cleanupWrapper = customCleanupWrapper;
                RunSmartRelightAlgorithmModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public RunSmartRelightAlgorithmRespStruct() {
        // Creates a new native response object that this instance owns.
        this(RunSmartRelightAlgorithmModuleJNI.new_RunSmartRelightAlgorithmRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249362).a) {
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 249360).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        // Runs the shared wrapper so the Cleaner later finds nothing left to free.
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwn = false;
                }
                this.swigCPtr = 0;
            }
            // Runs whether or not a native object was still held here.
            super.delete();
        }
    }

    public static void deleteCPtr(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 249350).a) {
            // Unconditional native free; the caller must own the pointer and must not have freed
            // it yet.
            RunSmartRelightAlgorithmModuleJNI.delete_RunSmartRelightAlgorithmRespStruct(cPtr);
        }
    }
}
