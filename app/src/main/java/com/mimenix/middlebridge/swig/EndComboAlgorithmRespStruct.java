/*
 * Wraps a native end-combo-algorithm response with the same ownership scheme as its request
 * counterpart. The constructor passes an upcast pointer to RespStruct, keeps cPtr, and, when
 * owning, registers a CustomCleanupWrapper with the module's cleaner. delete() frees through that
 * wrapper before calling super.delete(), and the wrapper zeroes its state after freeing, so the
 * cleaner and delete() never both free the memory.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class EndComboAlgorithmRespStruct extends RespStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  /**
   * This object's ownership flag, kept apart from whatever flag RespStruct holds for the upcast
   * pointer.
   */
  private transient boolean swigCMemOwnDerived;
  private transient CustomCleanupWrapper cleanupWrap;

  public EndComboAlgorithmRespStruct(long cPtr, boolean cMemoryOwn) {
    // The upcast is evaluated as the super argument, before any field of this class is assigned.
    super(EndComboAlgorithmModuleJNI.EndComboAlgorithmRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = EndComboAlgorithmRespStruct.changeQuickRedirect;
    // An early return here leaves swigCPtr 0 and cleanupWrap null, so delete() skips straight to
    // super.delete().
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 210484).a) {
      return;
    }
    swigCPtr = cPtr;
    swigCMemOwnDerived = cMemoryOwn;
    if (cMemoryOwn) {
      // the native object is released once this wrapper becomes unreachable
      EndComboAlgorithmModuleJNI.registerCleaner(this, cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
    } else {
      cleanupWrap = null;
    }
  }

  /**
   * The class is static so it does not keep the response object reachable, which would stop the
   * Cleaner from ever running it.
   */
  private static final class CustomCleanupWrapper implements java.lang.Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 210480).a) {
        return;
      }
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 210481).a) {
        return;
      }
      long cPtr = swigCPtr;
      // The flag is reset before deleting and the pointer after, so a repeat call, such as
      // delete() followed by the cleaner, frees nothing.
      if (cPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          EndComboAlgorithmRespStruct.deleteInner(cPtr);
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
    ChangeQuickRedirect changeQuickRedirect = EndComboAlgorithmRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 210487).a) {
      return;
    }
    EndComboAlgorithmModuleJNI.delete_EndComboAlgorithmRespStruct(cPtr);
  }

  public EndComboAlgorithmRespStruct() {
    // Creates a fresh native response and owns it, so it is freed by delete() or the cleaner.
    this(EndComboAlgorithmModuleJNI.new_EndComboAlgorithmRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = EndComboAlgorithmRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 210490).a) {
    }
  }

  /**
   * Synchronized so concurrent calls do not both pass the non-zero check. An owned object is freed
   * via cleanupWrap.run(), and a non-owned one only has its pointer cleared.
   */
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = EndComboAlgorithmRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 210485).a) {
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
