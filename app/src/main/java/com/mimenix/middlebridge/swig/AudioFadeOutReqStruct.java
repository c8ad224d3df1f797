/*
 * Manages a native audio fade-out request struct through a raw pointer and exposes its params
 * field as an AudioFadeOutParam. Construction either allocates a struct via
 * new_AudioFadeOutReqStruct or adopts a given pointer, owning it by default. When owning, a
 * CustomCleanupWrapper is registered through AudioFadeOutModuleJNI.registerCleaner, which uses
 * sun.misc.Cleaner, so the struct is freed by delete() or after this object becomes unreachable,
 * and only once. The ownership flag lives in this class, in the wrapper and in DraftReqStruct, and
 * swigSetCMemOwn updates all three together.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AudioFadeOutReqStruct extends DraftReqStruct {
    /**
     * Null for non-owning instances; otherwise its pointer is the one getCPtr reports.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    /**
     * This level's ownership flag, kept apart from the one in DraftReqStruct.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * When set and PatchProxy.a reports a call handled, the method body is skipped, and getters
     * return the proxy result instead.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public volatile transient Object robustFieldMap;

    /**
     * Kept static so the Cleaner's action does not hold the outer object and so cannot prevent it
     * from becoming unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;

        protected transient boolean owned;

        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 196915).a) {
                long cPtr = this.pointer;
                if (cPtr != 0) {
                    // Both a manual delete() and the Cleaner may call run. Clearing owned first
                    // and zeroing pointer afterward lets only the first call reach deleteInner.
                    if (this.owned) {
                        this.owned = false;
                        AudioFadeOutReqStruct.deleteInner(cPtr);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 196914).a) {
                this.owned = cMemOwn;
                this.pointer = cPtr;
            }
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = AudioFadeOutReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 196922);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = AudioFadeOutReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 196919).a) {
            return;
        }
        if (this.swigCPtr != 0) {
            // Only an owning instance runs cleanup; otherwise the struct is left to its owner and
            // only the pointer is dropped.
            if (this.swigCMemOwnDerived) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0;
        }
        // The base class handles the upcast pointer it was given.
        super.delete();
    }

    public AudioFadeOutParam getParams() {
        ChangeQuickRedirect changeQuickRedirect = AudioFadeOutReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 196918);
            if (proxy.a) {
                return (AudioFadeOutParam) proxy.b;
            }
        }
        long paramsPtr = AudioFadeOutModuleJNI.AudioFadeOutReqStruct_params_get(this.swigCPtr, this);
        AudioFadeOutParam audioFadeOutParam = null;
        // The param view borrows the struct's memory: it is built with cMemOwn false, so it
        // registers no cleaner, and a native result of 0 returns null.
        if (paramsPtr != 0) {
            audioFadeOutParam = new AudioFadeOutParam(paramsPtr, false);
        }
        return audioFadeOutParam;
    }

    public static long getCPtr(AudioFadeOutReqStruct audioFadeOutReqStruct) {
        if (audioFadeOutReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = audioFadeOutReqStruct.cleanupWrap;
        // Example: an owning instance built from pointer p reports p until cleanup runs, then 0. A
        // non-owning one reports swigCPtr, which delete() sets to 0.
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : audioFadeOutReqStruct.swigCPtr;
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = AudioFadeOutReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 196921).a) {
            AudioFadeOutModuleJNI.delete_AudioFadeOutReqStruct(cPtr);
        }
    }

    public void setParams(AudioFadeOutParam audioFadeOutParam) {
        ChangeQuickRedirect changeQuickRedirect = AudioFadeOutReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(audioFadeOutParam, this, changeQuickRedirect, false, 196924).a) {
            // A null argument reaches native code as pointer 0.
            AudioFadeOutModuleJNI.AudioFadeOutReqStruct_params_set(this.swigCPtr, this, AudioFadeOutParam.getCPtr(audioFadeOutParam), audioFadeOutParam);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean cMemOwn) {
        ChangeQuickRedirect changeQuickRedirect = AudioFadeOutReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cMemOwn, this, changeQuickRedirect, false, 196916).a) {
            // Passing false before the object is collected stops the registered Cleaner from
            // freeing the struct, since run() tests the wrapper's owned flag.
            this.swigCMemOwnDerived = cMemOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.owned = cMemOwn;
            }
            super.swigSetCMemOwn(cMemOwn);
        }
    }

    public AudioFadeOutReqStruct(long cPtr) {
        // Shortcut that adopts cPtr as owned.
        this(cPtr, true);
        ChangeQuickRedirect changeQuickRedirect = AudioFadeOutReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, this, changeQuickRedirect, false, 196920).a) {
        }
    }

    public AudioFadeOutReqStruct(long cPtr, boolean cMemOwn) {
        // DraftReqStruct receives the upcast of cPtr rather than cPtr itself.
        super(AudioFadeOutModuleJNI.AudioFadeOutReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        ChangeQuickRedirect changeQuickRedirect = AudioFadeOutReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 196917).a) {
            this.swigCMemOwnDerived = cMemOwn;
            this.swigCPtr = cPtr;
            if (cMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, this.swigCMemOwnDerived);
                this.cleanupWrap = customCleanupWrapper;
                AudioFadeOutModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public AudioFadeOutReqStruct() {
        // Allocates a new native struct and owns it.
        this(AudioFadeOutModuleJNI.new_AudioFadeOutReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = AudioFadeOutReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 196923).a) {
        }
    }
}
