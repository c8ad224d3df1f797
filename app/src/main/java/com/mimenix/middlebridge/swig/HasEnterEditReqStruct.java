/*
 * Wraps a native HasEnterEditReqStruct held through a raw pointer and ties its lifetime to the
 * Java object. The constructor gives the base class an upcast pointer and keeps the raw one. When
 * it owns the memory, it also builds a CustomCleanupWrapper with a copy of the pointer and
 * registers it as a cleaner. Both delete() and the cleaner free through the wrapper's run(), which
 * zeroes its pointer and flag, so whichever comes first frees the native object and the other does
 * nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class HasEnterEditReqStruct extends ReqStruct {
  public static ChangeQuickRedirect patchRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient HasEnterEditReqStruct.CustomCleanupWrapper cleanupWrapper;

  public HasEnterEditReqStruct(long cPtr, boolean cMemoryOwn) {
    // Java requires the super call first, so the base receives the upcast pointer before the patch
    // check can skip anything below.
    super(HasEnterEditModuleJNI.HasEnterEditReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 222684).a) {
      this.swigCPtr = cPtr;
      this.swigCMemOwn = cMemoryOwn;
      if (cMemoryOwn) {
        // The wrapper holds only a copy of the pointer and, being a static nested class, no
        // reference to this object, so the cleaner does not keep this struct alive.
        this.cleanupWrapper = new HasEnterEditReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
        HasEnterEditModuleJNI.registerCleaner(this, cleanupWrapper);
      } else {
        this.cleanupWrapper = null;
      }
    }
  }

  @Override
  public synchronized void delete() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 222685).a) {
      return;
    }
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        if (cleanupWrapper != null) {
          // run() frees the native object and zeroes the wrapper's pointer, so when the cleaner
          // later runs the same wrapper it finds 0 and skips the free.
          cleanupWrapper.run();
        }
        this.swigCMemOwn = false;
      }
      this.swigCPtr = 0;
    }
    super.delete();
  }

  // Prefers the cleanup wrapper's pointer, which is cleared once the native object is freed.
  public static long getCPtr(HasEnterEditReqStruct obj) {
    long ptr;
    if (obj == null) {
      ptr = 0;
    } else {
      // For an owning struct at pointer p this yields p until delete() or the cleaner runs, then
      // 0. A non-owning struct has no wrapper and yields its own field.
      if (obj.cleanupWrapper != null) {
        ptr = obj.cleanupWrapper.swigCPtr;
      } else {
        ptr = obj.swigCPtr;
      }
    }
    return ptr;
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    if (patchRedirect != null && PatchProxy.a(own, this, patchRedirect, false, 222683).a) {
      return;
    }
    this.swigCMemOwn = own;
    if (this.cleanupWrapper != null) {
      this.cleanupWrapper.swigCMemOwn = own;
    }
    super.swigSetCMemOwn(own);
  }

  /**
   * Static and pointer-based, so the wrapper can free the object without holding a struct
   * instance.
   */
  public static void deleteStruct(long cPtr) {
    if (patchRedirect != null && PatchProxy.a(cPtr, null, patchRedirect, true, 222688).a) {
      return;
    }
    HasEnterEditModuleJNI.delete_HasEnterEditReqStruct(cPtr);
  }

  @Override
  public long getObjPointer() {
    if (patchRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, patchRedirect, false, 222690);
      if (patchProxyResult.a) {
        return patchProxyResult.h;
      }
    }
    return getCPtr(this);
  }


  public HasEnterEditReqStruct() {
    // Allocates a new native struct and takes ownership; the patch check below runs only after
    // allocation and cleaner registration are done.
    this(HasEnterEditModuleJNI.new_HasEnterEditReqStruct(), true);
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 222691).a) {
        return;
    }
  }

  /**
   * Has no link to its outer struct, so registering it as a Cleaner action leaves the struct
   * collectible.
   */
  static private final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;

    protected transient boolean swigCMemOwn;

    public transient long swigCPtr;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 222681).a) {
        return;
      }
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }

    @Override
    public final void run() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 222682).a) {
        return;
      }
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          // The flag and pointer are cleared, so any later run, whether from delete() or the
          // cleaner, skips the free.
          swigCMemOwn = false;
          HasEnterEditReqStruct.deleteStruct(swigCPtr);
        }
        swigCPtr = 0;
      }
    }
  }

}
