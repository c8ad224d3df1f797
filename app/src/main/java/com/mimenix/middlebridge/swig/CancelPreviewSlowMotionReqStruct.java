/*
 * Wraps a native request object in a Java handle and releases it either through an explicit
 * delete() or through garbage collection. The constructor keeps the raw pointer. When it owns the
 * memory, it builds a CustomCleanupWrapper and registers it with a Cleaner through the module's
 * JNI class. delete() runs that same wrapper early, and the wrapper zeroes its pointer after its
 * first run, so the native delete happens at most once, whichever path gets there first.
 * swigSetCMemOwn keeps the wrapper's ownership flag in step with this object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CancelPreviewSlowMotionReqStruct extends ReqStruct {
  /**
   * When non-null, each method below first hands its call to PatchProxy.a and stops there if the
   * result's a flag is true.
   */
  public static ChangeQuickRedirect quickRedirect;
  private transient CancelPreviewSlowMotionReqStruct.CustomCleanupWrapper cleanupWrapper;
  private transient boolean memOwn;
  private transient long nativePointer;

  /**
   * Prefers the wrapper's pointer when a wrapper exists, because the wrapper zeroes it once the
   * native object is freed. A deleted owning instance therefore yields 0, and so does a null
   * argument.
   */
  public static long getCPtr(CancelPreviewSlowMotionReqStruct paramCancelPreviewSlowMotionReqStruct) {
    if (paramCancelPreviewSlowMotionReqStruct == null)
      return 0L;
    if (paramCancelPreviewSlowMotionReqStruct.cleanupWrapper != null)
      return paramCancelPreviewSlowMotionReqStruct.cleanupWrapper.nativePointer;
    return paramCancelPreviewSlowMotionReqStruct.nativePointer;
  }

  public static void deleteNative(long paramLong) {
    if (quickRedirect != null && PatchProxy.a(paramLong, null, quickRedirect, true, 199822).a) {
      return;
    }
    CancelPreviewSlowMotionModuleJNI.delete_CancelPreviewSlowMotionReqStruct(paramLong);
  }

  @Override
  public long getObjPointer() {
    if (quickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 199824);
      if (result.a) {
        return result.h;
      }
    }
    return getCPtr(this);
  }

  /**
   * Copying the flag into the wrapper makes a later Cleaner run honour it: after false is passed,
   * run() skips the native delete. No wrapper is created here if there is none.
   */
  @Override
  public void swigSetCMemOwn(boolean paramBoolean) {
    if (quickRedirect != null && PatchProxy.a(paramBoolean, this, quickRedirect, false, 199818).a) {
      return;
    }
    this.memOwn = paramBoolean;
    if (this.cleanupWrapper != null)
      this.cleanupWrapper.owned = paramBoolean;
    super.swigSetCMemOwn(paramBoolean);
  }

  public CancelPreviewSlowMotionReqStruct() {
    this(CancelPreviewSlowMotionModuleJNI.new_CancelPreviewSlowMotionReqStruct(), true);
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 199825).a) {
      return;
    }
  }

  /**
   * The base class receives the native upcast of the pointer, while this class keeps the pointer
   * as given. With paramBoolean false, no cleaner is registered and nothing in this class frees
   * the native object.
   */
  public CancelPreviewSlowMotionReqStruct(long paramLong, boolean paramBoolean) {
    super(CancelPreviewSlowMotionModuleJNI.CancelPreviewSlowMotionReqStruct_SWIGSmartPtrUpcast(paramLong), paramBoolean);
    if (quickRedirect != null && PatchProxy.a(paramLong, paramBoolean, this, quickRedirect, false, 199819).a) {
      return;
    }
    this.nativePointer = paramLong;
    this.memOwn = paramBoolean;
    if (paramBoolean) {
      this.cleanupWrapper = new CancelPreviewSlowMotionReqStruct.CustomCleanupWrapper(paramLong, paramBoolean);
      CancelPreviewSlowMotionModuleJNI.registerCleaner(this, this.cleanupWrapper);
      return;
    }
    this.cleanupWrapper = null;
  }

  /**
   * Synchronized so that two callers cannot both run the wrapper. A repeated call finds
   * nativePointer already 0 and goes straight to super.delete().
   */
  @Override
  public synchronized void delete() {
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 199820).a) {
      return;
    }
    if (this.nativePointer != 0L) {
      if (this.memOwn) {
        if (this.cleanupWrapper != null)
          this.cleanupWrapper.run();
        this.memOwn = false;
      }
      this.nativePointer = 0L;
    }
    super.delete();
  }

  /**
   * Static, so it holds no reference to the outer object. If it did, the outer object would stay
   * reachable from its own Cleaner and would never be collected.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    protected transient boolean owned;
    public transient long nativePointer;

    @Override
    public final void run()
    {
      if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 199817).a) {
        return;
      }
      if (this.nativePointer != 0L)
      {
        if (this.owned)
        {
          // Cleared before the native call, so a later run from delete() or from the Cleaner
          // cannot free the same pointer a second time.
          this.owned = false;
          CancelPreviewSlowMotionReqStruct.deleteNative(this.nativePointer);
        }
        this.nativePointer = 0L;
      }
    }

    public CustomCleanupWrapper(long paramLong, boolean paramBoolean)
    {
      if (quickRedirect != null && PatchProxy.a(paramLong, paramBoolean, this, quickRedirect, false, 199816).a) {
        return;
      }
      this.owned = paramBoolean;
      this.nativePointer = paramLong;
    }
  }
}
