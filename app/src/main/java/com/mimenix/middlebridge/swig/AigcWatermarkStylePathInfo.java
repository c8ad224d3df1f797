/*
 * Wraps a native per-style resource path record, the value type of
 * MapOfIntAigcWatermarkStylePathInfo. It keeps the raw pointer and an ownership flag. When it owns
 * the record, it registers a CustomCleanupWrapper, so the record is deleted through
 * AigcWatermarkInitInfoModuleJNI once the Java object is collected. getCPointer turns a wrapper
 * back into the pointer that native calls take.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AigcWatermarkStylePathInfo {
    public static ChangeQuickRedirect quickRedirect;
    private transient long nativePointer;
    protected transient boolean ownsMemory;
    private transient CustomCleanupWrapper cleanupWrapper;

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean ownsMemory;
        public transient long pointer;

        @Override // java.lang.Runnable
        public final void run() {
            if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 188558).a) {
                return;
            }
            long currentPointer = this.pointer;
            if (currentPointer != 0) {
                if (this.ownsMemory) {
                    this.ownsMemory = false;
                    AigcWatermarkStylePathInfo.deleteCPointer(currentPointer);
                }
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
            if (quickRedirect != null && PatchProxy.a(pointer, ownsMemory, this, quickRedirect, false, 188557).a) {
                return;
            }
            this.ownsMemory = ownsMemory;
            this.pointer = pointer;
        }
    }

    /**
     * A null wrapper maps to 0. An owned wrapper reports its cleanup wrapper's pointer, which
     * becomes 0 once the record is freed. An unowned one reports nativePointer; for example, new
     * AigcWatermarkStylePathInfo(p, false) yields p.
     */
    public static long getCPointer(AigcWatermarkStylePathInfo aigcWatermarkStylePathInfo) {
        if (aigcWatermarkStylePathInfo == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = aigcWatermarkStylePathInfo.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : aigcWatermarkStylePathInfo.nativePointer;
    }

    public static void deleteCPointer(long cPtr) {
        if (quickRedirect != null && PatchProxy.a(cPtr, null, quickRedirect, true, 188564).a) {
            return;
        }
        AigcWatermarkInitInfoModuleJNI.delete_AigcWatermarkStylePathInfo(cPtr);
    }

    public AigcWatermarkStylePathInfo(long cPtr, boolean cMemoryOwn) {
        if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 188559).a) {
            return;
        }
        this.nativePointer = cPtr;
        this.ownsMemory = cMemoryOwn;
        // Only owned records get a cleaner. With cMemoryOwn false, this object never deletes the
        // record.
        if (cMemoryOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrapper = customCleanupWrapper;
            AigcWatermarkInitInfoModuleJNI.registerCleaner(this, customCleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }

    public AigcWatermarkStylePathInfo() {
        this(AigcWatermarkInitInfoModuleJNI.new_AigcWatermarkStylePathInfo(), true);
        if (quickRedirect != null) {
            PatchProxy.a(this, quickRedirect, false, 188573);
        }
    }
}
