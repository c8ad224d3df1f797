/*
 * Wraps one native motion-blur request struct, tracking its address and whether Java owns it. An
 * owning instance creates a CustomCleanupWrapper and registers it with the Cleaner, and an
 * explicit delete runs that same wrapper, so whichever happens first frees the struct.
 * swigSetCMemOwn changes ownership on both the proxy and the wrapper. getPointer prefers the
 * wrapper's address, so a freed struct reports zero.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class StartConvertMotionBlurReqStruct extends ReqStruct {
  public static ChangeQuickRedirect patchRedirect;

  private transient long nativePointer;

  private transient boolean cMemOwn;

  private transient CustomCleanupWrapper cleanupWrapper;

  /**
   * Static nested, so it holds no reference to the proxy. That lets the proxy become unreachable
   * and the Cleaner fire.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;

    public transient long pointer;

    protected transient boolean owned;

    public CustomCleanupWrapper(long paramLong, boolean paramBoolean) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null
          && PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect, false, 261541)
          .a) {
        return;
      }
      this.owned = paramBoolean;
      this.pointer = paramLong;
    }

    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 261542).a) {
        return;
      }
      // run is idempotent: the first call frees the struct if it is owned and then zeroes pointer.
      // A later Cleaner run after delete finds zero and does nothing.
      long l = this.pointer;
      if (l != 0L) {
        if (this.owned) {
          this.owned = false;
          StartConvertMotionBlurReqStruct.deleteNative(l);
        }
        this.pointer = 0L;
      }
    }
  }

  public StartConvertMotionBlurReqStruct(long paramLong, boolean paramBoolean) {
    // super must come first, so the base class gets the upcast address before the hook check. If
    // the hook handles the call, this class's own fields stay zero, false and null.
    super(StartConvertMotionBlurModuleJNI.StartConvertMotionBlurReqStruct_SWIGSmartPtrUpcast(paramLong), paramBoolean);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null
        && PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect, false, 261556).a) {
      return;
    }
    this.nativePointer = paramLong;
    this.cMemOwn = paramBoolean;
    // A borrowed address (false) gets no wrapper, so getPointer falls back to nativePointer for
    // it.
    if (paramBoolean) {
      StartConvertMotionBlurModuleJNI.registerCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(paramLong, paramBoolean));
    } else {
      this.cleanupWrapper = null;
    }
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 261561);
      if (result.a) {
        // When the hook handles the call, its h value is returned in place of the address.
        return result.h;
      }
    }
    return getPointer(this);
  }

  @Override  // com.mimenix.middlebridge.swig.ReqStruct
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 261568).a) {
      // Example: an owned proxy at address p runs the wrapper, which frees p. cMemOwn is then
      // cleared and nativePointer zeroed, so a second delete skips this block. super.delete runs
      // in both cases.
      if (this.nativePointer != 0L) {
        if (this.cMemOwn) {
          CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
          if (customCleanupWrapper != null)
            customCleanupWrapper.run();
          this.cMemOwn = false;
        }
        this.nativePointer = 0L;
      }
      super.delete();
    }
  }

  public StartConvertMotionBlurReqStruct() {
    this(StartConvertMotionBlurModuleJNI.new_StartConvertMotionBlurReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 261571);
    }
  }

  public static long getPointer(StartConvertMotionBlurReqStruct paramStartConvertMotionBlurReqStruct) {
    // A null proxy yields 0. An owned proxy also yields 0 after delete, because its wrapper's
    // pointer was zeroed.
    return (paramStartConvertMotionBlurReqStruct == null) ? 0L : (
      (paramStartConvertMotionBlurReqStruct.cleanupWrapper != null) ? paramStartConvertMotionBlurReqStruct.cleanupWrapper.pointer : paramStartConvertMotionBlurReqStruct.nativePointer);
  }

  public static void deleteNative(long paramLong) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramLong, null, changeQuickRedirect, true, 261545).a)
      return;
    StartConvertMotionBlurModuleJNI.delete_StartConvertMotionBlurReqStruct(paramLong);
  }

  @Override  // com.mimenix.middlebridge.swig.ReqStruct
  public void swigSetCMemOwn(boolean paramBoolean) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramBoolean, this, changeQuickRedirect, false, 261549).a) {
      return;
    } else {
      this.cMemOwn = paramBoolean;
      // Keeps the wrapper in step with the proxy. Passing false here stops both the Cleaner and a
      // later delete from freeing the struct.
      if (this.cleanupWrapper != null)
        this.cleanupWrapper.owned = paramBoolean;
      super.swigSetCMemOwn(paramBoolean);
    }
  }
}
