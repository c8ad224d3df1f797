/*
 * Wraps the native request struct for a canvas-size call without seek, exposing setters for its w,
 * h and is_first_set fields and managing when the native memory is freed. The constructor keeps
 * the raw pointer, hands ReqStruct an upcast one and, for owned memory, registers a
 * CustomCleanupWrapper through SetCanvasSizeWithoutSeekModuleJNI.registerCleaner. Setters write
 * through the raw pointer, so they must run before delete(), which frees through the wrapper and
 * zeroes that pointer. swigSetCMemOwn mirrors ownership into the wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetCanvasSizeWithoutSeekReqStruct extends ReqStruct {
  /**
   * Set only when the constructor is given ownership; shared by delete() and the registered
   * Cleaner.
   */
  private transient CustomCleanupWrapper cleanupWrapper;
  private transient boolean swigCMemOwn;
  private transient long swigPointer;

  // Prefers the pointer held by the cleanup wrapper when one is registered.
  static public long getCPtr(SetCanvasSizeWithoutSeekReqStruct obj) {
    if (obj == null) {
      return 0;
    }
    if (obj.cleanupWrapper != null) {
      return obj.cleanupWrapper.pointer;
    } else {
      return obj.swigPointer;
    }
  }

  /**
   * Static so the Cleaner action holds no reference to the outer object; otherwise the owner could
   * never become unreachable and cleanup would not run.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    public transient long pointer;
    protected transient boolean owned;

    public CustomCleanupWrapper(long pointer, boolean owned) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult dispatch = PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 253700);
        if (dispatch.a) {
          return;
        }
      }
      this.owned = owned;
      this.pointer = pointer;
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 253701);
        if (dispatch.a) {
          return;
        }
      }
      // Frees at most once: for an owned pointer P, the first run clears owned, frees P and zeroes
      // pointer, so a later run from delete() or the Cleaner sees 0. Unowned pointers are zeroed
      // without freeing.
      if (pointer != 0L) {
        if (owned) {
          owned = false;
          SetCanvasSizeWithoutSeekReqStruct.deleteCPtr(pointer);
        }
        pointer = 0L;
      }
    }
  }

  @Override
  public void swigSetCMemOwn(boolean owner) {
    ChangeQuickRedirect changeQuickRedirect = SetCanvasSizeWithoutSeekReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(owner, this, changeQuickRedirect, false, 253712);
      if (dispatch.a) {
        return;
      }
    }
    this.swigCMemOwn = owner;
    if (this.cleanupWrapper != null) {
      // Without this, a struct whose ownership was released would still be freed when the Cleaner
      // runs.
      this.cleanupWrapper.owned = owner;
    }
    super.swigSetCMemOwn(owner);
  }

  public static ChangeQuickRedirect changeQuickRedirect;

  public SetCanvasSizeWithoutSeekReqStruct(long cPtr, boolean cMemoryOwn) {
    // ReqStruct receives the module's upcast of cPtr; this class keeps the original cPtr for
    // setters and deletion.
    super(SetCanvasSizeWithoutSeekModuleJNI.SetCanvasSizeWithoutSeekReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = SetCanvasSizeWithoutSeekReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 253702);
      if (dispatch.a) {
        return;
      }
    }
    swigCMemOwn = cMemoryOwn;
    swigPointer = cPtr;
    // A borrowed pointer gets no wrapper, so neither delete() nor cleanup frees it here.
    if (cMemoryOwn) {
      cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      SetCanvasSizeWithoutSeekModuleJNI.registerCleaner(this, cleanupWrapper);
    } else {
      cleanupWrapper = null;
    }
  }

  public SetCanvasSizeWithoutSeekReqStruct() {
    // Allocates a fresh native struct and owns it.
    this(SetCanvasSizeWithoutSeekModuleJNI.new_SetCanvasSizeWithoutSeekReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = SetCanvasSizeWithoutSeekReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 253714);
      if (dispatch.a) {
        return;
      }
    }
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = SetCanvasSizeWithoutSeekReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 253710);
      if (dispatch.a) {
        return dispatch.h;
      }
    }
    return getCPtr(this);
  }

  public static void deleteCPtr(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = SetCanvasSizeWithoutSeekReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(cPtr, null, changeQuickRedirect, true, 253708);
      if (dispatch.a) {
        return;
      }
    }
    SetCanvasSizeWithoutSeekModuleJNI.delete_SetCanvasSizeWithoutSeekReqStruct(cPtr);
  }

  public void setH(int value) {
    ChangeQuickRedirect changeQuickRedirect = SetCanvasSizeWithoutSeekReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(value, this, changeQuickRedirect, false, 253711);
      if (dispatch.a) {
        return;
      }
    }
    // Writes through swigPointer directly, not getCPtr; passing this keeps the object reachable
    // during the native write. After delete() the pointer passed is 0.
    SetCanvasSizeWithoutSeekModuleJNI.SetCanvasSizeWithoutSeekReqStruct_h_set(this.swigPointer, this, value);
  }

  public void setW(int value) {
    ChangeQuickRedirect changeQuickRedirect = SetCanvasSizeWithoutSeekReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(value, this, changeQuickRedirect, false, 253707);
      if (dispatch.a) {
        return;
      }
    }
    // Same pattern as setH, for the w field.
    SetCanvasSizeWithoutSeekModuleJNI.SetCanvasSizeWithoutSeekReqStruct_w_set(this.swigPointer, this, value);
  }

  public void setIsFirstSet(boolean isFirstSet) {
    ChangeQuickRedirect changeQuickRedirect = SetCanvasSizeWithoutSeekReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(isFirstSet, this, changeQuickRedirect, false, 253704);
      if (dispatch.a) {
        return;
      }
    }
    // Same pattern, for the boolean is_first_set field.
    SetCanvasSizeWithoutSeekModuleJNI.SetCanvasSizeWithoutSeekReqStruct_is_first_set_set(this.swigPointer, this, isFirstSet);
  }


  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = SetCanvasSizeWithoutSeekReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 253713);
      if (dispatch.a) {
        return;
      }
    }
    // A repeated call finds swigPointer 0 and goes straight to super.delete(); synchronized keeps
    // concurrent calls from overlapping.
    if (swigPointer != 0) {
      if (swigCMemOwn) {
        if (cleanupWrapper != null) {
          cleanupWrapper.run();
        }
        swigCMemOwn = false;
      }
      swigPointer = 0;
    }
    super.delete();
  }
}
