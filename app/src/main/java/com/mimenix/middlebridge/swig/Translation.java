/*
 * Wraps a native Translation record by pointer and, when it owns that record, arranges its
 * release. An owned instance builds a CustomCleanupWrapper and registers it through
 * TranslationModuleJNI.createCleaner. The wrapper frees the record through deleteInner once and
 * then zeroes its copy of the pointer. getCPtr reads the wrapper's copy when there is one, and the
 * instance's own field otherwise.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class Translation {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Records at construction whether this wrapper owns the native record.
     */
    protected transient boolean swigCMemOwnDerived;
    private transient Translation.CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;

    // Frees the native object at most once, and only while it is owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(this, redirect, false, 267211).a) {
                if (this.swigCPtr != 0L) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        Translation.deleteInner(this.swigCPtr);
                    }

                    this.swigCPtr = 0L;
                }

            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 267210).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    public Translation() {
        // Creates a native Translation and takes ownership, so a cleaner is registered.
        this(TranslationModuleJNI.new_Translation(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 267223).a) {

        }
    }

    public static long getCPtr(Translation translation) {
        if (translation == null) {
            return 0L;
        } else {
            // A null argument gives 0; owned instances report the wrapper's copy, and unowned ones
            // report the field.
            return translation.cleanupWrap != null ? translation.cleanupWrap.swigCPtr : translation.swigCPtr;
        }
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 267216).a) {
            // Static and pointer-only, so the cleanup wrapper can call it without holding the
            // Translation instance.
            TranslationModuleJNI.delete_Translation(cPtr);
        }
    }

    public Translation(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        // There is no base class here, so the pointer is stored exactly as given, with no upcast.
        if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 267212).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            if (cMemoryOwn) {
                // Each owned Translation gets exactly one wrapper and one cleaner, created here.
                this.cleanupWrap = new Translation.CustomCleanupWrapper(this.swigCPtr, this.swigCMemOwnDerived);
                TranslationModuleJNI.createCleaner(this, this.cleanupWrap);
            } else {
                this.cleanupWrap = null;
            }
        }
    }
}
