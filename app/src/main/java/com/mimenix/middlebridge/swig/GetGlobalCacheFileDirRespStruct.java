/*
 * Holds the address of a native response struct for the global cache file directory and decides
 * when that struct is freed. An owning instance hands a CustomCleanupWrapper to a Cleaner.
 * delete() runs the same wrapper early, then clears its own pointer and ownership before
 * delegating to RespStruct. The wrapper zeroes its own pointer after the first free, so the later
 * Cleaner run does nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetGlobalCacheFileDirRespStruct extends RespStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  private transient GetGlobalCacheFileDirRespStruct.CustomCleanupWrapper cleanupWrapper;

   public GetGlobalCacheFileDirRespStruct(long cPtr, boolean cMemoryOwn) {
    // RespStruct is given the address returned by the native upcast, and this class stores the
    // unconverted cPtr for its own use.
    super(GetGlobalCacheFileDirModuleJNI.GetGlobalCacheFileDirRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 216787).a) {
      return;
    }
    this.swigCPtr = cPtr;
    this.swigCMemOwn = cMemoryOwn;

    // Only owned structs get a cleanup; with cMemoryOwn false, cleanupWrapper stays null and
    // delete() only resets the pointer.
    if (cMemoryOwn) {
      cleanupWrapper = new GetGlobalCacheFileDirRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
      GetGlobalCacheFileDirModuleJNI.registerCleaner(this,this.cleanupWrapper);
    } else {
      cleanupWrapper = null;
    }

  }

   @Override
   public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 216789).a) {
      return;
    }
    // Example: with swigCPtr nonzero and ownership held, run() frees the struct, ownership becomes
    // false, and the pointer becomes 0. A second call then skips this block.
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

  /**
   * Being static, it captures no reference to the outer object, so the object can become
   * phantom-reachable and let the Cleaner fire.
   */
  private static final class CustomCleanupWrapper implements Runnable{
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean ownsMemory;
    public transient long swigCPtr;


    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 216784).a) {
        return;
      }
      this.ownsMemory = cMemoryOwn;
      this.swigCPtr = cPtr;
    }


    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 216785).a) {
        return;
      }
      if (this.swigCPtr != 0L) {
        if (this.ownsMemory) {
          this.ownsMemory = false;
          // ownsMemory was set to false just above, so a second run() cannot repeat this native
          // free.
          GetGlobalCacheFileDirRespStruct.deleteStruct(swigCPtr);
        }
        this.swigCPtr = 0L;
      }
    }

  }

   public static void deleteStruct(long cPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 216792).a) {
      return;
    }
    GetGlobalCacheFileDirModuleJNI.delete_GetGlobalCacheFileDirRespStruct(cPtr);
  }

   public GetGlobalCacheFileDirRespStruct() {
    // Allocates a fresh native struct with ownership set to true, so the two-argument constructor
    // registers its cleanup.
    this(GetGlobalCacheFileDirModuleJNI.new_GetGlobalCacheFileDirRespStruct(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 216794).a) {
    }
  }

}
