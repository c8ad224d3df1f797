/*
 * Wraps a native request object that carries three string fields (seg_id, face_id,
 * video_effect_id) and ties the lifetime of that native object to this Java object. The
 * constructor stores the raw pointer and gives DraftReqStruct the smart-pointer upcast of it. When
 * the instance owns the memory, the constructor also builds a CustomCleanupWrapper and passes it
 * to EnableMultFacesEffectModuleJNI.registerCleanup. Release goes through that wrapper: delete()
 * runs it directly, and it reaches deleteInner at most once because it clears its own flag and
 * pointer first. Each method first hands the call to PatchProxy when changeQuickRedirect is set,
 * and skips its own body if that reports a result.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class EnableMultFacesEffectReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Raw pointer to the derived native object. delete() sets it to 0, and the field getters and
     * setters pass it to native code unchanged rather than going through getCPtr.
     */
    private transient long swigCPtr;
    /**
     * Records whether this class, as distinct from the base class, must free the derived object.
     * swigSetCMemOwn keeps it in step with the wrapper's own flag.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Non-null only when the instance was built owning its memory. getCPtr prefers this wrapper's
     * pointer over swigCPtr.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    public EnableMultFacesEffectReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base class receives the pointer produced by the native upcast, so it keeps its own
        // view of the same object, separate from swigCPtr.
        super(EnableMultFacesEffectModuleJNI.EnableMultFacesEffectReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect2, false, 210305).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            // Only an owning instance gets a wrapper and a registration, so a borrowed pointer is
            // never freed from this class.
            if (cMemoryOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                EnableMultFacesEffectModuleJNI.registerCleanup(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * Because this is a static nested class, it holds only the pointer and the flag, never the
     * outer instance. Registering it alongside the outer object therefore does not keep that
     * object reachable through the wrapper.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 210304).a) {
                long cPtr = this.swigCPtr;
                // A zero pointer means the object was already released or never set, so a second
                // run does nothing, whether it comes from delete() or from the registered cleanup.
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        // The flag is cleared before the native delete, so a repeated run cannot
                        // reach deleteInner again for the same pointer.
                        this.swigCMemOwn = false;
                        EnableMultFacesEffectReqStruct.deleteInner(cPtr);
                    }
                    // The pointer is zeroed even when the wrapper does not own the object, so
                    // getCPtr reports 0 from then on.
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 210303).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 210314).a) {
            // Derived state is released before super.delete() releases the base state. A repeat
            // call finds swigCPtr at 0 and goes straight to super.delete().
            if (this.swigCPtr != 0) {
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

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect2, false, 210312).a) {
            this.swigCMemOwnDerived = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect2, false, 210311);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        // Goes through getCPtr, so an owning instance reports its wrapper's pointer, which becomes
        // 0 once the wrapper has run.
        return getCPtr(this);
    }

    /**
     * Frees the native object with no ownership check of its own. The wrapper checks its ownership
     * flag before calling this.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(cPtr, null, changeQuickRedirect2, true, 210309).a) {
            EnableMultFacesEffectModuleJNI.delete_EnableMultFacesEffectReqStruct(cPtr);
        }
    }

    public EnableMultFacesEffectReqStruct() {
        // Allocates a fresh native object and takes ownership of it, so the two-argument
        // constructor creates and registers a wrapper.
        this(EnableMultFacesEffectModuleJNI.new_EnableMultFacesEffectReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 210316).a) {
        }
    }

    public String getSeg_id() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect2, false, 210310);
            if (dispatch.a) {
                return (String) dispatch.b;
            }
        }
        // Reads the field through the raw swigCPtr, which delete() has already set to 0.
        return EnableMultFacesEffectModuleJNI.EnableMultFacesEffectReqStruct_seg_id_get(this.swigCPtr, this);
    }

    public void setSeg_id(String str) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(str, this, changeQuickRedirect2, false, 210308).a) {
            EnableMultFacesEffectModuleJNI.EnableMultFacesEffectReqStruct_seg_id_set(this.swigCPtr, this, str);
        }
    }

    public String getFace_id() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect2, false, 210306);
            if (dispatch.a) {
                return (String) dispatch.b;
            }
        }
        return EnableMultFacesEffectModuleJNI.EnableMultFacesEffectReqStruct_face_id_get(this.swigCPtr, this);
    }

    public void setFace_id(String str) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(str, this, changeQuickRedirect2, false, 210317).a) {
            EnableMultFacesEffectModuleJNI.EnableMultFacesEffectReqStruct_face_id_set(this.swigCPtr, this, str);
        }
    }

    public String getVideo_effect_id() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect2, false, 210315);
            if (dispatch.a) {
                return (String) dispatch.b;
            }
        }
        return EnableMultFacesEffectModuleJNI.EnableMultFacesEffectReqStruct_video_effect_id_get(this.swigCPtr, this);
    }

    public void setVideo_effect_id(String str) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(str, this, changeQuickRedirect2, false, 210313).a) {
            EnableMultFacesEffectModuleJNI.EnableMultFacesEffectReqStruct_video_effect_id_set(this.swigCPtr, this, str);
        }
    }

    public EnableMultFacesEffectReqStruct(long cPtr) {
        // Constructing from a pointer alone assumes ownership, so this instance will free that
        // native object.
        this(cPtr, true);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(cPtr, this, changeQuickRedirect2, false, 210307).a) {
        }
    }

    /**
     * Returns 0 for null. Worked case: an owning instance after delete() has a wrapper whose
     * pointer run() set to 0, so this returns 0. A non-owning instance returns swigCPtr, which
     * delete() also sets to 0.
     */
    public static long getCPtr(EnableMultFacesEffectReqStruct enableMultFacesEffectReqStruct) {
        if (enableMultFacesEffectReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = enableMultFacesEffectReqStruct.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : enableMultFacesEffectReqStruct.swigCPtr;
    }
}
