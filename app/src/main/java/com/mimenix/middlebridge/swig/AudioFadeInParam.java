/*
 * Wraps a native fade-in parameter struct as an ActionParam. The constructor hands the upcast base
 * pointer to the superclass and keeps the derived pointer itself. When it owns the memory, it
 * registers a static CustomCleanupWrapper so the native struct is freed by delete() or on
 * collection, only once. Ownership here is read from the inherited swigCMemOwn flag, not from a
 * field of its own.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AudioFadeInParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;

    /**
     * Static nested so the registered runnable holds no reference to the wrapper, letting the
     * Cleaner fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owned;
        public transient long realCPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 196858).a) {
                // Clearing owned and zeroing the pointer makes repeated runs harmless.
                if (this.realCPtr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        AudioFadeInParam.deleteInner(this.realCPtr);
                    }
                    this.realCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 196857).a) {
                return;
            }
            this.owned = cMemoryOwn;
            this.realCPtr = cPtr;
        }
    }

    public AudioFadeInParam(long cPtr, boolean cMemoryOwn) {
        super(AudioFadeInParamModuleJNI.AudioFadeInParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 196859).a) {
            this.swigCPtr = cPtr;
            // Only owned pointers get a cleaner; borrowed ones stay null and are never freed here.
            if (cMemoryOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                AudioFadeInParamModuleJNI.registerCleaner(this, this.cleanupWrap);
            } else {
                this.cleanupWrap = null;
            }
        }
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 196865).a) {
            AudioFadeInParamModuleJNI.delete_AudioFadeInParam(cPtr);
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 196862).a) {
            return;
        }
        if (this.swigCPtr != 0) {
            // Clears the inherited flag before cleanup, so super.delete() afterwards sees it as
            // false.
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                if (this.cleanupWrap != null) {
                    this.cleanupWrap.run();
                }
            }
            // Cleared even when not owned, so the wrapper stops referring to the native struct.
            this.swigCPtr = 0;
        }
        super.delete();
    }

    public AudioFadeInParam() {
        // Creates a fresh native struct that this wrapper owns.
        this(AudioFadeInParamModuleJNI.new_AudioFadeInParam(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 196869).a) {
            return;
        }
    }

    // Prefers the pointer held by the cleaner, which stays valid until the native object is freed.
    public static long getCPtr(AudioFadeInParam audioFadeInParam) {
        // Returns 0 for null; for an owned wrapper it returns 0 after delete() has run the
        // cleaner.
        return (audioFadeInParam == null || audioFadeInParam.cleanupWrap == null) ? audioFadeInParam != null ? audioFadeInParam.swigCPtr : 0 : audioFadeInParam.cleanupWrap.realCPtr;
    }
}
