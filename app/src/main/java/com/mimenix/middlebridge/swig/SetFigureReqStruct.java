/*
 * Wraps a native set-figure request whose params field is an ApplyEffectParam. The constructor
 * passes the base class a SWIGSmartPtrUpcast pointer and keeps the raw one for its own calls. When
 * the wrapper owns the native object, a CustomCleanupWrapper holding the pointer is registered
 * with a Cleaner. Freeing then happens through that wrapper's run(), either from delete() or from
 * the Cleaner, and run() zeroes its pointer so only the first of the two does anything. getParams
 * and setParams use the raw pointer to reach the params field.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetFigureReqStruct extends DraftReqStruct {
  /**
   * Unconverted native pointer used for the params calls; set to 0 by delete().
   */
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;
  private transient CustomCleanupWrapper cleanupWrap;
  public transient volatile Object robustFieldMap;
public static ChangeQuickRedirect changeQuickRedirect;
  public SetFigureReqStruct(long cPtr, boolean cMemoryOwn) {
    // The base class is given the upcast pointer; this class stores the original cPtr separately
    // below.
    super(SetFigureModuleJNI.SetFigureReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = SetFigureReqStruct.changeQuickRedirect;
    // A patch redirect whose result has its a flag set makes the constructor return with none of
    // these fields assigned.
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 254776).a) {
      return;
    }
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
    // A cleaner exists only for owning wrappers; a borrowed pointer leaves cleanupWrap null, and
    // getCPtr then returns swigCPtr.
    if (swigCMemOwnDerived) {
      cleanupWrap = new CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
      SetFigureModuleJNI.registerCleaner(this, cleanupWrap);
    } else {
      cleanupWrap = null;
    }
  }

  /**
   * Reads the cleaner's cPtr first because run() zeroes it, so a freed object yields 0; a null obj
   * also yields 0.
   */
  public static long getCPtr(SetFigureReqStruct obj) {
    return obj == null ? 0 : 
        obj.cleanupWrap != null ? obj.cleanupWrap.cPtr : obj.swigCPtr;
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = SetFigureReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 254782);
      if (proxy.a) {
        return proxy.h;
      }
    }
    return getCPtr(this);
  }

  @SuppressWarnings("deprecation")
  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = SetFigureReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 254781).a) {
      SetFigureModuleJNI.delete_SetFigureReqStruct(cPtr);
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = SetFigureReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 254778).a) {
      if (swigCPtr != 0) {
        if (swigCMemOwnDerived) {
          CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
          if (customCleanupWrapper != null) {
            customCleanupWrapper.run();
          }
          // Ownership is turned off after the free so a repeated delete() does not enter this
          // branch.
          swigCMemOwnDerived = false;
        }
        swigCPtr = 0;
      }
      super.delete();
    }
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    ChangeQuickRedirect changeQuickRedirect = SetFigureReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 254775).a) {
      this.swigCMemOwnDerived = own;
      CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
      if (customCleanupWrapper != null) {
        customCleanupWrapper.ownsMemory = own;
      }
      super.swigSetCMemOwn(own);
    }
  }

  /**
   * Static nested, so the Cleaner action carries no reference back to the SetFigureReqStruct it
   * cleans and cannot keep it reachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {

    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean ownsMemory;
    public transient long cPtr;

    public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 254773).a) {
        this.ownsMemory = ownsMemory;
        this.cPtr = cPtr;
      }
    }

    @Override
    @SuppressWarnings("deprecation")
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      // Returning when cPtr is 0 lets run() be called from both delete() and the Cleaner while
      // doing the work only once.
      if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 254774).a) && this.cPtr != 0) {
        if (ownsMemory) {
          // Cleared before the native delete so nothing can free this pointer twice.
          ownsMemory = false;
          SetFigureReqStruct.deleteInner(cPtr);
        }
        this.cPtr = 0;
      }
    }

  }

  public SetFigureReqStruct() {
    // Creates a native request and owns it, so a cleaner is registered for it.
    this(SetFigureModuleJNI.new_SetFigureReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = SetFigureReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 254783).a) {
    }
  }

  public SetFigureReqStruct(long cPtr) {
    // Treats the given pointer as owned by this wrapper.
    this(cPtr, true);
    ChangeQuickRedirect changeQuickRedirect = SetFigureReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, this, changeQuickRedirect, false, 254779).a) {
    }
  }

  public ApplyEffectParam getParams() {
    ChangeQuickRedirect changeQuickRedirect = SetFigureReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 254780);
      if (proxy.a) {
        return (ApplyEffectParam) proxy.b;
      }
    }
    // The ApplyEffectParam returned is non-owning (cMemoryOwn false), so freeing stays with this
    // request; a 0 pointer gives null.
    long j = SetFigureModuleJNI.SetFigureReqStruct_params_get(this.swigCPtr, this);
    return j == 0 ? null : new ApplyEffectParam(j, false);
  }

  public void setParams(ApplyEffectParam value) {
    ChangeQuickRedirect changeQuickRedirect = SetFigureReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 254777).a) {
      // ApplyEffectParam.getCPtr turns a null value into pointer 0 before the call.
      SetFigureModuleJNI.SetFigureReqStruct_params_set(this.swigCPtr, this, ApplyEffectParam.getCPtr(value), value);
    }
  }

}
