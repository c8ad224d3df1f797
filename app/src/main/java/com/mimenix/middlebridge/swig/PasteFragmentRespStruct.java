/*
 * Wraps a native paste-fragment response object in a RespStruct, using the same ownership scheme
 * as the request wrapper. The original pointer is kept here, and the upcast pointer goes to the
 * base class. An owning instance registers a CustomCleanupWrapper with PasteFragmentModuleJNI. An
 * explicit delete() and the cleaner both free the object through that wrapper's run(), which
 * clears its flag and pointer, so the native delete is not repeated when they are called one after
 * the other.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class PasteFragmentRespStruct extends RespStruct {

    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;

    public PasteFragmentRespStruct(long cPtr, boolean cMemoryOwn) {
        // The base class is constructed on the upcast pointer; this class keeps cPtr itself for
        // deletion.
        super(PasteFragmentModuleJNI.PasteFragmentRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 238215).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            // With cMemoryOwn false, no wrapper is made, and the native object is left for its
            // owner to free.
            if (cMemoryOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                PasteFragmentModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    private transient boolean swigCMemOwnDerived;
    private transient CustomCleanupWrapper cleanupWrap;

    // Frees the native object at most once, either explicitly or from the Cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 238212).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 238213).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    // Clearing the flag before deleteInner means a later run(), for example from
                    // the cleaner after delete(), cannot free the object again.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        PasteFragmentRespStruct.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 238218).a) {
            // A swigCPtr of 0 marks an object that is already deleted; only the base delete then
            // runs.
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        // The wrapper does the actual free, so the pointer it holds and its flag
                        // are reset together with this object's state.
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 238220).a) {
            // Frees the native object with no check, so the caller must own cPtr and must not have
            // freed it already.
            PasteFragmentModuleJNI.delete_PasteFragmentRespStruct(cPtr);
        }
    }

    public PasteFragmentRespStruct() {
        // Creates a new native response and takes ownership of it.
        this(PasteFragmentModuleJNI.new_PasteFragmentRespStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 238222).a) {
        }
    }
}
