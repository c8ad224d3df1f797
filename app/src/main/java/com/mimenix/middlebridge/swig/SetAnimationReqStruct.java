/*
 * Wraps a native struct that SetAnimationModuleJNI creates and destroys, tying its lifetime to
 * this Java object. A constructor either allocates a new struct or adopts a given pointer. When
 * the object owns the pointer, it builds a CustomCleanupWrapper and passes it to
 * SetAnimationModuleJNI.registerCleaner. An explicit delete() and the wrapper's run() share the
 * wrapper's pointer and owned flag, so whichever runs first frees the struct and any later call
 * finds pointer 0 and does nothing. Each method except getCPtr first offers its call to the
 * redirect hook and returns early when the hook reports it handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetAnimationReqStruct extends ReqStruct {
  // Hotfix hook: when set, a patch may take over the methods below.
  public static ChangeQuickRedirect redirect;
  /**
   * Raw native address given to the constructor; delete() sets it to 0.
   */
  private transient long swigPointer;

  /**
   * True while this object is responsible for freeing the native struct.
   */
  private transient boolean swigCMemOwn;
  /**
   * Non-null only when the constructor took ownership; the same instance is handed to
   * registerCleaner, so both cleanup paths see one pointer and one flag.
   */
  private transient CustomCleanupWrapper cleanupWrapper;

  public SetAnimationReqStruct() {
    // Allocates a fresh native struct and adopts it as owned, so a cleanup wrapper is created for
    // it.
    this(SetAnimationModuleJNI.new_SetAnimationReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 253178);
    }
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 253177);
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
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 253174);
      if (dispatch.a) {
        return;
      }
    }
    // Frees through the wrapper rather than directly, so the struct is deleted at most once: run()
    // clears the wrapper's pointer, and any later run() finds 0.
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
    // The base class clears its own copy, which it received from the upcast pointer.
    super.delete();
  }

  // The cleanup wrapper holds the live pointer while it exists.
  public static long getCPtr(SetAnimationReqStruct objPtr) {
    if (objPtr == null) {
      return 0;
    }
    // For an owned struct this reads the wrapper, so after delete() it returns 0 (P becomes 0 once
    // run() has freed it).
    CustomCleanupWrapper customCleanupWrapper = objPtr.cleanupWrapper;
    if (customCleanupWrapper != null) {
      return customCleanupWrapper.pointer;
    } else {
      return objPtr.swigPointer;
    }
  }

  /**
   * Static, so CustomCleanupWrapper can free the struct from the pointer alone, with no reference
   * back to the outer object.
   */
  public static void deleteNative(long pointer) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(pointer, null, changeQuickRedirect, true, 253176);
      if (dispatch.a) {
        return;
      }
    }
    SetAnimationModuleJNI.delete_SetAnimationReqStruct(pointer);
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(own, this, changeQuickRedirect, false, 253169);
      if (dispatch.a) {
        return;
      }
    }
    // Keeps the wrapper's flag in step: passing ownership away (own false) makes a later run()
    // zero the pointer without deleting the struct.
    swigCMemOwn = own;
    if (cleanupWrapper != null) {
      cleanupWrapper.owned = own;
    }
    super.swigSetCMemOwn(own);
  }

  public SetAnimationReqStruct(long pointer, boolean owned) {
    // The base class receives the pointer returned by the native upcast, while this class keeps
    // the raw one.
    super(SetAnimationModuleJNI.SetAnimationReqStruct_SWIGSmartPtrUpcast(pointer), owned);
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 253171);
      if (dispatch.a) {
        return;
      }
    }
    // Not reached if the hook handled construction, which leaves pointer 0, ownership false and no
    // wrapper.
    swigPointer = pointer;
    swigCMemOwn = owned;
    // Only owned pointers get a cleanup wrapper; a borrowed pointer is never freed from this side.
    if (owned) {
      cleanupWrapper = new CustomCleanupWrapper(pointer, owned);
      SetAnimationModuleJNI.registerCleaner(this, cleanupWrapper);
    } else {
      cleanupWrapper = null;
    }
  }

  /**
   * A static nested class, so it holds no reference to the outer object and needs only its own
   * pointer and flag.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect redirect;
    protected transient boolean owned;
    public transient long pointer;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 253168);
        if (dispatch.a) {
          return;
        }
      }
      // A repeated call does nothing: owned is cleared before the delete and pointer is zeroed
      // after it, so a second run() skips both steps.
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
        PatchProxyResult dispatch = PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 253167);
        if (dispatch.a) {
          return;
        }
      }
      // If the hook handled construction, the fields stay 0 and false, and run() does nothing.
      this.owned = owned;
      this.pointer = pointer;
    }
  }
}
