/*
 * Gives Java a lifetime-managed handle to a native token watermark request built on ReqStruct. The
 * constructor keeps the raw address and, only for owned memory, registers a static
 * CustomCleanupWrapper with a Cleaner; delete() runs the same Runnable early, and a cleared
 * address stops a second free. Ownership is recorded in this class, in the cleanup wrapper and in
 * the base class, and swigSetCMemOwn sets all three together. Every member except getCPtr first
 * hands the call to the static patch redirect.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateTemplateTokenWatermarkReqStruct extends ReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Raw address as returned by native code, not the upcast one held by the base class.
   */
  private transient long swigCPtr;

  public UpdateTemplateTokenWatermarkReqStruct(long cPtr, boolean cMemoryOwn) {
    // The superclass is built from the upcast address before this class stores anything.
    super(UpdateTemplateTokenWatermarkModuleJNI.UpdateTemplateTokenWatermarkReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = UpdateTemplateTokenWatermarkReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 273094);
      if (dispatch.a) {
        return;
      }
    }
    {
      swigCPtr = cPtr;
      swigCMemOwn = cMemoryOwn;
      // Only owned memory gets a Cleaner; for a borrowed pointer, cleanupWrap stays null.
      if (cMemoryOwn) {
        final CustomCleanupWrapper wrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
        UpdateTemplateTokenWatermarkModuleJNI.registerCleaner(this, cleanupWrap = wrapper);
      } else {
        cleanupWrap = null;
      }
    }
  }

  /**
   * Static nested class that keeps just the address and flag, so the Cleaner action does not pin
   * the outer object in memory.
   */
  private final static class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    protected transient boolean swigCMemOwn;
    public transient long cPtr;

    @Override
    public final void
    run() {
      ChangeQuickRedirect changeQuickRedirect = UpdateTemplateTokenWatermarkReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 273092);
        if (dispatch.a) {
          return;
        }
      }
      {
        // Trace: delete() calls this with cPtr nonzero, flips the flag, frees and zeroes cPtr; the
        // Cleaner's later call sees 0 and does nothing.
        if (cPtr != 0) {
          if (swigCMemOwn) {
            swigCMemOwn = false;
            UpdateTemplateTokenWatermarkReqStruct.deleteInner(cPtr);
          }
          cPtr = 0;
        }
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = UpdateTemplateTokenWatermarkReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult dispatch = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 273091);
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
    ChangeQuickRedirect changeQuickRedirect = UpdateTemplateTokenWatermarkReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 273102);
      if (dispatch.a) {
        return dispatch.h;
      }
    }
    {
      // Delegates to getCPtr, so an owned request reads 0 after delete().
      return getCPtr(this);
    }
  }

  /**
   * Null gives 0; owners read the cleanup wrapper's cPtr, which is zeroed by the free; borrowers
   * read swigCPtr.
   */
  public static long getCPtr(UpdateTemplateTokenWatermarkReqStruct struct) {
    return (struct == null) ? 0 :
      (struct.cleanupWrap != null) ? struct.cleanupWrap.cPtr : struct.swigCPtr;
  }

  public UpdateTemplateTokenWatermarkReqStruct() {
    // New native request, owned by this wrapper from the start.
    this(UpdateTemplateTokenWatermarkModuleJNI.new_UpdateTemplateTokenWatermarkReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = UpdateTemplateTokenWatermarkReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 273103);
      if (dispatch.a) {
        return;
      }
    }
  }

  /**
   * Frees by address only, which is all the cleanup wrapper holds.
   */
  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = UpdateTemplateTokenWatermarkReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(cPtr, null, changeQuickRedirect, true, 273100);
      if (dispatch.a) {
        return;
      }
    }
    {
      UpdateTemplateTokenWatermarkModuleJNI.delete_UpdateTemplateTokenWatermarkReqStruct(cPtr);
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = UpdateTemplateTokenWatermarkReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 273098);
      if (dispatch.a) {
        return;
      }
    }
    {
      // A zero pointer skips the free, so calling delete() again changes nothing.
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          if (cleanupWrap != null) {
            cleanupWrap.run();
          }
          swigCMemOwn = false;
        }
        swigCPtr = 0;
      }
      // The base class is told to delete on every call, whether or not this class freed anything.
      super.delete();
    }
  }

  @Override
  public void swigSetCMemOwn(boolean swigCMemOwn) {
    ChangeQuickRedirect changeQuickRedirect = UpdateTemplateTokenWatermarkReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(swigCMemOwn, this, changeQuickRedirect, false, 273093);
      if (dispatch.a) {
        return;
      }
    }
    {
      // The field, the cleanup wrapper and the base class all receive the same flag, so false
      // makes a later Cleaner run skip the native free.
      this.swigCMemOwn = swigCMemOwn;
      if (cleanupWrap != null) {
        cleanupWrap.swigCMemOwn = swigCMemOwn;
      }
      super.swigSetCMemOwn(swigCMemOwn);
    }
  }

  /**
   * Set once in the constructor; null when the pointer was borrowed.
   */
  private transient UpdateTemplateTokenWatermarkReqStruct.CustomCleanupWrapper cleanupWrap;
  /**
   * Ownership flag for this class, cleared by delete() once the free has run.
   */
  private transient boolean swigCMemOwn;

}
