/*
 * Wraps a native audio fade-in request struct held by a raw pointer, exposes its params field, and
 * controls when that native memory is freed. The constructors either allocate a new struct or
 * adopt an existing pointer. Owning instances register a CustomCleanupWrapper through
 * AudioFadeInModuleJNI.registerCleaner, so the struct is deleted either by an explicit delete() or
 * when that registered cleanup runs, and only once. getCPtr and getObjPointer read the pointer
 * from the wrapper when one exists, so they report 0 after cleanup. swigSetCMemOwn keeps the
 * ownership flag in step here, in the wrapper and in DraftReqStruct.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AudioFadeInReqStruct extends DraftReqStruct {
    /**
     * Present only for owning instances. getCPtr prefers its pointer over swigCPtr.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    /**
     * Raw address as passed in, before the upcast that the base class receives; delete() zeroes
     * it.
     */
    private transient long swigCPtr;
    /**
     * Ownership flag for this level, tracked apart from the base class's own flag.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * When this is set and PatchProxy.a reports a call as handled, each method skips its own body,
     * and value-returning methods return the proxy's result instead.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public volatile transient Object robustFieldMap;

    /**
     * Static nested, so it holds no reference to the outer object and registering it as a cleanup
     * action cannot keep that object reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;

        protected transient boolean owned;

        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 196874).a) {
                long cPtr = this.pointer;
                if (cPtr != 0) {
                    // Clearing owned before deleting and zeroing pointer afterward make a second
                    // run a no-op, so delete() followed by the registered cleanup frees the struct
                    // once.
                    if (this.owned) {
                        this.owned = false;
                        AudioFadeInReqStruct.deleteInner(cPtr);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 196873).a) {
                this.owned = cMemOwn;
                this.pointer = cPtr;
            }
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = AudioFadeInReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 196881);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = AudioFadeInReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 196878).a) {
            return;
        }
        if (this.swigCPtr != 0) {
            // A non-owning instance skips cleanup and only forgets its pointer, leaving the native
            // struct alive.
            if (this.swigCMemOwnDerived) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0;
        }
        // The base class then releases its own view of the upcast pointer.
        super.delete();
    }

    public AudioFadeInParam getParams() {
        ChangeQuickRedirect changeQuickRedirect = AudioFadeInReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 196883);
            if (proxy.a) {
                return (AudioFadeInParam) proxy.b;
            }
        }
        long paramsPtr = AudioFadeInModuleJNI.AudioFadeInReqStruct_params_get(this.swigCPtr, this);
        AudioFadeInParam audioFadeInParam = null;
        // The param is created with cMemOwn false, so it registers no cleanup and never frees
        // memory that belongs to this struct; a native result of 0 yields null.
        if (paramsPtr != 0) {
            audioFadeInParam = new AudioFadeInParam(paramsPtr, false);
        }
        return audioFadeInParam;
    }

    public static long getCPtr(AudioFadeInReqStruct audioFadeInReqStruct) {
        if (audioFadeInReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = audioFadeInReqStruct.cleanupWrap;
        // Example: after delete() on an owning instance the wrapper's pointer is 0, so this
        // returns 0 even though the wrapper object still exists.
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : audioFadeInReqStruct.swigCPtr;
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = AudioFadeInReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 196880).a) {
            AudioFadeInModuleJNI.delete_AudioFadeInReqStruct(cPtr);
        }
    }

    public void setParams(AudioFadeInParam audioFadeInParam) {
        ChangeQuickRedirect changeQuickRedirect = AudioFadeInReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(audioFadeInParam, this, changeQuickRedirect, false, 196877).a) {
            // A null param reaches native code as pointer 0 through AudioFadeInParam.getCPtr.
            AudioFadeInModuleJNI.AudioFadeInReqStruct_params_set(this.swigCPtr, this, AudioFadeInParam.getCPtr(audioFadeInParam), audioFadeInParam);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean cMemOwn) {
        ChangeQuickRedirect changeQuickRedirect = AudioFadeInReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cMemOwn, this, changeQuickRedirect, false, 196875).a) {
            // Setting false stops later cleanup from deleting the struct, because run() checks the
            // wrapper's owned flag.
            this.swigCMemOwnDerived = cMemOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.owned = cMemOwn;
            }
            super.swigSetCMemOwn(cMemOwn);
        }
    }

    public AudioFadeInReqStruct(long cPtr) {
        // Adopts cPtr and takes ownership of it.
        this(cPtr, true);
        ChangeQuickRedirect changeQuickRedirect = AudioFadeInReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, this, changeQuickRedirect, false, 196879).a) {
        }
    }

    public AudioFadeInReqStruct(long cPtr, boolean cMemOwn) {
        // The base class gets the upcast of cPtr, while this class keeps cPtr itself.
        super(AudioFadeInModuleJNI.AudioFadeInReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        ChangeQuickRedirect changeQuickRedirect = AudioFadeInReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 196876).a) {
            this.swigCMemOwnDerived = cMemOwn;
            this.swigCPtr = cPtr;
            if (cMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, this.swigCMemOwnDerived);
                this.cleanupWrap = customCleanupWrapper;
                AudioFadeInModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public AudioFadeInReqStruct() {
        // Allocates a fresh native struct and owns it.
        this(AudioFadeInModuleJNI.new_AudioFadeInReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = AudioFadeInReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 196882).a) {
        }
    }
}
