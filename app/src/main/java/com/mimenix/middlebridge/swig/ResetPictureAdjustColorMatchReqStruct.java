/*
 * Wraps the native color-match reset request, a DraftReqStruct whose superclass receives a
 * smart-pointer upcast of the pointer. Only the segment ID is exposed, read and written through
 * native accessors on the stored pointer. Ownership lives in swigCMemOwnDerived and in a static
 * nested cleanup wrapper registered through createCleaner, and swigSetCMemOwn keeps both flags
 * equal. For an owned struct, whichever of delete() or the Cleaner reaches the wrapper first frees
 * the native struct.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ResetPictureAdjustColorMatchReqStruct extends DraftReqStruct
{
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient boolean swigCMemOwnDerived;
  private transient long swigCPtr;
  public transient volatile Object robustFieldMap;
  private transient CustomCleanupWrapper cleanupWrap;

  @Override
  public long getObjPointer()
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null)
    {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 247349);
      if (result.a)
        return result.h;
    }
    // getCPtr reads the wrapper's pointer, which drops to 0 once an owned struct is deleted.
    return getCPtr(this);
  }

  public String getSegmentID()
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null)
    {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 247348);
      if (result.a)
        return (String)result.b;
    }
    // Passes the stored swigCPtr, which delete() zeroes for owned and non-owned structs alike.
    return ResetPictureAdjustColorMatchModuleJNI.ResetPictureAdjustColorMatchReqStruct_segmentID_get(this.swigCPtr, this);
  }

  @Override
  public synchronized void delete()
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect != null) && (PatchProxy.a(this, redirect, false, 247345).a))
      return;
    if (this.swigCPtr != 0L)
    {
      // Running the wrapper frees native memory only if its own flag is still set. For example,
      // after swigSetCMemOwn(false) both flags are false and this block is skipped entirely.
      if (this.swigCMemOwnDerived)
      {
        if (this.cleanupWrap != null)
          this.cleanupWrap.run();
        this.swigCMemOwnDerived = false;
      }
      this.swigCPtr = 0L;
    }
    super.delete();
  }

  public static long getCPtr(ResetPictureAdjustColorMatchReqStruct struct)
  {
    if (struct == null)
      return 0L;
    // Owned structs answer from the wrapper, so the result follows deletion; a null struct gives
    // 0.
    if (struct.cleanupWrap != null)
      return struct.cleanupWrap.swigCPtr;
    return struct.swigCPtr;
  }

  public static void deleteInner(long cptr)
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect != null) && (PatchProxy.a(cptr, null, redirect, true, 247347).a))
      return;
    ResetPictureAdjustColorMatchModuleJNI.delete_ResetPictureAdjustColorMatchReqStruct(cptr);
  }

  public void setSegmentID(String segmentId)
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect != null) && (PatchProxy.a(segmentId, this, redirect, false, 247351).a))
      return;
    ResetPictureAdjustColorMatchModuleJNI.ResetPictureAdjustColorMatchReqStruct_segmentID_set(this.swigCPtr, this, segmentId);
  }

  @Override
  public void swigSetCMemOwn(boolean cmemoryown)
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect != null) && (PatchProxy.a(cmemoryown, this, redirect, false, 247343).a))
      return;
    // Sets both flags together. With false, a later run() by the Cleaner finds the pointer nonzero
    // but unowned, zeroes it and skips deleteInner.
    this.swigCMemOwnDerived = cmemoryown;
    if (this.cleanupWrap != null)
      this.cleanupWrap.swigCMemOwn = cmemoryown;
    super.swigSetCMemOwn(cmemoryown);
  }

  public ResetPictureAdjustColorMatchReqStruct(long cptr, boolean cmemoryown)
  {
    super(ResetPictureAdjustColorMatchModuleJNI.ResetPictureAdjustColorMatchReqStruct_SWIGSmartPtrUpcast(cptr), cmemoryown);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect != null) && (PatchProxy.a(cptr, cmemoryown, this, redirect, false, 247344).a))
      return;
    this.swigCPtr = cptr;
    this.swigCMemOwnDerived = cmemoryown;
    // Owned instances get a wrapper registered with this object as owner, so an unreachable struct
    // is freed even without delete(). Non-owned ones leave cleanupWrap null.
    if (cmemoryown)
    {
      this.cleanupWrap = new CustomCleanupWrapper(cptr, cmemoryown);
      ResetPictureAdjustColorMatchModuleJNI.createCleaner(this, this.cleanupWrap);
      return;
    }
    this.cleanupWrap = null;
  }

  public ResetPictureAdjustColorMatchReqStruct(long cptr)
  {
    // A bare pointer is taken as owned.
    this(cptr, true);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect != null) && (PatchProxy.a(cptr, this, redirect, false, 247346).a))
      return;
  }

  public ResetPictureAdjustColorMatchReqStruct()
  {
    // A fresh native allocation is owned by this wrapper from the start.
    this(ResetPictureAdjustColorMatchModuleJNI.new_ResetPictureAdjustColorMatchReqStruct(), true);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect != null) && (PatchProxy.a(this, redirect, false, 247350).a))
      return;
  }

  /**
   * Static, so the cleanup action holds only the pointer and flag and never the struct, which must
   * become unreachable for the Cleaner to run.
   */
  private static final class CustomCleanupWrapper
    implements Runnable
  {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public CustomCleanupWrapper(long cptr, boolean cmemoryown)
    {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if ((redirect != null) && (PatchProxy.a(cptr, cmemoryown, this, redirect, false, 247341).a))
        return;
      this.swigCMemOwn = cmemoryown;
      this.swigCPtr = cptr;
    }

    @Override
    public final void run()
    {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if ((redirect != null) && (PatchProxy.a(this, redirect, false, 247342).a))
        return;
      long cptr = this.swigCPtr;
      boolean cmemoryown = this.swigCMemOwn;
      if (cptr != 0L)
      {
        if (cmemoryown)
        {
          // Cleared before deleting and the pointer zeroed after, so a second run, such as the
          // Cleaner after delete(), does nothing.
          this.swigCMemOwn = false;
          ResetPictureAdjustColorMatchReqStruct.deleteInner(cptr);
        }
        this.swigCPtr = 0L;
      }
    }
  }
}
