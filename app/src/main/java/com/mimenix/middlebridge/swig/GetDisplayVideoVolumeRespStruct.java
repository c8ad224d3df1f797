/*
 * Wraps a native display-video-volume response struct by address, with optional Java ownership. An
 * owning instance registers a CustomCleanupWrapper through
 * GetDisplayVideoVolumeModuleJNI.registerCleaner. Freeing happens once, through the wrapper's
 * run(), which delete() calls directly and the cleaner calls later. The zeroed address makes the
 * later call a no-op. Every method first asks PatchProxy via patchRedirect and returns early when
 * the result's a flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetDisplayVideoVolumeRespStruct extends RespStruct {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Holds the address as constructed until delete() sets it to 0.
     */
    private transient long cPointer;
    private transient GetDisplayVideoVolumeRespStruct.CustomCleanupWrapper cleanupWrapper;
    private transient boolean memOwn;

    public GetDisplayVideoVolumeRespStruct(long cPtr, boolean cMemoryOwn) {
        // RespStruct receives the address returned by the upcast native, while cPointer keeps
        // cPtr.
        super(GetDisplayVideoVolumeModuleJNI.GetDisplayVideoVolumeRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 215809).a) {
            this.cPointer = cPtr;
            this.memOwn = cMemoryOwn;
            // Non-owning responses get no wrapper and so are never freed by delete().
            if (cMemoryOwn) {
                CustomCleanupWrapper cleanupWrapper2 = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = cleanupWrapper2;
                // The wrapper, not this object, is what the cleaner runs, so registration does not
                // keep the response reachable.
                GetDisplayVideoVolumeModuleJNI.registerCleaner(this, cleanupWrapper2);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    @Override // com.mimenix.middlebridge.swig.RespStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 215810).a) {
            if (this.cPointer != 0) {
                if (this.memOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        // Frees through the wrapper and zeroes its address, so the cleaner's later
                        // run returns at once.
                        customCleanupWrapper.run();
                    }
                    this.memOwn = false;
                }
                this.cPointer = 0;
            }
            super.delete();
        }
    }

    /**
     * Reached only from run(), after the wrapper has given up ownership.
     */
    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 215813).a) {
            GetDisplayVideoVolumeModuleJNI.delete_GetDisplayVideoVolumeRespStruct(cPtr);
        }
    }

    /**
     * Has no outer-instance reference, which lets the response it guards become unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        public transient long cPointer;
        protected transient boolean memOwn;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 215806).a) {
                this.memOwn = cMemoryOwn;
                this.cPointer = cPtr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 215807).a) {
                long j = this.cPointer;
                if (j != 0) {
                    // Checked and cleared before freeing, so the native delete happens at most
                    // once.
                    if (this.memOwn) {
                        this.memOwn = false;
                        deleteNative(j);
                    }
                    this.cPointer = 0;
                }
            }
        }
    }

    public GetDisplayVideoVolumeRespStruct() {
        // Builds a new native response owned by this object, with a cleaner attached.
        this(GetDisplayVideoVolumeModuleJNI.new_GetDisplayVideoVolumeRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 215816).a) {
        }
    }
}
