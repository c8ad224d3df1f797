/*
 * Wraps a native tutorial parameter record as an ActionParam and frees the native memory either
 * through an explicit delete() or, failing that, through a cleaner once the wrapper is garbage
 * collected. Ownership is fixed at construction, and only an owning wrapper creates a
 * CustomCleanupWrapper and registers it. Both release paths run that same wrapper, which clears
 * its own flag and pointer, so the native record is freed at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TutorialInfoParam extends ActionParam {
    public static ChangeQuickRedirect patchRedirect;
    private transient TutorialInfoParam.CustomCleanupWrapper cleanupWrapper;
    private transient long nativePtr;

    /**
     * It is static so it holds no reference to the outer wrapper; the cleaner holds this runnable,
     * and an outer reference would keep the wrapper from ever being collected.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean memOwn;
        public transient long nativePtr;

        @Override
        public final void run() {
            if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 267529).a) {
                long j = this.nativePtr;
                if (j != 0) {
                    if (this.memOwn) {
                        this.memOwn = false;
                        TutorialInfoParam.deleteNative(this.nativePtr);
                    }
                    this.nativePtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            if (patchRedirect == null || !PatchProxy.a(j, z, this, patchRedirect, false, 267528).a) {
                this.memOwn = z;
                this.nativePtr = j;
            }
        }
    }

    @Override
    public synchronized void delete() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 267531).a) {
            long j = this.nativePtr;
            if (j != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    TutorialInfoParam.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                this.nativePtr = 0;
            }
            super.delete();
        }
    }

    public static void deleteNative(long j) {
        if (patchRedirect == null || !PatchProxy.a(j, null, patchRedirect, true, 267533).a) {
            TutorialInfoParamModuleJNI.delete_TutorialInfoParam(j);
        }
    }

    public TutorialInfoParam(long j, boolean z) {
        // The base class gets the upcast pointer, while this class keeps the original pointer in
        // nativePtr.
        super(TutorialInfoParamModuleJNI.TutorialInfoParam_SWIGUpcast(j), z, false);
        if (patchRedirect == null || !PatchProxy.a(j, z, this, patchRedirect, false, 267530).a) {
            this.nativePtr = j;
            if (z) {
                this.cleanupWrapper = new TutorialInfoParam.CustomCleanupWrapper(j, z);
                TutorialInfoParamModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    public TutorialInfoParam() {
        this(TutorialInfoParamModuleJNI.new_TutorialInfoParam(), true);
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 267537).a) {
            return;
        }
    }
}
