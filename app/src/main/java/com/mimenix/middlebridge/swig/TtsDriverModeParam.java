/*
 * Java wrapper for a native driver-mode parameter derived from ActionParam; it either owns the
 * native object or only refers to it. Construction records the raw address. When the instance owns
 * the object, it pairs the address with a CustomCleanupWrapper registered through
 * TtsDriverModeParamModuleJNI.registerCleaner, so the object is freed by delete() or later by the
 * cleaner. delete() relies on the swigCMemOwn flag inherited from ActionParam.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TtsDriverModeParam extends ActionParam {
    private transient TtsDriverModeParam.CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Clears swigCMemOwn before running the wrapper, so a second delete() cannot reach it again.
     * The wrapper also zeroes its own pointer, so the cleaner's later run does nothing.
     * super.delete() is reached whether or not anything was freed here.
     */
    @Override // com.mimenix.middlebridge.swig.ActionParam
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 267366).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    /**
     * Allocates a new native object and takes ownership of it.
     */
    public TtsDriverModeParam() {
        this(TtsDriverModeParamModuleJNI.new_TtsDriverModeParam(), true);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 267371).a) {
        }
    }

    /**
     * Frees the native object at address j. It is called only from the wrapper's run, and only
     * while the wrapper owns the object.
     */
    public static void deleteInner(long j) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(j, null, changeQuickRedirect2, true, 267353).a) {
            TtsDriverModeParamModuleJNI.delete_TtsDriverModeParam(j);
        }
    }

    /**
     * The superclass gets the upcast address and the same ownership flag, while swigCPtr keeps the
     * original. Example: (p, false) stores p, leaves cleanupWrap null and registers nothing, so
     * neither delete() nor a cleaner frees p from this class.
     */
    public TtsDriverModeParam(long j, boolean z) {
        super(TtsDriverModeParamModuleJNI.TtsDriverModeParam_SWIGUpcast(j), z, false);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(j, z, this, changeQuickRedirect2, false, 267349).a) {
            this.swigCPtr = j;
            if (z) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(j, z);
                this.cleanupWrap = customCleanupWrapper;
                TtsDriverModeParamModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * Holds only an address and a flag, not the outer object, so the cleanup action itself does
     * not keep the outer object reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 267348).a) {
                long j = this.pointer;
                if (j != 0) {
                    // The flag is dropped before the free so that repeat runs skip it, and the
                    // pointer is zeroed either way.
                    if (this.owned) {
                        this.owned = false;
                        TtsDriverModeParam.deleteInner(j);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 == null || !PatchProxy.a(j, z, this, changeQuickRedirect2, false, 267347).a) {
                this.owned = z;
                this.pointer = j;
            }
        }
    }
}
