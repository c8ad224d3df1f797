/*
 * Wraps a native current-image response struct and handles its release. With ownership, a
 * CustomCleanupWrapper becomes the Cleaner action, and delete() can run it earlier. The wrapper
 * deletes only while its pointer is nonzero and its owner flag is set, then zeroes the pointer, so
 * the second path does nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetVideoCurrentImageRespStruct extends RespStruct {
    // hotfix redirect, checked before each method body
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;
    private transient CustomCleanupWrapper cleanupWrapper;

    public GetVideoCurrentImageRespStruct(long cPtr, boolean cMemoryOwn) {
        // The base class is given the upcast address, while this class keeps cPtr for its own
        // release.
        super(GetVideoCurrentImageModuleJNI.GetVideoCurrentImageRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 220889).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemoryOwn;
        if (cMemoryOwn) {
            // Non-owning instances skip registration, so collecting them leaves the native struct
            // alive.
            GetVideoCurrentImageModuleJNI.registerCleaner(this, cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn));
        }
        else {
            cleanupWrapper = null;
        }
    }

    /**
     * No outer-instance reference, so the registered action cannot keep the response object
     * reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owner;
        public transient long pointer;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 220886).a) {
                return;
            }
            this.owner = cMemoryOwn;
            this.pointer = cPtr;
        }

        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null && PatchProxy.a(this, redirect, false, 220887).a) {
                return;
            }
            // The pointer check makes the run idempotent across delete() and the Cleaner, and
            // owner is reset before the native delete.
            if (pointer != 0) {
                if (owner) {
                    owner = false;
                    deleteStruct(pointer);
                }
                this.pointer = 0;
            }
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 220890).a) {
            return;
        }
        // Example: an owning instance is deleted and later collected. delete() frees the struct
        // and the wrapper's pointer becomes 0, so the Cleaner's later run skips the delete.
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                if (cleanupWrapper != null) {
                    cleanupWrapper.run();
                }
            }
            swigCPtr = 0;
        }
        super.delete();
    }


    public static void deleteStruct(long address) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(address, null, redirect, true, 220893).a) {
            return;
        }
        GetVideoCurrentImageModuleJNI.delete_GetVideoCurrentImageRespStruct(address);
    }

    public GetVideoCurrentImageRespStruct() {
        // Allocates the native response and adopts it with ownership, so either delete() or the
        // Cleaner releases it.
        this(GetVideoCurrentImageModuleJNI.new_GetVideoCurrentImageRespStruct(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 220895);
        }
    }
}
