/*
 * Owns a native quality-enhance cancel request and ties its lifetime to this Java object. When it
 * owns the memory, construction registers a CustomCleanupWrapper with a Cleaner. Either delete()
 * or garbage collection then runs that wrapper, and the wrapper frees the native object only on
 * its first run while owned. swigSetCMemOwn moves the ownership flag into the wrapper, so handing
 * ownership away also cancels the pending release.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CancelQualityEnhanceReqStruct extends ReqStruct
{
  /**
   * While set, every method first consults PatchProxy.a and returns early when the result's a flag
   * is true.
   */
  public static ChangeQuickRedirect quickRedirect;
  private transient CancelQualityEnhanceReqStruct.CustomCleanupWrapper cleanupWrapper;
  private transient boolean memOwn;
  private transient long nativePointer;

  /**
   * After delete() on an owning instance, the wrapper's pointer is 0, so this returns 0 rather
   * than the freed address.
   */
  public static long getCPtr(CancelQualityEnhanceReqStruct paramCancelQualityEnhanceReqStruct)
  {
    if (paramCancelQualityEnhanceReqStruct == null)
      return 0L;
    if (paramCancelQualityEnhanceReqStruct.cleanupWrapper != null)
      return paramCancelQualityEnhanceReqStruct.cleanupWrapper.nativePointer;
    return paramCancelQualityEnhanceReqStruct.nativePointer;
  }

  public static void deleteNative(long paramLong)
  {
    if (quickRedirect != null && PatchProxy.a(paramLong, null, quickRedirect, true, 199874).a)
    {
      return;
    }
    CancelQualityEnhanceModuleJNI.delete_CancelQualityEnhanceReqStruct(paramLong);
  }

  @Override
  public long getObjPointer()
  {
    if (quickRedirect != null)
    {
      PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 199876);
      if (result.a)
      {
        return result.h;
      }
    }
    return getCPtr(this);
  }

  @Override
  public void swigSetCMemOwn(boolean paramBoolean)
  {
    if (quickRedirect != null && PatchProxy.a(paramBoolean, this, quickRedirect, false, 199868).a)
    {
      return;
    }
    // Both copies of the flag must agree: delete() tests memOwn, while the Cleaner tests the
    // wrapper's owned.
    this.memOwn = paramBoolean;
    if (this.cleanupWrapper != null)
      this.cleanupWrapper.owned = paramBoolean;
    super.swigSetCMemOwn(paramBoolean);
  }

  public CancelQualityEnhanceReqStruct()
  {
    this(CancelQualityEnhanceModuleJNI.new_CancelQualityEnhanceReqStruct(), true);
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 199877).a)
    {
      return;
    }
  }

  /**
   * The value passed to the base is the native upcast of paramLong, and the field keeps paramLong
   * itself. A cleaner is registered only when paramBoolean is true.
   */
  public CancelQualityEnhanceReqStruct(long paramLong, boolean paramBoolean)
  {
    super(CancelQualityEnhanceModuleJNI.CancelQualityEnhanceReqStruct_SWIGSmartPtrUpcast(paramLong), paramBoolean);
    if (quickRedirect != null && PatchProxy.a(paramLong, paramBoolean, this, quickRedirect, false, 199869).a)
    {
      return;
    }
    this.nativePointer = paramLong;
    this.memOwn = paramBoolean;
    if (paramBoolean)
    {
      this.cleanupWrapper = new CancelQualityEnhanceReqStruct.CustomCleanupWrapper(paramLong, paramBoolean);
      CancelQualityEnhanceModuleJNI.registerCleaner(this, this.cleanupWrapper);
      return;
    }
    this.cleanupWrapper = null;
  }

  /**
   * Synchronized so that concurrent calls cannot run the release twice. On repeat calls,
   * nativePointer is already 0 and only super.delete() runs.
   */
  @Override
  public synchronized void delete()
  {
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 199871).a)
    {
      return;
    }
    if (this.nativePointer != 0L)
    {
      if (this.memOwn)
      {
        if (this.cleanupWrapper != null)
          this.cleanupWrapper.run();
        this.memOwn = false;
      }
      this.nativePointer = 0L;
    }
    super.delete();
  }

  /**
   * Kept static so that it does not capture the outer object. A captured reference would keep the
   * object alive and stop the Cleaner from running.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    protected transient boolean owned;
    public transient long nativePointer;

    @Override
    public final void run()
    {
      if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 199867).a)
      {
        return;
      }
      if (this.nativePointer != 0L)
      {
        if (this.owned)
        {
          // Cleared before the native delete, so whichever of delete() and the Cleaner runs second
          // finds nothing to free.
          this.owned = false;
          CancelQualityEnhanceReqStruct.deleteNative(this.nativePointer);
        }
        this.nativePointer = 0L;
      }
    }

    public CustomCleanupWrapper(long paramLong, boolean paramBoolean)
    {
      if (quickRedirect != null && PatchProxy.a(paramLong, paramBoolean, this, quickRedirect, false, 199866).a)
      {
        return;
      }
      this.owned = paramBoolean;
      this.nativePointer = paramLong;
    }
  }
}
