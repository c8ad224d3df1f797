/*
 * Wraps a native smart-motion update request so Java code can read and write its fields through
 * JNI calls on a stored native pointer. Getters, setters, delete and swigSetCMemOwn first ask the
 * static patch redirect, and when its result reports the call as handled they return that result
 * instead of touching native memory. Construction records the pointer and, when this object owns
 * it, hands a CustomCleanupWrapper to registerCleaner. delete runs that same wrapper, so explicit
 * and registered cleanup share one ownership flag and one pointer. The base DraftReqStruct
 * receives the upcast pointer and is released last, after this class has zeroed its own.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateVideoSmartMotionReqStruct extends DraftReqStruct {
    /**
     * While this stays null, each method skips the PatchProxy call and runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Non-null only when the object was built owning its native memory; it is then the single
     * place that frees that memory.
     */
    private transient UpdateVideoSmartMotionReqStruct.CustomCleanupWrapper cleanupWrap;
    /**
     * Ownership flag for this class's pointer, kept apart from the base class's own flag so each
     * level releases only what it owns.
     */
    private transient boolean swigCMemOwnDerived;
    public transient volatile Object robustFieldMap;
    /**
     * Raw native pointer passed to every field accessor; it becomes 0 after delete.
     */
    private transient long swigCPtr;

    public UpdateVideoSmartMotionReqStruct() {
        // Allocates a fresh native struct and takes ownership, so the new object is responsible
        // for freeing it.
        this(UpdateVideoSmartMotionModuleJNI.new_UpdateVideoSmartMotionReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = UpdateVideoSmartMotionReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 274660).a) {
            // the patch result is not used here
        }
    }

    public UpdateVideoSmartMotionReqStruct(long cPtr) {
        // Assumes ownership of an existing pointer; use the two-argument form with false for
        // memory that native code still frees.
        this(cPtr, true);
        ChangeQuickRedirect changeQuickRedirect = UpdateVideoSmartMotionReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 274633).a) {
            // the patch result is not used here
        }
    }

    public UpdateVideoSmartMotionReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base class stores the upcast pointer, which can differ from cPtr, while this class
        // keeps cPtr for its own JNI calls.
        super(UpdateVideoSmartMotionModuleJNI.UpdateVideoSmartMotionReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = UpdateVideoSmartMotionReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 274642).a) {
            // A handled patch result returns before the pointer and cleanup wrapper are set,
            // leaving swigCPtr at 0.
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwnDerived = cMemoryOwn;
        // Only owned memory gets a cleanup action; a borrowed pointer is never freed from Java.
        if (cMemoryOwn) {
            this.cleanupWrap = new UpdateVideoSmartMotionReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            UpdateVideoSmartMotionModuleJNI.registerCleaner(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }

    public String getBeats_path() {
        ChangeQuickRedirect changeQuickRedirect = UpdateVideoSmartMotionReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            // Getters pick the proxy field that matches their return type: b for objects, e for
            // booleans, g for ints, h for longs and i for doubles.
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 274652);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        String beatsPath = UpdateVideoSmartMotionModuleJNI.UpdateVideoSmartMotionReqStruct_beats_path_get(this.swigCPtr, this);
        return beatsPath;
    }

    public boolean getHas_keyframes() {
        ChangeQuickRedirect changeQuickRedirect = UpdateVideoSmartMotionReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 274654);
            if (proxy.a) {
                return proxy.e;
            }
        }
        boolean hasKeyframes = UpdateVideoSmartMotionModuleJNI.UpdateVideoSmartMotionReqStruct_has_keyframes_get(this.swigCPtr, this);
        return hasKeyframes;
    }

    public boolean getHas_updated_keyframe() {
        ChangeQuickRedirect changeQuickRedirect = UpdateVideoSmartMotionReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 274647);
            if (proxy.a) {
                return proxy.e;
            }
        }
        boolean hasUpdatedKeyframe = UpdateVideoSmartMotionModuleJNI.UpdateVideoSmartMotionReqStruct_has_updated_keyframe_get(this.swigCPtr, this);
        return hasUpdatedKeyframe;
    }

    public int getMotion_beat_type() {
        ChangeQuickRedirect changeQuickRedirect = UpdateVideoSmartMotionReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 274634);
            if (proxy.a) {
                return proxy.g;
            }
        }
        int motionBeatType = UpdateVideoSmartMotionModuleJNI.UpdateVideoSmartMotionReqStruct_motion_beat_type_get(this.swigCPtr, this);
        return motionBeatType;
    }

    public LVVESmartMotionMode getMotion_mode() {
        ChangeQuickRedirect changeQuickRedirect = UpdateVideoSmartMotionReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 274645);
            if (proxy.a) {
                return (LVVESmartMotionMode) proxy.b;
            }
        }
        // The native field holds an integer that swigToEnum maps back to the enum constant.
        LVVESmartMotionMode motionMode = LVVESmartMotionMode.swigToEnum(UpdateVideoSmartMotionModuleJNI.UpdateVideoSmartMotionReqStruct_motion_mode_get(this.swigCPtr, this));
        return motionMode;
    }

    public double getMotion_rotate() {
        ChangeQuickRedirect changeQuickRedirect = UpdateVideoSmartMotionReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 274653);
            if (proxy.a) {
                return proxy.i;
            }
        }
        double motionRotate = UpdateVideoSmartMotionModuleJNI.UpdateVideoSmartMotionReqStruct_motion_rotate_get(this.swigCPtr, this);
        return motionRotate;
    }

    public double getMotion_scale() {
        ChangeQuickRedirect changeQuickRedirect = UpdateVideoSmartMotionReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 274646);
            if (proxy.a) {
                return proxy.i;
            }
        }
        double motionScale = UpdateVideoSmartMotionModuleJNI.UpdateVideoSmartMotionReqStruct_motion_scale_get(this.swigCPtr, this);
        return motionScale;
    }

    public double getMotion_shift() {
        ChangeQuickRedirect changeQuickRedirect = UpdateVideoSmartMotionReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 274639);
            if (proxy.a) {
                return proxy.i;
            }
        }
        double motionShift = UpdateVideoSmartMotionModuleJNI.UpdateVideoSmartMotionReqStruct_motion_shift_get(this.swigCPtr, this);
        return motionShift;
    }

    @Override
    // com.mimenix.middlebridge.swig.DraftReqStruct
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = UpdateVideoSmartMotionReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 274651);
            if (proxy.a) {
                return proxy.h;
            }
        }
        // Returns the derived pointer through getCPtr, not the upcast pointer kept by the base
        // class.
        long cPtr = getCPtr(this);
        return cPtr;
    }

    public String getSegment_id() {
        ChangeQuickRedirect changeQuickRedirect = UpdateVideoSmartMotionReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 274641);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        String segmentId = UpdateVideoSmartMotionModuleJNI.UpdateVideoSmartMotionReqStruct_segment_id_get(this.swigCPtr, this);
        return segmentId;
    }

    public boolean getSource_recog_beats() {
        ChangeQuickRedirect changeQuickRedirect = UpdateVideoSmartMotionReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 274657);
            if (proxy.a) {
                return proxy.e;
            }
        }
        boolean sourceRecogBeats = UpdateVideoSmartMotionModuleJNI.UpdateVideoSmartMotionReqStruct_source_recog_beats_get(this.swigCPtr, this);
        return sourceRecogBeats;
    }

    public boolean getSource_recog_body_motion() {
        ChangeQuickRedirect changeQuickRedirect = UpdateVideoSmartMotionReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 274658);
            if (proxy.a) {
                return proxy.e;
            }
        }
        boolean sourceRecogBodyMotion = UpdateVideoSmartMotionModuleJNI.UpdateVideoSmartMotionReqStruct_source_recog_body_motion_get(this.swigCPtr, this);
        return sourceRecogBodyMotion;
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = UpdateVideoSmartMotionReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 274656);
            if (proxy.a) {
                return;
            }
        }
        // A second call finds swigCPtr already 0 and goes straight to super.delete, so repeated
        // calls free nothing twice.
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwnDerived) {
                UpdateVideoSmartMotionReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    // Running the shared wrapper, rather than calling deleteInner directly, also
                    // zeroes the wrapper's pointer, so the registered cleanup later does nothing.
                    customCleanupWrapper.run();
                }
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0L;
        }
        // Runs last, after this class has released and cleared its own pointer.
        super.delete();
    }

    public VectorOfTimeKeyframe getKeyframes() {
        ChangeQuickRedirect changeQuickRedirect = UpdateVideoSmartMotionReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 274650);
            if (proxy.a) {
                return (VectorOfTimeKeyframe) proxy.b;
            }
        }
        long keyframesPtr = UpdateVideoSmartMotionModuleJNI.UpdateVideoSmartMotionReqStruct_keyframes_get(this.swigCPtr, this);
        // A zero native pointer yields null. Otherwise the vector is wrapped with ownership false,
        // so discarding the returned object does not free the struct's keyframes.
        VectorOfTimeKeyframe keyframes = keyframesPtr == 0 ? null : new VectorOfTimeKeyframe(keyframesPtr, false);
        return keyframes;
    }

    /**
     * Null gives 0. When a wrapper exists its pointer wins, so after delete has run it this also
     * gives 0, even though cleanupWrap stays set.
     */
    public static long getCPtr(UpdateVideoSmartMotionReqStruct updateVideoSmartMotionReqStruct) {
        long ptr;
        if (updateVideoSmartMotionReqStruct == null) {
            ptr = 0;
        } else {
            UpdateVideoSmartMotionReqStruct.CustomCleanupWrapper customCleanupWrapper = updateVideoSmartMotionReqStruct.cleanupWrap;
            ptr = customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : updateVideoSmartMotionReqStruct.swigCPtr;
        }
        return ptr;
    }

    /**
     * Frees the native struct only; it does not touch any Java fields, so callers must clear their
     * own pointer afterwards.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = UpdateVideoSmartMotionReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            // As a static method it passes null where the instance methods pass this, and true
            // where they pass false.
            PatchProxyResult proxy = PatchProxy.a(cPtr, null, changeQuickRedirect, true, 274635);
            if (proxy.a) {
                return;
            }
        }
        UpdateVideoSmartMotionModuleJNI.delete_UpdateVideoSmartMotionReqStruct(cPtr);
    }

    public void setBeats_path(String str) {
        ChangeQuickRedirect changeQuickRedirect = UpdateVideoSmartMotionReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(str, this, changeQuickRedirect, false, 274662).a) {
            // Setters write straight into native memory and run only when no redirect exists or
            // the redirect reports the call as not handled.
            UpdateVideoSmartMotionModuleJNI.UpdateVideoSmartMotionReqStruct_beats_path_set(this.swigCPtr, this, str);
        }
    }

    public void setHas_keyframes(boolean z) {
        ChangeQuickRedirect changeQuickRedirect = UpdateVideoSmartMotionReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(z, this, changeQuickRedirect, false, 274648).a) {
            UpdateVideoSmartMotionModuleJNI.UpdateVideoSmartMotionReqStruct_has_keyframes_set(this.swigCPtr, this, z);
        }
    }

    public void setHas_updated_keyframe(boolean z) {
        ChangeQuickRedirect changeQuickRedirect = UpdateVideoSmartMotionReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(z, this, changeQuickRedirect, false, 274632).a) {
            UpdateVideoSmartMotionModuleJNI.UpdateVideoSmartMotionReqStruct_has_updated_keyframe_set(this.swigCPtr, this, z);
        }
    }

    public void setKeyframes(VectorOfTimeKeyframe vectorOfTimeKeyframe) {
        ChangeQuickRedirect changeQuickRedirect = UpdateVideoSmartMotionReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(vectorOfTimeKeyframe, this, changeQuickRedirect, false, 274661).a) {
            // Passes both the raw pointer and the Java object to the native setter.
            UpdateVideoSmartMotionModuleJNI.UpdateVideoSmartMotionReqStruct_keyframes_set(this.swigCPtr, this, VectorOfTimeKeyframe.getCPointer(vectorOfTimeKeyframe), vectorOfTimeKeyframe);
        }
    }

    public void setMotion_beat_type(int i) {
        ChangeQuickRedirect changeQuickRedirect = UpdateVideoSmartMotionReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, this, changeQuickRedirect, false, 274659).a) {
            UpdateVideoSmartMotionModuleJNI.UpdateVideoSmartMotionReqStruct_motion_beat_type_set(this.swigCPtr, this, i);
        }
    }

    public void setMotion_mode(LVVESmartMotionMode lVVESmartMotionMode) {
        ChangeQuickRedirect changeQuickRedirect = UpdateVideoSmartMotionReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(lVVESmartMotionMode, this, changeQuickRedirect, false, 274643).a) {
            // swigValue is called on the argument, so passing null throws NullPointerException
            // before any native call is made.
            UpdateVideoSmartMotionModuleJNI.UpdateVideoSmartMotionReqStruct_motion_mode_set(this.swigCPtr, this, lVVESmartMotionMode.swigValue());
        }
    }

    public void setMotion_rotate(double d) {
        ChangeQuickRedirect changeQuickRedirect = UpdateVideoSmartMotionReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(d, this, changeQuickRedirect, false, 274640).a) {
            UpdateVideoSmartMotionModuleJNI.UpdateVideoSmartMotionReqStruct_motion_rotate_set(this.swigCPtr, this, d);
        }
    }

    public void setMotion_scale(double d) {
        ChangeQuickRedirect changeQuickRedirect = UpdateVideoSmartMotionReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(d, this, changeQuickRedirect, false, 274655).a) {
            UpdateVideoSmartMotionModuleJNI.UpdateVideoSmartMotionReqStruct_motion_scale_set(this.swigCPtr, this, d);
        }
    }

    public void setMotion_shift(double d) {
        ChangeQuickRedirect changeQuickRedirect = UpdateVideoSmartMotionReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(d, this, changeQuickRedirect, false, 274644).a) {
            UpdateVideoSmartMotionModuleJNI.UpdateVideoSmartMotionReqStruct_motion_shift_set(this.swigCPtr, this, d);
        }
    }

    public void setSegment_id(String str) {
        ChangeQuickRedirect changeQuickRedirect = UpdateVideoSmartMotionReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(str, this, changeQuickRedirect, false, 274636).a) {
            UpdateVideoSmartMotionModuleJNI.UpdateVideoSmartMotionReqStruct_segment_id_set(this.swigCPtr, this, str);
        }
    }

    public void setSource_recog_beats(boolean z) {
        ChangeQuickRedirect changeQuickRedirect = UpdateVideoSmartMotionReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(z, this, changeQuickRedirect, false, 274649).a) {
            UpdateVideoSmartMotionModuleJNI.UpdateVideoSmartMotionReqStruct_source_recog_beats_set(this.swigCPtr, this, z);
        }
    }

    public void setSource_recog_body_motion(boolean z) {
        ChangeQuickRedirect changeQuickRedirect = UpdateVideoSmartMotionReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(z, this, changeQuickRedirect, false, 274638).a) {
            UpdateVideoSmartMotionModuleJNI.UpdateVideoSmartMotionReqStruct_source_recog_body_motion_set(this.swigCPtr, this, z);
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public void swigSetCMemOwn(boolean z) {
        ChangeQuickRedirect changeQuickRedirect = UpdateVideoSmartMotionReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(z, this, changeQuickRedirect, false, 274637).a) {
            // Updates the derived flag, the wrapper's flag and the base flag together so that
            // delete and the registered cleanup agree. For example, switching a constructed-owning
            // object to false makes the wrapper's run just zero the pointer without calling
            // deleteInner.
            this.swigCMemOwnDerived = z;
            UpdateVideoSmartMotionReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = z;
            }
            // The base class keeps its own ownership state for the upcast pointer, so it must be
            // told as well.
            super.swigSetCMemOwn(z);
        }
    }

    /**
     * Static and holding only the pointer and flag, it keeps no reference to the outer struct, so
     * it can run after that struct is gone.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            // Zero means the memory is already released or was never set, so run does nothing.
            // This makes the wrapper safe to run from both delete and the registered cleaner.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 274631).a) && this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    // Clearing the flag before freeing ensures that a second run cannot call
                    // deleteInner again on the same pointer.
                    this.swigCMemOwn = false;
                    UpdateVideoSmartMotionReqStruct.deleteInner(this.swigCPtr);
                }
                // Zeroed even when not owned, so getCPtr then reports 0 for this object.
                this.swigCPtr = 0L;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            // A handled patch result leaves both fields at their defaults, 0 and false, which
            // makes a later run a no-op.
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 274630).a) {
                return;
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }
    }
}
