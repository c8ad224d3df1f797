/*
 * Wraps a native ReplaceArticleVideoParams object and has no superclass. Ownership is fixed at
 * construction: an owning wrapper registers a CustomCleanupWrapper with the Cleaner, which frees
 * the native object through deleteInner after the wrapper is collected. No explicit delete method
 * is offered, so that Cleaner path is the only way the object is released here.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ReplaceArticleVideoParams {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    protected transient boolean swigCMemOwnDerived;
    private transient long swigCPtr;

    /**
     * Holds only the pointer and the flag, never the outer object, so the Cleaner can fire. run()
     * clears both, so the object is freed at most once.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwnDerived;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 245630).a) {
                this.swigCMemOwnDerived = cMemOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 245631).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    if (this.swigCMemOwnDerived) {
                        this.swigCMemOwnDerived = false;
                        ReplaceArticleVideoParams.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0L;
                }
            }
        }
    }

    /**
     * Returns 0 for null; otherwise the cleanup wrapper's pointer when the wrapper owns the
     * object, or the stored pointer when it does not.
     */
    public static long getCPtr(ReplaceArticleVideoParams replaceArticleVideoParams) {
        CustomCleanupWrapper customCleanupWrapper;
        if (replaceArticleVideoParams == null) {
            return 0L;
        }
        return (customCleanupWrapper = replaceArticleVideoParams.cleanupWrap) == null ? replaceArticleVideoParams.swigCPtr : customCleanupWrapper.swigCPtr;
    }

    /**
     * Frees through ReplaceArticleVideoParamsModuleJNI, the same module that allocates the object
     * in the no-argument constructor.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = ReplaceArticleVideoParams.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 245637).a) {
            ReplaceArticleVideoParamsModuleJNI.delete_ReplaceArticleVideoParams(cPtr);
        }
    }

    public ReplaceArticleVideoParams(long cPtr, boolean cMemOwn) {
        ChangeQuickRedirect changeQuickRedirect = ReplaceArticleVideoParams.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 245632).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemOwn;
            // With cMemOwn false no runnable is registered, so this wrapper never frees the native
            // object.
            if (cMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
                this.cleanupWrap = customCleanupWrapper;
                ReplaceArticleVideoParamsModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * Allocates a new native object and owns it, so it is freed once the wrapper is collected.
     */
    public ReplaceArticleVideoParams() {
        this(ReplaceArticleVideoParamsModuleJNI.new_ReplaceArticleVideoParams(), true);
        ChangeQuickRedirect changeQuickRedirect = ReplaceArticleVideoParams.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 245640).a) {
        }
    }
}
