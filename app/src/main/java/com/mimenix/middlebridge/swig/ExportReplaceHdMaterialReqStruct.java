/*
 * Wraps a native request object that is also a DraftReqStruct. Its pointer is converted by
 * ExportReplaceHdMaterialReqStruct_SWIGSmartPtrUpcast before going to the superclass, while the
 * original stays in swigCPtr. Ownership at this level is tracked in swigCMemOwnDerived and
 * mirrored into a CustomCleanupWrapper registered with a Cleaner, so deleteInner frees the native
 * request either from delete() or once the wrapper becomes unreachable. delete() and
 * swigSetCMemOwn both end by calling the superclass, and getParams and setParams read and write
 * the request's params field through the native module.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ExportReplaceHdMaterialReqStruct extends DraftReqStruct
{
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient CustomCleanupWrapper cleanupWrap;
  private transient long swigCPtr;
  /**
   * Kept apart from the superclass's ownership state; swigSetCMemOwn updates both.
   */
  private transient boolean swigCMemOwnDerived;
  public transient volatile Object robustFieldMap;

  public long getObjPointer()
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 211693);
      if (result.a) {
        return result.h;
      }
    }
    return getCPtr(this);
  }

  public ExportReplaceHdMaterialReqStruct()
  {
    this(ExportReplaceHdMaterialModuleJNI.new_ExportReplaceHdMaterialReqStruct(), true);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect != null) && (PatchProxy.a(this, redirect, false, 211694).a)) {
      return;
    }
  }

  public synchronized void delete()
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect != null) && (PatchProxy.a(this, redirect, false, 211690).a)) {
      return;
    }
    if (this.swigCPtr != 0L)
    {
      // Here the runnable runs before the flag is cleared. The order does not matter, because
      // run() checks and clears its own copy.
      if (this.swigCMemOwnDerived)
      {
        CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
        if (cleanupWrap != null) {
          cleanupWrap.run();
        }
        this.swigCMemOwnDerived = false;
      }
      this.swigCPtr = 0L;
    }
    // Runs on every call, including when this level's pointer is already zero.
    super.delete();
  }

  public ExportReplaceHdParam getParams()
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 211695);
      if (result.a) {
        return (ExportReplaceHdParam)result.b;
      }
    }
    long l = ExportReplaceHdMaterialModuleJNI.ExportReplaceHdMaterialReqStruct_params_get(this.swigCPtr, this);
    // A null native field yields null rather than a wrapper around address zero.
    if (l == 0L) {
      return null;
    }
    // The returned wrapper is built with the ownership argument false.
    return new ExportReplaceHdParam(l, false);
  }

  public static long getCPtr(ExportReplaceHdMaterialReqStruct struct)
  {
    if (struct == null) {
      return 0L;
    }
    if (struct.cleanupWrap == null) {
      return struct.swigCPtr;
    }
    return struct.cleanupWrap.swigCPtr;
  }

  public static void deleteInner(long cPtr)
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect != null) && (PatchProxy.a(cPtr, null, redirect, true, 211692).a)) {
      return;
    }
    ExportReplaceHdMaterialModuleJNI.delete_ExportReplaceHdMaterialReqStruct(cPtr);
  }

  public void setParams(ExportReplaceHdParam params)
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect != null) && (PatchProxy.a(params, this, redirect, false, 211689).a)) {
      return;
    }
    // Passes both the raw address from ExportReplaceHdParam.getCPointer and the Java object itself
    // to the native setter.
    ExportReplaceHdMaterialModuleJNI.ExportReplaceHdMaterialReqStruct_params_set(this.swigCPtr, this, ExportReplaceHdParam.getCPointer(params), params);
  }

  public void swigSetCMemOwn(boolean swigCMemOwnDerived)
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect != null) && (PatchProxy.a(swigCMemOwnDerived, this, redirect, false, 211687).a)) {
      return;
    }
    this.swigCMemOwnDerived = swigCMemOwnDerived;
    CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
    if (cleanupWrap != null) {
      cleanupWrap.swigCMemOwn = swigCMemOwnDerived;
    }
    // Forwarded last, so the superclass updates its own ownership as well.
    super.swigSetCMemOwn(swigCMemOwnDerived);
  }

  public ExportReplaceHdMaterialReqStruct(long cPtr)
  {
    // Construction from a pointer alone assumes ownership; a borrowed pointer needs the
    // two-argument form with false.
    this(cPtr, true);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect != null) && (PatchProxy.a(cPtr, this, redirect, false, 211691).a)) {
      return;
    }
  }

  public ExportReplaceHdMaterialReqStruct(long cPtr, boolean cMemoryOwn)
  {
    super(ExportReplaceHdMaterialModuleJNI.ExportReplaceHdMaterialReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect != null) && (PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 211688).a)) {
      return;
    }
    this.swigCPtr = cPtr;
    this.swigCMemOwnDerived = cMemoryOwn;
    if (cMemoryOwn)
    {
      CustomCleanupWrapper cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      this.cleanupWrap = cleanupWrap;
      ExportReplaceHdMaterialModuleJNI.registerCleaner(this, cleanupWrap);
      return;
    }
    this.cleanupWrap = null;
  }

  private static final class CustomCleanupWrapper
    implements Runnable
  {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn)
    {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if ((redirect != null) && (PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 211685).a)) {
        return;
      }
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }

    public final void run()
    {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if ((redirect != null) && (PatchProxy.a(this, redirect, false, 211686).a)) {
        return;
      }
      if (this.swigCPtr != 0L)
      {
        if (this.swigCMemOwn)
        {
          this.swigCMemOwn = false;
          // The flag is cleared before deleteInner and the pointer is zeroed afterwards, so a
          // second run, whether from delete() or the Cleaner, does nothing.
          ExportReplaceHdMaterialReqStruct.deleteInner(this.swigCPtr);
        }
        this.swigCPtr = 0L;
      }
    }
  }
}
