/*
 * Wraps a native MergeStringRespStruct handle with the same ownership scheme as the request
 * wrapper. An owning instance registers a CustomCleanupWrapper, and whichever of delete() or the
 * Cleaner runs first frees the native object through deleteInner. The wrapper's zeroed pointer
 * stops the other path from freeing it again. Unlike the request wrapper, it offers no getCPtr,
 * swigSetCMemOwn or getObjPointer overrides.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MergeStringRespStruct extends RespStruct {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient MergeStringRespStruct.CustomCleanupWrapper cleanupWrap;
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Static, so it holds no reference to the response object and the Cleaner can still fire once
   * that object is unreachable.
   */
  private static final class CustomCleanupWrapper implements Runnable
  {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public CustomCleanupWrapper(long paramLong, boolean paramBoolean) {
      ChangeQuickRedirect changeQuickRedirect = MergeStringRespStruct.CustomCleanupWrapper.changeQuickRedirect;
      if ((changeQuickRedirect == null) || (!PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect, false, 233816).a)) {
        this.swigCMemOwn = paramBoolean;
        this.swigCPtr = paramLong;
      }
    }

    @Override
    public final void run()
    {
      ChangeQuickRedirect changeQuickRedirect = MergeStringRespStruct.CustomCleanupWrapper.changeQuickRedirect;
      if ((changeQuickRedirect != null) && (PatchProxy.a(this, changeQuickRedirect, false, 233817).a)) {
        return;
      }
      // A zero pointer marks an object already released or never owned; the flag is cleared before
      // the native delete so a repeated run is harmless.
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          MergeStringRespStruct.deleteInner(this.swigCPtr);
        }
        this.swigCPtr = 0L;
      }
    }
  }

  public MergeStringRespStruct(long paramLong, boolean paramBoolean) {
    // The base class gets the upcast handle, while this class stores the raw paramLong that
    // deleteInner later receives through the wrapper.
    super(MergeStringModuleJNI.MergeStringRespStruct_SWIGSmartPtrUpcast(paramLong), paramBoolean);
    ChangeQuickRedirect changeQuickRedirect = MergeStringRespStruct.changeQuickRedirect;
    if ((changeQuickRedirect == null) || (!PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect, false, 233819).a)) {
      this.swigCPtr = paramLong;
      this.swigCMemOwn = paramBoolean;
      // A non-owning instance, made with paramBoolean false, has no cleaner, and its delete() only
      // zeroes the pointer and calls the base class.
      if (paramBoolean) {
        MergeStringModuleJNI.registerCleaner(this, this.cleanupWrap = new MergeStringRespStruct.CustomCleanupWrapper(paramLong, paramBoolean));
      } else
        this.cleanupWrap = null;
    }
  }

  @Override
  public synchronized void delete()
  {
    ChangeQuickRedirect changeQuickRedirect = MergeStringRespStruct.changeQuickRedirect;
    if ((changeQuickRedirect == null) || (!PatchProxy.a(this, changeQuickRedirect, false, 233820).a)) {
      // The native free happens only when both the pointer is non-zero and this instance owns it,
      // and only through the wrapper, so the wrapper's state records the release.
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwn) {
          MergeStringRespStruct.CustomCleanupWrapper localCustomCleanupWrapper = this.cleanupWrap;
          if (localCustomCleanupWrapper != null)
            localCustomCleanupWrapper.run();
          this.swigCMemOwn = false;
        }
        this.swigCPtr = 0L;
      }
      super.delete();
    }
  }

  /**
   * Passes the raw handle straight to the native destructor. Callers must ensure it is non-zero
   * and owned, as run() does.
   */
  public static void deleteInner(long paramLong) {
    ChangeQuickRedirect changeQuickRedirect = MergeStringRespStruct.changeQuickRedirect;
    if ((changeQuickRedirect == null) || (!PatchProxy.a(paramLong, null, changeQuickRedirect, true, 233823).a))
      MergeStringModuleJNI.delete_MergeStringRespStruct(paramLong);
  }

  public MergeStringRespStruct() {
    // A new native object is created and owned, so it is freed by delete() or by the Cleaner.
    this(MergeStringModuleJNI.new_MergeStringRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = MergeStringRespStruct.changeQuickRedirect;
    if ((changeQuickRedirect != null) && (PatchProxy.a(this, changeQuickRedirect, false, 233826).a))
      return;
  }
}
