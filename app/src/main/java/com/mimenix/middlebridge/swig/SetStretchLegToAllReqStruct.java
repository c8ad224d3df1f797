/*
 * Wraps a native stretch-leg-to-all request, whose params field holds a SegmentIdParam. The
 * no-argument constructor and the single-pointer constructor both take ownership, while the
 * two-argument one may borrow. An owned instance registers a CustomCleanupWrapper through
 * SetStretchLegToAllModuleJNI, so the native object is freed by delete() or by the cleaner,
 * whichever comes first. Ownership lives in two flags, this class's and the wrapper's, which
 * swigSetCMemOwn keeps equal. Most methods first let the patch redirect intercept the call and
 * return early if it does.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetStretchLegToAllReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Derived native pointer passed to the params accessors; zeroed by delete().
   */
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;
  /**
   * Null for borrowed objects; as a static class it copies the pointer instead of referring to
   * this object, so the cleaner action does not keep this object alive.
   */
  private transient SetStretchLegToAllReqStruct.CustomCleanupWrapper cleanupWrap;
  public transient volatile Object robustFieldMap;

  public SetStretchLegToAllReqStruct() {
    this(SetStretchLegToAllModuleJNI.new_SetStretchLegToAllReqStruct(), true);

    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 258204).a) {
      return;
    }

  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 258203);
      if (result.a) {
        return result.h;
      }
    }

    return getCPtr(this);
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 258200).a) {
      return;
    }

    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwnDerived) {
        SetStretchLegToAllReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
        if (wrapper != null) {
          wrapper.run();
        }

        this.swigCMemOwnDerived = false;
      }

      this.swigCPtr = 0L;
    }

    super.delete();
  }

  public SegmentIdParam getParams() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 258198);
      if (result.a) {
        return (SegmentIdParam)result.b;
      }
    }

    // The result wraps the field without ownership (cMemOwn false), so it never frees it; a fresh
    // SegmentIdParam is made on each call, and 0 yields null.
    long paramsPtr = SetStretchLegToAllModuleJNI.SetStretchLegToAllReqStruct_params_get(this.swigCPtr, this);
    return paramsPtr == 0L ? null : new SegmentIdParam(paramsPtr, false);
  }

  /**
   * Reads the wrapper's pointer when the wrapper exists, so it becomes 0 once the wrapper has run.
   * Otherwise it reads the object's own field; null maps to 0.
   */
  public static long getCPtr(SetStretchLegToAllReqStruct struct) {
    long ptr;
    if (struct == null) {
      ptr = 0L;
    } else {
      SetStretchLegToAllReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
      if (wrapper != null) {
        ptr = wrapper.swigCPtr;
      } else {
        ptr = struct.swigCPtr;
      }
    }

    return ptr;
  }

  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 258202).a) {
      return;
    }

    SetStretchLegToAllModuleJNI.delete_SetStretchLegToAllReqStruct(cPtr);
  }

  public void setParams(SegmentIdParam params) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(params, this, redirect, false, 258199).a) {
      return;
    }

    // Sends this object's derived pointer with the param's pointer from SegmentIdParam.getCPointer
    // and the param object itself.
    SetStretchLegToAllModuleJNI.SetStretchLegToAllReqStruct_params_set(this.swigCPtr, this, SegmentIdParam.getCPointer(params), params);
  }

  @Override
  public void swigSetCMemOwn(boolean cMemOwn) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(cMemOwn, this, redirect, false, 258196).a) {
      return;
    }

    this.swigCMemOwnDerived = cMemOwn;
    SetStretchLegToAllReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
    if (wrapper != null) {
      wrapper.swigCMemOwn = cMemOwn;
    }

    super.swigSetCMemOwn(cMemOwn);
  }

  public SetStretchLegToAllReqStruct(long cPtr) {
    // A pointer given alone is taken as owned, so a cleaner is registered for it.
    this(cPtr, true);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(cPtr, this, redirect, false, 258201).a) {
      return;
    }

  }

  public SetStretchLegToAllReqStruct(long cPtr, boolean cMemOwn) {
    // The superclass needs the base-type pointer produced by the upcast; the derived pointer is
    // stored below for this class's own calls.
    super(SetStretchLegToAllModuleJNI.SetStretchLegToAllReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 258197).a) {
      return;
    }

    this.swigCPtr = cPtr;
    this.swigCMemOwnDerived = cMemOwn;
    if (cMemOwn) {
      SetStretchLegToAllModuleJNI.registerCleaner(this, this.cleanupWrap = new SetStretchLegToAllReqStruct.CustomCleanupWrapper(cPtr, cMemOwn));
    } else {
      this.cleanupWrap = null;
    }

  }

  // Frees the native object at most once, and only while it is owned.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    @Override
    public final void run() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 258195).a) {
        return;
      }

      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwn) {
          // The flag is cleared before deleteInner and the pointer is zeroed afterwards, so
          // delete() followed by the cleaner cannot free twice.
          this.swigCMemOwn = false;
          SetStretchLegToAllReqStruct.deleteInner(this.swigCPtr);
        }

        this.swigCPtr = 0L;
      }

    }

    public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 258194).a) {
        return;
      }

      this.swigCMemOwn = cMemOwn;
      this.swigCPtr = cPtr;
    }
  }
}
