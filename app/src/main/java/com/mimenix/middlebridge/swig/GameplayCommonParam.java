/*
 * Wraps a native GameplayCommonParam object for Java, keeping its native address and whether Java
 * owns it. The constructor hands the upcast address to the ActionParam base. When this object owns
 * the memory, the constructor registers a CustomCleanupWrapper, so destroy frees the native object
 * once this wrapper becomes unreachable. delete does the same release eagerly, zeroes the address
 * and then defers to the base. Every method except getCPtr first consults the installed patch
 * redirect, and returns early when it reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GameplayCommonParam extends ActionParam {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Address of the derived native object; the base class is given the address returned by the
   * upcast instead.
   */
  private transient long cPtr;
  private transient CustomCleanupWrapper cleanupWrapper;

  @Override
  public synchronized void delete() {
      ChangeQuickRedirect changeQuickRedirect = GameplayCommonParam.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 213104).a) {
          return;
      }
    if (cPtr != 0) {
      // Ownership is cleared before the wrapper runs, so a repeated delete skips the release. The
      // wrapper's own flag also turns the later cleaner run into a no-op, so the native object is
      // freed only once.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        if (cleanupWrapper != null)
          cleanupWrapper.run();
      }
      cPtr = 0;
    }
    super.delete();
  }

  public GameplayCommonParam(long cPtr, boolean cMemoryOwn) {
    super(GameplayCommonParamModuleJNI.GameplayCommonParam_SWIGUpcast(cPtr), cMemoryOwn, false);
      ChangeQuickRedirect changeQuickRedirect = GameplayCommonParam.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 213093).a) {
          return;
      }
    this.cPtr = cPtr;
    if (cMemoryOwn)
      GameplayCommonParamModuleJNI.registerCleaner(this, (cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn)));
    else
      cleanupWrapper = null;
  }

  public static long getCPtr(GameplayCommonParam obj) {
    if (obj == null) return 0;
    // While a cleanup wrapper exists its address is used, and run resets that to 0, so an owned
    // object that has been released reports 0.
    if (obj.cleanupWrapper != null)
      return obj.cleanupWrapper.cPtr;
    return obj.cPtr;
  }

  public static void destroy(long cPtr) {
      ChangeQuickRedirect changeQuickRedirect = GameplayCommonParam.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 213085).a) {
          return;
      }
    GameplayCommonParamModuleJNI.delete_GameplayCommonParam(cPtr);
  }

  public GameplayCommonParam() {
      // Allocates a fresh native object and passes true, so this instance owns it and a cleaner is
      // registered.
      this(GameplayCommonParamModuleJNI.new_GameplayCommonParam(), true);
      ChangeQuickRedirect changeQuickRedirect = GameplayCommonParam.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 213080).a) {
      }
  }

  // Releases the native object once, when it is still owned.
  private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean ownsMemory;
      /**
       * A static nested class with its own copy of the address holds no reference to the outer
       * wrapper. The cleaner needs this, because a runnable that reached its referent would keep
       * it reachable forever.
       */
      public transient long cPtr;

      @Override
      public final void run() {
          ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
          if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 213056).a) {
              return;
          }
          if (cPtr != 0) {
              if (ownsMemory) {
                  ownsMemory = false;
                  GameplayCommonParam.destroy(cPtr);
              }
              cPtr = 0;
          }
      }

      public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
          ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
          if (changeQuickRedirect == null || !PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 213055).a) {
              this.ownsMemory = ownsMemory;
              this.cPtr = cPtr;
          }
      }
  }
}
