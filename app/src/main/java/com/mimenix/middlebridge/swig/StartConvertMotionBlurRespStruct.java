/*
 * Wraps one native motion-blur response struct with the same ownership scheme as the request
 * proxy. An owning instance hands a static CustomCleanupWrapper to registerCleaner, and delete
 * runs that wrapper early, so either path frees the struct and the other then finds nothing to do.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class StartConvertMotionBlurRespStruct extends RespStruct {
  public static ChangeQuickRedirect patchRedirect;

  private transient long nativePointer;

  private transient boolean cMemOwn;

  private transient CustomCleanupWrapper cleanupWrapper;

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;

    public transient long pointer;

    protected transient boolean owned;

    /**
     * If the hook handles construction, owned and pointer stay false and zero, so a later run does
     * nothing.
     */
    public CustomCleanupWrapper(long paramLong, boolean paramBoolean) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null
          && PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect, false, 261572)
          .a) {

      } else {
        this.owned = paramBoolean;
        this.pointer = paramLong;
      }
    }

    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 261573).a) {
        return;
      }
      long l = this.pointer;
      // A zero pointer marks a wrapper that has already run or never got an address. owned is
      // cleared before deleteNative is called.
      if (l != 0L) {
        if (this.owned) {
          this.owned = false;
          StartConvertMotionBlurRespStruct.deleteNative(l);
        }
        this.pointer = 0L;
      }
    }
  }

  public StartConvertMotionBlurRespStruct(long paramLong, boolean paramBoolean) {
    // The base RespStruct receives the upcast address together with the same ownership flag.
    super(StartConvertMotionBlurModuleJNI.StartConvertMotionBlurRespStruct_SWIGSmartPtrUpcast(paramLong), paramBoolean);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null
        && PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect, false, 261574).a) {
      return;
    }
    this.nativePointer = paramLong;
    this.cMemOwn = paramBoolean;
    // Non-owning proxies keep cleanupWrapper null, so delete only zeroes nativePointer for them.
    if (paramBoolean) {
      StartConvertMotionBlurModuleJNI.registerCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(paramLong, paramBoolean));
    } else {
      this.cleanupWrapper = null;
    }
  }

  @Override  // com.mimenix.middlebridge.swig.RespStruct
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 261589).a) {
      // Because delete is synchronized, concurrent calls on one proxy run this block in turn. The
      // second call sees nativePointer at zero.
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

  public static void deleteNative(long paramLong) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramLong, null, changeQuickRedirect, true, 261579).a)
      return;
    StartConvertMotionBlurModuleJNI.delete_StartConvertMotionBlurRespStruct(paramLong);
  }

  public StartConvertMotionBlurRespStruct() {
    // The fresh native struct is owned by this proxy, so delete frees it, or the Cleaner does if
    // delete is never called.
    this(StartConvertMotionBlurModuleJNI.new_StartConvertMotionBlurRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 261594);
    }
  }
}
