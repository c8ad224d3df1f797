/*
 * Java wrapper around a native file parameter derived from ActionParam; it either owns the native
 * object or only refers to it. Owning instances register a static CustomCleanupWrapper through
 * TtsFileParamModuleJNI.registerCleaner. Either delete() or the cleaner runs the wrapper, which
 * frees the address at most once. getCPtr exposes the current address for native calls made by
 * other classes.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TtsFileParam extends ActionParam {
    private transient long swigCPtr;
    /**
     * Null for non-owning instances. getCPtr prefers its pointer, which becomes 0 after the
     * wrapper runs.
     */
    private transient TtsFileParam.CustomCleanupWrapper cleanupWrap;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Drops swigCMemOwn before running the wrapper, so a repeat call frees nothing. Because the
     * wrapper zeroes its pointer, the cleaner's later run is a no-op. super.delete() follows on
     * every non-patched call.
     */
    @Override // com.mimenix.middlebridge.swig.ActionParam
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 267387).a) {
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
     * Returns 0 for null. Example: an instance built with (p, true) returns p from its wrapper
     * until delete() runs the wrapper, then 0. One built with (p, false) returns swigCPtr, which
     * is p until delete() sets it to 0.
     */
    public static long getCPtr(TtsFileParam ttsFileParam) {
        if (ttsFileParam == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = ttsFileParam.cleanupWrap;
        if (customCleanupWrapper != null) {
            return customCleanupWrapper.pointer;
        }
        return ttsFileParam.swigCPtr;
    }

    /**
     * Allocates a new native file parameter and takes ownership of it.
     */
    public TtsFileParam() {
        this(TtsFileParamModuleJNI.new_TtsFileParam(), true);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 267390).a) {
        }
    }

    /**
     * Frees the native object at address j. The wrapper calls it at most once, after clearing its
     * owned flag.
     */
    public static void deleteInner(long j) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(j, null, changeQuickRedirect2, true, 267380).a) {
            TtsFileParamModuleJNI.delete_TtsFileParam(j);
        }
    }

    /**
     * The superclass receives the upcast address, while swigCPtr keeps the original j. A wrapper
     * and cleaner are created only when z is true.
     */
    public TtsFileParam(long j, boolean z) {
        super(TtsFileParamModuleJNI.TtsFileParam_SWIGUpcast(j), z, false);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(j, z, this, changeQuickRedirect2, false, 267378).a) {
            this.swigCPtr = j;
            if (z) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(j, z);
                this.cleanupWrap = customCleanupWrapper;
                TtsFileParamModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * A static nested class holding only an address and a flag, so it does not keep the outer
     * wrapper reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 267377).a) {
                long j = this.pointer;
                if (j != 0) {
                    // owned is cleared before the free so that a second run skips it, and pointer
                    // is zeroed so getCPtr reports 0.
                    if (this.owned) {
                        this.owned = false;
                        TtsFileParam.deleteInner(j);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 == null || !PatchProxy.a(j, z, this, changeQuickRedirect2, false, 267376).a) {
                this.owned = z;
                this.pointer = j;
            }
        }
    }
}
