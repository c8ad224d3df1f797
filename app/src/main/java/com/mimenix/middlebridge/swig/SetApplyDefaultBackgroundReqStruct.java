/*
 * Wraps a native default-background request struct and couples its lifetime to this Java object.
 * The no-arg constructor allocates a struct; the two-argument constructor adopts one and, when
 * owning it, registers a CustomCleanupWrapper with SetApplyDefaultBackgroundModuleJNI.register. An
 * explicit delete() and the Cleaner both go through that wrapper's pointer and owned flag, so the
 * struct is deleted once and later calls do nothing. Each method except getCPtr checks the
 * redirect hook first and returns early when the hook handles the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetApplyDefaultBackgroundReqStruct extends ReqStruct {
  // Hotfix hook: when set, a patch may take over the methods below.
  public static ChangeQuickRedirect redirect;
  /**
   * Raw native address from the constructor; delete() sets it to 0.
   */
  private transient long swigPointer;

  /**
   * True while this object is responsible for freeing the struct.
   */
  private transient boolean swigCMemOwn;
  /**
   * Exists only for owned pointers and is shared with the Cleaner, so both cleanup paths see the
   * same pointer and flag.
   */
  private transient CustomCleanupWrapper cleanupWrapper;

  public SetApplyDefaultBackgroundReqStruct() {
    // Creates a native struct and adopts it as owned.
    this(SetApplyDefaultBackgroundModuleJNI.new_SetApplyDefaultBackgroundReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 253229);
    }
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 253228);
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
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 253224);
      if (dispatch.a) {
        return;
      }
    }
    // Frees through the wrapper so the struct is deleted at most once: run() zeroes the wrapper's
    // pointer, and a later Cleaner run then finds 0.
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
    // Lets the base class release its own copy of the upcast pointer.
    super.delete();
  }

  // The cleanup wrapper holds the live pointer while it exists.
  public static long getCPtr(SetApplyDefaultBackgroundReqStruct objPtr) {
    if (objPtr == null) {
      return 0;
    }
    CustomCleanupWrapper customCleanupWrapper = objPtr.cleanupWrapper;
    // For an owned struct, the wrapper's pointer is returned, which is 0 once run() has freed the
    // struct.
    if (customCleanupWrapper != null) {
      return customCleanupWrapper.pointer;
    } else {
      return objPtr.swigPointer;
    }
  }

  /**
   * Static, so the wrapper can free the struct from its stored pointer without referencing the
   * outer object, which would keep it reachable and block the Cleaner.
   */
  public static void deleteNative(long pointer) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(pointer, null, changeQuickRedirect, true, 253226);
      if (dispatch.a) {
        return;
      }
    }
    SetApplyDefaultBackgroundModuleJNI.delete_SetApplyDefaultBackgroundReqStruct(pointer);
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(own, this, changeQuickRedirect, false, 253221);
      if (dispatch.a) {
        return;
      }
    }
    // Mirrors the flag into the wrapper: with own false, a later Cleaner run clears the pointer
    // without deleting the struct.
    swigCMemOwn = own;
    if (cleanupWrapper != null) {
      cleanupWrapper.owned = own;
    }
    super.swigSetCMemOwn(own);
  }

  public SetApplyDefaultBackgroundReqStruct(long pointer, boolean owned) {
    // The base class receives the native upcast of the pointer; this class keeps the raw address.
    super(SetApplyDefaultBackgroundModuleJNI.SetApplyDefaultBackgroundReqStruct_SWIGSmartPtrUpcast(pointer), owned);
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 253222);
      if (dispatch.a) {
        return;
      }
    }
    // Not reached if the hook handled construction, which leaves pointer 0, no ownership and no
    // wrapper.
    swigPointer = pointer;
    swigCMemOwn = owned;
    // Only owned pointers are registered for cleanup; a borrowed pointer is never freed here.
    if (owned) {
      cleanupWrapper = new CustomCleanupWrapper(pointer, owned);
      SetApplyDefaultBackgroundModuleJNI.register(this, cleanupWrapper);
    } else {
      cleanupWrapper = null;
    }
  }

  /**
   * Static nested class, so it carries no reference to the outer object and only needs its own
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
        PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 253220);
        if (dispatch.a) {
          return;
        }
      }
      // A repeated call does nothing: owned is cleared before deleteNative and pointer after it,
      // so a second call skips both.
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
        PatchProxyResult dispatch = PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 253219);
        if (dispatch.a) {
          return;
        }
      }
      // If the hook handled construction, both fields keep their defaults and run() does nothing.
      this.owned = owned;
      this.pointer = pointer;
    }
  }
}
