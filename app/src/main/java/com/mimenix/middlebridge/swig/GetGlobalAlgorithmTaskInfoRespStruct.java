/*
 * Wraps a native response struct that holds the global algorithm task info vector and controls
 * when that struct is freed. An owning wrapper registers its CustomCleanupWrapper with a Cleaner.
 * An explicit delete() runs the same wrapper first, and the wrapper's zeroed pointer stops the
 * Cleaner from freeing the struct a second time.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetGlobalAlgorithmTaskInfoRespStruct extends RespStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  private transient GetGlobalAlgorithmTaskInfoRespStruct.CustomCleanupWrapper cleanupWrapper;

   public GetGlobalAlgorithmTaskInfoRespStruct(long cPtr, boolean cMemoryOwn) {
    // The upcast address goes to RespStruct, and this class keeps the original cPtr in swigCPtr.
    super(GetGlobalAlgorithmTaskInfoModuleJNI.GetGlobalAlgorithmTaskInfoRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    // When a patch redirect handles this constructor, the fields keep their defaults of 0, false
    // and null, so delete() frees nothing.
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 216762).a) {
      return;
    }
    this.swigCPtr = cPtr;
    this.swigCMemOwn = cMemoryOwn;

    // A wrapper built around a borrowed pointer registers no cleanup and leaves freeing to the
    // owner of the native memory.
    if (cMemoryOwn) {
      cleanupWrapper = new GetGlobalAlgorithmTaskInfoRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
      GetGlobalAlgorithmTaskInfoModuleJNI.registerCleaner(this,this.cleanupWrapper);
    } else {
      cleanupWrapper = null;
    }

  }

   @Override
   public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 216765).a) {
      return;
    }
    // The method is synchronized and resets swigCPtr to 0, so a second delete() skips straight to
    // super.delete().
    if (this.swigCPtr != 0) {
      if (swigCMemOwn) {
        if (this.cleanupWrapper  != null) {
          this.cleanupWrapper.run();
        }

        swigCMemOwn = false;
      }

  this.swigCPtr = 0;
    }
    super.delete();
  }

  private static final class CustomCleanupWrapper implements Runnable{
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean ownsMemory;
    public transient long swigCPtr;


    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 216759).a) {
        return;
      }
      this.ownsMemory = cMemoryOwn;
      this.swigCPtr = cPtr;
    }


    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 216760).a) {
        return;
      }
      if (this.swigCPtr != 0L) {
        if (this.ownsMemory) {
          this.ownsMemory = false;
          // Clearing ownsMemory before this call means that a repeated run() cannot reach the
          // native delete again, even before swigCPtr is reset.
          GetGlobalAlgorithmTaskInfoRespStruct.deleteStruct(swigCPtr);
        }
        this.swigCPtr = 0L;
      }
    }

  }

   public static void deleteStruct(long cPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 216767).a) {
      return;
    }
    GetGlobalAlgorithmTaskInfoModuleJNI.delete_GetGlobalAlgorithmTaskInfoRespStruct(cPtr);
  }

   public GetGlobalAlgorithmTaskInfoRespStruct() {
    // Creates a new native struct that this wrapper owns, so a Cleaner is registered in the
    // two-argument constructor.
    this(GetGlobalAlgorithmTaskInfoModuleJNI.new_GetGlobalAlgorithmTaskInfoRespStruct(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 216769).a) {
    }
  }

}
