/*
 * Wraps a native mock material info object by its address, using the same ownership scheme as the
 * other wrappers. An owning instance hands a CustomCleanupWrapper holding its own copy of address
 * and flag to TemplateModuleJNI.setupCleanup. That wrapper deletes the native object through
 * deleteInner, and its memOwn check stops a second delete from the same wrapper. This class has no
 * delete(), so an owned object is released only when the cleanup wrapper runs or deleteInner is
 * called directly. The no-argument constructor allocates through TemplateModuleJNI and takes
 * ownership.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MockMaterialInfo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient boolean memOwn;
    private transient long ptr;
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * Returns 0 for null. An owning instance reports the cleanup wrapper's address, which drops to
     * 0 once cleanup has run; a borrowed instance reports ptr.
     */
    public static long getCPtr(MockMaterialInfo mockMaterialInfo) {
        if (mockMaterialInfo == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = mockMaterialInfo.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.ptr : mockMaterialInfo.ptr;
    }

    public MockMaterialInfo(long ptr, boolean memOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, memOwn, this, changeQuickRedirect, false, 234450).a) {
            this.memOwn = memOwn;
            this.ptr = ptr;
            if (memOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(ptr, memOwn);
                this.cleanupWrap = customCleanupWrapper;
                TemplateModuleJNI.setupCleanup(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean memOwn;
        public transient long ptr;

        public CustomCleanupWrapper(long ptr, boolean memOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(ptr, memOwn, this, changeQuickRedirect, false, 234448).a) {
                this.memOwn = memOwn;
                this.ptr = ptr;
            }
        }

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 234449).a) {
                // Zeroing ptr makes a repeated run a no-op and makes getCPtr report 0 from then
                // on.
                long ptr = this.ptr;
                if (ptr != 0) {
                    if (this.memOwn) {
                        this.memOwn = false;
                        MockMaterialInfo.deleteInner(ptr);
                    }
                    this.ptr = 0;
                }
            }
        }
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 234455).a) {
            TemplateModuleJNI.delete_MockMaterialInfo(cPtr);
        }
    }

    public MockMaterialInfo() {
        this(TemplateModuleJNI.new_MockMaterialInfo(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 234463).a) {
        }
    }
}
