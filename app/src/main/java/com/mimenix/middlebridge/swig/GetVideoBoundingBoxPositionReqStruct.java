/*
 * Wraps a native request for the non-recursive bounding-box query and governs when its native
 * memory is freed. The constructor records the pointer and, for owned memory, registers a
 * CustomCleanupWrapper through GetVideoBoundingBoxPositionModuleJNI. delete() runs that wrapper
 * directly, and the wrapper's own flags stop a second free. getCPtr and getObjPointer report the
 * live pointer, and swigSetCMemOwn lets callers hand ownership elsewhere by updating the struct,
 * its wrapper and the superclass together.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetVideoBoundingBoxPositionReqStruct extends ReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long nativePtr;
  private transient boolean memOwn;

  private transient GetVideoBoundingBoxPositionReqStruct.CustomCleanupWrapper cleanupWrapper;

  public GetVideoBoundingBoxPositionReqStruct(long cPtr, boolean cMemoryOwn) {
    // The upcast result goes to ReqStruct, while the raw pointer is kept below for this class's
    // own accessors and free.
    super(GetVideoBoundingBoxPositionModuleJNI.GetVideoBoundingBoxPositionReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    // When the redirect hook's result flag is set, construction stops here, leaving nativePtr at 0
    // and no wrapper registered.
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 220816).a){
      return;
    }
    nativePtr = cPtr;
      memOwn = cMemoryOwn;
      if (cMemoryOwn) {
        // Borrowed pointers are never registered, so this class frees only memory it was told it
        // owns.
        GetVideoBoundingBoxPositionModuleJNI.registerCleaner(this, cleanupWrapper = new GetVideoBoundingBoxPositionReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
      } else {
        cleanupWrapper = null;
      }
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 220817).a){
      return;
    }
    // A second delete() finds nativePtr at 0 and only reaches super.delete().
    if (nativePtr != 0) {
      if (memOwn) {
        GetVideoBoundingBoxPositionReqStruct.CustomCleanupWrapper customCleanupWrapper = cleanupWrapper;
        if ( customCleanupWrapper != null) {
          customCleanupWrapper.run();
        }
        // memOwn is dropped after the wrapper runs, so a struct that was deleted no longer claims
        // its memory.
        memOwn=false;
      }
      nativePtr=0;
    }
    super.delete();
  }

  // Prefers the cleanup wrapper's pointer, which is reset once the native object is freed.
  public static long getCPtr(GetVideoBoundingBoxPositionReqStruct struct) {
    long cPtr;
    // null yields 0 rather than throwing.
    if (struct == null) {
      cPtr = 0;
    } else {
      GetVideoBoundingBoxPositionReqStruct.CustomCleanupWrapper customCleanupWrapper = struct.cleanupWrapper;
      // Example: built with (p, true), this returns p until the wrapper runs, then 0. Built with
      // (p, false), there is no wrapper, so nativePtr is returned: p before delete(), 0 after.
      cPtr = customCleanupWrapper != null ? customCleanupWrapper.pointer : struct.nativePtr;
    }
    return cPtr;
  }

  @Override
  public void swigSetCMemOwn(boolean owned) {
    if (changeQuickRedirect != null && PatchProxy.a(owned, this, changeQuickRedirect, false, 220815).a){
      return;
    }
    // Setting false also clears the wrapper's owned flag, so the cleaner will not free memory now
    // owned elsewhere, though getCPtr still reports the pointer.
    this.memOwn=owned;
      CustomCleanupWrapper customCleanupWrapper = cleanupWrapper;
      if (customCleanupWrapper != null) {
        customCleanupWrapper.owned=owned;
      }
      // The superclass tracks ownership separately and gets the same value.
      super.swigSetCMemOwn(owned);
  }

  public static void deleteNative(long cRef) {
    if (changeQuickRedirect != null && PatchProxy.a(cRef, null, changeQuickRedirect, true, 220819).a){
      return;
    }
    GetVideoBoundingBoxPositionModuleJNI.delete_GetVideoBoundingBoxPositionReqStruct(cRef);
  }

  @Override
  public long getObjPointer(){
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 220821);
        if (proxy.a) {
          return proxy.h;
        }
      }
      // Yields this class's pointer via getCPtr, not the upcast value passed to the superclass.
      return GetVideoBoundingBoxPositionReqStruct.getCPtr(this);
  }



  public GetVideoBoundingBoxPositionReqStruct() {
    // A new native request is allocated and owned, so delete() or the cleaner frees it.
    this(GetVideoBoundingBoxPositionModuleJNI.new_GetVideoBoundingBoxPositionReqStruct(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 220822).a){
      return;
    }
  }

  /**
   * Static, so it carries no reference back to the request and the cleaner can still fire.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean owned;
    public transient long pointer;
    public CustomCleanupWrapper(long pointer, boolean owned) {
      if (changeQuickRedirect != null && PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 220813).a){
        return;
      }
      this.owned=owned;
      this.pointer=pointer;
    }
    @Override
   public final void run(){
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 220814).a){
        return;
      }
      if (pointer != 0) {
        if (owned) {
          // owned is cleared before the free and pointer zeroed after it, so repeated run() calls
          // free at most once.
          owned=false;
          GetVideoBoundingBoxPositionReqStruct.deleteNative(pointer);
        }
        pointer=0;
      }
    }
  }

}
