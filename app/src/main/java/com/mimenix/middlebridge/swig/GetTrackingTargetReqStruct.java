/*
 * Wraps a native tracking-target request through a raw pointer. The ReqStruct base receives the
 * upcast pointer, and an owned pointer is freed once, by either delete() or the Cleaner, which
 * share one CustomCleanupWrapper. getCPtr and getObjPointer report the current pointer.
 * swigSetCMemOwn moves ownership in or out and keeps this object, its wrapper and the base class
 * in step, so a pointer handed to native code is not freed from this side as well.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetTrackingTargetReqStruct extends ReqStruct {
  public static ChangeQuickRedirect patchRedirect;
  private transient long swigCPtr;

  private transient boolean swigCMemOwn;

  public GetTrackingTargetReqStruct(long cPtr, boolean cMemoryOwn) {
    super(GetTrackingTargetModuleJNI.GetTrackingTargetReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 220524);
      if (result.a) {
        return;
      }
    }

    swigCPtr = cPtr;
    swigCMemOwn = cMemoryOwn;
    if (cMemoryOwn) {
      GetTrackingTargetModuleJNI.registerCleaner(this, cleanupWrapper = new GetTrackingTargetReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
    } else {
      cleanupWrapper = null;
    }
  }

  @Override
  public synchronized void delete() {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 220526);
      if (result.a) {
        return;
      }
    }

    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        GetTrackingTargetReqStruct.CustomCleanupWrapper wrapper = cleanupWrapper;
        if (wrapper != null) {
          wrapper.run();
        }
        swigCMemOwn = false;
      }

      swigCPtr = 0;
    }

    super.delete();
  }

  /**
   * The wrapper's pointer is preferred because run() zeroes it after freeing. For an owned struct
   * at native address P, this gives P before delete() and 0 after it. A null struct gives 0, and
   * an unowned struct, which has no wrapper, gives swigCPtr.
   */
  public static long getCPtr(GetTrackingTargetReqStruct struct) {
    long cPtr;

    if (struct == null) {
      cPtr = 0;
    } else {
      GetTrackingTargetReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrapper;
      if (wrapper != null) {
        cPtr = wrapper.cPtr;
      } else {
        cPtr = struct.swigCPtr;
      }
    }

    return cPtr;
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(own, this, patchRedirect, false, 220523);
      if (result.a) {
        return;
      }
    }

    // The wrapper's owner flag must change too. With own false, delete() no longer calls the
    // wrapper, and a later Cleaner run only zeroes cPtr without the native delete, leaving the
    // memory to whoever now holds it.
    swigCMemOwn = own;
    GetTrackingTargetReqStruct.CustomCleanupWrapper wrapper = cleanupWrapper;
    if (wrapper != null) {
      wrapper.owner = own;
    }
    super.swigSetCMemOwn(own);
  }

  /**
   * When the redirect handles the call, the value comes from result.h; otherwise it is the same
   * pointer getCPtr reports, which drops to 0 once the owned object has been freed.
   */
  @Override
  public long getObjPointer() {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 220530);
      if (result.a) {
        return result.h;
      }
    }

    return getCPtr(this);
  }

  public GetTrackingTargetReqStruct() {
    this(GetTrackingTargetModuleJNI.new_GetTrackingTargetReqStruct(), true);
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 220531);
      if (result.a) {
        return;
      }
    }
  }

  private transient GetTrackingTargetReqStruct.CustomCleanupWrapper cleanupWrapper;

  private final static class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    protected transient boolean owner;

    public transient long cPtr;

    public CustomCleanupWrapper(long cPtr, boolean owner) {
      if (patchRedirect != null) {
        PatchProxyResult result = PatchProxy.a(cPtr, owner, this, patchRedirect, false, 220521);
        if (result.a) {
          return;
        }
      }

      this.owner = owner;
      this.cPtr = cPtr;
    }

    @Override
    public final void run() {
      if (patchRedirect != null) {
        PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 220522);
        if (result.a) {
          return;
        }
      }

      // Setting owner to false before deleteCPtr and zeroing cPtr afterwards means a second run(),
      // from delete() or from the Cleaner, skips the native delete entirely.
      if (cPtr != 0) {
        if (owner) {
          owner = false;
          GetTrackingTargetReqStruct.deleteCPtr(cPtr);
        }

        cPtr = 0;
      }
    }

  }

  public static void deleteCPtr(long cptr) {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(cptr, null, patchRedirect, true, 220528);
      if (result.a) {
        return;
      }
    }

    GetTrackingTargetModuleJNI.delete_GetTrackingTargetReqStruct(cptr);
  }

}
