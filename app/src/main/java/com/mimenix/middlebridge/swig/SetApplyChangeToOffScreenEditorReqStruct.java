/*
 * Wraps a native apply-change request struct and ties its lifetime to this Java object. The struct
 * is either allocated here by the no-arg constructor or adopted from a pointer. When the object
 * owns the pointer, a CustomCleanupWrapper is registered with
 * SetApplyChangeToOffScreenEditorModuleJNI.register, which uses sun.misc.Cleaner. An explicit
 * delete() and the cleaner share the wrapper's pointer and owned flag, so the native struct is
 * freed at most once by whichever runs first. Each method except getCPtr first offers its call to
 * the redirect hook and returns early when the hook handles it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetApplyChangeToOffScreenEditorReqStruct extends ReqStruct {
  // Hotfix hook: when set, a patch may take over the methods below.
  public static ChangeQuickRedirect redirect;
  /**
   * Raw native address from the constructor; delete() zeroes it.
   */
  private transient long swigPointer;

  /**
   * True while this object must free the native struct.
   */
  private transient boolean swigCMemOwn;
  /**
   * Present only for owned pointers; the same instance is registered with the Cleaner, so both
   * cleanup paths share its state.
   */
  private transient CustomCleanupWrapper cleanupWrapper;

  public SetApplyChangeToOffScreenEditorReqStruct() {
    // Allocates a new native struct and takes ownership of it.
    this(SetApplyChangeToOffScreenEditorModuleJNI.new_SetApplyChangeToOffScreenEditorReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 253204);
    }
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 253203);
      if (dispatch.a) {
        return dispatch.h;
      }
    }
    return getCPtr(this);
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 253198);
      if (dispatch.a) {
        return;
      }
    }
    // Calls run() on the wrapper instead of deleting directly; run() zeroes the wrapper's pointer,
    // so a later Cleaner run finds 0 and frees nothing.
    if (swigPointer != 0) {
      if (swigCMemOwn) {
        CustomCleanupWrapper customCleanupWrapper = cleanupWrapper;
        if (customCleanupWrapper != null) {
          customCleanupWrapper.run();
        }

        swigCMemOwn = false;
      }
      swigPointer = 0;
    }
    // Lets the base class clear the upcast pointer it was given.
    super.delete();
  }

  // The cleanup wrapper holds the live pointer while it exists.
  public static long getCPtr(SetApplyChangeToOffScreenEditorReqStruct objPtr) {
    if (objPtr == null) {
      return 0;
    }
    CustomCleanupWrapper customCleanupWrapper = objPtr.cleanupWrapper;
    // An owned struct is read through the wrapper, so after delete() or a Cleaner run this returns
    // 0 rather than the old address.
    if (customCleanupWrapper != null) {
      return customCleanupWrapper.pointer;
    } else {
      return objPtr.swigPointer;
    }
  }

  /**
   * Static, so the wrapper can free the struct by pointer without referencing this object, which
   * would keep it reachable and stop the Cleaner from firing.
   */
  public static void deleteNative(long pointer) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(pointer, null, changeQuickRedirect, true, 253202);
      if (dispatch.a) {
        return;
      }
    }
    SetApplyChangeToOffScreenEditorModuleJNI.delete_SetApplyChangeToOffScreenEditorReqStruct(pointer);
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(own, this, changeQuickRedirect, false, 253196);
      if (dispatch.a) {
        return;
      }
    }
    // Also updates the wrapper's flag: after own is set to false, a later Cleaner run zeroes the
    // pointer but no longer deletes the struct.
    swigCMemOwn = own;
    if (cleanupWrapper != null) {
      cleanupWrapper.owned = own;
    }
    super.swigSetCMemOwn(own);
  }

  public SetApplyChangeToOffScreenEditorReqStruct(long pointer, boolean owned) {
    // The base class is given the native upcast of the pointer, while this class stores the raw
    // address.
    super(SetApplyChangeToOffScreenEditorModuleJNI.SetApplyChangeToOffScreenEditorReqStruct_SWIGSmartPtrUpcast(pointer), owned);
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 253197);
      if (dispatch.a) {
        return;
      }
    }
    // Skipped when the hook handled construction, leaving pointer 0, no ownership and no wrapper.
    swigPointer = pointer;
    swigCMemOwn = owned;
    // A borrowed pointer (owned false) gets no wrapper and no Cleaner, so it is never freed from
    // Java.
    if (owned) {
      cleanupWrapper = new CustomCleanupWrapper(pointer, owned);
      SetApplyChangeToOffScreenEditorModuleJNI.register(this, cleanupWrapper);
    } else {
      cleanupWrapper = null;
    }
  }

  /**
   * Static nested class, so it holds no hidden reference to the outer object that would keep that
   * object reachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect redirect;
    protected transient boolean owned;
    public transient long pointer;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 253195);
        if (dispatch.a) {
          return;
        }
      }
      // A repeated call does nothing: owned is cleared before deleteNative and pointer is zeroed
      // afterwards, so a second call skips both.
      if (pointer != 0) {
        if (owned) {
          owned = false;
          deleteNative(pointer);
        }
        pointer = 0;
      }
    }

    public CustomCleanupWrapper(long pointer, boolean owned) {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult dispatch = PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 253194);
        if (dispatch.a) {
          return;
        }
      }
      // If the hook handled construction, these stay 0 and false, and run() does nothing.
      this.owned = owned;
      this.pointer = pointer;
    }
  }
}
