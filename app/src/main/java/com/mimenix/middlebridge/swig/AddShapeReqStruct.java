/*
 * Holds a pointer to a native request struct and gives DraftReqStruct the pointer returned by the
 * native upcast. When the instance owns the memory, the native object is freed either by an
 * explicit delete() or by a Cleaner registered at construction. Both routes go through
 * CustomCleanupWrapper.run, which frees the struct at most once. getParam and setParam hand the
 * raw pointer, with this object, to AddShapeModuleJNI natives. Every method first asks PatchProxy
 * when changeQuickRedirect is set, and returns early if PatchProxy reports a result.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddShapeReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;
  /**
   * Non-null only when this instance owned the native memory at construction. It keeps its own
   * copy of the pointer and ownership flag, so the Cleaner action never references this object.
   */
  private transient CustomCleanupWrapper cleanupWrap;

  public AddShapeReqStruct(long cPtr, boolean cMemoryOwn) {
    // The superclass must be built first, so the native upcast runs even if the patch check below
    // returns early. That early return leaves swigCPtr at 0 and registers no Cleaner.
    super(AddShapeModuleJNI.AddShapeReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect != null
        && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 186202).a) {
      return;
    }
    swigCPtr = cPtr;
    swigCMemOwnDerived = cMemoryOwn;
    if (cMemoryOwn) {
      // Cleaner runs the wrapper once this object becomes phantom-reachable. The wrapper is a
      // static nested class, so it holds no reference back to this, which would otherwise stop it
      // from ever firing.
      cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      AddShapeModuleJNI.registerCleaner(this, cleanupWrap);
    } else {
      cleanupWrap = null;
    }
  }

  // Prefers the pointer held by the cleanup wrapper when one is registered.
  public static long getCPtr(AddShapeReqStruct obj) {
    long cPtr = 0;
    if (obj != null) {
      CustomCleanupWrapper wrapper = obj.cleanupWrap;
      cPtr = wrapper != null ? wrapper.swigCPtr : obj.swigCPtr;
    }
    return cPtr;
  }

  public AddShapeParam getParam() {
    if (changeQuickRedirect != null) {
      PatchProxyResult patch = PatchProxy.a(this, changeQuickRedirect, false, 186207);
      if (patch.a) {
        return (AddShapeParam) patch.b;
      }
    }
    long cPtr = AddShapeModuleJNI.AddShapeReqStruct_param_get(swigCPtr, this);
    // A 0 pointer maps to null. Otherwise the AddShapeParam is built with cMemoryOwn false, which
    // marks it as not owning the memory it points to.
    return (cPtr == 0) ? null : new AddShapeParam(cPtr, false);
  }

  public void setParam(AddShapeParam param) {
    if (changeQuickRedirect != null
        && PatchProxy.a(param, this, changeQuickRedirect, false, 186203).a) {
      return;
    }
    AddShapeModuleJNI.AddShapeReqStruct_param_set(swigCPtr, this, AddShapeParam.getCPtr(param), param);
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 186204).a) {
      return;
    }
    // A second delete() finds swigCPtr already 0 and skips straight to super.delete().
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        Runnable action = cleanupWrap;
        if (action != null) {
          // run() clears its ownership flag before freeing and zeroes its pointer afterwards, so a
          // later Cleaner invocation frees nothing.
          action.run();
        }
        swigCMemOwnDerived = false;
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect == null
        || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 186206).a) {
      AddShapeModuleJNI.delete_AddShapeReqStruct(cPtr);
    }
  }

  @Override
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    if (changeQuickRedirect != null
        && PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 186201).a) {
      return;
    }
    this.swigCMemOwnDerived = cMemoryOwn;
    CustomCleanupWrapper wrapper = this.cleanupWrap;
    if (wrapper != null) {
      // Keeps the Cleaner in step: after swigSetCMemOwn(false), a later run() zeroes the pointer
      // without calling deleteInner.
      wrapper.swigCMemOwn = cMemoryOwn;
    }
    super.swigSetCMemOwn(cMemoryOwn);
  }

  @Override
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult patch = PatchProxy.a(this, changeQuickRedirect, false, 186208);
      if (patch.a) {
        return patch.h;
      }
    }
    return getCPtr(this);
  }

  public AddShapeReqStruct(long cPtr) {
    this(cPtr, true);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 186205).a) {
      return;
    }
  }

  public AddShapeReqStruct() {
    // Allocates a fresh native struct and passes true, so this instance owns it and registers a
    // Cleaner.
    this(AddShapeModuleJNI.new_AddShapeReqStruct(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 186209).a) {
      return;
    }
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    @Override
    public final void run() {
      if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 186200).a)
          && this.swigCPtr != 0) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          AddShapeReqStruct.deleteInner(this.swigCPtr);
        }
        this.swigCPtr = 0;
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect != null
          && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 186199).a) {
        return;
      }
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }
  }
}
