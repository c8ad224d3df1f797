/*
 * Wraps a native change-voice request so Java can read and write its params member through the JNI
 * module. The raw pointer is kept here, and the base DraftReqStruct gets the smart-pointer upcast.
 * An owning instance registers a static CustomCleanupWrapper. Both delete() and the cleaner free
 * the native object through that wrapper, so it is freed only once. Each method first asks
 * changeQuickRedirect and runs its own body only when no handled result comes back.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AudioChangeVoiceReqStruct extends DraftReqStruct {
    /**
     * When this is set, each method passes its arguments to PatchProxy.a first. If the result's a
     * flag is true, the method returns result.b or result.h, or just returns, without running its
     * body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient boolean swigCMemOwnDerived;
    private transient long swigCPtr;
    public transient volatile Object robustFieldMap;
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * The class is static, so it holds no reference to the outer request. A cleaner runnable that
     * referred to its referent would keep it reachable, and the runnable would never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 196728).a) {
                long ptr = this.swigCPtr;
                if (ptr != 0) {
                    // The flag is cleared before the native delete, and the pointer is zeroed
                    // after it. So a later run, from delete() first or from the cleaner first,
                    // frees nothing again.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        AudioChangeVoiceReqStruct.deleteInner(ptr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 196727).a) {
                this.swigCMemOwn = swigCMemOwn;
                this.swigCPtr = swigCPtr;
            }
        }
    }

    /**
     * Frees through the wrapper instead of calling deleteInner directly, so the wrapper's pointer
     * is zeroed and the registered cleaner cannot free the object a second time. Being
     * synchronized, two delete() calls cannot both see a non-zero pointer.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = AudioChangeVoiceReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 196732).a) {
            long ptr = this.swigCPtr;
            if (ptr != 0) {
                if (this.swigCMemOwnDerived) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    /**
     * Returns a view of the native params member built with ownership false, so it registers no
     * cleaner and frees nothing. It returns null when the native getter yields pointer 0.
     */
    public AudioChangeVoiceParam getParams() {
        ChangeQuickRedirect changeQuickRedirect = AudioChangeVoiceReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 196731);
            if (result.a) {
                return (AudioChangeVoiceParam) result.b;
            }
        }
        long paramsPtr = AudioChangeVoiceModuleJNI.AudioChangeVoiceReqStruct_params_get(this.swigCPtr, this);
        return paramsPtr == 0 ? null : new AudioChangeVoiceParam(paramsPtr, false);
    }

    public void setParams(AudioChangeVoiceParam audioChangeVoiceParam) {
        ChangeQuickRedirect changeQuickRedirect = AudioChangeVoiceReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(audioChangeVoiceParam, this, changeQuickRedirect, false, 196735).a) {
            AudioChangeVoiceModuleJNI.AudioChangeVoiceReqStruct_params_set(this.swigCPtr, this, AudioChangeVoiceParam.getCPtr(audioChangeVoiceParam), audioChangeVoiceParam);
        }
    }

    public AudioChangeVoiceReqStruct() {
        this(AudioChangeVoiceModuleJNI.new_AudioChangeVoiceReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = AudioChangeVoiceReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 196737).a) {
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = AudioChangeVoiceReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 196736);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Example: an owning instance built with pointer P returns P from its wrapper. After delete()
     * runs the wrapper, the wrapper's pointer is 0, so this returns 0. A non-owning instance
     * returns its own swigCPtr, and null gives 0.
     */
    public static long getCPtr(AudioChangeVoiceReqStruct audioChangeVoiceReqStruct) {
        if (audioChangeVoiceReqStruct == null) {
            return 0;
        }
        // The cleanup wrapper holds the pointer while it owns the native memory.
        CustomCleanupWrapper customCleanupWrapper = audioChangeVoiceReqStruct.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : audioChangeVoiceReqStruct.swigCPtr;
    }

    /**
     * Sets the instance flag and the wrapper flag together, so delete() and the cleaner agree on
     * whether to free. An instance built as non-owning has no wrapper, so only the flags change.
     */
    @Override
    public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
        ChangeQuickRedirect changeQuickRedirect = AudioChangeVoiceReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(swigCMemOwnDerived, this, changeQuickRedirect, false, 196729).a) {
            this.swigCMemOwnDerived = swigCMemOwnDerived;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = swigCMemOwnDerived;
            }
            super.swigSetCMemOwn(swigCMemOwnDerived);
        }
    }

    public AudioChangeVoiceReqStruct(long swigCPtr) {
        this(swigCPtr, true);
        ChangeQuickRedirect changeQuickRedirect = AudioChangeVoiceReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, this, changeQuickRedirect, false, 196733).a) {
        }
    }

    public AudioChangeVoiceReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
        super(AudioChangeVoiceModuleJNI.AudioChangeVoiceReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
        ChangeQuickRedirect changeQuickRedirect = AudioChangeVoiceReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 196730).a) {
            this.swigCMemOwnDerived = swigCMemOwnDerived;
            this.swigCPtr = swigCPtr;
            // Only owning instances get a wrapper and a cleaner. A borrowed pointer leaves
            // cleanupWrap null, so dropping the object frees nothing.
            if (swigCMemOwnDerived) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
                this.cleanupWrap = customCleanupWrapper;
                AudioChangeVoiceModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * Static, so the wrapper can free the object with only its pointer.
     */
    public static void deleteInner(long swigCPtr) {
        ChangeQuickRedirect changeQuickRedirect = AudioChangeVoiceReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, null, changeQuickRedirect, true, 196734).a) {
            AudioChangeVoiceModuleJNI.delete_AudioChangeVoiceReqStruct(swigCPtr);
        }
    }
}
