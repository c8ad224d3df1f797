/*
 * Java handle, derived from DraftReqStruct, for a native request that carries a SegmentIdParam.
 * Its memory is freed once, from delete() or from a Cleaner. Construction stores the raw pointer,
 * hands an upcast pointer to the superclass and, when owning, registers a CustomCleanupWrapper.
 * getCPtr, delete() and swigSetCMemOwn share that wrapper's pointer and flag. setParams and
 * getParams pass this handle's raw pointer to the native accessors. Every method defers first to
 * the patch redirect.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ClearAllKeyframesReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  /**
   * Tracks ownership for this level only; swigSetCMemOwn forwards the same value to the wrapper
   * and the superclass.
   */
  private transient boolean swigCMemOwnDerived;
  private transient ClearAllKeyframesReqStruct.CustomCleanupWrapper cleanupWrap;
  
  public ClearAllKeyframesReqStruct(long cPtr, boolean cMemoryOwn) {
    // The upcast must happen before this object's fields are set, because super() runs first; the
    // superclass therefore always holds the converted pointer.
    super(ClearAllKeyframesModuleJNI.ClearAllKeyframesReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = ClearAllKeyframesReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 201536).a) { return; }
    swigCPtr = cPtr;
    swigCMemOwnDerived = cMemoryOwn;
    // An owned pointer gets a cleaner, so dropping the handle without delete() still frees it; a
    // borrowed one is left to its owner.
    if(cMemoryOwn) {
      cleanupWrap = new ClearAllKeyframesReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
      ClearAllKeyframesModuleJNI.registerCleaner(this, cleanupWrap);
    } else {
      cleanupWrap = null;
    }
  }

  /**
   * For an owned handle, after the wrapper has run, this returns 0 even if swigCPtr was not yet
   * cleared.
   */
  public static long getCPtr(ClearAllKeyframesReqStruct obj) {
    long ptrValue = 0;
    if (obj != null) {
      // the cleanup wrapper holds the live pointer when present
      CustomCleanupWrapper wrapper = obj.cleanupWrap;
      ptrValue = (wrapper != null) ? wrapper.swigCPtr : obj.swigCPtr;
    }
    return ptrValue;
  }
  /**
   * Static and holding only primitives, so the Cleaner referencing it never keeps the handle
   * alive.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 201533).a) { return; }
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 201534).a) { return; }
      long ptr = swigCPtr;
      if (ptr != 0) {
        if (swigCMemOwn) {
          // Ownership is cleared before deleteInner, so a run from delete() followed by one from
          // the Cleaner calls the native destructor once.
          swigCMemOwn = false;
          deleteInner(ptr);
        }
        swigCPtr = 0;
      }
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = ClearAllKeyframesReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 201539).a) { return; }
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        CustomCleanupWrapper wrapper = cleanupWrap;
        if (wrapper != null) {
          wrapper.run();
        }
        swigCMemOwnDerived = false;
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static void deleteInner(long obj) {
    ChangeQuickRedirect changeQuickRedirect = ClearAllKeyframesReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(obj, null, changeQuickRedirect, true, 201541).a) { return; }
    ClearAllKeyframesModuleJNI.delete_ClearAllKeyframesReqStruct(obj);
  }

  /**
   * Adopts an existing native pointer with ownership, so this handle's cleaner will free it.
   */
  public ClearAllKeyframesReqStruct(long jarg1) {
    this(jarg1, true);
    ChangeQuickRedirect changeQuickRedirect = ClearAllKeyframesReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(jarg1, this, changeQuickRedirect, false, 201540).a) { return; }
  }

  /**
   * Allocates a new native struct owned by this handle.
   */
  public ClearAllKeyframesReqStruct() {
    this(ClearAllKeyframesModuleJNI.new_ClearAllKeyframesReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = ClearAllKeyframesReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 201543).a) { return; }
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = ClearAllKeyframesReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 201542);
      if (result.a) { return result.h; }
    }
    return ClearAllKeyframesReqStruct.getCPtr(this);
  }

  public void setParams(SegmentIdParam value) {
    ChangeQuickRedirect changeQuickRedirect = ClearAllKeyframesReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 201538).a) { return; }
    // Uses swigCPtr directly, so after delete() the native setter receives 0.
    ClearAllKeyframesModuleJNI.ClearAllKeyframesReqStruct_params_set(swigCPtr, this, SegmentIdParam.getCPointer(value), value);
  }

  public SegmentIdParam getParams() {
    ChangeQuickRedirect changeQuickRedirect = ClearAllKeyframesReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 201537);
      if (result.a) { return (SegmentIdParam) result.b; }
    }
    long cPtr = ClearAllKeyframesModuleJNI.ClearAllKeyframesReqStruct_params_get(swigCPtr, this);
    // A zero result maps to null; otherwise the SegmentIdParam is built with cMemoryOwn false, so
    // dropping or deleting it does not free the params inside this struct.
    return (cPtr == 0) ? null : new SegmentIdParam(cPtr, false);
  }

  @Override
  public void swigSetCMemOwn(boolean val) {
    ChangeQuickRedirect changeQuickRedirect = ClearAllKeyframesReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(val, this, changeQuickRedirect, false, 201535).a) { return; }
    swigCMemOwnDerived = val;
    CustomCleanupWrapper wrapper = cleanupWrap;
    if (wrapper != null) {
      wrapper.swigCMemOwn = val;
    }
    super.swigSetCMemOwn(val);
  }

  public transient volatile Object robustFieldMap;
}
