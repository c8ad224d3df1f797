/*
 * Wraps a native FPS response struct by its address and frees it either through an explicit
 * delete() or through a Cleaner once the wrapper becomes unreachable. Both paths share one
 * CustomCleanupWrapper. Its run() zeroes its own pointer after the first free, so whichever path
 * comes second finds 0 and frees nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetFpsRespStruct extends RespStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  private transient GetFpsRespStruct.CustomCleanupWrapper cleanupWrapper;

   public GetFpsRespStruct(long cPtr, boolean cMemoryOwn) {
    // The base class receives the address returned by the native upcast rather than cPtr itself,
    // while this class keeps cPtr for its own calls.
    super(GetFpsModuleJNI.GetFpsRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 216738).a) {
      return;
    }
    this.swigCPtr = cPtr;
    this.swigCMemOwn = cMemoryOwn;

    // Only an owned struct gets a cleanup; when the pointer is borrowed (cMemoryOwn false), no
    // code here frees the native memory.
    if (cMemoryOwn) {
      cleanupWrapper = new GetFpsRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
      GetFpsModuleJNI.registerCleaner(this,this.cleanupWrapper);
    } else {
      cleanupWrapper = null;
    }

  }

   @Override
   public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 216740).a) {
      return;
    }
    if (this.swigCPtr != 0) {
      if (swigCMemOwn) {
        if (this.cleanupWrapper  != null) {
          // Example: if delete() is called and the object is collected later, this run() calls
          // deleteStruct and sets the wrapper's swigCPtr to 0L, so the Cleaner's later run() skips
          // the free.
          this.cleanupWrapper.run();
        }

        swigCMemOwn = false;
      }

  this.swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * This class is static, so it holds no reference to the outer object; an inner-class reference
   * would keep that object reachable and the Cleaner would never fire.
   */
  private static final class CustomCleanupWrapper implements Runnable{
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean ownsMemory;
    public transient long swigCPtr;


    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 216734).a) {
        return;
      }
      this.ownsMemory = cMemoryOwn;
      this.swigCPtr = cPtr;
    }


    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 216735).a) {
        return;
      }
      if (this.swigCPtr != 0L) {
        if (this.ownsMemory) {
          this.ownsMemory = false;
          GetFpsRespStruct.deleteStruct(swigCPtr);
        }
        this.swigCPtr = 0L;
      }
    }

  }

   public static void deleteStruct(long cPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 216742).a) {
      return;
    }
    GetFpsModuleJNI.delete_GetFpsRespStruct(cPtr);
  }

   public GetFpsRespStruct() {
    // Allocates a fresh native struct and passes true, so this wrapper owns it and registers a
    // Cleaner for it.
    this(GetFpsModuleJNI.new_GetFpsRespStruct(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 216744).a) {
    }
  }

}
