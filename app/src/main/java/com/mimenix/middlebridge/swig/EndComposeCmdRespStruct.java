package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class EndComposeCmdRespStruct extends com.mimenix.middlebridge.swig.DraftRespStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Wraps a native end-compose-command response and decides when its memory is freed. The
   * constructor hands DraftRespStruct the upcast pointer, keeps cPtr, and, when owning, registers
   * a CustomCleanupWrapper through the module's cleaner. delete() frees through that wrapper and
   * then calls super.delete(), and the wrapper resets its state after freeing so the cleaner finds
   * nothing left to free.
   */
  private transient long swigCPtr;
  /**
   * The ownership flag for this class's pointer, separate from any flag the superclass keeps for
   * the upcast one.
   */
  private transient boolean swigCMemOwnDerived;
  private transient CustomCleanupWrapper cleanupWrap;

  public EndComposeCmdRespStruct(long cPtr, boolean cMemoryOwn) {
    super(EndComposeCmdModuleJNI.EndComposeCmdRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = EndComposeCmdRespStruct.changeQuickRedirect;
    // An early return leaves swigCPtr 0 and cleanupWrap null, so nothing is registered and
    // delete() only reaches super.delete().
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 210510).a) {
      return;
    }
    swigCPtr = cPtr;
    swigCMemOwnDerived = cMemoryOwn;
    if (cMemoryOwn) {
      // the native object is released once this wrapper becomes unreachable
      EndComposeCmdModuleJNI.registerCleaner(this, cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
    } else {
      cleanupWrap = null;
    }
  }

  /**
   * The class is static so the registered action does not keep the response reachable, which would
   * stop the Cleaner from firing.
   */
  private final static class CustomCleanupWrapper implements java.lang.Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 210507).a) {
        return;
      }
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 210508).a) {
        return;
      }
      long cPtr = swigCPtr;
      // The flag is cleared before deleting and the pointer after, so a repeat run frees nothing.
      if (cPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          EndComposeCmdRespStruct.deleteInner(cPtr);
        }
        swigCPtr = 0;
      }
    }
  }

  /**
   * Calls the module's native destructor for the response. In this class it is reached only from
   * CustomCleanupWrapper.run.
   */
  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = EndComposeCmdRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 210514).a) {
      return;
    }
    EndComposeCmdModuleJNI.delete_EndComposeCmdRespStruct(cPtr);
  }

  public EndComposeCmdRespStruct() {
    // Allocates a new native response that this object owns.
    this(EndComposeCmdModuleJNI.new_EndComposeCmdRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = EndComposeCmdRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 210517).a) {
    }
  }

  /**
   * Synchronized so concurrent calls do not both pass the non-zero check. An owned response is
   * freed through the wrapper, and a non-owned one only loses its pointer.
   */
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = EndComposeCmdRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 210512).a) {
      return;
    }
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        if (cleanupWrap != null)
          cleanupWrap.run();
        swigCMemOwnDerived = false;
      }
      swigCPtr = 0;
    }
    super.delete();
  }

}
