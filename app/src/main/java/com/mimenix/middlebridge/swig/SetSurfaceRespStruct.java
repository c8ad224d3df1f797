/*
 * Wraps a native response object reached through a raw pointer, handing the upcast pointer to
 * RespStruct while keeping the original in swigCPtr. An owning instance creates one
 * CustomCleanupWrapper and passes it to SetSurfaceModuleJNI.registerCleaner, and delete() runs
 * that same wrapper directly. The wrapper clears its own flag and pointer, so deleteInner frees
 * the native object at most once through it. Each method first asks PatchProxy whether a hotfix
 * handles the call and, if so, skips its own body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetSurfaceRespStruct extends RespStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;
  
  public SetSurfaceRespStruct(long cPtr, boolean cMemoryOwn) {
    // super() must run first, so the upcast happens before anything is stored here; if the hotfix
    // check below returns early, swigCPtr stays 0 and cleanupWrap stays null.
    super(SetSurfaceModuleJNI.SetSurfaceRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = SetSurfaceRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 258283).a) {
      return;
    }
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
    // Non-owning instances get no wrapper, so delete() on them frees nothing natively and only
    // clears the pointer.
    if (swigCMemOwnDerived) {
      SetSurfaceModuleJNI.registerCleaner(this, cleanupWrap = new SetSurfaceRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
    } else {
      cleanupWrap = null;
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = SetSurfaceRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 258284).a) {
      return;
    }
    // A zero pointer marks an instance already deleted; a second call skips straight to
    // super.delete().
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
  
  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = SetSurfaceRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 258286).a) {
      return;
    }
    SetSurfaceModuleJNI.delete_SetSurfaceRespStruct(cPtr);
  }

  /**
   * Holds its own copies of the pointer and ownership flag instead of a reference to the outer
   * object.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn ;
    public transient long swigCPtr ;

    public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
      ChangeQuickRedirect changeQuickRedirect = SetSurfaceRespStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 258280).a) {
        return;
      }
      swigCMemOwn = cMemOwn;
      swigCPtr = cPtr;
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = SetSurfaceRespStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 258281).a) {
        return;
      }
      // Clearing swigCMemOwn before deleteInner makes any second run a no-op apart from zeroing
      // the pointer.
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          SetSurfaceRespStruct.deleteInner(swigCPtr);
        }

        swigCPtr = 0;
      }
    }
  }

  private transient SetSurfaceRespStruct.CustomCleanupWrapper cleanupWrap;

  /**
   * Allocates a fresh native object and takes ownership of it.
   */
  public SetSurfaceRespStruct() {
    this(SetSurfaceModuleJNI.new_SetSurfaceRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = SetSurfaceRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 258288).a) {
    }
  }

  public SetSurfaceRespStruct(long cPtr) {
    this(cPtr, true);
    ChangeQuickRedirect changeQuickRedirect = SetSurfaceRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 258285).a) {
    }
  }

}
