/*
 * Wraps the native request struct of the plain canvas-size call and controls the lifetime of its
 * native memory. Owned instances register a CustomCleanupWrapper with SetCanvasSizeModuleJNI when
 * constructed; both that registered cleanup and delete() free the struct only through the
 * wrapper's run(), which clears its pointer after the first free. getCPtr and getObjPointer read
 * the wrapper's pointer when there is one, so they report 0 once the struct is gone.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetCanvasSizeReqStruct extends ReqStruct {
  /**
   * Present only for owning instances; the one object that calls deleteCPtr, shared by delete()
   * and the registered cleanup.
   */
  private transient CustomCleanupWrapper cleanupWrapper;
  private transient boolean swigCMemOwn;
  private transient long swigPointer;

  // Prefers the pointer held by the cleanup wrapper when one is registered.
  static public long getCPtr(SetCanvasSizeReqStruct obj) {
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
   * Declared static so it keeps no hidden reference to the outer object; such a reference would
   * keep the owner reachable and stop cleanup from ever running.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    public transient long pointer;
    protected transient boolean owned;

    public CustomCleanupWrapper(long pointer, boolean owned) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult dispatch = PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 253646);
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
        PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 253647);
        if (dispatch.a) {
          return;
        }
      }
      // The zero check makes a second run a no-op: after the first run frees pointer P it sets
      // pointer to 0. If ownership was dropped, owned is false and the pointer is cleared without
      // freeing.
      if (pointer != 0L) {
        if (owned) {
          owned = false;
          SetCanvasSizeReqStruct.deleteCPtr(pointer);
        }
        pointer = 0L;
      }
    }
  }

  @Override
  public void swigSetCMemOwn(boolean owner) {
    ChangeQuickRedirect changeQuickRedirect = SetCanvasSizeReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(owner, this, changeQuickRedirect, false, 253648);
      if (dispatch.a) {
        return;
      }
    }
    this.swigCMemOwn = owner;
    if (this.cleanupWrapper != null) {
      // Keeps the wrapper's flag in step, so a struct handed to another owner is not freed on
      // cleanup.
      this.cleanupWrapper.owned = owner;
    }
    super.swigSetCMemOwn(owner);
  }

  public static ChangeQuickRedirect changeQuickRedirect;

  public SetCanvasSizeReqStruct(long cPtr, boolean cMemoryOwn) {
    // ReqStruct gets the pointer returned by the module's upcast function; this class keeps the
    // original cPtr for deletion.
    super(SetCanvasSizeModuleJNI.SetCanvasSizeReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = SetCanvasSizeReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 253649);
      if (dispatch.a) {
        return;
      }
    }
    swigCMemOwn = cMemoryOwn;
    swigPointer = cPtr;
    if (cMemoryOwn) {
      cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      SetCanvasSizeModuleJNI.registerCleanup(this, cleanupWrapper);
    } else {
      cleanupWrapper = null;
    }
  }

  public SetCanvasSizeReqStruct() {
    // Creates a new native struct and owns it, so the constructor registers cleanup.
    this(SetCanvasSizeModuleJNI.new_SetCanvasSizeReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = SetCanvasSizeReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 253657);
      if (dispatch.a) {
        return;
      }
    }
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = SetCanvasSizeReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 253656);
      if (dispatch.a) {
        return dispatch.h;
      }
    }
    return getCPtr(this);
  }

  public static void deleteCPtr(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = SetCanvasSizeReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(cPtr, null, changeQuickRedirect, true, 253654);
      if (dispatch.a) {
        return;
      }
    }
    SetCanvasSizeModuleJNI.delete_SetCanvasSizeReqStruct(cPtr);
  }


  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = SetCanvasSizeReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 253651);
      if (dispatch.a) {
        return;
      }
    }
    // Once swigPointer is 0 a repeated call skips straight to super.delete(); synchronized keeps
    // two threads from running the wrapper's free together.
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
