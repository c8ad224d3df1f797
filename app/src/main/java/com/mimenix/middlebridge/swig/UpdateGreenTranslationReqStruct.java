/*
 * Wraps a native UpdateGreenTranslation request as a DraftReqStruct whose params field holds an
 * UpdateGreenTranslateParam. The derived pointer and its own ownership flag sit beside the
 * superclass's upcast pointer. Owning instances hand a CustomCleanupWrapper to a Cleaner, so the
 * native struct is released by delete() or after the wrapper becomes unreachable. swigSetCMemOwn
 * keeps the derived flag, the wrapper's owned flag and the superclass in step, and these flags
 * decide whether anything frees the memory.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateGreenTranslationReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;
  private transient CustomCleanupWrapper cleanupWrap;
  public transient volatile Object robustFieldMap;

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 270468).a) {
      return;
    }
    // The wrapper is run before swigCMemOwnDerived is cleared. Because the wrapper checks its own
    // owned flag, it frees the struct only if ownership was not handed off through swigSetCMemOwn.
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        CustomCleanupWrapper cL = cleanupWrap;
        if (cL != null) cL.run();
        swigCMemOwnDerived = false;
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void setParams(UpdateGreenTranslateParam value) {
    if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 270470).a) {
      return;
    }
    // getCPtr maps a null value to 0, so passing null sends a zero params pointer to native code.
    UpdateGreenTranslationModuleJNI.UpdateGreenTranslationReqStruct_params_set(swigCPtr, this, UpdateGreenTranslateParam.getCPtr(value), value);
  }

  public UpdateGreenTranslateParam getParams() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 270472);
      if (proxy.a) {
        return (UpdateGreenTranslateParam) proxy.b;
      }
    }
    // The returned wrapper is built with owned false, so it never frees the native params. A 0
    // pointer yields null instead of a wrapper.
    long cPtr = UpdateGreenTranslationModuleJNI.UpdateGreenTranslationReqStruct_params_get(swigCPtr, this);
    return (cPtr == 0) ? null : new UpdateGreenTranslateParam(cPtr, false);
  }

  @Override
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 270473);
      if (proxy.a) {
        return proxy.h;
      }
    }
    // Delegates to getCPtr, so an owning instance whose wrapper has already run reports 0.
    return getCPtr(this);
  }

  private final static class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean owned;
    public transient long cPtr;

    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 270465).a) {
        return;
      }
      // Frees only while owned is true and flips it first, so a later call from the Cleaner after
      // delete() only zeroes cPtr.
      if (cPtr != 0) {
        if (owned) {
          owned = false;
          deleteInner(cPtr);
        }
        cPtr = 0;
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean owned) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, owned, this, changeQuickRedirect, false, 270464).a) {
        return;
      }
    
      this.owned = owned;
      this.cPtr = cPtr;
    }
  }

  public static long getCPtr(UpdateGreenTranslationReqStruct obj) {
    long ptr = 0;
    if (obj == null) {
      ptr = 0;
    } else {
      CustomCleanupWrapper c = obj.cleanupWrap;
      // An owning instance reports the wrapper's pointer, while a non-owning instance, which has
      // no wrapper, reports swigCPtr.
      ptr = (c != null ? c.cPtr : obj.swigCPtr);
    }

    return ptr;
  }

  public static void deleteInner(long swigCPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, null, changeQuickRedirect, true, 270471).a) {
      return;
    }
    UpdateGreenTranslationModuleJNI.delete_UpdateGreenTranslationReqStruct(swigCPtr);
  }

  public UpdateGreenTranslationReqStruct() {
    this(UpdateGreenTranslationModuleJNI.new_UpdateGreenTranslationReqStruct(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 270474).a) {
      return;
    }
  }

  /**
   * Takes ownership of the given pointer, so a Cleaner will free it.
   */
  public UpdateGreenTranslationReqStruct(long cPtr) {
    this(cPtr, true);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 270469).a) {
      return;
    }
  }

  public UpdateGreenTranslationReqStruct(long cPtr, boolean owned) {
    // The superclass receives the smart-pointer upcast of cPtr with the same ownership flag.
    super(UpdateGreenTranslationModuleJNI.UpdateGreenTranslationReqStruct_SWIGSmartPtrUpcast(cPtr), owned);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, owned, this, changeQuickRedirect, false, 270467).a) {
      return;
    }
  
    swigCPtr = cPtr;
    swigCMemOwnDerived = owned;
    if (owned) {
      // Only the static nested wrapper goes to the Cleaner, so the Cleaner never keeps this
      // reachable.
      UpdateGreenTranslationModuleJNI.registerCleaner(this, cleanupWrap = new CustomCleanupWrapper(cPtr, owned));
    } else {
      cleanupWrap = null;
    }
  }

  @Override
  public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
    if (changeQuickRedirect != null && PatchProxy.a(swigCMemOwnDerived, this, changeQuickRedirect, false, 270466).a) {
      return;
    }
    // Clearing ownership also clears the wrapper's owned flag. For example, after
    // swigSetCMemOwn(false), delete() skips the wrapper and the Cleaner's run() only zeroes its
    // pointer, so the native struct stays alive.
    this.swigCMemOwnDerived = swigCMemOwnDerived;
    CustomCleanupWrapper c = cleanupWrap;
    if (c != null) {
      c.owned = swigCMemOwnDerived;
    }
    super.swigSetCMemOwn(swigCMemOwnDerived);
  }
}
