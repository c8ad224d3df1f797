/*
 * Wraps a native parameter object so Java can hold it and free it. The constructor keeps the
 * native pointer. When it owns the memory, it registers a separate CustomCleanupWrapper with a
 * Cleaner, so the object is freed once the Java side is unreachable; delete() frees it sooner by
 * running that same wrapper. Most methods first offer the call to a hot-fix redirect and return
 * early if the redirect handles it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ReplaceSubtitleTextParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient ReplaceSubtitleTextParam.CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;

    /**
     * Being static nested and holding its own pointer and flag, it keeps no reference to the outer
     * object, so that object can still become unreachable and trigger the Cleaner.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public void run() {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 != null) {
                PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 246216);
                if (proxy.a) {
                    return;
                }
            }
            // Clearing the flag before deleting and zeroing the pointer afterwards make a second
            // run a no-op, so delete() followed by the Cleaner frees the native object only once.
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    ReplaceSubtitleTextParam.deleteInner(cPtr);
                }
                this.swigCPtr = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 != null) {
                PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect2, false, 246215);
                if (proxy.a) {
                    return;
                }
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }
    }

    public static long getCPtr(ReplaceSubtitleTextParam replaceSubtitleTextParam) {
        if (replaceSubtitleTextParam == null) {
            return 0;
        }
        // Owning instances report the wrapper's pointer, which is 0 once the wrapper has run;
        // borrowed ones, which have no wrapper, report the field. A null argument gives 0.
        return replaceSubtitleTextParam.cleanupWrap != null ? replaceSubtitleTextParam.cleanupWrap.swigCPtr : replaceSubtitleTextParam.swigCPtr;
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 246225);
            if (proxy.a) {
                return;
            }
        }
        if (this.swigCPtr != 0) {
            // This is the inherited ownership flag, cleared before the wrapper runs so that later
            // delete() calls free nothing more.
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                if (this.cleanupWrap != null) {
                    this.cleanupWrap.run();
                }
            }
            this.swigCPtr = 0;
        }
        super.delete();
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(cPtr, null, changeQuickRedirect2, true, 246221).a) {
            ReplaceSubtitleTextParamModuleJNI.delete_ReplaceSubtitleTextParam(cPtr);
        }
    }

    public ReplaceSubtitleTextParam(long cPtr, boolean cMemoryOwn) {
        // The base class gets the pointer converted by the native upcast, while this class keeps
        // the derived pointer.
        super(ReplaceSubtitleTextParamModuleJNI.ReplaceSubtitleTextParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect2, false, 246219);
            if (proxy.a) {
                return;
            }
        }
        this.swigCPtr = cPtr;
        if (cMemoryOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrap = customCleanupWrapper;
            ReplaceSubtitleTextParamModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrap = null;
    }

    public ReplaceSubtitleTextParam() {
        // Allocates a new native object and takes ownership of it.
        this(ReplaceSubtitleTextParamModuleJNI.new_ReplaceSubtitleTextParam(), true);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 246229).a) {
        }
    }
}
