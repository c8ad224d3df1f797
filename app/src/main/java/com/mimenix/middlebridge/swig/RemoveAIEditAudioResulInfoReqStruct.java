/*
 * Wraps a native RemoveAIEditAudioResulInfoReqStruct by raw pointer over the DraftReqStruct
 * wrapper, with its own ownership flag beside the base class's. Ownership ends in one of two ways,
 * both using the same CustomCleanupWrapper. An explicit delete() runs the wrapper at once and then
 * releases the base layer. The cleaner registered at construction runs that wrapper after the
 * object is unreachable. Because the wrapper zeroes its pointer on its first run, whichever path
 * comes second frees nothing. swigSetCMemOwn pushes ownership changes into the wrapper so the
 * cleaner follows them.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveAIEditAudioResulInfoReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient RemoveAIEditAudioResulInfoReqStruct.CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    /**
     * Ownership flag for this layer only; the base class is told separately through super calls.
     */
    private transient boolean swigCMemOwnDerived;
    public transient volatile Object robustFieldMap;

    public RemoveAIEditAudioResulInfoReqStruct(long cPtr, boolean cMemoryOwn) {
        super(RemoveAIEditAudioResulInfoModuleJNI.RemoveAIEditAudioResulInfoReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if(RemoveAIEditAudioResulInfoReqStruct.changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, RemoveAIEditAudioResulInfoReqStruct.changeQuickRedirect, false, 242920).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            if(cMemoryOwn) {
                this.cleanupWrap = new RemoveAIEditAudioResulInfoReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
                RemoveAIEditAudioResulInfoModuleJNI.registerCleaner(this, this.cleanupWrap);
            }
            else {
                this.cleanupWrap = null;
            }
        }
    }

    @Override
    public synchronized void delete() {
        if(RemoveAIEditAudioResulInfoReqStruct.changeQuickRedirect == null || !PatchProxy.a(this, RemoveAIEditAudioResulInfoReqStruct.changeQuickRedirect, false, 242921).a) {
            if(this.swigCPtr != 0L) {
                if(this.swigCMemOwnDerived) {
                    RemoveAIEditAudioResulInfoReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
                    if(wrapper != null) {
                        // Frees the native object now and zeroes the wrapper's pointer. This turns
                        // the cleaner's later run into a no-op and makes getCPtr return 0.
                        wrapper.run();
                    }

                    this.swigCMemOwnDerived = false;
                }

                this.swigCPtr = 0L;
            }

            // The base layer is released after this one, whether or not this layer owned anything.
            super.delete();
        }
    }

    public static long getCPtr(RemoveAIEditAudioResulInfoReqStruct struct) {
        if(struct == null) {
            return 0L;
        }
        // Prefers the wrapper's copy because that is the one zeroed when memory is freed. Example:
        // an owned object at pointer P gives P before delete() and 0 after; a null argument gives
        // 0.
        return struct.cleanupWrap == null ? struct.swigCPtr :
                struct.cleanupWrap.swigCPtr;
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if(RemoveAIEditAudioResulInfoReqStruct.changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, RemoveAIEditAudioResulInfoReqStruct.changeQuickRedirect, false, 242919).a) {
            this.swigCMemOwnDerived = cMemoryOwn;
            RemoveAIEditAudioResulInfoReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
            if(wrapper != null) {
                // Without this the cleaner would still free memory whose ownership was set to
                // false, for example after handing it to native code.
                wrapper.swigCMemOwn = cMemoryOwn;
            }

            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    public static void deleteInner(long cPtr) {
        if(RemoveAIEditAudioResulInfoReqStruct.changeQuickRedirect == null || !PatchProxy.a(cPtr, null, RemoveAIEditAudioResulInfoReqStruct.changeQuickRedirect, true, 242923).a) {
            RemoveAIEditAudioResulInfoModuleJNI.delete_RemoveAIEditAudioResulInfoReqStruct(cPtr);
        }
    }

    public RemoveAIEditAudioResulInfoReqStruct(long cPtr) {
        // The single-argument form always takes ownership.
        this(cPtr, true);
        if(RemoveAIEditAudioResulInfoReqStruct.changeQuickRedirect == null || !PatchProxy.a(cPtr, this, RemoveAIEditAudioResulInfoReqStruct.changeQuickRedirect, false, 242922).a) {
        }
    }

    @Override
    public long getObjPointer() {
        if(RemoveAIEditAudioResulInfoReqStruct.changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, RemoveAIEditAudioResulInfoReqStruct.changeQuickRedirect, false, 242924);
            if(result.a) {
                // A patch result replaces the pointer lookup entirely.
                return result.h;
            }
        }
        // Goes through getCPtr, so a deleted object reports 0.
        return RemoveAIEditAudioResulInfoReqStruct.getCPtr(this);
    }

    public RemoveAIEditAudioResulInfoReqStruct() {
        this(RemoveAIEditAudioResulInfoModuleJNI.new_RemoveAIEditAudioResulInfoReqStruct(), true);
        if(RemoveAIEditAudioResulInfoReqStruct.changeQuickRedirect == null || !PatchProxy.a(this, RemoveAIEditAudioResulInfoReqStruct.changeQuickRedirect, false, 242925).a) {
        }
    }

    // Frees the native object at most once, and only while it is owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if(RemoveAIEditAudioResulInfoReqStruct.CustomCleanupWrapper.changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, RemoveAIEditAudioResulInfoReqStruct.CustomCleanupWrapper.changeQuickRedirect, false, 242917).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            if(RemoveAIEditAudioResulInfoReqStruct.CustomCleanupWrapper.changeQuickRedirect == null || !PatchProxy.a(this, RemoveAIEditAudioResulInfoReqStruct.CustomCleanupWrapper.changeQuickRedirect, false, 242918).a) {
                if(this.swigCPtr != 0L) {
                    if(this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        // Runs only with the flag already cleared, so neither delete() nor the
                        // cleaner can free the pointer twice.
                        RemoveAIEditAudioResulInfoReqStruct.deleteInner(this.swigCPtr);
                    }

                    this.swigCPtr = 0L;
                }
            }
        }
    }

}
