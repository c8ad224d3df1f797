/*
 * Wraps a native delete-words-videos response struct by address, with the same ownership scheme as
 * the request struct. A constructor that takes ownership registers a CustomCleanupWrapper as a
 * Cleaner for this object. delete() runs that wrapper early and zeroes the stored address, so the
 * native free happens at most once on either path. Every method is guarded by patchRedirect in the
 * same way.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DeleteWordsVideosRespStruct extends DraftRespStruct {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Address as passed in; the base class holds the upcast form. It is zero after delete().
     */
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;
    /**
     * Present only when this object owns the native struct.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * A second call finds swigCPtr zero and goes directly to the base class's delete.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 206888).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0L;
            }
            super.delete();
        }
    }

    /**
     * Frees by address only, so the static cleaner can call it without a reference to the wrapper
     * object.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 206890).a) {
            DeleteWordsVideosModuleJNI.delete_DeleteWordsVideosRespStruct(cPtr);
        }
    }

    public DeleteWordsVideosRespStruct() {
        // The no-argument form creates a new native struct and owns it.
        this(DeleteWordsVideosModuleJNI.new_DeleteWordsVideosRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 206893).a) {
        }
    }

    public DeleteWordsVideosRespStruct(long cPtr, boolean cMemoryOwn) {
        super(DeleteWordsVideosModuleJNI.DeleteWordsVideosRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 206887).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            // Ownership creates the wrapper and registers it as a Cleaner. Without ownership,
            // cleanupWrap stays null and nothing is freed from Java.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrap = customCleanupWrapper;
                DeleteWordsVideosModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * Static nested and holds no reference to the outer object, so that object can become
     * unreachable and trigger the Cleaner.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 206885).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        // The flag is cleared before the native delete, so a repeat run from the
                        // Cleaner after delete() skips the free.
                        this.swigCMemOwn = false;
                        DeleteWordsVideosRespStruct.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 206884).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }
}
