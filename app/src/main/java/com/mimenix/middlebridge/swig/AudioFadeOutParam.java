/*
 * Wraps a native audio fade-out parameter object by raw pointer, with ActionParam as its base.
 * Owning instances register a CustomCleanupWrapper, so the native object is deleted through
 * deleteInner either by an explicit delete() or by the Cleaner once this object is unreachable.
 * Non-owning instances, such as those returned by AudioFadeOutReqStruct.getParams, never free it.
 * getCPtr reads the wrapper's pointer when one is present, so it turns 0 once cleanup has run.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AudioFadeOutParam extends ActionParam {
    private transient CustomCleanupWrapper cleanupWrap;
    /**
     * Raw address as passed in; the base class instead receives AudioFadeOutParam_SWIGUpcast of
     * it.
     */
    private transient long nativePtr;
    public static ChangeQuickRedirect quickRedirect;

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;

        protected transient boolean owned;

        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 196899).a) {
                long cPtr = this.pointer;
                if (cPtr != 0) {
                    // owned is cleared before the delete and pointer is zeroed after it, so
                    // running both delete() and the Cleaner frees the object once.
                    if (this.owned) {
                        this.owned = false;
                        AudioFadeOutParam.deleteInner(cPtr);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 196898).a) {
                this.owned = cMemOwn;
                this.pointer = cPtr;
            }
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 196903).a) {
            return;
        }
        if (this.nativePtr != 0) {
            // Uses the ownership flag inherited from the base class; clearing it first means a
            // repeated delete() does not run cleanup again.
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

    public static long getCPtr(AudioFadeOutParam audioFadeOutParam) {
        if (audioFadeOutParam == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = audioFadeOutParam.cleanupWrap;
        // Without a wrapper (non-owning), the raw nativePtr is returned. A null argument gives 0,
        // which request structs pass straight to native code in setParams.
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : audioFadeOutParam.nativePtr;
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 196905).a) {
            AudioFadeOutParamModuleJNI.delete_AudioFadeOutParam(cPtr);
        }
    }

    public AudioFadeOutParam(long cPtr, boolean cMemOwn) {
        super(AudioFadeOutParamModuleJNI.AudioFadeOutParam_SWIGUpcast(cPtr), cMemOwn, false);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 196900).a) {
            this.nativePtr = cPtr;
            if (cMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
                this.cleanupWrap = customCleanupWrapper;
                AudioFadeOutParamModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public AudioFadeOutParam() {
        // Allocates a new native object and owns it.
        this(AudioFadeOutParamModuleJNI.new_AudioFadeOutParam(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 196910).a) {
        }
    }
}
