/*
 * Wraps a native request object that extends DraftReqStruct and holds one UpdateGreenLayoutParam.
 * Each constructor passes the native smart-pointer upcast of its pointer to the base class. When
 * the instance owns the memory, the constructor also registers a CustomCleanupWrapper with a
 * Cleaner. delete() and swigSetCMemOwn update this class's ownership flag and the wrapper's flag
 * together, then hand over to the base class. getParams returns a borrowed parameter view, and
 * setParams passes a parameter's pointer to the native setter.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateGreenLayoutReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * This class's own native pointer, as opposed to the upcast value the base class keeps.
   */
  private transient long swigCPtr;
  /**
   * Ownership flag for this derived level, kept apart from the base class's flag; delete() and
   * swigSetCMemOwn are where it changes after construction.
   */
  private transient boolean swigCMemOwnDerived;
  /**
   * Present only for owning instances; getCPtr reads its pointer first, so the pointer it returns
   * becomes 0 as soon as the wrapper has run.
   */
  private transient UpdateGreenLayoutReqStruct.CustomCleanupWrapper cleanupWrap;

  public UpdateGreenLayoutReqStruct() {
    this(UpdateGreenLayoutModuleJNI.new_UpdateGreenLayoutReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = UpdateGreenLayoutReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 270331);
      if (result.a) {
        return;
      }
    }
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = UpdateGreenLayoutReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      // A patched result supplies its long field h as the pointer; otherwise the value comes from
      // getCPtr, so it is 0 once the wrapper has freed the object.
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 270330);
      if (result.a) {
        return result.h;
      }
    }

    return getCPtr(this);
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = UpdateGreenLayoutReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 270326);
      if (result.a) {
        return;
      }
    }

    if (this.swigCPtr != 0L) {
      // Here the wrapper runs before the flag is cleared. A second delete() still frees nothing,
      // because run() has already zeroed the wrapper's pointer and ownership and this method has
      // zeroed swigCPtr.
      if (this.swigCMemOwnDerived) {
        UpdateGreenLayoutReqStruct.CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
        if (cleanupWrap != null) {
          cleanupWrap.run();
        }

        this.swigCMemOwnDerived = false;
      }

      this.swigCPtr = 0L;
    }

    // The base class cleans up its part after this level's pointer is cleared.
    super.delete();
  }

  public UpdateGreenLayoutParam getParams() {
    ChangeQuickRedirect changeQuickRedirect = UpdateGreenLayoutReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 270325);
      if (result.a) {
        return (UpdateGreenLayoutParam) result.b;
      }
    }

    // The read uses swigCPtr directly, not getCPtr.
    long ptr = UpdateGreenLayoutModuleJNI.UpdateGreenLayoutReqStruct_params_get(this.swigCPtr, this);
    UpdateGreenLayoutParam params;
    // A native pointer of 0 maps to null. Otherwise the view is built with cMemoryOwn false, so it
    // registers no Cleaner and its delete() frees nothing.
    if (ptr == 0L) {
      params = null;
    } else {
      params = new UpdateGreenLayoutParam(ptr, false);
    }

    return params;
  }

  /**
   * Same lookup order as getCPtr in the parameter classes: the wrapper's pointer if a wrapper
   * exists, the field otherwise, and 0 for null.
   */
  public static long getCPtr(UpdateGreenLayoutReqStruct struct) {
    long ptr;
    if (struct == null) {
      ptr = 0L;
    } else {
      UpdateGreenLayoutReqStruct.CustomCleanupWrapper cleanupWrap = struct.cleanupWrap;
      if (cleanupWrap != null) {
        ptr = cleanupWrap.swigCPtr;
      } else {
        ptr = struct.swigCPtr;
      }
    }

    return ptr;
  }

  public static void deleteInner(long ptr) {
    ChangeQuickRedirect changeQuickRedirect = UpdateGreenLayoutReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(ptr, null, changeQuickRedirect, true, 270329);
      if (result.a) {
        return;
      }
    }

    // Frees unconditionally; only the wrapper's run calls it in this class, and only while it
    // still owns the pointer.
    UpdateGreenLayoutModuleJNI.delete_UpdateGreenLayoutReqStruct(ptr);
  }

  public void setParams(UpdateGreenLayoutParam param) {
    ChangeQuickRedirect changeQuickRedirect = UpdateGreenLayoutReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(param, this, changeQuickRedirect, false, 270328);
      if (result.a) {
        return;
      }
    }

    // A null param sends pointer 0 along with null. The Java object is passed so it stays
    // reachable during the native call.
    UpdateGreenLayoutModuleJNI.UpdateGreenLayoutReqStruct_params_set(this.swigCPtr, this, UpdateGreenLayoutParam.getCPtr(param), param);
  }

  @Override
  public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
    ChangeQuickRedirect changeQuickRedirect = UpdateGreenLayoutReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(swigCMemOwnDerived, this, changeQuickRedirect, false, 270323);
      if (result.a) {
        return;
      }
    }

    // Example: swigSetCMemOwn(false) on an owning struct also clears the wrapper's flag, so a
    // later delete() or Cleaner run only zeroes the pointer and frees nothing. A struct built
    // without ownership has no wrapper, so passing true only changes the flags.
    this.swigCMemOwnDerived = swigCMemOwnDerived;
    UpdateGreenLayoutReqStruct.CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
    if (cleanupWrap != null) {
      cleanupWrap.swigCMemOwn = swigCMemOwnDerived;
    }

    super.swigSetCMemOwn(swigCMemOwnDerived);
  }

  public UpdateGreenLayoutReqStruct(long swigCPtr) {
    // The single-argument form always takes ownership, so it registers a Cleaner.
    this(swigCPtr, true);
    ChangeQuickRedirect changeQuickRedirect = UpdateGreenLayoutReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(swigCPtr, this, changeQuickRedirect, false, 270327);
      if (result.a) {
        return;
      }
    }
  }

  public UpdateGreenLayoutReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
    // The base class gets the natively computed smart-pointer upcast, while this constructor keeps
    // the original pointer in swigCPtr.
    super(UpdateGreenLayoutModuleJNI.UpdateGreenLayoutReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
    ChangeQuickRedirect changeQuickRedirect = UpdateGreenLayoutReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 270324);
      if (result.a) {
        return;
      }
    }

    this.swigCPtr = swigCPtr;
    this.swigCMemOwnDerived = swigCMemOwnDerived;
    if (swigCMemOwnDerived) {
      // Registration happens only for owning instances; the wrapper copies the pointer and the
      // flag, and swigSetCMemOwn keeps that flag in step.
      UpdateGreenLayoutModuleJNI.registerCleaner(this, this.cleanupWrap = new UpdateGreenLayoutReqStruct.CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived));
    } else {
      this.cleanupWrap = null;
    }
  }

  /**
   * Static, so the Cleaner's Runnable keeps no reference to the struct and cannot keep it
   * reachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = UpdateGreenLayoutReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 270322);
        if (result.a) {
          return;
        }
      }

      if (this.swigCPtr != 0L) {
        // The flag is cleared before deleteInner, so a repeated run frees nothing. Example:
        // delete() frees the object, then the Cleaner's run finds pointer 0 and returns.
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          UpdateGreenLayoutReqStruct.deleteInner(this.swigCPtr);
        }

        this.swigCPtr = 0L;
      }
    }

    public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
      ChangeQuickRedirect changeQuickRedirect = UpdateGreenLayoutReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult result = PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 270321);
        if (result.a) {
          return;
        }
      }

      this.swigCMemOwn = swigCMemOwn;
      this.swigCPtr = swigCPtr;
    }
  }
}
