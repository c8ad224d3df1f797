/*
 * Wraps a native keyframe translate parameter as an ActionParam. When constructed as owner it
 * registers a cleanup runnable through KeyframeTranslateParamModuleJNI.registerCleaner, and
 * delete() runs that runnable early. The ownership check in delete() reads the swigCMemOwn field
 * inherited from ActionParam rather than a flag of its own, and super.delete() always follows.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class KeyframeTranslateParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long nativePtr;

    /**
     * Static nested so the cleanup action holds only the address, not the parameter object.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owned;
        public transient long address;

        public CustomCleanupWrapper(long adr, boolean mem_owned) {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 == null || !PatchProxy.a(adr, mem_owned, this, changeQuickRedirect2, false, 225939).a) {
                this.owned = mem_owned;
                this.address = adr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 225940).a) {
                long j = this.address;
                if (j != 0) {
                    // owned is cleared before deleteParam and address is zeroed after, so a second
                    // run deletes nothing.
                    if (this.owned) {
                        this.owned = false;
                        KeyframeTranslateParam.deleteParam(j);
                    }
                    this.address = 0;
                }
            }
        }
    }

    public KeyframeTranslateParam(long nativePtr2, boolean isOwnedByTest) {
        // The superclass receives the upcast pointer, the ownership flag and a fixed false.
        super(KeyframeTranslateParamModuleJNI.KeyframeTranslateParam_SWIGUpcast(nativePtr2), isOwnedByTest, false);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(nativePtr2, isOwnedByTest, this, changeQuickRedirect2, false, 225941).a) {
            this.nativePtr = nativePtr2;
            // Only an owning instance gets a runnable and a Cleaner; otherwise cleanupWrap stays
            // null and nothing here frees the native object.
            if (isOwnedByTest) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(nativePtr2, isOwnedByTest);
                this.cleanupWrap = customCleanupWrapper;
                KeyframeTranslateParamModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 225951).a) {
            if (this.nativePtr != 0) {
                // swigCMemOwn is cleared before the runnable runs, so a second delete() call skips
                // the native delete.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                this.nativePtr = 0;
            }
            super.delete();
        }
    }

    /**
     * Returns 0 for null; owning instances report the runnable's address, which is 0 after
     * cleanup.
     */
    public static long getCPtr(KeyframeTranslateParam param) {
        if (param == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = param.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.address : param.nativePtr;
    }

    public static void deleteParam(long nativePtr2) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(nativePtr2, null, changeQuickRedirect2, true, 225944).a) {
            KeyframeTranslateParamModuleJNI.delete_KeyframeTranslateParam(nativePtr2);
        }
    }

    public KeyframeTranslateParam() {
        // Allocates a new native parameter and takes ownership of it.
        this(KeyframeTranslateParamModuleJNI.new_KeyframeTranslateParam(), true);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxy.a(this, changeQuickRedirect2, false, 225953);
        }
    }
}
