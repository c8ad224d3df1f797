/*
 * Wraps a native ReplaceAudioParam on top of ActionParam and keeps its own derived pointer
 * alongside the upcast pointer given to the superclass. An owning wrapper registers a
 * CustomCleanupWrapper, so the native object is freed either by delete() or by the Cleaner after
 * collection. The cleanup wrapper's cleared pointer then makes getCPtr return 0.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ReplaceAudioParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;

    /**
     * Static and holding only the pointer and its own ownership flag, so the Cleaner runnable
     * never keeps the outer object alive; run() zeroes both, so repeat runs free nothing.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwnDerived;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 245650).a) {
                this.swigCMemOwnDerived = cMemOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 245651).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    if (this.swigCMemOwnDerived) {
                        this.swigCMemOwnDerived = false;
                        ReplaceAudioParam.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0L;
                }
            }
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = ReplaceAudioParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 245662).a) {
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                // Set to zero whether or not this wrapper owned the object, before super.delete()
                // releases the base part.
                this.swigCPtr = 0L;
            }
            super.delete();
        }
    }

    /**
     * Returns 0 for null; otherwise the cleanup wrapper's pointer when the wrapper owns the
     * object, or the stored pointer when it does not.
     */
    public static long getCPtr(ReplaceAudioParam replaceAudioParam) {
        CustomCleanupWrapper customCleanupWrapper;
        if (replaceAudioParam == null) {
            return 0L;
        }
        return (customCleanupWrapper = replaceAudioParam.cleanupWrap) == null ? replaceAudioParam.swigCPtr : customCleanupWrapper.swigCPtr;
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = ReplaceAudioParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 245655).a) {
            ReplaceAudioParamModuleJNI.delete_ReplaceAudioParam(cPtr);
        }
    }

    public ReplaceAudioParam(long cPtr, boolean cMemOwn) {
        // ActionParam receives the upcast pointer and the same ownership flag, while this class
        // keeps cPtr itself.
        super(ReplaceAudioParamModuleJNI.ReplaceAudioParam_SWIGUpcast(cPtr), cMemOwn, false);
        ChangeQuickRedirect changeQuickRedirect = ReplaceAudioParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 245653).a) {
            this.swigCPtr = cPtr;
            // Non-owning wrappers register no runnable, so this class never frees their native
            // object.
            if (cMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
                this.cleanupWrap = customCleanupWrapper;
                ReplaceAudioParamModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * Allocates a new native ReplaceAudioParam and owns it.
     */
    public ReplaceAudioParam() {
        this(ReplaceAudioParamModuleJNI.new_ReplaceAudioParam(), true);
        ChangeQuickRedirect changeQuickRedirect = ReplaceAudioParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 245667).a) {
        }
    }
}
