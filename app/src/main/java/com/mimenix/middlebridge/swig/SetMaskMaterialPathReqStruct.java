/*
 * Gives Java read and write access to a native SetMaskMaterialPath request that holds an
 * algorithm, a duration and three segment strings. It also ties the native object's lifetime to
 * delete() or to garbage collection. Each getter and setter passes swigCPtr and this to the
 * matching SetMaskMaterialPathModuleJNI function. The constructor hands the upcast pointer to
 * DraftReqStruct and, when it owns the memory, registers a CustomCleanupWrapper as the Cleaner
 * action. delete() runs the same wrapper, whose cleared flag and zeroed pointer keep the native
 * delete to at most one. Guarded bodies run only when changeQuickRedirect is null or the
 * PatchProxy result's a is false.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetMaskMaterialPathReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Non-null only for owning instances; getCPtr falls back to swigCPtr when it is null.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    public transient volatile Object robustFieldMap;
    private transient long swigCPtr;
    /**
     * Ownership flag for the derived pointer, kept under its own name in this class;
     * swigSetCMemOwn updates it together with the wrapper and the base class.
     */
    private transient boolean swigCMemOwnDerived;

    /**
     * Frees the native request at cPtr; CustomCleanupWrapper.run reaches it only after clearing
     * its flag.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 256000).a) {
            SetMaskMaterialPathModuleJNI.delete_SetMaskMaterialPathReqStruct(cPtr);
        }
    }

    /** Frees the native object at most once, whether run by delete() or by the Cleaner. */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(this, redirect, false, 255995).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        // Clearing the flag before the free makes any second run skip it, such as
                        // the Cleaner firing after delete() already ran.
                        this.swigCMemOwn = false;
                        SetMaskMaterialPathReqStruct.deleteInner(cPtr);
                    }
                    // Zeroed whether or not a free happened, so getCPtr reports 0 after cleanup.
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 255994).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    /**
     * Sets the same ownership value on this class, on its wrapper and on DraftReqStruct. Passing
     * false leaves the native object alive when delete() or the Cleaner runs. An instance built
     * without ownership has no wrapper, so passing true then only changes the flags.
     */
    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cMemoryOwn, this, redirect, false, 256007).a) {
            this.swigCMemOwnDerived = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    /**
     * Reads the duration from the object at swigCPtr directly rather than through getCPtr, so it
     * uses the field that delete() zeroes.
     */
    public long getDuration() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 256001);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return SetMaskMaterialPathModuleJNI.SetMaskMaterialPathReqStruct_duration_get(this.swigCPtr, this);
    }

    /**
     * Returns 0 for null. An owning instance answers from its wrapper, whose pointer run() zeroes
     * after freeing; a non-owning one answers from the constructor's cPtr.
     */
    public static long getCPtr(SetMaskMaterialPathReqStruct setMaskMaterialPathReqStruct) {
        if (setMaskMaterialPathReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = setMaskMaterialPathReqStruct.cleanupWrap;
        if (customCleanupWrapper != null) {
            return customCleanupWrapper.swigCPtr;
        }
        return setMaskMaterialPathReqStruct.swigCPtr;
    }

    /**
     * Exposes the derived pointer from getCPtr, not the upcast pointer that DraftReqStruct
     * received.
     */
    @Override
    public long getObjPointer() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 256002);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * The string getters read the native field at call time, so they reflect the latest setter
     * call on this object.
     */
    public String getSegment_generate_item_id() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 256008);
            if (dispatch.a) {
                return (String) dispatch.b;
            }
        }
        return SetMaskMaterialPathModuleJNI.SetMaskMaterialPathReqStruct_segment_generate_item_id_get(this.swigCPtr, this);
    }

    public String getSegment_id() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 256010);
            if (dispatch.a) {
                return (String) dispatch.b;
            }
        }
        return SetMaskMaterialPathModuleJNI.SetMaskMaterialPathReqStruct_segment_id_get(this.swigCPtr, this);
    }

    public String getSegment_mask_media_path() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 256012);
            if (dispatch.a) {
                return (String) dispatch.b;
            }
        }
        return SetMaskMaterialPathModuleJNI.SetMaskMaterialPathReqStruct_segment_mask_media_path_get(this.swigCPtr, this);
    }

    /**
     * Synchronized so two calls cannot both run the free. Trace for an owning instance: the
     * wrapper frees the native request and zeroes itself, the flag becomes false and swigCPtr
     * becomes 0. A repeat call finds swigCPtr 0 and only calls super.delete(). The Cleaner's later
     * run() finds its pointer 0 and does nothing.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 256009).a) {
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

    /**
     * Returns null when the native algorithm address is 0. Otherwise it wraps the address with
     * cMemoryOwn false, the same non-owning flag that this file's constructor uses to skip Cleaner
     * registration.
     */
    public AlgorithmWrap getAlgorithm() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 255997);
            if (dispatch.a) {
                return (AlgorithmWrap) dispatch.b;
            }
        }
        long algorithmPtr = SetMaskMaterialPathModuleJNI.SetMaskMaterialPathReqStruct_algorithm_get(this.swigCPtr, this);
        return algorithmPtr == 0 ? null : new AlgorithmWrap(algorithmPtr, false);
    }

    /**
     * Sends the algorithm's address from AlgorithmWrap.getCPtr together with the wrapper object
     * itself, so the wrapper stays reachable while the native call runs.
     */
    public void setAlgorithm(AlgorithmWrap algorithmWrap) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(algorithmWrap, this, redirect, false, 256004).a) {
            SetMaskMaterialPathModuleJNI.SetMaskMaterialPathReqStruct_algorithm_set(this.swigCPtr, this, AlgorithmWrap.getCPtr(algorithmWrap), algorithmWrap);
        }
    }

    /**
     * Writes the value straight to the native field; the Java side does no range check.
     */
    public void setDuration(long duration) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(duration, this, redirect, false, 256006).a) {
            SetMaskMaterialPathModuleJNI.SetMaskMaterialPathReqStruct_duration_set(this.swigCPtr, this, duration);
        }
    }

    /**
     * Like every setter here, this writes to the object at swigCPtr, so it needs a live object;
     * after delete() the pointer passed is 0.
     */
    public void setSegment_generate_item_id(String str) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(str, this, redirect, false, 256003).a) {
            SetMaskMaterialPathModuleJNI.SetMaskMaterialPathReqStruct_segment_generate_item_id_set(this.swigCPtr, this, str);
        }
    }

    public void setSegment_id(String str) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(str, this, redirect, false, 256005).a) {
            SetMaskMaterialPathModuleJNI.SetMaskMaterialPathReqStruct_segment_id_set(this.swigCPtr, this, str);
        }
    }

    /**
     * The path string is handed to the native field unchanged.
     */
    public void setSegment_mask_media_path(String str) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(str, this, redirect, false, 255999).a) {
            SetMaskMaterialPathModuleJNI.SetMaskMaterialPathReqStruct_segment_mask_media_path_set(this.swigCPtr, this, str);
        }
    }

    /**
     * Wraps an existing native request at cPtr and takes ownership of it, so a Cleaner will free
     * it.
     */
    public SetMaskMaterialPathReqStruct(long cPtr) {
        this(cPtr, true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(cPtr, this, redirect, false, 255998).a) {
        }
    }

    public SetMaskMaterialPathReqStruct(long cPtr, boolean cMemoryOwn) {
        // Java requires the super call first, so DraftReqStruct gets the upcast pointer before
        // this class stores cPtr or checks the redirect.
        super(SetMaskMaterialPathModuleJNI.SetMaskMaterialPathReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 255996).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrap = customCleanupWrapper;
                // The static nested wrapper carries only the pointer and flag, never this object,
                // so registering it does not keep this instance reachable.
                SetMaskMaterialPathModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * Allocates a fresh native request through new_SetMaskMaterialPathReqStruct and owns it.
     */
    public SetMaskMaterialPathReqStruct() {
        this(SetMaskMaterialPathModuleJNI.new_SetMaskMaterialPathReqStruct(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 256011).a) {
        }
    }
}
