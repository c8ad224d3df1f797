/*
 * Wraps a native frame-skipped response struct and manages its lifetime without exposing its
 * fields. The (cPtr, cMemoryOwn) constructor hands the upcast pointer to the base class and, for
 * owned memory, registers a CustomCleanupWrapper with a Cleaner. Whichever runs first, an explicit
 * delete() or the Cleaner, frees the struct, and the wrapper's cleared state turns the other into
 * a no-op.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RegisterPlayerFrameSkippedRespStruct extends RespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * True while this object must free the native struct; delete() clears it.
     */
    private transient boolean ownsCMemory;
    /**
     * Original, non-upcast address; delete() sets it to 0.
     */
    private transient long swigCPtr;
    /**
     * Non-null only when the object owns the memory; the Cleaner holds the same instance.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    // Frees the native struct once, whether run by delete() or by the Cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsMemory;
        /**
         * The wrapper is a static nested class holding only the address, so the Cleaner's
         * reference to it does not keep the outer object alive.
         */
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 242126).a) {
                this.ownsMemory = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(this, redirect, false, 242127).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    if (this.ownsMemory) {
                        // Clearing ownership before freeing makes any second run skip the native
                        // delete.
                        this.ownsMemory = false;
                        RegisterPlayerFrameSkippedRespStruct.deleteNative(cPtr);
                    }
                    // Once zeroed, later runs stop at the zero check.
                    this.swigCPtr = 0;
                }
            }
        }
    }

    public RegisterPlayerFrameSkippedRespStruct(long cPtr, boolean cMemoryOwn) {
        // The base class works with the upcast pointer; this class stores the raw cPtr.
        super(RegisterPlayerFrameSkippedModuleJNI.RegisterPlayerFrameSkippedRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 242129).a) {
            this.swigCPtr = cPtr;
            this.ownsCMemory = cMemoryOwn;
            // A borrowed pointer gets no wrapper and is never freed from this class.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                RegisterPlayerFrameSkippedModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    /**
     * Synchronized; the first call frees and zeroes the pointer, and later calls only reach
     * super.delete().
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 242131).a) {
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                if (this.ownsCMemory) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        // Running the shared wrapper also disarms the Cleaner's pending run.
                        customCleanupWrapper.run();
                    }
                    this.ownsCMemory = false;
                }
                this.swigCPtr = 0;
            }
            // Runs on every call, including those after the pointer was zeroed.
            super.delete();
        }
    }

    /**
     * Performs no zero or ownership check of its own; those sit in the wrapper's run().
     */
    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 242134).a) {
            RegisterPlayerFrameSkippedModuleJNI.delete_RegisterPlayerFrameSkippedRespStruct(cPtr);
        }
    }

    public RegisterPlayerFrameSkippedRespStruct() {
        // Allocates a new native struct that this object owns.
        this(RegisterPlayerFrameSkippedModuleJNI.new_RegisterPlayerFrameSkippedRespStruct(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 242137).a) {
        }
    }
}
