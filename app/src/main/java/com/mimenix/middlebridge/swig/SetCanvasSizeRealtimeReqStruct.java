/*
 * Holds a native request struct for a realtime canvas-size call and decides when its native memory
 * is freed. The constructor keeps the raw pointer, passes an upcast pointer to ReqStruct and, for
 * owned memory, registers a CustomCleanupWrapper with the module. delete() frees eagerly through
 * that same wrapper, which zeroes its pointer so a later cleanup run does nothing. swigSetCMemOwn
 * copies the ownership flag into the wrapper, so giving up ownership stops both paths from
 * freeing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetCanvasSizeRealtimeReqStruct extends ReqStruct {
  private transient CustomCleanupWrapper cleanupWrapper;
  private transient boolean swigCMemOwn;
  /**
   * Raw pointer used by this class; the base class is given the upcast value instead. delete()
   * zeroes it.
   */
  private transient long swigPointer;

  // Prefers the pointer held by the cleanup wrapper when one is registered.
  static public long getCPtr(SetCanvasSizeRealtimeReqStruct obj) {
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
   * Static, so it holds no reference to the enclosing object; such a reference would keep the
   * owner reachable and the registered cleanup would never run.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    public transient long pointer;
    protected transient boolean owned;

    public CustomCleanupWrapper(long pointer, boolean owned) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult dispatch = PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 253624);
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
        PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 253625);
        if (dispatch.a) {
          return;
        }
      }
      // Frees at most once: when delete() runs this with pointer P and owned true, P is freed and
      // pointer becomes 0, so a second run from cleanup skips everything. A borrowed pointer is
      // only cleared.
      if (pointer != 0L) {
        if (owned) {
          owned = false;
          SetCanvasSizeRealtimeReqStruct.deleteCPtr(pointer);
        }
        pointer = 0L;
      }
    }
  }

  @Override
  public void swigSetCMemOwn(boolean owner) {
    ChangeQuickRedirect changeQuickRedirect = SetCanvasSizeRealtimeReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(owner, this, changeQuickRedirect, false, 253626);
      if (dispatch.a) {
        return;
      }
    }
    this.swigCMemOwn = owner;
    if (this.cleanupWrapper != null) {
      this.cleanupWrapper.owned = owner;
    }
    super.swigSetCMemOwn(owner);
  }

  public static ChangeQuickRedirect changeQuickRedirect;

  public SetCanvasSizeRealtimeReqStruct(long cPtr, boolean cMemoryOwn) {
    // The base class receives the pointer converted by the module's upcast function, while this
    // class keeps the original cPtr for its own deletion.
    super(SetCanvasSizeRealtimeModuleJNI.SetCanvasSizeRealtimeReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = SetCanvasSizeRealtimeReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 253627);
      if (dispatch.a) {
        return;
      }
    }
    swigCMemOwn = cMemoryOwn;
    swigPointer = cPtr;
    // Cleanup is registered only when this object owns the struct; a borrowed pointer is never
    // freed from here.
    if (cMemoryOwn) {
      cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      SetCanvasSizeRealtimeModuleJNI.registerCleanup(this, cleanupWrapper);
    } else {
      cleanupWrapper = null;
    }
  }

  public SetCanvasSizeRealtimeReqStruct() {
    // Allocates a fresh native struct and takes ownership of it, so cleanup gets registered.
    this(SetCanvasSizeRealtimeModuleJNI.new_SetCanvasSizeRealtimeReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = SetCanvasSizeRealtimeReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 253635);
      if (dispatch.a) {
        return;
      }
    }
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = SetCanvasSizeRealtimeReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 253634);
      if (dispatch.a) {
        return dispatch.h;
      }
    }
    return getCPtr(this);
  }

  public static void deleteCPtr(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = SetCanvasSizeRealtimeReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(cPtr, null, changeQuickRedirect, true, 253632);
      if (dispatch.a) {
        return;
      }
    }
    SetCanvasSizeRealtimeModuleJNI.delete_SetCanvasSizeRealtimeReqStruct(cPtr);
  }


  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = SetCanvasSizeRealtimeReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 253629);
      if (dispatch.a) {
        return;
      }
    }
    // Once swigPointer is 0 a repeated call only reaches super.delete(); synchronized stops two
    // threads from both passing this check.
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
