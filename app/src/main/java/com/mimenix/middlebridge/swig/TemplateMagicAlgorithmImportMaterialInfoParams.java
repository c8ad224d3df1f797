/*
 * Wraps one native import-material-info object as an ActionParam and ties its native memory to
 * Java lifetime. An owning wrapper registers a CustomCleanupWrapper with the Cleaner. Either
 * delete() or garbage collection then runs that Runnable, which calls destroy and the native
 * delete function. The Runnable zeroes its own pointer and ownership flag, so whichever path runs
 * second finds nothing left to free.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TemplateMagicAlgorithmImportMaterialInfoParams extends ActionParam {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Null when the address is borrowed (cMemoryOwn false); such memory is never freed here.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativePtr;

    public TemplateMagicAlgorithmImportMaterialInfoParams(long cPtr, boolean cMemoryOwn) {
        // The upcast address goes to ActionParam, while this class keeps cPtr itself in nativePtr.
        super(TemplateMagicAlgorithmImportMaterialInfoParamsModuleJNI.TemplateMagicAlgorithmImportMaterialInfoParams_SWIGUpcast(cPtr), cMemoryOwn, false);
        ChangeQuickRedirect redirect = quickRedirect;
        // A patch taking over leaves nativePtr at 0 and registers no cleanup.
        if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 264134).a) {
            return;
        }
        this.nativePtr = cPtr;
        if (cMemoryOwn) {
            // The Runnable is a static nested class that holds no reference to this wrapper, which
            // lets the wrapper become unreachable and trigger the cleanup.
            this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            TemplateMagicAlgorithmImportMaterialInfoParamsModuleJNI.registerCleaner(this, this.cleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }

    public TemplateMagicAlgorithmImportMaterialInfoParams() {
        // A fresh native object is created and owned (true), so it is freed by delete() or by the
        // Cleaner.
        this(TemplateMagicAlgorithmImportMaterialInfoParamsModuleJNI.new_TemplateMagicAlgorithmImportMaterialInfoParams(), true);
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 264145).a) {
            return;
        }
    }

    // The pointer held by the cleanup wrapper takes precedence over the own one.
    public static long getCPtr(TemplateMagicAlgorithmImportMaterialInfoParams templateMagicAlgorithmImportMaterialInfoParams) {
        if (templateMagicAlgorithmImportMaterialInfoParams == null) {
            return 0L;
        }
        // An owning wrapper reports the Runnable's address, which run() zeroes. Example: once
        // delete() has run, this yields 0.
        if (templateMagicAlgorithmImportMaterialInfoParams.cleanupWrapper != null) {
            return templateMagicAlgorithmImportMaterialInfoParams.cleanupWrapper.nativePtr;
        }
        return templateMagicAlgorithmImportMaterialInfoParams.nativePtr;
    }

    /**
     * Takes a raw address so it can be called from the cleanup Runnable without the outer object.
     */
    public static void destroy(long cPtr) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 264135).a) {
            return;
        }
        TemplateMagicAlgorithmImportMaterialInfoParamsModuleJNI.delete_TemplateMagicAlgorithmImportMaterialInfoParams(cPtr);
    }

    @Override // com.mimenix.middlebridge.swig.ActionParam
    public synchronized void delete() {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 264142).a) {
            return;
        }
        // swigCMemOwn is cleared first, so a second delete() skips the Runnable. run() also clears
        // owned, so a later Cleaner pass is a no-op.
        if (this.nativePtr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                if (this.cleanupWrapper != null) {
                    this.cleanupWrapper.run();
                }
            }
            // Cleared whether or not memory was owned, so the wrapper no longer refers to the
            // native object.
            this.nativePtr = 0L;
        }
        super.delete();
    }

    /**
     * Stores the address and ownership separately from the outer wrapper, so freeing can happen
     * after the wrapper is gone.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long nativePtr = 0;

        public CustomCleanupWrapper(long cPtr, boolean owned) {
            ChangeQuickRedirect redirect = quickRedirect;
            if (redirect != null && PatchProxy.a(cPtr, owned, this, redirect, false, 264132).a) {
                return;
            }
            this.owned = owned;
            this.nativePtr = cPtr;
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect redirect = quickRedirect;
            if (redirect != null && PatchProxy.a(this, redirect, false, 264133).a) {
                return;
            }
            // An unowned Runnable only zeroes its pointer. An owned one frees once, then clears
            // both fields, so repeated calls do nothing.
            if (this.nativePtr != 0) {
                if (this.owned) {
                    this.owned = false;
                    TemplateMagicAlgorithmImportMaterialInfoParams.destroy(this.nativePtr);
                }
                this.nativePtr = 0L;
            }
        }
    }
}
