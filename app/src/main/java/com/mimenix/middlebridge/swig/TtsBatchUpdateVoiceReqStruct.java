/*
 * Wraps a native batch-voice-update request struct behind a raw address, so Java code can read and
 * replace its params member through TtsBatchUpdateVoiceModuleJNI calls. An instance either owns
 * the native object or only refers to it. Owning instances get a CustomCleanupWrapper that frees
 * the memory at most once, whether from delete() or from the cleaner registered at construction.
 * swigSetCMemOwn keeps the ownership flags of this class, its wrapper and DraftReqStruct in step.
 * Each method runs its own body unless changeQuickRedirect is set and the PatchProxy result's a
 * field is true; in that case it skips the body or returns the proxy's value.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TtsBatchUpdateVoiceReqStruct extends DraftReqStruct {
    /**
     * Present only for owning instances. When it is set, getCPtr reads the address from it instead
     * of swigCPtr, so getCPtr reports 0 once the wrapper has run.
     */
    private transient TtsBatchUpdateVoiceReqStruct.CustomCleanupWrapper cleanupWrap;
    /**
     * Ownership flag for this subclass, held apart from the one DraftReqStruct keeps. delete()
     * runs the wrapper only while it is true.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Original address passed to the constructor, unlike the upcast address handed to the
     * superclass; set to 0 by delete().
     */
    private transient long swigCPtr;
    public transient volatile Object robustFieldMap;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Goes through getCPtr, so an owning instance reports its wrapper's pointer and a non-owning
     * one reports swigCPtr. On the patch path proxy.h is returned instead.
     */
    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 267314);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Synchronized, so two threads cannot both see a nonzero address and both run the cleanup. The
     * wrapper runs only while swigCMemOwnDerived is true, and it zeroes its own pointer, so a
     * later run by the cleaner does nothing. super.delete() is reached on every non-patched call,
     * even when swigCPtr is already 0.
     */
    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 267311).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    // With swigCPtr also becoming 0 just below, a repeat delete() goes straight to
                    // super.delete().
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0L;
            }
            super.delete();
        }
    }

    /**
     * Asks native code for the address of the params member and wraps it with false in the
     * ownership position, so this struct is not asked to free it. Each call builds a new wrapper,
     * and an address of 0 yields null.
     */
    public TtsBatchUpdateVoiceParam getParams() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 267310);
            if (proxy.a) {
                return (TtsBatchUpdateVoiceParam) proxy.b;
            }
        }
        long TtsBatchUpdateVoiceReqStruct_params_get = TtsBatchUpdateVoiceModuleJNI.TtsBatchUpdateVoiceReqStruct_params_get(this.swigCPtr, this);
        if (TtsBatchUpdateVoiceReqStruct_params_get == 0) {
            return null;
        }
        return new TtsBatchUpdateVoiceParam(TtsBatchUpdateVoiceReqStruct_params_get, false);
    }

    /**
     * Allocates a new native struct and takes ownership of it, so the two-argument constructor
     * creates and registers a cleanup wrapper.
     */
    public TtsBatchUpdateVoiceReqStruct() {
        this(TtsBatchUpdateVoiceModuleJNI.new_TtsBatchUpdateVoiceReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 267315).a) {
        }
    }

    /**
     * Accepts null and returns 0 for it. Example: an instance built with (p, true) returns p from
     * its wrapper until delete() runs the wrapper, and then 0. One built with (p, false) has no
     * wrapper and returns swigCPtr, which is p until delete() zeroes it.
     */
    public static long getCPtr(TtsBatchUpdateVoiceReqStruct ttsBatchUpdateVoiceReqStruct) {
        if (ttsBatchUpdateVoiceReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = ttsBatchUpdateVoiceReqStruct.cleanupWrap;
        if (customCleanupWrapper != null) {
            return customCleanupWrapper.pointer;
        }
        return ttsBatchUpdateVoiceReqStruct.swigCPtr;
    }

    /**
     * Frees the native struct at address j. CustomCleanupWrapper.run calls it only while its owned
     * flag is set, and clears that flag first.
     */
    public static void deleteInner(long j) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(j, null, changeQuickRedirect2, true, 267313).a) {
            TtsBatchUpdateVoiceModuleJNI.delete_TtsBatchUpdateVoiceReqStruct(j);
        }
    }

    /**
     * Hands the native setter both the param's address and the param object itself. Passing the
     * object keeps it reachable for as long as the native call runs.
     */
    public void setParams(TtsBatchUpdateVoiceParam ttsBatchUpdateVoiceParam) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(ttsBatchUpdateVoiceParam, this, changeQuickRedirect2, false, 267309).a) {
            TtsBatchUpdateVoiceModuleJNI.TtsBatchUpdateVoiceReqStruct_params_set(this.swigCPtr, this, TtsBatchUpdateVoiceParam.getCPtr(ttsBatchUpdateVoiceParam), ttsBatchUpdateVoiceParam);
        }
    }

    /**
     * Sets all three ownership flags together. Example: after swigSetCMemOwn(false) on an owning
     * instance, delete() skips the wrapper, and the cleaner's later run only zeroes the wrapper's
     * pointer, so this class frees nothing. On an instance built without ownership there is no
     * wrapper, so setting true changes the flags but leaves this class nothing to run.
     */
    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public void swigSetCMemOwn(boolean z) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(z, this, changeQuickRedirect2, false, 267307).a) {
            this.swigCMemOwnDerived = z;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.owned = z;
            }
            super.swigSetCMemOwn(z);
        }
    }

    /**
     * Wraps an existing native address and takes ownership of it.
     */
    public TtsBatchUpdateVoiceReqStruct(long j) {
        this(j, true);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(j, this, changeQuickRedirect2, false, 267312).a) {
        }
    }

    /**
     * The superclass gets the address converted by the SmartPtrUpcast call, while swigCPtr keeps
     * the original j. The wrapper and cleaner exist only when z is true, so non-owning instances
     * leave cleanupWrap null.
     */
    public TtsBatchUpdateVoiceReqStruct(long j, boolean z) {
        super(TtsBatchUpdateVoiceModuleJNI.TtsBatchUpdateVoiceReqStruct_SWIGSmartPtrUpcast(j), z);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(j, z, this, changeQuickRedirect2, false, 267308).a) {
            this.swigCPtr = j;
            this.swigCMemOwnDerived = z;
            if (z) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(j, z);
                this.cleanupWrap = customCleanupWrapper;
                TtsBatchUpdateVoiceModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * A static nested class that holds only an address and a flag, so it keeps no reference to the
     * outer object it cleans up after.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 267306).a) {
                long j = this.pointer;
                if (j != 0) {
                    // owned is cleared before deleteInner so that a repeat run cannot free the
                    // same address twice. pointer is zeroed even when not owned, so getCPtr
                    // reports 0 afterwards.
                    if (this.owned) {
                        this.owned = false;
                        TtsBatchUpdateVoiceReqStruct.deleteInner(j);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 == null || !PatchProxy.a(j, z, this, changeQuickRedirect2, false, 267305).a) {
                this.owned = z;
                this.pointer = j;
            }
        }
    }
}
