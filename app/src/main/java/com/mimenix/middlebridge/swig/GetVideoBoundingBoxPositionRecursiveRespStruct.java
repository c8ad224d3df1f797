/*
 * Wraps a native response for the recursive bounding-box query, whose position and size fields are
 * read through GetVideoBoundingBoxPositionRecursiveModuleJNI. An owned pointer gets a
 * CustomCleanupWrapper that is registered with that module's cleaner and also run by delete().
 * Whichever of the two runs it first frees the native object, and the wrapper's zeroed pointer
 * turns later runs into no-ops.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetVideoBoundingBoxPositionRecursiveRespStruct extends RespStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long nativePtr;
  private transient boolean memOwn;

  private transient GetVideoBoundingBoxPositionRecursiveRespStruct.CustomCleanupWrapper cleanupWrapper;

  public GetVideoBoundingBoxPositionRecursiveRespStruct(long cPtr, boolean cMemoryOwn) {
    // Upcasting hands RespStruct the base-class view of the same native object, while the
    // unconverted pointer stays here for deletion.
    super(GetVideoBoundingBoxPositionRecursiveModuleJNI.GetVideoBoundingBoxPositionRecursiveRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 220803).a){
      return;
    }
    nativePtr = cPtr;
      memOwn = cMemoryOwn;
      if (cMemoryOwn) {
        // Only owned memory is registered; for a borrowed pointer cleanupWrapper stays null and
        // delete() just clears nativePtr.
        GetVideoBoundingBoxPositionRecursiveModuleJNI.registerCleaner(this, cleanupWrapper = new GetVideoBoundingBoxPositionRecursiveRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
      } else {
        cleanupWrapper = null;
      }
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 220806).a){
      return;
    }
    // Checking nativePtr first makes delete() safe to call twice: the second call finds 0 and
    // skips straight to super.delete().
    if (nativePtr != 0) {
      if (memOwn) {
        GetVideoBoundingBoxPositionRecursiveRespStruct.CustomCleanupWrapper customCleanupWrapper = cleanupWrapper;
        if ( customCleanupWrapper != null) {
          customCleanupWrapper.run();
        }
        // memOwn is cleared even when no wrapper exists, so the struct never reports ownership
        // after deletion.
        memOwn=false;
      }
      nativePtr=0;
    }
    super.delete();
  }

  public static void deleteNative(long cRef) {
    if (changeQuickRedirect != null && PatchProxy.a(cRef, null, changeQuickRedirect, true, 220808).a){
      return;
    }
    GetVideoBoundingBoxPositionRecursiveModuleJNI.delete_GetVideoBoundingBoxPositionRecursiveRespStruct(cRef);
  }



  public GetVideoBoundingBoxPositionRecursiveRespStruct() {
    // Creates a fresh native response with ownership, which makes this object responsible for
    // freeing it.
    this(GetVideoBoundingBoxPositionRecursiveModuleJNI.new_GetVideoBoundingBoxPositionRecursiveRespStruct(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 220811).a){
      return;
    }
  }

  /**
   * Captures only the pointer and ownership flag, so the cleaner holding it does not keep the
   * response reachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean owned;
    public transient long pointer;
    public CustomCleanupWrapper(long pointer, boolean owned) {
      if (changeQuickRedirect != null && PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 220800).a){
        return;
      }
      this.owned=owned;
      this.pointer=pointer;
    }
    @Override
   public final void run(){
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 220801).a){
        return;
      }
      if (pointer != 0) {
        if (owned) {
          // Resetting owned before calling deleteNative, and pointer after it, means a repeated
          // run() frees nothing.
          owned=false;
          GetVideoBoundingBoxPositionRecursiveRespStruct.deleteNative(pointer);
        }
        pointer=0;
      }
    }
  }

}
