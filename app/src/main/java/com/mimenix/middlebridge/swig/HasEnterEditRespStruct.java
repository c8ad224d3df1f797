/*
 * Wraps a native HasEnterEditRespStruct through a raw pointer, with the same ownership scheme as
 * the request wrapper. The base gets an upcast pointer, while this class keeps the raw one plus,
 * when owning, a cleanup wrapper registered as a cleaner. delete() and the cleaner both free
 * through that wrapper, which zeroes its state, so only the first of them frees. This class
 * defines no getCPtr, getObjPointer or swigSetCMemOwn, so those come from RespStruct.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class HasEnterEditRespStruct extends RespStruct {
  public static ChangeQuickRedirect patchRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient HasEnterEditRespStruct.CustomCleanupWrapper cleanupWrapper;

  public HasEnterEditRespStruct(long cPtr, boolean cMemoryOwn) {
    // The upcast pointer goes to RespStruct before the patch check, since the super call must come
    // first.
    super(HasEnterEditModuleJNI.HasEnterEditRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 222695).a) {
      this.swigCPtr = cPtr;
      this.swigCMemOwn = cMemoryOwn;
      if (cMemoryOwn) {
        // A static nested wrapper with its own pointer copy keeps the cleaner from pinning this
        // object in memory.
        this.cleanupWrapper = new HasEnterEditRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
        HasEnterEditModuleJNI.registerCleaner(this, cleanupWrapper);
      } else {
        this.cleanupWrapper = null;
      }
    }
  }

  @Override
  public synchronized void delete() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 222697).a) {
      return;
    }
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        if (cleanupWrapper != null) {
          // Frees via the wrapper so its zeroed pointer stops the cleaner from freeing a second
          // time.
          cleanupWrapper.run();
        }
        this.swigCMemOwn = false;
      }
      this.swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Needs only the pointer, so the wrapper can call it without a struct instance.
   */
  public static void deleteStruct(long cPtr) {
    if (patchRedirect != null && PatchProxy.a(cPtr, null, patchRedirect, true, 222699).a) {
      return;
    }
    HasEnterEditModuleJNI.delete_HasEnterEditRespStruct(cPtr);
  }


  /**
   * The native struct is allocated and owned before the patch check runs.
   */
  public HasEnterEditRespStruct() {
    this(HasEnterEditModuleJNI.new_HasEnterEditRespStruct(), true);
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 222701).a) {
        return;
    }
  }

  /**
   * Holds no reference to the outer struct, so the struct can still become phantom reachable.
   */
  static private final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;

    protected transient boolean swigCMemOwn;

    public transient long swigCPtr;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 222692).a) {
        return;
      }
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }

    @Override
    public final void run() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 222693).a) {
        return;
      }
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          // Ownership is dropped before the free, and the pointer is zeroed after it, so repeated
          // runs do nothing.
          swigCMemOwn = false;
          HasEnterEditRespStruct.deleteStruct(swigCPtr);
        }
        swigCPtr = 0;
      }
    }
  }

}
