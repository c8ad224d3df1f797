/*
 * Wraps a native template segment request as a ReqStruct and ties the native struct's lifetime to
 * the Java object. An owning wrapper registers a static CustomCleanupWrapper with a Cleaner, and
 * delete() runs that same Runnable early, so the struct is freed once by whichever runs first. The
 * ownership flag lives in three places, this class, the cleanup wrapper and the base class, and
 * swigSetCMemOwn keeps them equal. All members except getCPtr defer first to the static patch
 * redirect.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateTemplateSegmentReqStruct extends ReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Unconverted native address; the base class receives the upcast form instead.
   */
  private transient long swigCPtr;

  public UpdateTemplateSegmentReqStruct(long cPtr, boolean cMemoryOwn) {
    // The upcast runs before any field here is set, because super must be called first.
    super(UpdateTemplateSegmentModuleJNI.UpdateTemplateSegmentReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = UpdateTemplateSegmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 273062);
      if (dispatch.a) {
        return;
      }
    }
    {
      swigCPtr = cPtr;
      swigCMemOwn = cMemoryOwn;
      // Borrowed pointers (cMemoryOwn false) get neither a cleanup wrapper nor a Cleaner.
      if (cMemoryOwn) {
        final CustomCleanupWrapper wrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
        UpdateTemplateSegmentModuleJNI.registerCleaner(this, cleanupWrap = wrapper);
      } else {
        cleanupWrap = null;
      }
    }
  }

  /**
   * Holds only the address and the ownership flag, never the outer object, so it can act as a
   * Cleaner without keeping that object reachable.
   */
  private final static class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    protected transient boolean swigCMemOwn;
    public transient long cPtr;

    @Override
    public final void
    run() {
      ChangeQuickRedirect changeQuickRedirect = UpdateTemplateSegmentReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 273061);
        if (dispatch.a) {
          return;
        }
      }
      {
        // Runs its free at most once: ownership is cleared before deleteInner and cPtr is zeroed
        // afterwards, so a later call from the Cleaner finds 0 and returns.
        if (cPtr != 0) {
          if (swigCMemOwn) {
            swigCMemOwn = false;
            UpdateTemplateSegmentReqStruct.deleteInner(cPtr);
          }
          cPtr = 0;
        }
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = UpdateTemplateSegmentReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult dispatch = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 273060);
        if (dispatch.a) {
          return;
        }
      }
      {
        swigCMemOwn = cMemoryOwn;
        this.cPtr = cPtr;
      }
    }
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = UpdateTemplateSegmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 273068);
      if (dispatch.a) {
        return dispatch.h;
      }
    }
    {
      // The result comes from getCPtr, which prefers the cleanup wrapper's address.
      return getCPtr(this);
    }
  }

  /**
   * Example: an owned request after delete() has cleanupWrap.cPtr 0, so this returns 0; a borrowed
   * request returns swigCPtr; null returns 0.
   */
  public static long getCPtr(UpdateTemplateSegmentReqStruct struct) {
    return (struct == null) ? 0 :
      (struct.cleanupWrap != null) ? struct.cleanupWrap.cPtr : struct.swigCPtr;
  }

  public UpdateTemplateSegmentReqStruct() {
    // Creates a native request and takes ownership of it.
    this(UpdateTemplateSegmentModuleJNI.new_UpdateTemplateSegmentReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = UpdateTemplateSegmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 273076);
      if (dispatch.a) {
        return;
      }
    }
  }

  /**
   * Static, so the cleanup wrapper can free memory from an address alone.
   */
  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = UpdateTemplateSegmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(cPtr, null, changeQuickRedirect, true, 273065);
      if (dispatch.a) {
        return;
      }
    }
    {
      UpdateTemplateSegmentModuleJNI.delete_UpdateTemplateSegmentReqStruct(cPtr);
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = UpdateTemplateSegmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 273074);
      if (dispatch.a) {
        return;
      }
    }
    {
      // Skips every step when the pointer is already 0, so a repeated delete() has no further
      // effect.
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          if (cleanupWrap != null) {
            cleanupWrap.run();
          }
          swigCMemOwn = false;
        }
        swigCPtr = 0;
      }
      // Base cleanup still runs on every call.
      super.delete();
    }
  }

  @Override
  public void swigSetCMemOwn(boolean swigCMemOwn) {
    ChangeQuickRedirect changeQuickRedirect = UpdateTemplateSegmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(swigCMemOwn, this, changeQuickRedirect, false, 273070);
      if (dispatch.a) {
        return;
      }
    }
    {
      // The this. prefix separates the field from the parameter of the same name.
      this.swigCMemOwn = swigCMemOwn;
      // With no cleanup wrapper only the flags change, and no Cleaner is added afterwards.
      if (cleanupWrap != null) {
        cleanupWrap.swigCMemOwn = swigCMemOwn;
      }
      super.swigSetCMemOwn(swigCMemOwn);
    }
  }

  /**
   * Assigned only in the constructor; null for borrowed pointers.
   */
  private transient UpdateTemplateSegmentReqStruct.CustomCleanupWrapper cleanupWrap;
  /**
   * This class's own ownership flag; delete() clears it after the free.
   */
  private transient boolean swigCMemOwn;

}
