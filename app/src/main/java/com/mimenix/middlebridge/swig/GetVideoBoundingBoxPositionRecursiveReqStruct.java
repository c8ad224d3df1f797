/*
 * Wraps a native request for the recursive bounding-box query and manages who frees its memory.
 * Construction stores the pointer and, for owned memory, creates a CustomCleanupWrapper that both
 * delete() and the cleaner registered through GetVideoBoundingBoxPositionRecursiveModuleJNI can
 * run. getCPtr and getObjPointer expose the current pointer. swigSetCMemOwn keeps the ownership
 * flags of the struct, its wrapper and the superclass in step, so that giving up ownership stops
 * the wrapper from freeing the memory.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetVideoBoundingBoxPositionRecursiveReqStruct extends ReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long nativePtr;
  private transient boolean memOwn;

  private transient GetVideoBoundingBoxPositionRecursiveReqStruct.CustomCleanupWrapper cleanupWrapper;

  public GetVideoBoundingBoxPositionRecursiveReqStruct(long cPtr, boolean cMemoryOwn) {
    // The superclass gets the upcast pointer, while nativePtr and the wrapper keep the original
    // pointer that deleteNative expects.
    super(GetVideoBoundingBoxPositionRecursiveModuleJNI.GetVideoBoundingBoxPositionRecursiveReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 220790).a){
      return;
    }
    nativePtr = cPtr;
      memOwn = cMemoryOwn;
      if (cMemoryOwn) {
        // The same wrapper instance is both stored and registered, so delete() and the cleaner
        // share its owned and pointer flags and at most one of them performs the free.
        GetVideoBoundingBoxPositionRecursiveModuleJNI.registerCleaner(this, cleanupWrapper = new GetVideoBoundingBoxPositionRecursiveReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
      } else {
        cleanupWrapper = null;
      }
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 220794).a){
      return;
    }
    // With nativePtr already 0, as after an earlier delete(), only super.delete() runs.
    if (nativePtr != 0) {
      if (memOwn) {
        GetVideoBoundingBoxPositionRecursiveReqStruct.CustomCleanupWrapper customCleanupWrapper = cleanupWrapper;
        if ( customCleanupWrapper != null) {
          customCleanupWrapper.run();
        }
        memOwn=false;
      }
      nativePtr=0;
    }
    // super.delete() runs on every path past the hook, even when this class had nothing left to
    // free.
    super.delete();
  }

  // Prefers the cleanup wrapper's pointer, which is reset once the native object is freed.
  public static long getCPtr(GetVideoBoundingBoxPositionRecursiveReqStruct struct) {
    long cPtr;
    // A null struct maps to pointer 0.
    if (struct == null) {
      cPtr = 0;
    } else {
      GetVideoBoundingBoxPositionRecursiveReqStruct.CustomCleanupWrapper customCleanupWrapper = struct.cleanupWrapper;
      // Example: a struct built with (p, true) returns p until delete() runs its wrapper, then 0.
      // A struct built with (p, false) has no wrapper, so it returns nativePtr, which is p until
      // delete() sets it to 0.
      cPtr = customCleanupWrapper != null ? customCleanupWrapper.pointer : struct.nativePtr;
    }
    return cPtr;
  }

  @Override
  public void swigSetCMemOwn(boolean owned) {
    if (changeQuickRedirect != null && PatchProxy.a(owned, this, changeQuickRedirect, false, 220789).a){
      return;
    }
    // Passing false also clears the wrapper's owned flag, so neither delete() nor a later cleaner
    // run frees the memory, while the wrapper keeps the pointer for getCPtr.
    this.memOwn=owned;
      CustomCleanupWrapper customCleanupWrapper = cleanupWrapper;
      if (customCleanupWrapper != null) {
        customCleanupWrapper.owned=owned;
      }
      // The superclass keeps its own ownership state, so it is updated last with the same value.
      super.swigSetCMemOwn(owned);
  }

  public static void deleteNative(long cRef) {
    if (changeQuickRedirect != null && PatchProxy.a(cRef, null, changeQuickRedirect, true, 220796).a){
      return;
    }
    GetVideoBoundingBoxPositionRecursiveModuleJNI.delete_GetVideoBoundingBoxPositionRecursiveReqStruct(cRef);
  }

  @Override
  public long getObjPointer(){
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 220798);
        if (proxy.a) {
          return proxy.h;
        }
      }
      // Returns this class's pointer from getCPtr, not the upcast value that was handed to the
      // superclass constructor.
      return GetVideoBoundingBoxPositionRecursiveReqStruct.getCPtr(this);
  }



  public GetVideoBoundingBoxPositionRecursiveReqStruct() {
    // Allocates a new native request and takes ownership of it, so delete() or the cleaner frees
    // it.
    this(GetVideoBoundingBoxPositionRecursiveModuleJNI.new_GetVideoBoundingBoxPositionRecursiveReqStruct(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 220799).a){
      return;
    }
  }

  /**
   * A static nested class holds no reference to the struct, which lets the cleaner fire once the
   * struct becomes unreachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean owned;
    public transient long pointer;
    public CustomCleanupWrapper(long pointer, boolean owned) {
      if (changeQuickRedirect != null && PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 220787).a){
        return;
      }
      this.owned=owned;
      this.pointer=pointer;
    }
    @Override
   public final void run(){
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 220788).a){
        return;
      }
      if (pointer != 0) {
        if (owned) {
          // owned is cleared before the free and pointer is zeroed after it, so repeated run()
          // calls free the native object at most once.
          owned=false;
          GetVideoBoundingBoxPositionRecursiveReqStruct.deleteNative(pointer);
        }
        pointer=0;
      }
    }
  }

}
