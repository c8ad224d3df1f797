/*
 * Wraps a native color-curves reset request, a DraftReqStruct whose superclass receives a
 * smart-pointer upcast of the pointer. Ownership is held both in swigCMemOwnDerived and in a
 * static nested wrapper handed to registerCleaner, and swigSetCMemOwn keeps the two in step. The
 * wrapper clears its flag and pointer as it frees, so a later run finds nothing to delete. The
 * params accessors pass the parameter object as a raw pointer together with its Java object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ResetPictureAdjustColorCurvesReqStruct extends DraftReqStruct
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
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 247325);
      if (result.a)
        return result.h;
    }
    // Goes through getCPtr, so after delete() an owned struct reports 0 instead of its old
    // address.
    return getCPtr(this);
  }

  @Override
  public synchronized void delete()
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect != null) && (PatchProxy.a(this, redirect, false, 247320).a))
      return;
    if (this.swigCPtr != 0L)
    {
      // The wrapper is run before this flag is cleared. run() then frees only if the wrapper's own
      // ownership copy is set, and swigSetCMemOwn keeps that copy equal to this flag.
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

  public ResetPictureAdjustColorCurvesParam getParams()
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null)
    {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 247324);
      if (result.a)
        return (ResetPictureAdjustColorCurvesParam)result.b;
    }
    // The native getter returns the address of the params object, or 0 when none is set; 0 maps to
    // null.
    long l = ResetPictureAdjustColorCurvesModuleJNI.ResetPictureAdjustColorCurvesReqStruct_params_get(this.swigCPtr, this);
    if (l == 0L)
      return null;
    // Wrapped without ownership, so the returned object gets no cleanup wrapper and its delete()
    // never frees the native params.
    return new ResetPictureAdjustColorCurvesParam(l, false);
  }

  public static long getCPtr(ResetPictureAdjustColorCurvesReqStruct struct)
  {
    if (struct == null)
      return 0L;
    if (struct.cleanupWrap != null)
      return struct.cleanupWrap.swigCPtr;
    return struct.swigCPtr;
  }

  public static void deleteInner(long cptr)
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect != null) && (PatchProxy.a(cptr, null, redirect, true, 247322).a))
      return;
    ResetPictureAdjustColorCurvesModuleJNI.delete_ResetPictureAdjustColorCurvesReqStruct(cptr);
  }

  public void setParams(ResetPictureAdjustColorCurvesParam param)
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect != null) && (PatchProxy.a(param, this, redirect, false, 247323).a))
      return;
    // getCPtr yields 0 for a null or already deleted param. The Java object is passed alongside
    // its pointer.
    ResetPictureAdjustColorCurvesModuleJNI.ResetPictureAdjustColorCurvesReqStruct_params_set(this.swigCPtr, this, ResetPictureAdjustColorCurvesParam.getCPtr(param), param);
  }

  @Override
  public void swigSetCMemOwn(boolean cmemoryown)
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect != null) && (PatchProxy.a(cmemoryown, this, redirect, false, 247318).a))
      return;
    // Example: calling swigSetCMemOwn(false) on an owned struct with pointer P also clears the
    // wrapper's flag. Its later run() then zeroes P without calling deleteInner.
    this.swigCMemOwnDerived = cmemoryown;
    if (this.cleanupWrap != null)
      this.cleanupWrap.swigCMemOwn = cmemoryown;
    super.swigSetCMemOwn(cmemoryown);
  }

  public ResetPictureAdjustColorCurvesReqStruct(long cptr, boolean cmemoryown)
  {
    // The superclass gets the upcast base view of cptr, while this class keeps the original cptr
    // for its own accessors.
    super(ResetPictureAdjustColorCurvesModuleJNI.ResetPictureAdjustColorCurvesReqStruct_SWIGSmartPtrUpcast(cptr), cmemoryown);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect != null) && (PatchProxy.a(cptr, cmemoryown, this, redirect, false, 247319).a))
      return;
    this.swigCPtr = cptr;
    this.swigCMemOwnDerived = cmemoryown;
    // Only owning instances get a wrapper, handed to registerCleaner with this object as owner.
    // Non-owning ones keep cleanupWrap null.
    if (cmemoryown)
    {
      this.cleanupWrap = new CustomCleanupWrapper(cptr, cmemoryown);
      ResetPictureAdjustColorCurvesModuleJNI.registerCleaner(this, this.cleanupWrap);
      return;
    }
    this.cleanupWrap = null;
  }

  public ResetPictureAdjustColorCurvesReqStruct(long cptr)
  {
    this(cptr, true);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect != null) && (PatchProxy.a(cptr, this, redirect, false, 247321).a))
      return;
  }

  public ResetPictureAdjustColorCurvesReqStruct()
  {
    // A freshly allocated native struct is owned by its Java wrapper from the start.
    this(ResetPictureAdjustColorCurvesModuleJNI.new_ResetPictureAdjustColorCurvesReqStruct(), true);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect != null) && (PatchProxy.a(this, redirect, false, 247326).a))
      return;
  }

  /**
   * Static, holding only the pointer and flag, so the registered action keeps no reference back to
   * the struct.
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
      if ((redirect != null) && (PatchProxy.a(cptr, cmemoryown, this, redirect, false, 247316).a))
        return;
      this.swigCMemOwn = cmemoryown;
      this.swigCPtr = cptr;
    }

    @Override
    public final void run()
    {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if ((redirect != null) && (PatchProxy.a(this, redirect, false, 247317).a))
        return;
      long cptr = this.swigCPtr;
      boolean cmemoryown = this.swigCMemOwn;
      if (cptr != 0L)
      {
        // Ownership is cleared before deleting and the pointer is zeroed after, so a second run,
        // such as the cleanup after delete(), does nothing.
        if (cmemoryown)
        {
          this.swigCMemOwn = false;
          ResetPictureAdjustColorCurvesReqStruct.deleteInner(cptr);
        }
        this.swigCPtr = 0L;
      }
    }
  }
}
