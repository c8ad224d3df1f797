/*
 * Wraps the native request struct for scaling a cover segment, exposing its SegmentScaleParam
 * field through ScaleCoverSegmentModuleJNI. swigCPtr holds the derived pointer, while
 * DraftReqStruct receives an upcast one. An owning instance builds a CustomCleanupWrapper and
 * registers it as a Cleaner action, so the native memory is released after the Java object is
 * collected. An explicit delete() runs the same wrapper first, after which the Cleaner has nothing
 * left to free. Most methods check PatchProxy via changeQuickRedirect up front and bypass their
 * own logic when the result's a field is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ScaleCoverSegmentReqStruct extends DraftReqStruct {
  public transient volatile Object robustFieldMap;
  /**
   * One hook for the whole class. When it is null, no PatchProxy call is made and the normal body
   * always runs.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Address of the derived native struct, separate from the base's upcast address. It is used by
   * the params accessors and reset to 0 by delete().
   */
  private transient long swigCPtr;

    /**
     * Creates a new native struct through the module and takes ownership, which makes the
     * two-argument constructor register a cleaner.
     */
    public ScaleCoverSegmentReqStruct() {
        this(ScaleCoverSegmentModuleJNI.new_ScaleCoverSegmentReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 250615).a) {
            // dispatches to a patch when one is installed
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 250614);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        long cPtr = getCPtr(this);
        return cPtr;
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 250610).a) {
            return;
        } else if (this.swigCPtr != 0) {
            // Freeing happens only for an owned struct. An unowned pointer is forgotten without
            // calling native delete.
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
     * A 0 address from the native getter gives null. Otherwise the address is wrapped in a new
     * SegmentScaleParam with ownership false, so repeated calls produce separate objects over the
     * same address.
     */
    public SegmentScaleParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 250616);
            if (dispatch.a) {
                SegmentScaleParam segmentScaleParam = (SegmentScaleParam) dispatch.b;
                return segmentScaleParam;
            }
        }
        long paramsPtr = ScaleCoverSegmentModuleJNI.ScaleCoverSegmentReqStruct_params_get(this.swigCPtr, this);
        if (paramsPtr == 0) {
            return null;
        }
        SegmentScaleParam params = new SegmentScaleParam(paramsPtr, false);
        return params;
    }

    /**
     * Declared static, so it holds no reference to the outer instance, which keeps the outer
     * instance collectable and lets the Cleaner fire. It holds its own pointer copy and ownership
     * flag.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsMemory;
        public transient long cPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 250607).a) {
                long cPtr = this.cPtr;
                if (cPtr != 0) {
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        ScaleCoverSegmentReqStruct.deleteInner(cPtr);
                    }
                    this.cPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 250606).a) {
                this.ownsMemory = ownsMemory;
                this.cPtr = cPtr;
            }
        }
    }

    /**
     * Releases the native struct at cPtr through the module's delete function. The wrapper's flag
     * checks keep this to one call per owned pointer.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 250613).a) {
            return;
        } else {
            ScaleCoverSegmentModuleJNI.delete_ScaleCoverSegmentReqStruct(cPtr);
        }
    }

    /**
     * A null argument gives 0. If a wrapper exists, its cPtr is returned, and it reads 0 after the
     * wrapper has run. Otherwise the instance's swigCPtr is returned as is.
     */
    public static long getCPtr(ScaleCoverSegmentReqStruct scaleCoverSegmentReqStruct) {
        long ptr;
        if (scaleCoverSegmentReqStruct == null) {
            ptr = 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = scaleCoverSegmentReqStruct.cleanupWrap;
            ptr = (customCleanupWrapper == null ? scaleCoverSegmentReqStruct.swigCPtr : customCleanupWrapper.cPtr);
        }
        return ptr;
    }

    /**
     * Sends this struct's pointer and the param's native address to the native setter, each
     * together with its Java object.
     */
    public void setParams(SegmentScaleParam segmentScaleParam) {
        if (changeQuickRedirect != null && PatchProxy.a(segmentScaleParam, this, changeQuickRedirect, false, 250612).a) {
            return;
        }
        ScaleCoverSegmentModuleJNI.ScaleCoverSegmentReqStruct_params_set(this.swigCPtr, this, SegmentScaleParam.getCPtr(segmentScaleParam), segmentScaleParam);
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public void swigSetCMemOwn(boolean ownsMemory) {
        if (changeQuickRedirect != null && PatchProxy.a(ownsMemory, this, changeQuickRedirect, false, 250608).a) {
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
     * Wraps an existing native pointer and assumes ownership of it.
     */
    public ScaleCoverSegmentReqStruct(long cPtr) {
        this(cPtr, true);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 250611).a) {
            // dispatches to a patch when one is installed
        }
    }

    /**
     * Non-null only when the instance owns its memory. getCPtr relies on this to choose its source
     * pointer.
     */
    private transient ScaleCoverSegmentReqStruct.CustomCleanupWrapper cleanupWrap;
    /**
     * Ownership flag held by this class apart from the base's. It is cleared in delete() once
     * freeing is done.
     */
    private transient boolean swigCMemOwnDerived;

    /**
     * DraftReqStruct is given the upcast pointer from
     * ScaleCoverSegmentReqStruct_SWIGSmartPtrUpcast, while swigCPtr keeps the original. A cleaner
     * is attached only when ownsMemory is true, so non-owned memory is never freed from Java.
     */
    public ScaleCoverSegmentReqStruct(long cPtr, boolean ownsMemory) {
        super(ScaleCoverSegmentModuleJNI.ScaleCoverSegmentReqStruct_SWIGSmartPtrUpcast(cPtr), ownsMemory);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 250609).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = ownsMemory;
            if (ownsMemory) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, ownsMemory);
                this.cleanupWrap = customCleanupWrapper;
                ScaleCoverSegmentModuleJNI.registerCleaner(this, customCleanupWrapper);
            } else {
                this.cleanupWrap = null;
            }
        }
    }
}
