/*
 * Wraps a native change-voice action parameter. The constructors create or adopt the native object
 * and pass its upcast pointer to ActionParam. When the object owns its memory, they register a
 * CustomCleanupWrapper with the cleaner, so the native object is freed once this object becomes
 * unreachable. delete() frees it sooner through the same wrapper, whose zeroed pointer keeps the
 * cleaner from freeing it again.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AudioChangeVoiceParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Pointer as this derived type; the base class holds the converted pointer instead.
     */
    private transient long swigCPtr;
    /**
     * Null when not owning. The wrapper is a static nested class, so the Runnable carries no
     * hidden reference to this object that would keep it from being collected.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    // Releases the native object at most once, either from delete() or from the registered cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (!(redirect != null && PatchProxy.a(this, redirect, false, 196681).a) && this.swigCPtr != 0) {
                // The flag is cleared before deleting, so a repeated run finds nothing to free,
                // and the pointer is then dropped.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    AudioChangeVoiceParam.deleteInner(this.swigCPtr);
                }
                this.swigCPtr = 0;
            }
        }

        public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, redirect, false, 196680).a) {
                this.swigCMemOwn = swigCMemOwn;
                this.swigCPtr = swigCPtr;
            }
        }
    }

    public AudioChangeVoiceParam(long cPtr, boolean cMemoryOwn) {
        // The upcast pointer goes to ActionParam, while the raw cPtr stays in this class.
        super(AudioChangeVoiceParamModuleJNI.AudioChangeVoiceParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 196704).a) {
            this.swigCPtr = cPtr;
            // Borrowed pointers (cMemoryOwn false) get no wrapper and are never freed here.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(this.swigCPtr, cMemoryOwn);
                this.cleanupWrap = customCleanupWrapper;
                AudioChangeVoiceParamModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    // Prefers the cleanup wrapper's pointer, which is zeroed once the native object is freed.
    public static long getCPtr(AudioChangeVoiceParam audioChangeVoiceParam) {
        // Null maps to pointer 0. An owned object also reports 0 after delete(), because the
        // wrapper's copy has been zeroed.
        if (audioChangeVoiceParam == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = audioChangeVoiceParam.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : audioChangeVoiceParam.swigCPtr;
    }

    /**
     * Frees the native object without any check. In this class it is reached through the wrapper's
     * run(), after that method tests its flag.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 196688).a) {
            AudioChangeVoiceParamModuleJNI.delete_AudioChangeVoiceParam(cPtr);
        }
    }

    /**
     * Uses the ownership flag inherited from the base class and clears it before running the
     * wrapper, so a repeat call frees nothing. swigCPtr is zeroed whether or not this object owned
     * the memory, and then super.delete() runs.
     */
    @Override // com.mimenix.middlebridge.swig.ActionParam
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 196718).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    public AudioChangeVoiceParam() {
        // Allocates a new native object and owns it.
        this(AudioChangeVoiceParamModuleJNI.new_AudioChangeVoiceParam(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 196721).a) {
        }
    }
}
