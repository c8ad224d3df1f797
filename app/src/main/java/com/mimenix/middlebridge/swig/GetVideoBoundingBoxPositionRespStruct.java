/*
 * Wraps a native response for the non-recursive bounding-box query and ties freeing of its native
 * memory to this object. An owned pointer gets a CustomCleanupWrapper registered through
 * GetVideoBoundingBoxPositionModuleJNI, and delete() can run that wrapper before the cleaner does.
 * The wrapper's cleared flag and zeroed pointer make the first run the only one that frees
 * anything.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetVideoBoundingBoxPositionRespStruct extends RespStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long nativePtr;
  private transient boolean memOwn;

  private transient GetVideoBoundingBoxPositionRespStruct.CustomCleanupWrapper cleanupWrapper;

  public GetVideoBoundingBoxPositionRespStruct(long cPtr, boolean cMemoryOwn) {
    // RespStruct receives the upcast pointer, while the raw pointer stays here for deletion.
    super(GetVideoBoundingBoxPositionModuleJNI.GetVideoBoundingBoxPositionRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 220827).a){
      return;
    }
    nativePtr = cPtr;
      memOwn = cMemoryOwn;
      if (cMemoryOwn) {
        // Registration happens only for owned memory; a borrowed response has no wrapper and is
        // never freed from Java.
        GetVideoBoundingBoxPositionModuleJNI.registerCleaner(this, cleanupWrapper = new GetVideoBoundingBoxPositionRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
      } else {
        cleanupWrapper = null;
      }
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 220830).a){
      return;
    }
    // A nativePtr of 0 marks an already deleted struct, so repeated calls skip straight to
    // super.delete().
    if (nativePtr != 0) {
      if (memOwn) {
        GetVideoBoundingBoxPositionRespStruct.CustomCleanupWrapper customCleanupWrapper = cleanupWrapper;
        if ( customCleanupWrapper != null) {
          customCleanupWrapper.run();
        }
        memOwn=false;
      }
      // nativePtr is cleared whether or not this struct owned the memory.
      nativePtr=0;
    }
    super.delete();
  }

  public static void deleteNative(long cRef) {
    if (changeQuickRedirect != null && PatchProxy.a(cRef, null, changeQuickRedirect, true, 220832).a){
      return;
    }
    GetVideoBoundingBoxPositionModuleJNI.delete_GetVideoBoundingBoxPositionRespStruct(cRef);
  }



  public GetVideoBoundingBoxPositionRespStruct() {
    // Allocates a native response and takes ownership, making delete() or the cleaner responsible
    // for freeing it.
    this(GetVideoBoundingBoxPositionModuleJNI.new_GetVideoBoundingBoxPositionRespStruct(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 220835).a){
      return;
    }
  }

  /**
   * Holds just the pointer and ownership flag, with no link to the response, so the cleaner can
   * still fire.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean owned;
    public transient long pointer;
    public CustomCleanupWrapper(long pointer, boolean owned) {
      if (changeQuickRedirect != null && PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 220824).a){
        return;
      }
      this.owned=owned;
      this.pointer=pointer;
    }
    @Override
   public final void run(){
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 220825).a){
        return;
      }
      if (pointer != 0) {
        if (owned) {
          // owned is cleared before deleteNative and pointer reset afterwards, so repeated run()
          // calls never free the object twice.
          owned=false;
          GetVideoBoundingBoxPositionRespStruct.deleteNative(pointer);
        }
        pointer=0;
      }
    }
  }

}
