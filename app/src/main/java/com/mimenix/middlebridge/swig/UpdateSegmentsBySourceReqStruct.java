/*
 * Wraps a native update-segments-by-source request and exposes its params field. The constructor
 * hands DraftReqStruct an upcast pointer while keeping the original. An owning instance registers
 * a CustomCleanupWrapper with a Cleaner, so the native request is freed by delete() or after the
 * wrapper becomes unreachable, whichever comes first. Ownership lives in this class's own
 * swigCMemOwnDerived flag and is mirrored into the cleanup wrapper by swigSetCMemOwn, so giving
 * ownership away also stops the cleaner from freeing. getParams and setParams reach the params
 * through the original native pointer held here.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateSegmentsBySourceReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient UpdateSegmentsBySourceReqStruct.CustomCleanupWrapper cleanupWrap;
  
  public UpdateSegmentsBySourceReqStruct(long cPtr, boolean cMemoryOwn) {
    // The base class receives the native upcast of cPtr together with the same ownership flag.
    super(UpdateSegmentsBySourceModuleJNI.UpdateSegmentsBySourceReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = UpdateSegmentsBySourceReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 272267).a) {
      return;
    }
    this.swigCPtr = cPtr;
    this.swigCMemOwnDerived = cMemoryOwn;
    if (cMemoryOwn) {
      this.cleanupWrap = new UpdateSegmentsBySourceReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
      UpdateSegmentsBySourceModuleJNI.registerCleaner(this, this.cleanupWrap);
    } else {
      this.cleanupWrap = null;
    }
  }
  
  public static long getCPtr(UpdateSegmentsBySourceReqStruct obj) {
    // Same lookup as the parameter wrapper: the cleanup wrapper's copy wins, so an owning request
    // reads 0 once its cleanup has run, and null reads 0.
    return obj == null ? 0L : (obj.cleanupWrap != null ? obj.cleanupWrap.swigCPtr : obj.swigCPtr);
  }
  
  public static void deleteInner(long swigCPtr) {
    ChangeQuickRedirect changeQuickRedirect = UpdateSegmentsBySourceReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, null, changeQuickRedirect, true, 272271).a) {
      return;
    }
    UpdateSegmentsBySourceModuleJNI.delete_UpdateSegmentsBySourceReqStruct(swigCPtr);
  }
  
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = UpdateSegmentsBySourceReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 272272);
      if (result.a) {
        return result.h;
      }
    }
    return getCPtr(this);
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = UpdateSegmentsBySourceReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 272268).a) {
      return;
    }
    if (swigCPtr != 0L) {
      // Runs the wrapper while the flag is still set, then clears it; the wrapper clears its own
      // flag first, so a later Cleaner run does not free again.
      if (swigCMemOwnDerived) {
        if (this.cleanupWrap != null) {
          this.cleanupWrap.run();
        }
        this.swigCMemOwnDerived = false;
      }
      // Zeroed for borrowed pointers too, though the native object itself is left alone in that
      // case.
      swigCPtr = 0L;
    }
    super.delete();
  }
  
  public UpdateSegmentsBySourceReqStruct() {
    this(UpdateSegmentsBySourceModuleJNI.new_UpdateSegmentsBySourceReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = UpdateSegmentsBySourceReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 272273).a) {
    }
  }
  
  /**
   * Static and keeping only a copy of the pointer, so the Cleaner registration does not hold the
   * request wrapper alive.
   */
  private static final class CustomCleanupWrapper
    implements Runnable
  {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = UpdateSegmentsBySourceReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 272265).a) {
        return;
      }
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          UpdateSegmentsBySourceReqStruct.deleteInner(this.swigCPtr);
        }
        this.swigCPtr = 0L;
      }
    }
    
    public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
      ChangeQuickRedirect changeQuickRedirect = UpdateSegmentsBySourceReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 272264).a) {
        return;
      }
      this.swigCMemOwn = swigCMemOwn;
      this.swigCPtr = swigCPtr;
    }
  }
  
  @Override
  public void swigSetCMemOwn(boolean own) {
    ChangeQuickRedirect changeQuickRedirect = UpdateSegmentsBySourceReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 272266).a) {
      return;
    }
    this.swigCMemOwnDerived = own;
    if (this.cleanupWrap != null) {
      this.cleanupWrap.swigCMemOwn = own;
    }
    super.swigSetCMemOwn(own);
  }
  
  public UpdateSegmentsBySourceReqStruct(long unwrap) {
    // Takes ownership of the given pointer, exactly as the two-argument constructor does with
    // true.
    this(unwrap, true);
    ChangeQuickRedirect changeQuickRedirect = UpdateSegmentsBySourceReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(unwrap, this, changeQuickRedirect, false, 272269).a) {
    }
  }
  
  /**
   * This class's view of ownership of the native request; it is set by the constructor and kept in
   * step with the cleanup wrapper by swigSetCMemOwn.
   */
  private transient boolean swigCMemOwnDerived;

  public UpdateSegmentsBySourceParam getParams() {
    ChangeQuickRedirect changeQuickRedirect = UpdateSegmentsBySourceReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 272274);
      if (result.a) {
        return (UpdateSegmentsBySourceParam) result.b;
      }
    }
    // The returned wrapper does not own the params object, so deleting or collecting it never
    // frees native memory; an address of 0 from native code becomes null.
    long cPtr = UpdateSegmentsBySourceModuleJNI.UpdateSegmentsBySourceReqStruct_params_get(this.swigCPtr, this);
    return (cPtr == 0L) ? null : new UpdateSegmentsBySourceParam(cPtr, false);
  }
  
  public void setParams(UpdateSegmentsBySourceParam var) {
    ChangeQuickRedirect changeQuickRedirect = UpdateSegmentsBySourceReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(var, this, changeQuickRedirect, false, 272270).a) {
      return;
    }
    // A null var is sent as address 0, and the wrapper object is passed along so it stays
    // reachable during the native call.
    UpdateSegmentsBySourceModuleJNI.UpdateSegmentsBySourceReqStruct_params_set(this.swigCPtr, this, UpdateSegmentsBySourceParam.getCPtr(var), var);
  }
  public transient volatile Object robustFieldMap;
}
