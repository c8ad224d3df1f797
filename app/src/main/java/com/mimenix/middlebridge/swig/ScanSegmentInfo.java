/*
 * Holds a native scan-segment object by pointer and frees it through QuickEditResultParamModuleJNI
 * when this instance owns it. Owning instances register a static CustomCleanupWrapper through
 * QuickEditResultParamModuleJNI.registerCleanup. The wrapper keeps its own copy of the pointer and
 * the ownership flag, so freeing does not depend on the collected outer object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ScanSegmentInfo {
    public static ChangeQuickRedirect patchRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativePointer;
    protected transient boolean owning;

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owning;
        public transient long pointer;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 250826).a) {
                long ptr = this.pointer;
                if (ptr != 0) {
                    if (this.owning) {
                        this.owning = false;
                        ScanSegmentInfo.deleteNativeSegmentInfo(ptr);
                    }
                    this.pointer = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 250825).a) {
                this.owning = cMemoryOwn;
                this.pointer = cPtr;
            }
        }
    }

    /**
     * Allocates a new native segment object and owns it.
     */
    public ScanSegmentInfo() {
        this(QuickEditResultParamModuleJNI.new_ScanSegmentInfo(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 250844).a) {
        }
    }

    public static void deleteNativeSegmentInfo(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 250832).a) {
            QuickEditResultParamModuleJNI.delete_ScanSegmentInfo(cPtr);
        }
    }

    /**
     * A non-owning instance keeps the pointer but gets no wrapper, so the native object is never
     * freed from this side.
     */
    public ScanSegmentInfo(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 250827).a) {
            this.nativePointer = cPtr;
            this.owning = cMemoryOwn;
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                QuickEditResultParamModuleJNI.registerCleanup(this, customCleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }
}
