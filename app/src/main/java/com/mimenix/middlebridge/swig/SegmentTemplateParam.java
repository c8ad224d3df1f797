/*
 * Wraps a native object reached through a raw pointer and decides at construction whether Java
 * owns it. For an owned object, a static nested CustomCleanupWrapper that holds only the pointer
 * is passed to AdDraftManagerModuleJNI.setupCleanup. Its run frees the object through delete and
 * then zeroes its copy of the pointer. getCPtr reads the pointer back and prefers the wrapper's
 * copy, so it reports 0 once cleanup has run. Every method first checks the static quickRedirect
 * hook and returns early when PatchProxy reports the call as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SegmentTemplateParam {
    public static ChangeQuickRedirect quickRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient boolean owned;
    private transient long nativePtr;

    /**
     * The class is static so that it holds no reference to the outer object. A cleanup action that
     * referenced that object would keep it reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        public transient long nativePtr;
        protected transient boolean owned;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 252192).a) {
                return;
            }
            long ptr = this.nativePtr;
            if (ptr != 0) {
                // owned is cleared before delete, so a second run cannot free the same pointer
                // twice.
                if (this.owned) {
                    this.owned = false;
                    SegmentTemplateParam.delete(ptr);
                }
                this.nativePtr = 0L;
            }
        }

        public CustomCleanupWrapper(long ptr, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(ptr, owned, this, changeQuickRedirect, false, 252191).a) {
                return;
            }
            this.owned = owned;
            this.nativePtr = ptr;
        }
    }

    public static long getCPtr(SegmentTemplateParam segmentTemplateParam) {
        if (segmentTemplateParam == null) {
            return 0L;
        }
        CustomCleanupWrapper customCleanupWrapper = segmentTemplateParam.cleanupWrapper;
        // For example, an owned instance built with pointer 42 returns 42 until run executes and 0
        // afterwards. A non-owned instance has no wrapper and returns its own field.
        return customCleanupWrapper != null ? customCleanupWrapper.nativePtr : segmentTemplateParam.nativePtr;
    }

    public static void delete(long ptr) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(ptr, null, changeQuickRedirect, true, 252195).a) {
            return;
        }
        AdDraftManagerModuleJNI.delete_SegmentTemplateParam(ptr);
    }

    public SegmentTemplateParam(long ptr, boolean owned) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(ptr, owned, this, changeQuickRedirect, false, 252193).a) {
            return;
        }
        this.owned = owned;
        this.nativePtr = ptr;
        if (owned) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(ptr, owned);
            this.cleanupWrapper = customCleanupWrapper;
            AdDraftManagerModuleJNI.setupCleanup(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }
}
