/*
 * Wraps one native track-parameters object as an ActionParam and manages its lifetime. The
 * constructor keeps the raw address and, when it owns the memory, registers a CustomCleanupWrapper
 * with a Cleaner so destroy runs once the wrapper is unreachable. delete() runs that same Runnable
 * eagerly. Because the Runnable clears its ownership flag and pointer, the explicit path and the
 * Cleaner path together free the memory at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TemplateMagicAlgorithmDraftTrackParams extends ActionParam {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Set only when this wrapper owns the native memory; null for borrowed pointers.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativePtr;

    public TemplateMagicAlgorithmDraftTrackParams(long cPtr, boolean cMemoryOwn) {
        // The base class receives the upcast address, while nativePtr below keeps the original
        // cPtr.
        super(TemplateMagicAlgorithmDraftTrackParamsModuleJNI.TemplateMagicAlgorithmDraftTrackParams_SWIGUpcast(cPtr), cMemoryOwn, false);
        ChangeQuickRedirect redirect = quickRedirect;
        // If a patch takes over here, nativePtr stays 0 and no cleaner is registered.
        if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 264116).a) {
            return;
        }
        this.nativePtr = cPtr;
        if (cMemoryOwn) {
            // The Cleaner gets the static nested Runnable rather than this, so the wrapper can
            // still become unreachable.
            this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            TemplateMagicAlgorithmDraftTrackParamsModuleJNI.registerCleaner(this, this.cleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }

    public TemplateMagicAlgorithmDraftTrackParams() {
        // Passing true makes this wrapper own the new native object, so delete() or the Cleaner
        // frees it.
        this(TemplateMagicAlgorithmDraftTrackParamsModuleJNI.new_TemplateMagicAlgorithmDraftTrackParams(), true);
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 264128).a) {
            return;
        }
    }

    // The pointer held by the cleanup wrapper takes precedence over the own one.
    public static long getCPtr(TemplateMagicAlgorithmDraftTrackParams templateMagicAlgorithmDraftTrackParams) {
        if (templateMagicAlgorithmDraftTrackParams == null) {
            return 0L;
        }
        // Example: after delete() on an owning wrapper, run() has zeroed cleanupWrapper.nativePtr,
        // so this returns 0.
        if (templateMagicAlgorithmDraftTrackParams.cleanupWrapper != null) {
            return templateMagicAlgorithmDraftTrackParams.cleanupWrapper.nativePtr;
        }
        return templateMagicAlgorithmDraftTrackParams.nativePtr;
    }

    /**
     * Static and address-based, so the cleanup Runnable can call it without a reference to the
     * wrapper.
     */
    public static void destroy(long cPtr) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 264119).a) {
            return;
        }
        TemplateMagicAlgorithmDraftTrackParamsModuleJNI.delete_TemplateMagicAlgorithmDraftTrackParams(cPtr);
    }

    @Override // com.mimenix.middlebridge.swig.ActionParam
    public synchronized void delete() {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 264124).a) {
            return;
        }
        // Clearing swigCMemOwn before running the wrapper makes a repeated delete() skip the free.
        // The Runnable also marks itself unowned, so the later Cleaner call does nothing.
        if (this.nativePtr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                if (this.cleanupWrapper != null) {
                    this.cleanupWrapper.run();
                }
            }
            // Zeroed for borrowed pointers too, so the wrapper stops pointing at memory it never
            // freed.
            this.nativePtr = 0L;
        }
        super.delete();
    }

    /**
     * Keeps its own copy of the address and the ownership flag, so freeing needs nothing from the
     * outer object.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long nativePtr = 0;

        public CustomCleanupWrapper(long cPtr, boolean owned) {
            ChangeQuickRedirect redirect = quickRedirect;
            if (redirect != null && PatchProxy.a(cPtr, owned, this, redirect, false, 264114).a) {
                return;
            }
            this.owned = owned;
            this.nativePtr = cPtr;
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect redirect = quickRedirect;
            if (redirect != null && PatchProxy.a(this, redirect, false, 264115).a) {
                return;
            }
            // The first call frees the object if it is owned, then zeroes nativePtr. Any later
            // call, from delete() or the Cleaner, returns at once.
            if (this.nativePtr != 0) {
                if (this.owned) {
                    this.owned = false;
                    TemplateMagicAlgorithmDraftTrackParams.destroy(this.nativePtr);
                }
                this.nativePtr = 0L;
            }
        }
    }
}
