/*
 * Wraps a native request struct that carries a SegmentIdParam in its params field, and ties the
 * freeing of that struct to either an explicit delete() or garbage collection. Construction keeps
 * the raw handle here and hands an upcast copy to DraftReqStruct. When the wrapper owns the
 * memory, a CustomCleanupWrapper is registered with a Cleaner, and its pointer and ownsMemory
 * fields are the state that delete(), swigSetCMemOwn and the Cleaner share, which keeps the native
 * delete to one call. Except for getCPtr, each method first lets PatchProxy claim the call and
 * returns early if it does.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetCanvasBackgroundToAllReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  public volatile transient Object robustFieldMap;
  /**
   * Handle to the derived native struct; the base class stores the upcast handle. Cleared to 0 by
   * delete().
   */
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;
  /**
   * Exists only for wrappers constructed with memoryOwn true.
   */
  private transient CustomCleanupWrapper cleanupWrap;

  /**
   * Because super() runs before the redirect check, a patch that returns here leaves the base
   * initialized but these fields at their defaults.
   */
  public SetCanvasBackgroundToAllReqStruct(long cPtr, boolean memoryOwn) {
      super(SetCanvasBackgroundToAllModuleJNI.SetCanvasBackgroundToAllReqStruct_SWIGSmartPtrUpcast(cPtr), memoryOwn);
      ChangeQuickRedirect changeQuickRedirect = SetCanvasBackgroundToAllReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, memoryOwn, this, changeQuickRedirect, false, 253597).a) {
          return;
      }
      this.swigCPtr = cPtr;
      this.swigCMemOwnDerived = memoryOwn;
      if (memoryOwn) {
          this.cleanupWrap = new CustomCleanupWrapper(cPtr, memoryOwn);
          SetCanvasBackgroundToAllModuleJNI.registerCleanup(this, this.cleanupWrap);
          return;
      }
      this.cleanupWrap = null;
  }

  /**
   * Assumes ownership of the handle it is given.
   */
  public SetCanvasBackgroundToAllReqStruct(long cPtr) {
      this(cPtr, true);
      ChangeQuickRedirect changeQuickRedirect = SetCanvasBackgroundToAllReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 253601).a) {
          return;
      }
  }

  /**
   * A static nested class carries no hidden outer reference. This matters because the Cleaner
   * holds the runnable strongly, and such a reference would keep the wrapper from ever being
   * collected.
   */
  private final static class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      public transient long pointer;
      protected transient boolean ownsMemory;

      @Override
      public final void run() {
          ChangeQuickRedirect changeQuickRedirect = patchRedirect;
          if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 253595).a) {
              long ptr = this.pointer;
              if (ptr != 0) {
                  if (this.ownsMemory) {
                      // The flag is cleared first and the pointer is zeroed after, so a repeat run
                      // is a no-op. For example, an explicit delete() frees the struct, and the
                      // Cleaner's later call finds pointer 0 and returns.
                      this.ownsMemory = false;
                      SetCanvasBackgroundToAllReqStruct.deleteInner(ptr);
                  }
                  this.pointer = 0;
              }
          }
      }

      public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
          ChangeQuickRedirect changeQuickRedirect = patchRedirect;
          if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 253594).a) {
              this.ownsMemory = ownsMemory;
              this.pointer = pointer;
          }
      }
  }

  /**
   * Returns 0 for null. With a cleanup wrapper it returns that wrapper's pointer, which becomes 0
   * after freeing; without one it returns swigCPtr.
   */
  public static long getCPtr(SetCanvasBackgroundToAllReqStruct setCanvasBackgroundToAllReqStruct) {
      if (setCanvasBackgroundToAllReqStruct == null) {
          return 0;
      }
      if (setCanvasBackgroundToAllReqStruct.cleanupWrap != null) {
          return setCanvasBackgroundToAllReqStruct.cleanupWrap.pointer;
      }
      return setCanvasBackgroundToAllReqStruct.swigCPtr;
  }

  public static void deleteInner(long cPtr) {
      ChangeQuickRedirect changeQuickRedirect = SetCanvasBackgroundToAllReqStruct.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 253602).a) {
          SetCanvasBackgroundToAllModuleJNI.delete_SetCanvasBackgroundToAllReqStruct(cPtr);
      }
  }

  /**
   * Synchronized so that concurrent calls do not interleave. Frees only when ownership is still
   * held, always zeroes swigCPtr, and then calls super.delete(). A repeated call skips straight to
   * super.delete().
   */
  @Override
  public synchronized void delete() {
      ChangeQuickRedirect changeQuickRedirect = SetCanvasBackgroundToAllReqStruct.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 253600).a) {
          long ptr = this.swigCPtr;
          if (ptr != 0) {
              if (this.swigCMemOwnDerived) {
                  CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                  if (customCleanupWrapper != null) {
                      customCleanupWrapper.run();
                  }
                  this.swigCMemOwnDerived = false;
              }
              this.swigCPtr = 0;
          }
          super.delete();
      }
  }

  /**
   * A patch's long result comes from field h; otherwise getCPtr supplies the pointer, which is 0
   * once freed.
   */
  @Override
  public long getObjPointer() {
      ChangeQuickRedirect changeQuickRedirect = SetCanvasBackgroundToAllReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null) {
          PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 253603);
          if (result.a) {
              return result.h;
          }
      }
      return getCPtr(this);
  }

  /**
   * Creates a new native struct and takes ownership of it.
   */
  public SetCanvasBackgroundToAllReqStruct() {
      this(SetCanvasBackgroundToAllModuleJNI.new_SetCanvasBackgroundToAllReqStruct(), true);
      ChangeQuickRedirect changeQuickRedirect = SetCanvasBackgroundToAllReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 253604).a) {
          return;
      }
  }

  /**
   * The derived flag and the cleanup wrapper's flag are kept in step. With false, the Cleaner will
   * not free memory handed to another owner.
   */
  @Override
  public void swigSetCMemOwn(boolean own) {
      ChangeQuickRedirect changeQuickRedirect = SetCanvasBackgroundToAllReqStruct.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 253596).a) {
          this.swigCMemOwnDerived = own;
          CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
          if (customCleanupWrapper != null) {
              customCleanupWrapper.ownsMemory = own;
          }
          super.swigSetCMemOwn(own);
      }
  }

  /**
   * A native pointer of 0 gives null. Any other pointer is wrapped with memoryOwn false, so the
   * returned object does not take ownership.
   */
  public SegmentIdParam getParams() {
      ChangeQuickRedirect changeQuickRedirect = SetCanvasBackgroundToAllReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null) {
          PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 253598);
          if (result.a) {
              return (SegmentIdParam) result.b;
          }
      }
      long paramsPtr = SetCanvasBackgroundToAllModuleJNI.SetCanvasBackgroundToAllReqStruct_params_get(this.swigCPtr, this);
      if (paramsPtr == 0) {
          return null;
      }
      return new SegmentIdParam(paramsPtr, false);
  }

  /**
   * Passes the param's pointer and its Java object together. Uses swigCPtr, which is 0 after
   * delete().
   */
  public void setParams(SegmentIdParam segmentIdParam) {
      ChangeQuickRedirect changeQuickRedirect = SetCanvasBackgroundToAllReqStruct.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(segmentIdParam, this, changeQuickRedirect, false, 253599).a) {
          SetCanvasBackgroundToAllModuleJNI.SetCanvasBackgroundToAllReqStruct_params_set(this.swigCPtr, this, SegmentIdParam.getCPointer(segmentIdParam), segmentIdParam);
      }
  }
}
