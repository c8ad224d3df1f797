/*
 * Java handle for a native clip-text-to-video-material request that extends DraftReqStruct and
 * exposes one params field of type UpdateTimeRangeParam. The constructor hands the upcast pointer
 * to the base class and keeps the original in swigCPtr. When owning, it registers a
 * CustomCleanupWrapper so the native object is freed either by delete() or by the cleaner.
 * swigSetCMemOwn keeps the ownership flag in step across this class, the wrapper and the base
 * class, which matters when ownership is handed to native code.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ClipTextToVideoMaterialReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;

  private transient boolean swigCMemOwnDerived;

  private transient CustomCleanupWrapper cleanupWrap;

  public ClipTextToVideoMaterialReqStruct() {
    this(ClipTextToVideoMaterialModuleJNI.new_ClipTextToVideoMaterialReqStruct(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 202090).a) {
      return;
    }
  }

  /**
   * Reports the same pointer as getCPtr(this), so an owning handle reports 0 after its native
   * object is released.
   */
  @Override
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 202089);
      if (proxy.a) {
        return proxy.h;
      }
    }
    return getCPtr(this);
  }

  /**
   * Runs the wrapper before clearing swigCMemOwnDerived. The wrapper checks its own ownsMemory, so
   * a handle whose ownership was given away through swigSetCMemOwn(false) zeroes its pointer
   * without freeing. super.delete() then lets the base class release its part.
   */
  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 202086).a) {
      return;
    }
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        if (cleanupWrap != null) {
          cleanupWrap.run();
        }
        swigCMemOwnDerived = false;
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long pointer;
    protected transient boolean ownsMemory;

    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 202082).a) {
        return;
      }
      // Example: after swigSetCMemOwn(false), ownsMemory is false, so this only sets pointer to 0
      // and leaves the native object to its new owner.
      if (pointer != 0) {
        if (ownsMemory) {
          ownsMemory = false;
          deleteInner(pointer);
        }
        pointer = 0;
      }
    }

    public CustomCleanupWrapper(long value, boolean swigCMemOwnHandler) {
      if (changeQuickRedirect != null && PatchProxy.a(value, swigCMemOwnHandler, this, changeQuickRedirect, false, 202081).a) {
        return;
      }
      this.ownsMemory = swigCMemOwnHandler;
      pointer = value;
    }
  }

  public static long getCPtr(ClipTextToVideoMaterialReqStruct obj) {
    return (obj == null) ? 0 : ((obj.cleanupWrap != null) ? obj.cleanupWrap.pointer : obj.swigCPtr);
  }

  public static void deleteInner(long value) {
    if (changeQuickRedirect != null && PatchProxy.a(value, null, changeQuickRedirect, true, 202088).a) {
      return;
    }
    ClipTextToVideoMaterialModuleJNI.delete_ClipTextToVideoMaterialReqStruct(value);
  }

  public UpdateTimeRangeParam getParams() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 202091);
      if (proxy.a) {
        return (UpdateTimeRangeParam) proxy.b;
      }
    }
    long value = ClipTextToVideoMaterialModuleJNI.ClipTextToVideoMaterialReqStruct_params_get(swigCPtr, this);
    // The returned UpdateTimeRangeParam does not own its memory and points into this request, so
    // it must not be used after this request is released; a 0 pointer maps to null.
    return (value == 0) ? null : new UpdateTimeRangeParam(value, false);
  }

  public void setParams(UpdateTimeRangeParam value) {
    if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 202085).a) {
      return;
    }
    // A null value is sent as pointer 0 through getCPtr; the Java object goes along so it stays
    // reachable during the call.
    ClipTextToVideoMaterialModuleJNI.ClipTextToVideoMaterialReqStruct_params_set(swigCPtr, this, UpdateTimeRangeParam.getCPtr(value), value);
  }

  @Override
  public void swigSetCMemOwn(boolean ownCMem) {
    if (changeQuickRedirect != null && PatchProxy.a(ownCMem, this, changeQuickRedirect, false, 202083).a) {
      return;
    }
    // If the wrapper were not updated, the cleaner would still free a native object whose
    // ownership had moved elsewhere.
    this.swigCMemOwnDerived = ownCMem;
    if (cleanupWrap != null) {
      cleanupWrap.ownsMemory = ownCMem;
    }
    super.swigSetCMemOwn(ownCMem);
  }

  /**
   * The single-argument form takes ownership of the given pointer.
   */
  public ClipTextToVideoMaterialReqStruct(long value) {
    this(value, true);
    if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 202087).a) {
      return;
    }
  }

    public ClipTextToVideoMaterialReqStruct(long value, boolean swigOwnMem) {
      // The base class is built from the upcast pointer, while swigCPtr below keeps the pointer
      // that was passed in.
      super(ClipTextToVideoMaterialModuleJNI.ClipTextToVideoMaterialReqStruct_SWIGSmartPtrUpcast(value), swigOwnMem);
      if (changeQuickRedirect != null && PatchProxy.a(value, swigOwnMem, this, changeQuickRedirect, false, 202084).a) {
        return;
      }
      this.swigCMemOwnDerived = swigOwnMem;
      this.swigCPtr = value;
      if (swigOwnMem) {
        cleanupWrap = new CustomCleanupWrapper(value, swigOwnMem);
        ClipTextToVideoMaterialModuleJNI.registerCleanup(this, cleanupWrap);
      } else {
        cleanupWrap = null;
      }
  }

  public transient volatile Object robustFieldMap;
}
