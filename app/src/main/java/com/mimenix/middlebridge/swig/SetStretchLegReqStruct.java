/*
 * Wraps a native stretch-leg request for Java: it owns or borrows a native object, exposes its
 * params field as an ApplyEffectParam, and frees the object through delete() or a registered
 * cleaner. Construction either allocates a new owned native object or adopts an existing pointer.
 * It hands the upcast base pointer to DraftReqStruct and, when owned, registers a
 * CustomCleanupWrapper through SetStretchLegModuleJNI. getParams and setParams use this.swigCPtr,
 * which delete() sets to 0. Most methods first offer the call to the patch redirect and return
 * early when it handles it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetStretchLegReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Derived native pointer used for the params calls; it is 0 after delete().
   */
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;
  /**
   * Present only for owned objects; a static class holding its own copy of the pointer, so the
   * cleaner action does not keep this object reachable.
   */
  private transient SetStretchLegReqStruct.CustomCleanupWrapper cleanupWrap;
  public transient volatile Object robustFieldMap;

  public SetStretchLegReqStruct() {
    this(SetStretchLegModuleJNI.new_SetStretchLegReqStruct(), true);

    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 258179).a) {
      return;
    }

  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 258178);
      if (result.a) {
        return result.h;
      }
    }

    return getCPtr(this);
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 258174).a) {
      return;
    }

    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwnDerived) {
        SetStretchLegReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
        if (wrapper != null) {
          wrapper.run();
        }

        this.swigCMemOwnDerived = false;
      }

      this.swigCPtr = 0L;
    }

    super.delete();
  }

  public ApplyEffectParam getParams() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 258176);
      if (result.a) {
        return (ApplyEffectParam)result.b;
      }
    }

    // Each call builds a new ApplyEffectParam with cMemOwn false, so the returned wrapper never
    // frees the native params; a 0 pointer from native maps to null.
    long paramsPtr = SetStretchLegModuleJNI.SetStretchLegReqStruct_params_get(this.swigCPtr, this);
    return paramsPtr == 0L ? null : new ApplyEffectParam(paramsPtr, false);
  }

  /**
   * Example: an owned object after delete() has wrapper.swigCPtr 0, so this returns 0. An unowned
   * object has no wrapper and returns its own field, and null gives 0.
   */
  public static long getCPtr(SetStretchLegReqStruct struct) {
    long ptr;
    if (struct == null) {
      ptr = 0L;
    } else {
      SetStretchLegReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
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
    if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 258177).a) {
      return;
    }

    SetStretchLegModuleJNI.delete_SetStretchLegReqStruct(cPtr);
  }

  public void setParams(ApplyEffectParam params) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(params, this, redirect, false, 258173).a) {
      return;
    }

    // Writes the params field through this object's derived pointer, passing both the param's
    // native pointer and its Java wrapper.
    SetStretchLegModuleJNI.SetStretchLegReqStruct_params_set(this.swigCPtr, this, ApplyEffectParam.getCPtr(params), params);
  }

  @Override
  public void swigSetCMemOwn(boolean cMemOwn) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(cMemOwn, this, redirect, false, 258171).a) {
      return;
    }

    this.swigCMemOwnDerived = cMemOwn;
    SetStretchLegReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
    if (wrapper != null) {
      wrapper.swigCMemOwn = cMemOwn;
    }

    super.swigSetCMemOwn(cMemOwn);
  }

  public SetStretchLegReqStruct(long cPtr) {
    // Adopting a bare pointer takes ownership, so the cleaner or delete() will free it.
    this(cPtr, true);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(cPtr, this, redirect, false, 258175).a) {
      return;
    }

  }

  public SetStretchLegReqStruct(long cPtr, boolean cMemOwn) {
    // DraftReqStruct gets the pointer after the upcast to its base type; this class keeps the
    // derived pointer for its own calls.
    super(SetStretchLegModuleJNI.SetStretchLegReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 258172).a) {
      return;
    }

    this.swigCPtr = cPtr;
    this.swigCMemOwnDerived = cMemOwn;
    if (cMemOwn) {
      SetStretchLegModuleJNI.registerCleaner(this, this.cleanupWrap = new SetStretchLegReqStruct.CustomCleanupWrapper(cPtr, cMemOwn));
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
      if (redirect != null && PatchProxy.a(this, redirect, false, 258170).a) {
        return;
      }

      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwn) {
          // Clearing the flag before deleteInner and zeroing the pointer afterwards means a run
          // from delete() and a later one from the cleaner free only once.
          this.swigCMemOwn = false;
          SetStretchLegReqStruct.deleteInner(this.swigCPtr);
        }

        this.swigCPtr = 0L;
      }

    }

    public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 258169).a) {
        return;
      }

      this.swigCMemOwn = cMemOwn;
      this.swigCPtr = cPtr;
    }
  }
}
