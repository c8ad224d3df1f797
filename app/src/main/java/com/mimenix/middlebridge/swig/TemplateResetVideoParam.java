/*
 * Wraps a native reset-video param as an ActionParam. One constructor allocates the native object
 * and owns it; the other adopts a pointer with a chosen ownership flag. Owned instances hand a
 * CustomCleanupWrapper to a Cleaner, so the object is freed by delete() or after the proxy becomes
 * unreachable, whichever comes first. The wrapper zeroes its pointer after the first run, so the
 * other path does nothing. Ownership in delete() is read from the swigCMemOwn flag inherited from
 * ActionParam.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TemplateResetVideoParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * A static class, so the Cleaner's runnable never references the param object and that object
     * can be collected.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long cPtr;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 264456).a) {
                long j = this.cPtr;
                // Once cPtr is 0, the runnable does nothing, so delete() followed by the Cleaner
                // frees the native object only once.
                if (j != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        TemplateResetVideoParam.deleteInner(j);
                    }
                    this.cPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 == null || !PatchProxy.a(j, z, this, changeQuickRedirect2, false, 264455).a) {
                this.swigCMemOwn = z;
                this.cPtr = j;
            }
        }
    }

    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;

    public static long getCPtr(TemplateResetVideoParam templateResetVideoParam) {
        CustomCleanupWrapper customCleanupWrapper;
        if (templateResetVideoParam == null) {
            return 0;
        }
        // The wrapper's pointer wins when present. An owned param returns 0 after delete(), and a
        // null param returns 0.
        return ((customCleanupWrapper = templateResetVideoParam.cleanupWrap) == null) ? templateResetVideoParam.swigCPtr : customCleanupWrapper.cPtr;
    }

    public static void deleteInner(long j) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(j, null, changeQuickRedirect2, true, 264459).a) {
            TemplateResetVideoParamModuleJNI.delete_TemplateResetVideoParam(j);
        }
    }

    @Override // com.mimenix.middlebridge.swig.ActionParam
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 264467).a) {
            long j = this.swigCPtr;
            if (j != 0) {
                // The inherited flag is cleared before the wrapper runs, so a repeated delete()
                // skips this block. The wrapper still checks the flag it was constructed with.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        // Running the Cleaner's runnable now leaves its cPtr 0, so the later
                        // Cleaner pass does nothing.
                        customCleanupWrapper.run();
                    }
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    public TemplateResetVideoParam() {
        // Allocates a new native param and takes ownership of it.
        this(TemplateResetVideoParamModuleJNI.new_TemplateResetVideoParam(), true);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxy.a(this, changeQuickRedirect2, false, 264471);
        }
    }

    public TemplateResetVideoParam(long j, boolean z) {
        // The base is built from the upcast pointer with the same ownership flag before the raw
        // pointer is stored here.
        super(TemplateResetVideoParamModuleJNI.TemplateResetVideoParam_SWIGUpcast(j), z, false);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(j, z, this, changeQuickRedirect2, false, 264457).a) {
            this.swigCPtr = j;
            // Only an owned pointer gets a Cleaner. A borrowed one leaves cleanupWrap null, so
            // getCPtr returns swigCPtr.
            if (z) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(j, z);
                this.cleanupWrap = customCleanupWrapper;
                TemplateResetVideoParamModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }
}
