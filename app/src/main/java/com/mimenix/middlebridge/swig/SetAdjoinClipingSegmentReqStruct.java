/*
 * Owns or borrows a native request object through its address, and exposes that address to
 * ReqStruct callers through getObjPointer(). Construction passes the upcast address to ReqStruct
 * and keeps the raw one. When it owns the memory, it registers a CustomCleanupWrapper so the
 * native object is freed after this wrapper becomes unreachable. delete(), the cleaner and
 * swigSetCMemOwn() all act on that one helper, whose run() frees at most once. Each method first
 * defers to the static redirect when PatchProxy reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetAdjoinClipingSegmentReqStruct extends ReqStruct {
  public static ChangeQuickRedirect redirect;
  private transient long cPtr;
  private transient boolean cMemOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  public SetAdjoinClipingSegmentReqStruct(long cPtr, boolean cMemOwn) {
    // ReqStruct receives the upcast address before anything else runs, because the superclass call
    // must be the first statement.
    super(SetAdjoinClipingSegmentModuleJNI.SetAdjoinClipingSegmentReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
    if (redirect != null){
      if (PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 253100).a){
        return;
      }
    }
    this.cPtr = cPtr;
    this.cMemOwn = cMemOwn;
    if (cMemOwn) {
      SetAdjoinClipingSegmentModuleJNI.registerCleaner(this, cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn));
    } else {
      cleanupWrapper = null;
    }
  }
  @Override
  public long getObjPointer() {
    if (redirect != null){
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 253105);
      if (result.a){
        // A handled redirect supplies the pointer from the result's h field instead of getCPtr.
        return result.h;
      }
    }
    return getCPtr(this);
  }

  @Override
    public synchronized void delete() {
    if (redirect != null){
      if (PatchProxy.a(this, redirect, false, 253102).a){
        return;
      }
    }
    if (cPtr != 0) {
      // The helper's run() performs the free and checks its own flag. Clearing cMemOwn and cPtr
      // here makes a second delete() do nothing on this side.
      if (cMemOwn) {
        if (cleanupWrapper != null) {
          cleanupWrapper.run();
        }

        cMemOwn = false;
      }

      cPtr = 0;
    }

    super.delete();
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect redirect;
    protected transient boolean cMemOwn;
    public transient long cPtr;

    @Override
    public final void run() {
      if (redirect != null){
        if (PatchProxy.a(this, redirect, false, 253098).a){
          return;
        }
      }
      if (cPtr != 0) {
        if (cMemOwn) {
          cMemOwn = false;
          deleteNative(cPtr);
        }
        cPtr = 0;
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
      if (redirect != null){
        if (PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 253097).a){
          return;
        }
      }

      this.cMemOwn = cMemOwn;
      this.cPtr = cPtr;

    }
  }

  public static void deleteNative(long cPtr) {
    if (redirect != null){
      if (PatchProxy.a(cPtr, null, redirect, true, 253104).a){
        return;
      }
    }
    SetAdjoinClipingSegmentModuleJNI.delete_SetAdjoinClipingSegmentReqStruct(cPtr);
  }

  public static long getCPtr(SetAdjoinClipingSegmentReqStruct obj) {
    // Prefers the helper's address because run() zeroes it after freeing, so an owned object
    // already freed by delete() reports 0. A borrowed object has no helper and reports cPtr, and a
    // null object yields 0.
    return (obj == null) ? 0 : (obj.cleanupWrapper != null ? obj.cleanupWrapper.cPtr : obj.cPtr);
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    if (redirect != null){
      if (PatchProxy.a(own, this, redirect, false, 253099).a){
        return;
      }
    }
    // Ownership is mirrored into the helper so its run() follows the change. For example, after
    // swigSetCMemOwn(false), run() only zeroes the address and never calls deleteNative. Without a
    // helper, only the flags change.
    this.cMemOwn = own;
    if (cleanupWrapper != null) {
      cleanupWrapper.cMemOwn = own;
    }
    super.swigSetCMemOwn(own);
  }

  public SetAdjoinClipingSegmentReqStruct() {
    // Allocates a new native request and takes ownership of it, so a cleaner is registered.
    this(SetAdjoinClipingSegmentModuleJNI.new_SetAdjoinClipingSegmentReqStruct(), true);
    if (redirect != null){
      if (PatchProxy.a(this, redirect, false, 253106).a){
        return;
      }
    }


  }

}
