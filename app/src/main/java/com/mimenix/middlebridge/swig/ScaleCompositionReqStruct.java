/*
 * Wraps a native request struct for composition scaling whose one field, params, is a
 * SegmentScaleParam read and written through ScaleCompositionModuleJNI. Each instance keeps its
 * native pointer in swigCPtr and hands an upcast pointer to DraftReqStruct. When the instance owns
 * the memory, the constructor registers a CustomCleanupWrapper with a Cleaner, so the native
 * struct is freed after the Java object becomes unreachable. delete() can free it earlier by
 * running the same wrapper, which leaves nothing for the Cleaner to do. Most methods first consult
 * PatchProxy through changeQuickRedirect and skip their own body when the result's a field is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ScaleCompositionReqStruct extends DraftReqStruct {
  public transient volatile Object robustFieldMap;
  /**
   * Shared by all instances. While it is null the PatchProxy checks are skipped and each method
   * runs its own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Pointer to the derived native struct, kept apart from the upcast pointer given to
   * DraftReqStruct. The params accessors pass it to native code, and delete() sets it to 0.
   */
  private transient long swigCPtr;

    /**
     * Allocates a fresh native struct and claims ownership, so the two-argument constructor
     * registers a cleaner for it.
     */
    public ScaleCompositionReqStruct() {
        this(ScaleCompositionModuleJNI.new_ScaleCompositionReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 250590).a) {
            // dispatches to a patch when one is installed
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 250589);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        long cPtr = getCPtr(this);
        return cPtr;
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 250585).a) {
            return;
        } else if (this.swigCPtr != 0) {
            // Only an owning instance frees native memory. For a borrowed pointer, the pointer is
            // simply dropped.
            if (this.swigCMemOwnDerived) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0;
            super.delete();
        } else {
            super.delete();
        }
    }

    /**
     * Returns null when the native getter yields a 0 address. Otherwise it builds a new
     * SegmentScaleParam with false as its ownership flag, so each call returns a distinct object
     * for the same address.
     */
    public SegmentScaleParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 250591);
            if (dispatch.a) {
                SegmentScaleParam segmentScaleParam = (SegmentScaleParam) dispatch.b;
                return segmentScaleParam;
            }
        }
        long paramsPtr = ScaleCompositionModuleJNI.ScaleCompositionReqStruct_params_get(this.swigCPtr, this);
        if (paramsPtr == 0) {
            return null;
        }
        SegmentScaleParam params = new SegmentScaleParam(paramsPtr, false);
        return params;
    }

    /**
     * Static nested, so it holds no reference to the outer struct. A Cleaner action that reached
     * the struct would keep it reachable, and the action would never run. It keeps its own copy of
     * the pointer and ownership flag.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsMemory;
        public transient long cPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 250582).a) {
                long cPtr = this.cPtr;
                if (cPtr != 0) {
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        ScaleCompositionReqStruct.deleteInner(cPtr);
                    }
                    this.cPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 250581).a) {
                this.ownsMemory = ownsMemory;
                this.cPtr = cPtr;
            }
        }
    }

    /**
     * Frees the native struct at cPtr through the module's delete function. The wrapper's flags
     * ensure it is called at most once per owned pointer.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 250588).a) {
            return;
        } else {
            ScaleCompositionModuleJNI.delete_ScaleCompositionReqStruct(cPtr);
        }
    }

    /**
     * Yields 0 for a null argument. Owning instances have a wrapper, and its cPtr is used; that
     * value becomes 0 after the wrapper runs. Non-owning instances report swigCPtr directly.
     */
    public static long getCPtr(ScaleCompositionReqStruct scaleCompositionReqStruct) {
        long ptr;
        if (scaleCompositionReqStruct == null) {
            ptr = 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = scaleCompositionReqStruct.cleanupWrap;
            ptr = (customCleanupWrapper == null ? scaleCompositionReqStruct.swigCPtr : customCleanupWrapper.cPtr);
        }
        return ptr;
    }

    /**
     * The native setter receives this struct's pointer and the param's native address, each
     * together with its Java object.
     */
    public void setParams(SegmentScaleParam segmentScaleParam) {
        if (changeQuickRedirect != null && PatchProxy.a(segmentScaleParam, this, changeQuickRedirect, false, 250587).a) {
            return;
        }
        ScaleCompositionModuleJNI.ScaleCompositionReqStruct_params_set(this.swigCPtr, this, SegmentScaleParam.getCPtr(segmentScaleParam), segmentScaleParam);
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public void swigSetCMemOwn(boolean ownsMemory) {
        if (changeQuickRedirect != null && PatchProxy.a(ownsMemory, this, changeQuickRedirect, false, 250583).a) {
            return;
        }
        this.swigCMemOwnDerived = ownsMemory;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.ownsMemory = ownsMemory;
        }
        super.swigSetCMemOwn(ownsMemory);
    }

    /**
     * Adopts an existing native pointer and treats it as owned.
     */
    public ScaleCompositionReqStruct(long cPtr) {
        this(cPtr, true);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 250586).a) {
            // dispatches to a patch when one is installed
        }
    }

    /**
     * Set only for owning instances and null otherwise. getCPtr uses this to pick which pointer to
     * report.
     */
    private transient ScaleCompositionReqStruct.CustomCleanupWrapper cleanupWrap;
    /**
     * This class's own ownership flag, separate from the base class's. delete() clears it after
     * freeing.
     */
    private transient boolean swigCMemOwnDerived;

    /**
     * The base receives the result of ScaleCompositionReqStruct_SWIGSmartPtrUpcast, while this
     * class keeps the original cPtr. The cleaner is registered only when ownsMemory is true, so
     * borrowed pointers are never freed from Java.
     */
    public ScaleCompositionReqStruct(long cPtr, boolean ownsMemory) {
        super(ScaleCompositionModuleJNI.ScaleCompositionReqStruct_SWIGSmartPtrUpcast(cPtr), ownsMemory);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 250584).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = ownsMemory;
            if (ownsMemory) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, ownsMemory);
                this.cleanupWrap = customCleanupWrapper;
                ScaleCompositionModuleJNI.registerCleaner(this, customCleanupWrapper);
            } else {
                this.cleanupWrap = null;
            }
        }
    }
}
