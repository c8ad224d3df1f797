/*
 * Holds a native quick-edit cancel response and frees it at most once. An owning instance
 * registers a CustomCleanupWrapper with a Cleaner at construction. delete() runs that wrapper
 * directly, and the Cleaner runs it again after collection. The wrapper zeroes its pointer after
 * the first run, so the second run does nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CancelQuickEditRespStruct extends RespStruct
{
  public static ChangeQuickRedirect quickRedirect;
  /**
   * Null when the instance does not own its native object; delete() then frees nothing native.
   */
  private transient CancelQuickEditRespStruct.CustomCleanupWrapper cleanupWrapper;
  private transient boolean memOwn;
  private transient long nativePointer;

  public static void deleteNative(long paramLong)
  {
    if (quickRedirect != null && PatchProxy.a(paramLong, null, quickRedirect, true, 199910).a)
    {
      return;
    }
    CancelQuickEditModuleJNI.delete_CancelQuickEditRespStruct(paramLong);
  }

  public CancelQuickEditRespStruct()
  {
    this(CancelQuickEditModuleJNI.new_CancelQuickEditRespStruct(), true);
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 199912).a)
    {
      return;
    }
  }

  /**
   * The base receives the native upcast of paramLong, while nativePointer keeps paramLong. With
   * paramBoolean false, no cleaner is registered.
   */
  public CancelQuickEditRespStruct(long paramLong, boolean paramBoolean)
  {
    super(CancelQuickEditModuleJNI.CancelQuickEditRespStruct_SWIGSmartPtrUpcast(paramLong), paramBoolean);
    if (quickRedirect != null && PatchProxy.a(paramLong, paramBoolean, this, quickRedirect, false, 199905).a)
    {
      return;
    }
    this.nativePointer = paramLong;
    this.memOwn = paramBoolean;
    if (paramBoolean)
    {
      this.cleanupWrapper = new CancelQuickEditRespStruct.CustomCleanupWrapper(paramLong, paramBoolean);
      CancelQuickEditModuleJNI.registerCleaner(this, this.cleanupWrapper);
      return;
    }
    this.cleanupWrapper = null;
  }

  /**
   * Synchronized so that only one caller can run the release. A second call sees nativePointer 0
   * and only calls super.delete().
   */
  @Override
  public synchronized void delete()
  {
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 199907).a)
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
   * Static nested class, so it keeps no link to the response object; a link would keep that object
   * reachable and the Cleaner would never fire.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    protected transient boolean owned;
    public transient long nativePointer;

    @Override
    public final void run()
    {
      if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 199903).a)
      {
        return;
      }
      if (this.nativePointer != 0L)
      {
        if (this.owned)
        {
          // owned is cleared before the native delete, so a later run from the Cleaner or from
          // delete() does not free the pointer again.
          this.owned = false;
          CancelQuickEditRespStruct.deleteNative(this.nativePointer);
        }
        this.nativePointer = 0L;
      }
    }

    public CustomCleanupWrapper(long paramLong, boolean paramBoolean)
    {
      if (quickRedirect != null && PatchProxy.a(paramLong, paramBoolean, this, quickRedirect, false, 199902).a)
      {
        return;
      }
      this.owned = paramBoolean;
      this.nativePointer = paramLong;
    }
  }
}
