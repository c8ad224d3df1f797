/*
 * Holds a native velocity-edit cancel request behind a Java object and frees it exactly once,
 * through delete() or through a Cleaner. An owning instance creates a CustomCleanupWrapper that
 * carries the pointer and an owned flag, and registers it with
 * CancelPreviewVelocityEditModuleJNI.registerCleaner. delete() calls the wrapper's run() directly,
 * and the Cleaner calls it again later. Because run() zeroes the pointer, the second call does
 * nothing. getCPtr reads the wrapper's pointer so that callers see 0 after release.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CancelPreviewVelocityEditReqStruct extends ReqStruct
{
  /**
   * A non-null value lets PatchProxy.a intercept each method; a true a flag on its result ends the
   * method before its body runs.
   */
  public static ChangeQuickRedirect quickRedirect;
  private transient CancelPreviewVelocityEditReqStruct.CustomCleanupWrapper cleanupWrapper;
  private transient boolean memOwn;
  private transient long nativePointer;

  /**
   * Returns 0 for null. For an owning instance, it returns the wrapper's pointer, which run()
   * resets to 0. For a non-owning one, it returns the stored field.
   */
  public static long getCPtr(CancelPreviewVelocityEditReqStruct paramCancelPreviewVelocityEditReqStruct)
  {
    if (paramCancelPreviewVelocityEditReqStruct == null)
      return 0L;
    if (paramCancelPreviewVelocityEditReqStruct.cleanupWrapper != null)
      return paramCancelPreviewVelocityEditReqStruct.cleanupWrapper.nativePointer;
    return paramCancelPreviewVelocityEditReqStruct.nativePointer;
  }

  public static void deleteNative(long paramLong)
  {
    if (quickRedirect != null && PatchProxy.a(paramLong, null, quickRedirect, true, 199847).a)
    {
      return;
    }
    CancelPreviewVelocityEditModuleJNI.delete_CancelPreviewVelocityEditReqStruct(paramLong);
  }

  @Override
  public long getObjPointer()
  {
    if (quickRedirect != null)
    {
      // When the redirect handles the call, its h value is returned in place of the pointer.
      PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 199849);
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
    if (quickRedirect != null && PatchProxy.a(paramBoolean, this, quickRedirect, false, 199843).a)
    {
      return;
    }
    // The wrapper is updated as well because the Cleaner checks only the wrapper's owned flag;
    // releasing ownership here stops a later native delete.
    this.memOwn = paramBoolean;
    if (this.cleanupWrapper != null)
      this.cleanupWrapper.owned = paramBoolean;
    super.swigSetCMemOwn(paramBoolean);
  }

  public CancelPreviewVelocityEditReqStruct()
  {
    this(CancelPreviewVelocityEditModuleJNI.new_CancelPreviewVelocityEditReqStruct(), true);
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 199850).a)
    {
      return;
    }
  }

  /**
   * Owning instances get a cleaner. Non-owning ones leave cleanupWrapper null, so getCPtr falls
   * back to nativePointer and delete() frees nothing native.
   */
  public CancelPreviewVelocityEditReqStruct(long paramLong, boolean paramBoolean)
  {
    super(CancelPreviewVelocityEditModuleJNI.CancelPreviewVelocityEditReqStruct_SWIGSmartPtrUpcast(paramLong), paramBoolean);
    if (quickRedirect != null && PatchProxy.a(paramLong, paramBoolean, this, quickRedirect, false, 199844).a)
    {
      return;
    }
    this.nativePointer = paramLong;
    this.memOwn = paramBoolean;
    if (paramBoolean)
    {
      this.cleanupWrapper = new CancelPreviewVelocityEditReqStruct.CustomCleanupWrapper(paramLong, paramBoolean);
      CancelPreviewVelocityEditModuleJNI.registerCleaner(this, this.cleanupWrapper);
      return;
    }
    this.cleanupWrapper = null;
  }

  @Override
  public synchronized void delete()
  {
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 199845).a)
    {
      return;
    }
    // The check on nativePointer makes a repeat call skip the release. memOwn is cleared so that a
    // later ownership test sees the object as released.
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
   * Static, so it does not hold the outer instance. Holding it would keep that instance reachable
   * and block the Cleaner from ever firing.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    protected transient boolean owned;
    public transient long nativePointer;

    @Override
    public final void run()
    {
      if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 199842).a)
      {
        return;
      }
      if (this.nativePointer != 0L)
      {
        if (this.owned)
        {
          // owned is reset before deleteNative, so a second run, for example the Cleaner after
          // delete(), finds nothing to free.
          this.owned = false;
          CancelPreviewVelocityEditReqStruct.deleteNative(this.nativePointer);
        }
        this.nativePointer = 0L;
      }
    }

    public CustomCleanupWrapper(long paramLong, boolean paramBoolean)
    {
      if (quickRedirect != null && PatchProxy.a(paramLong, paramBoolean, this, quickRedirect, false, 199841).a)
      {
        return;
      }
      this.owned = paramBoolean;
      this.nativePointer = paramLong;
    }
  }
}
