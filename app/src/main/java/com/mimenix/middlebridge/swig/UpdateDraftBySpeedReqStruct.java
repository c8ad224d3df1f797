/*
 * Gives Java access to a native request that carries a speaker id and a speed, built on
 * DraftReqStruct. Its getters and setters forward the raw pointer to the native accessors in
 * UpdateDraftBySpeedModuleJNI. Ownership is recorded in two places that must stay in step:
 * swigCMemOwnDerived on this object and swigCMemOwn on the CustomCleanupWrapper registered with
 * the Cleaner. swigSetCMemOwn updates both of them and the parent. The native object is freed
 * either by an explicit delete() or by the cleaner, and the wrapper's flags keep the native delete
 * from running twice.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateDraftBySpeedReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Created only on the owning constructor path. getCPtr prefers its pointer over swigCPtr, so
     * once the wrapper has run, the reported pointer is 0.
     */
    private transient UpdateDraftBySpeedReqStruct.CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;

    /**
     * As a static nested class it keeps no reference to the request, only its own pointer and
     * ownership flag.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 269925).a) {
                long swigCPtr2 = this.swigCPtr;
                if (swigCPtr2 != 0) {
                    // The flag is cleared before the native delete, so a later run from delete()
                    // or the cleaner does nothing.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        UpdateDraftBySpeedReqStruct.deleteInner(swigCPtr2);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long swigCPtr2, boolean swigCMemOwn2) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr2, swigCMemOwn2, this, changeQuickRedirect, false, 269924).a) {
                this.swigCMemOwn = swigCMemOwn2;
                this.swigCPtr = swigCPtr2;
            }
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = UpdateDraftBySpeedReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null) {
            return getCPtr(this);
        }
        PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 269935);
        return result.a ? result.h : getCPtr(this);
    }

    public String getSpeaker_id() {
        ChangeQuickRedirect changeQuickRedirect = UpdateDraftBySpeedReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null) {
            // Reads through swigCPtr directly rather than getCPtr, so after delete() the zeroed
            // field is what reaches the native side.
            return UpdateDraftBySpeedModuleJNI.UpdateDraftBySpeedReqStruct_speaker_id_get(this.swigCPtr, this);
        }
        PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 269933);
        return result.a ? (String) result.b : UpdateDraftBySpeedModuleJNI.UpdateDraftBySpeedReqStruct_speaker_id_get(this.swigCPtr, this);
    }

    public void setSpeaker_id(String speakerId) {
        ChangeQuickRedirect changeQuickRedirect = UpdateDraftBySpeedReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(speakerId, this, changeQuickRedirect, false, 269931).a) {
            UpdateDraftBySpeedModuleJNI.UpdateDraftBySpeedReqStruct_speaker_id_set(this.swigCPtr, this, speakerId);
        }
    }

    public double getSpeed() {
        ChangeQuickRedirect changeQuickRedirect = UpdateDraftBySpeedReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null) {
            return UpdateDraftBySpeedModuleJNI.UpdateDraftBySpeedReqStruct_speed_get(this.swigCPtr, this);
        }
        PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 269927);
        return result.a ? result.i : UpdateDraftBySpeedModuleJNI.UpdateDraftBySpeedReqStruct_speed_get(this.swigCPtr, this);
    }

    public void setSpeed(double speed) {
        ChangeQuickRedirect changeQuickRedirect = UpdateDraftBySpeedReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(speed, this, changeQuickRedirect, false, 269934).a) {
            UpdateDraftBySpeedModuleJNI.UpdateDraftBySpeedReqStruct_speed_set(this.swigCPtr, this, speed);
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = UpdateDraftBySpeedReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 269929).a) {
            // A zero pointer means delete already ran, so a second call only reaches the parent's
            // delete.
            if (this.swigCPtr != 0) {
                // Only an owning request runs the wrapper to free native memory; a borrowed
                // pointer is just dropped.
                if (this.swigCMemOwnDerived) {
                    UpdateDraftBySpeedReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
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
     * Returns 0 for null. For an owned request with pointer P, it returns P until delete() or the
     * cleaner runs the wrapper, and 0 afterwards. A borrowed request has no wrapper, so its own
     * field is read instead, which delete() also sets to 0.
     */
    public static long getCPtr(UpdateDraftBySpeedReqStruct updateDraftBySpeedReqStruct) {
        if (updateDraftBySpeedReqStruct == null) {
            return 0;
        }
        UpdateDraftBySpeedReqStruct.CustomCleanupWrapper customCleanupWrapper = updateDraftBySpeedReqStruct.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : updateDraftBySpeedReqStruct.swigCPtr;
    }

    /**
     * Takes only the pointer, so the wrapper can free the native request without any reference to
     * the Java object.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = UpdateDraftBySpeedReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 269932).a) {
            UpdateDraftBySpeedModuleJNI.delete_UpdateDraftBySpeedReqStruct(cPtr);
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
        ChangeQuickRedirect changeQuickRedirect = UpdateDraftBySpeedReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(swigCMemOwnDerived, this, changeQuickRedirect, false, 269926).a) {
            this.swigCMemOwnDerived = swigCMemOwnDerived;
            UpdateDraftBySpeedReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = swigCMemOwnDerived;
            }
            // The parent receives the same flag for its own state.
            super.swigSetCMemOwn(swigCMemOwnDerived);
        }
    }

    public UpdateDraftBySpeedReqStruct() {
        // Allocates a new native request and passes true, so this object frees it.
        this(UpdateDraftBySpeedModuleJNI.new_UpdateDraftBySpeedReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = UpdateDraftBySpeedReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 269936).a) {
            // the delegated constructor has already run, so there is nothing left to skip
        }
    }

    public UpdateDraftBySpeedReqStruct(long cPtr) {
        // Wrapping an existing pointer with this form takes ownership; the two-argument form with
        // false borrows it instead.
        this(cPtr, true);
        ChangeQuickRedirect changeQuickRedirect = UpdateDraftBySpeedReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 269930).a) {
            // the delegated constructor has already run, so there is nothing left to skip
        }
    }

    public UpdateDraftBySpeedReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
        // The parent gets the pointer after the upcast call, while this class keeps the raw one
        // for accessors and deletion.
        super(UpdateDraftBySpeedModuleJNI.UpdateDraftBySpeedReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
        ChangeQuickRedirect changeQuickRedirect = UpdateDraftBySpeedReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 269928).a) {
            this.swigCPtr = swigCPtr;
            this.swigCMemOwnDerived = swigCMemOwnDerived;
            // The wrapper is stored and registered in one step, so the cleaner and delete() act on
            // the same wrapper.
            if (swigCMemOwnDerived) {
                UpdateDraftBySpeedModuleJNI.registerCleaner(this,
                        this.cleanupWrap = new UpdateDraftBySpeedReqStruct.CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived));
            } else {
                this.cleanupWrap = null;
            }
        }
    }
}
