/*
 * Wraps a native set-beauty-face-preset request so Java code can read and write its face_id,
 * preset_id and seg_id strings through SetBeautyFacePresetModuleJNI. A constructor keeps the
 * derived native pointer and hands the upcast pointer to DraftReqStruct. When the instance owns
 * the memory, it registers a CustomCleanupWrapper so the native object is freed once the Java
 * object becomes unreachable. delete() and that cleaner share the wrapper's pointer and flag, so
 * whichever runs first frees the object and the other finds a zero pointer. Most methods first
 * offer the call to PatchProxy when changeQuickRedirect is set, and return early with the
 * dispatched result if its a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetBeautyFacePresetReqStruct extends DraftReqStruct {
    public transient volatile Object robustFieldMap;
    /**
     * Set only when this instance owns the native memory; when it is null, getCPtr falls back to
     * swigCPtr.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * Static patch hook; while it is null every PatchProxy check is skipped and the plain body
     * runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Ownership flag for the derived pointer, kept apart from the superclass's flag and mirrored
     * into cleanupWrap by swigSetCMemOwn.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Address of the derived native struct, not the upcast address held by the superclass; set to
     * 0 by delete().
     */
    private transient long swigCPtr;

    /**
     * Synchronized so two callers cannot free the object at once. It runs the cleaner's run()
     * rather than deleteInner directly, which clears the cleaner's own flag and pointer so its
     * later automatic run does nothing. Only an owning instance frees anything; a non-owning one
     * just forgets its address before super.delete().
     */
    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 253499).a) {
            return;
        }
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwnDerived) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0L;
        }
        super.delete();
    }

    /**
     * Reads face_id from the native struct at swigCPtr; after delete() the native call receives a
     * zero address.
     */
    public String getFace_id() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 253490);
            if (dispatch.a) {
                return (String) dispatch.b;
            }
        }
        return SetBeautyFacePresetModuleJNI.SetBeautyFacePresetReqStruct_face_id_get(this.swigCPtr, this);
    }

    /**
     * Resolves through getCPtr, so an owning instance reports the cleaner's pointer, which reads 0
     * once the object has been freed.
     */
    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 253496);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    public String getPreset_id() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 253494);
            if (dispatch.a) {
                return (String) dispatch.b;
            }
        }
        return SetBeautyFacePresetModuleJNI.SetBeautyFacePresetReqStruct_preset_id_get(this.swigCPtr, this);
    }

    public String getSeg_id() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 253495);
            if (dispatch.a) {
                return (String) dispatch.b;
            }
        }
        return SetBeautyFacePresetModuleJNI.SetBeautyFacePresetReqStruct_seg_id_get(this.swigCPtr, this);
    }

    /**
     * Allocates a fresh native struct and takes ownership of it, so a cleaner is registered; the
     * patch hook is only notified afterwards and its result is ignored.
     */
    public SetBeautyFacePresetReqStruct() {
        this(SetBeautyFacePresetModuleJNI.new_SetBeautyFacePresetReqStruct(), true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 253500);
        }
    }

    /**
     * Null maps to 0. It prefers the cleaner's pointer because run() zeroes it on free; for
     * example, after delete() on an owning instance this returns 0 rather than a freed address,
     * even though cleanupWrap is still set.
     */
    public static long getCPtr(SetBeautyFacePresetReqStruct setBeautyFacePresetReqStruct) {
        long cPtr;
        if (setBeautyFacePresetReqStruct == null) {
            return 0L;
        }
        CustomCleanupWrapper customCleanupWrapper = setBeautyFacePresetReqStruct.cleanupWrap;
        if (customCleanupWrapper != null) {
            cPtr = customCleanupWrapper.swigCPtr;
        } else {
            cPtr = setBeautyFacePresetReqStruct.swigCPtr;
        }
        return cPtr;
    }

    /**
     * Static and keyed by address alone, so the cleaner can free the native struct without holding
     * the Java object.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 253493).a) {
            return;
        }
        SetBeautyFacePresetModuleJNI.delete_SetBeautyFacePresetReqStruct(cPtr);
    }

    /**
     * Writes face_id into the native struct at swigCPtr; the Java object is passed alongside the
     * raw address.
     */
    public void setFace_id(String value) {
        if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 253501).a) {
            return;
        }
        SetBeautyFacePresetModuleJNI.SetBeautyFacePresetReqStruct_face_id_set(this.swigCPtr, this, value);
    }

    public void setPreset_id(String value) {
        if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 253498).a) {
            return;
        }
        SetBeautyFacePresetModuleJNI.SetBeautyFacePresetReqStruct_preset_id_set(this.swigCPtr, this, value);
    }

    public void setSeg_id(String value) {
        if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 253492).a) {
            return;
        }
        SetBeautyFacePresetModuleJNI.SetBeautyFacePresetReqStruct_seg_id_set(this.swigCPtr, this, value);
    }

    /**
     * Copies the new ownership into the cleaner as well. For example, after swigSetCMemOwn(false)
     * the cleaner's run() finds its flag false, only zeroes its pointer, never calls deleteInner,
     * and the native object stays allocated.
     */
    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (changeQuickRedirect != null && PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 253497).a) {
            return;
        }
        this.swigCMemOwnDerived = cMemoryOwn;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.swigCMemOwnDerived = cMemoryOwn;
        }
        super.swigSetCMemOwn(cMemoryOwn);
    }

    /**
     * Adopts an existing native pointer and assumes ownership of it.
     */
    public SetBeautyFacePresetReqStruct(long cPtr) {
        this(cPtr, true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(cPtr, this, changeQuickRedirect, false, 253491);
        }
    }

    /**
     * The superclass gets the address produced by the smart-pointer upcast, while this class keeps
     * the original and the same ownership flag. If the patch hook handles the call, the fields
     * stay at their defaults of 0, false and null.
     */
    public SetBeautyFacePresetReqStruct(long cPtr, boolean cMemoryOwn) {
        super(SetBeautyFacePresetModuleJNI.SetBeautyFacePresetReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 253489);
            if (dispatch.a) {
                return;
            }
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwnDerived = cMemoryOwn;
        if (cMemoryOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrap = customCleanupWrapper;
            SetBeautyFacePresetModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrap = null;
    }

    /**
     * Static nested class holding only the address and a flag, so the Cleaner's reference to it
     * never keeps the outer object reachable. run() frees at most once because it clears the flag
     * and zeroes the pointer; a later call from delete() or the Cleaner does nothing.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwnDerived;
        public transient long swigCPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 253488).a) {
                return;
            }
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    this.swigCMemOwnDerived = false;
                    SetBeautyFacePresetReqStruct.deleteInner(cPtr);
                }
                this.swigCPtr = 0L;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null) {
                PatchProxyResult dispatch = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 253487);
                if (dispatch.a) {
                    return;
                }
            }
            this.swigCMemOwnDerived = cMemoryOwn;
            this.swigCPtr = cPtr;
        }
    }
}
