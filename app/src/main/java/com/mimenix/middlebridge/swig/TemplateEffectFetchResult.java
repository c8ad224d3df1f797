/*
 * Wraps a native fetch result that holds a success flag and a vector of effect resource
 * descriptions. Its getters and setters each pass the stored pointer to FetcherModuleJNI. The
 * no-argument constructor allocates a native record and owns it, and owned records are released by
 * a registered cleaner. getCPtr prefers the cleaner's pointer, which becomes zero once the record
 * is freed.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TemplateEffectFetchResult {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Null for unowned results; for owned ones it is the cleaner and the source of getCPtr's
     * pointer.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    public VectorOfEffectResourceInfo getResources() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 263819);
            if (result.a) {
                return (VectorOfEffectResourceInfo) result.b;
            }
        }
        // A zero pointer gives null. Any other pointer is wrapped with ownership false, so
        // dropping the returned vector wrapper frees nothing.
        long cPtr = FetcherModuleJNI.TemplateEffectFetchResult_resources_get(this.swigCPtr, this);
        if (cPtr == 0) {
            return null;
        }
        return new VectorOfEffectResourceInfo(cPtr, false);
    }

    public boolean isSucceed() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 263821);
            if (result.a) {
                // A patched boolean result is read from result.e rather than result.b.
                return result.e;
            }
        }
        return FetcherModuleJNI.TemplateEffectFetchResult_is_succeed_get(this.swigCPtr, this);
    }

    /**
     * Returns zero for null. For an owned result it returns the cleaner's pointer, which is zero
     * after release; otherwise it returns the stored field.
     */
    public static long getCPtr(TemplateEffectFetchResult templateEffectFetchResult) {
        long cPtr;
        if (templateEffectFetchResult == null) {
            cPtr = 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = templateEffectFetchResult.cleanupWrap;
            cPtr = customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : templateEffectFetchResult.swigCPtr;
        }
        return cPtr;
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 263815).a) {
            return;
        }
        FetcherModuleJNI.delete_TemplateEffectFetchResult(cPtr);
    }

    public void setResources(VectorOfEffectResourceInfo vectorOfEffectResourceInfo) {
        if (changeQuickRedirect != null && PatchProxy.a(vectorOfEffectResourceInfo, this, changeQuickRedirect, false, 263810).a) {
            return;
        }
        // The vector's pointer from VectorOfEffectResourceInfo.getCPtr is sent along with the
        // vector object itself.
        FetcherModuleJNI.TemplateEffectFetchResult_resources_set(this.swigCPtr, this, VectorOfEffectResourceInfo.getCPtr(vectorOfEffectResourceInfo), vectorOfEffectResourceInfo);
    }

    public void setSucceed(boolean succeed) {
        if (changeQuickRedirect != null && PatchProxy.a(succeed, this, changeQuickRedirect, false, 263812).a) {
            return;
        }
        FetcherModuleJNI.TemplateEffectFetchResult_is_succeed_set(this.swigCPtr, this, succeed);
    }

    /**
     * Ownership decides whether a cleaner is registered; unowned results are never freed from
     * Java.
     */
    public TemplateEffectFetchResult(long cPtr, boolean cMemoryOwn) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 263811).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemoryOwn;
        if (cMemoryOwn) {
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            FetcherModuleJNI.setupCleanup(this, this.cleanupWrap);
            return;
        }
        this.cleanupWrap = null;
    }

    // Releases the native object at most once when run by the cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 263809).a) {
                return;
            }
            // The local copy is checked and then swigCPtr is zeroed, so repeat runs skip
            // deleteInner.
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    TemplateEffectFetchResult.deleteInner(cPtr);
                }
                this.swigCPtr = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 263808).a) {
                return;
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }
    }

    public TemplateEffectFetchResult() {
        // Allocates the native result and takes ownership before the patch hook runs, because
        // this(...) must come first.
        this(FetcherModuleJNI.new_TemplateEffectFetchResult(), true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 263824);
        }
    }
}
