/*
 * Wraps a native DumpsRequest response struct, keeping its raw address while RespStruct holds the
 * upcast one. An owned instance registers a CustomCleanupWrapper through
 * DumpsRequestModuleJNI.registerCleaner. Freeing then happens once, either in delete() or when the
 * Cleaner runs the wrapper after collection. Every method yields to the hotfix redirect when it
 * reports it handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DumpsRequestRespStruct extends RespStruct {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Raw native address from the constructor; reset to 0 by delete().
     */
    private transient long nativePointer;
    /**
     * Ownership flag for this subclass only; cleared on delete so later calls skip the free.
     */
    private transient boolean swigCMemOwnDerived;
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Synchronized against double frees from concurrent callers. Running the wrapper, rather than
     * deleteNative, zeroes the wrapper's pointer, so the Cleaner's eventual run does nothing.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 209730).a) {
            if (this.nativePointer != 0) {
                if (this.swigCMemOwnDerived) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.nativePointer = 0;
            }
            // Called every time, even for borrowed or already-deleted instances.
            super.delete();
        }
    }

    public DumpsRequestRespStruct() {
        // A fresh native struct, owned by this instance (true).
        this(DumpsRequestModuleJNI.new_DumpsRequestRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 209734).a) {
            return;
        }
    }

    /**
     * Takes only an address, so the static cleanup wrapper can free the struct without referencing
     * it.
     */
    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 209732).a) {
            return;
        }
        DumpsRequestModuleJNI.delete_DumpsRequestRespStruct(cPtr);
    }

    public DumpsRequestRespStruct(long cPtr, boolean cMemoryOwn) {
        // RespStruct is given the upcast address, while cPtr is kept here for deleteNative.
        super(DumpsRequestModuleJNI.DumpsRequestRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 209727).a) {
            this.nativePointer = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            // Borrowed pointers (false) get no wrapper and are never freed from Java.
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                DumpsRequestModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    // Frees the owned native object at most once, from delete() or the Cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 209725).a) {
                long cPtr = this.pointer;
                // owned is cleared before deleting and the pointer afterwards, so whichever path
                // runs second, delete() or the Cleaner, does nothing.
                if (cPtr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        DumpsRequestRespStruct.deleteNative(cPtr);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 209724).a) {
                this.owned = cMemoryOwn;
                this.pointer = cPtr;
            }
        }
    }
}
