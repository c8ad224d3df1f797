/*
 * Java proxy for the native audio-balance update request, using the same ownership scheme as the
 * attachment request. The raw pointer stays here and its upcast goes to DraftReqStruct, and owned
 * memory gets a static Runnable registered with sun.misc.Cleaner via UpdateAudioBalanceModuleJNI.
 * Explicit delete() and the Cleaner both funnel into that Runnable, whose own flag and pointer
 * turn the second call into a no-op. getParams and setParams reach the native params field through
 * the same JNI class.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateAudioBalanceReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * True while this proxy must free swigCPtr. delete() runs the cleanup Runnable only while this
     * is set, and clears it first.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Raw pointer of the derived native type, used by getParams and setParams. The upcast value
     * went to the DraftReqStruct constructor instead.
     */
    private transient long swigCPtr;
    public transient volatile Object robustFieldMap = null;

    private transient CustomCleanupWrapper cleanupWrap;

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect2, false, 268845);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 268842).a) {
            // Example: an owned pointer p starts with swigCPtr p, flag true and wrapper {p,true}.
            // The first delete() frees p through the wrapper and sets swigCPtr to 0. A second
            // delete() then skips straight to super.delete().
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    this.swigCMemOwnDerived = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                this.swigCPtr = 0L;
            }
            // Reached on every unpatched call, whether or not this level freed anything.
            super.delete();
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 268838).a) {
                long cPtr = this.swigCPtr;
                // Called from delete() or by the Cleaner. The flag is cleared before deleteInner
                // and the pointer zeroed after, so whichever call comes second sees 0 and returns.
                if (cPtr != 0) {
                    // After swigSetCMemOwn(false), the pointer is only forgotten; deleteInner is
                    // never called.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        UpdateAudioBalanceReqStruct.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 268837).a) {
                this.swigCMemOwn = cMemOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    public static long getCPtr(UpdateAudioBalanceReqStruct updateAudioBalanceReqStruct) {
        if (updateAudioBalanceReqStruct == null) {
            return 0L;
        }
        CustomCleanupWrapper customCleanupWrapper = updateAudioBalanceReqStruct.cleanupWrap;
        // For an owned struct the wrapper's copy drops to 0 once freed, so getObjPointer then
        // returns 0 rather than a freed address.
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : updateAudioBalanceReqStruct.swigCPtr;
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(cPtr, null, changeQuickRedirect2, true, 268844).a) {
            UpdateAudioBalanceModuleJNI.delete_UpdateAudioBalanceReqStruct(cPtr);
        }
    }

    public UpdateAudioBalanceReqStruct(long cPtr, boolean cMemOwn) {
        super(UpdateAudioBalanceModuleJNI.UpdateAudioBalanceReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        ChangeQuickRedirect changeQuickRedirect = UpdateAudioBalanceReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 268840).a) {
            this.swigCMemOwnDerived = cMemOwn;
            this.swigCPtr = cPtr;
            // With cMemOwn false the pointer is borrowed: there is no Cleaner, cleanupWrap stays
            // null, and getCPtr falls back to swigCPtr.
            if (cMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
                this.cleanupWrap = customCleanupWrapper;
                UpdateAudioBalanceModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public UpdateAudioBalanceReqStruct(long cPtr) {
        // Treats cPtr as owned, so this proxy frees it on delete() or when the Cleaner fires.
        this(cPtr, true);
        ChangeQuickRedirect changeQuickRedirect = UpdateAudioBalanceReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(cPtr, this, changeQuickRedirect, false, 268843);
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public void swigSetCMemOwn(boolean cMemOwn) {
        ChangeQuickRedirect changeQuickRedirect = UpdateAudioBalanceReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cMemOwn, this, changeQuickRedirect, false, 268839).a) {
            // Keeps all three ownership flags in step. Without the Runnable's copy, the Cleaner
            // would still follow the flag it was built with.
            this.swigCMemOwnDerived = cMemOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = cMemOwn;
            }
            super.swigSetCMemOwn(cMemOwn);
        }
    }

    public UpdateAudioBalanceReqStruct() {
        this(UpdateAudioBalanceModuleJNI.new_UpdateAudioBalanceReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = UpdateAudioBalanceReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 268846);
        }
    }

    public AudioBalanceParam getParams() {
        ChangeQuickRedirect changeQuickRedirect = UpdateAudioBalanceReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 268847);
            if (result.a) {
                return (AudioBalanceParam) result.b;
            }
        }
        // Uses swigCPtr directly, which is 0 after delete().
        long paramsPtr = UpdateAudioBalanceModuleJNI.UpdateAudioBalanceReqStruct_params_get(this.swigCPtr, this);
        if (paramsPtr == 0) {
            return null;
        }
        // A 0 result becomes null. The wrapper is otherwise built with false for ownership, so
        // discarding it leaves the native params alone.
        return new AudioBalanceParam(paramsPtr, false);
    }

    public void setParams(AudioBalanceParam audioBalanceParam) {
        ChangeQuickRedirect changeQuickRedirect = UpdateAudioBalanceReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(audioBalanceParam, this, changeQuickRedirect, false, 268841).a) {
            // Passes both the param's raw pointer and the param object. Neither ownership flag of
            // the param is touched here.
            UpdateAudioBalanceModuleJNI.UpdateAudioBalanceReqStruct_params_set(this.swigCPtr, this, AudioBalanceParam.getCPtr(audioBalanceParam), audioBalanceParam);
        }
    }
}
