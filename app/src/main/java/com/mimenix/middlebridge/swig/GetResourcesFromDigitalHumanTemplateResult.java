/*
 * Wraps the native result record of the template-resources call in a Java handle with no
 * superclass, keeping its raw pointer and an ownership flag. An owning handle registers a
 * CustomCleanupWrapper through
 * GetResourcesFromDigitalHumanTemplateResultModuleJNI.registerCleaner, and the wrapper's run frees
 * the pointer once through deleteNative and then zeroes it. The default constructor allocates
 * through that module's native constructor and always takes ownership.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetResourcesFromDigitalHumanTemplateResult {
    public static ChangeQuickRedirect quickRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * Protected here, unlike the request and response handles, so subclasses can read the
     * ownership flag directly.
     */
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    public GetResourcesFromDigitalHumanTemplateResult(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 218792);
            if (proxy.a) {
                return;
            }
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemoryOwn;
        // Only an owning handle is registered with the Cleaner. A borrowed pointer is left for its
        // real owner to free.
        if (cMemoryOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrapper = customCleanupWrapper;
            GetResourcesFromDigitalHumanTemplateResultModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }

    /**
     * Static, so it captures only the pointer and flag, never the handle, which lets the handle
     * become unreachable and trigger the cleanup.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        public transient long cPtr;
        protected transient boolean owned;

        public CustomCleanupWrapper(long cPtr, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect != null) {
                PatchProxyResult proxy = PatchProxy.a(cPtr, owned, this, changeQuickRedirect, false, 218767);
                if (proxy.a) {
                    return;
                }
            }
            this.owned = owned;
            this.cPtr = cPtr;
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect != null) {
                PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 218768);
                if (proxy.a) {
                    return;
                }
            }
            // With pointer P and owned true, the first run frees P and leaves cPtr 0 and owned
            // false. Any later run sees 0 and returns.
            long cPtrCopy = this.cPtr;
            if (cPtrCopy != 0) {
                if (this.owned) {
                    this.owned = false;
                    GetResourcesFromDigitalHumanTemplateResult.deleteNative(cPtrCopy);
                }
                this.cPtr = 0L;
            }
        }
    }

    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(cPtr, null, changeQuickRedirect, true, 218774);
            if (proxy.a) {
                return;
            }
        }
        // Takes only the pointer, so it can run from the Cleaner after the handle itself is gone.
        GetResourcesFromDigitalHumanTemplateResultModuleJNI.delete_GetResourcesFromDigitalHumanTemplateResult(cPtr);
    }

    public GetResourcesFromDigitalHumanTemplateResult() {
        // The native allocation happens before this object's fields are set, and ownership true
        // ties its lifetime to the handle.
        this(GetResourcesFromDigitalHumanTemplateResultModuleJNI.new_GetResourcesFromDigitalHumanTemplateResult(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 218811);
            if (proxy.a) {
                return;
            }
        }
    }
}
