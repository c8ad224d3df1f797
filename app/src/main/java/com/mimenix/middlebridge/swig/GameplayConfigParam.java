/*
 * Wraps a native GameplayConfigParam for Java with the same ownership scheme as
 * GameplayCommonParam. The constructor passes the upcast address to ActionParam and keeps the
 * derived address. When it owns the memory, it registers a CustomCleanupWrapper whose run calls
 * destroy. delete releases eagerly, zeroes the address and then calls the base delete. Each method
 * first consults the installed patch redirect, which may take over the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GameplayConfigParam extends ActionParam {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long cPtr;
  private transient CustomCleanupWrapper cleanupWrapper;

  @Override
  public synchronized void delete() {
      ChangeQuickRedirect changeQuickRedirect = GameplayConfigParam.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 213138).a) {
          return;
      }
    if (cPtr != 0) {
      // The flag is cleared before the release, so a second delete, or the wrapper's later cleaner
      // run, does nothing more.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        if (cleanupWrapper != null)
          cleanupWrapper.run();
      }
      cPtr = 0;
    }
    super.delete();
  }

  public GameplayConfigParam(long cPtr, boolean cMemoryOwn) {
    // A Java constructor must call super first, so the upcast and base setup happen even when the
    // patch redirect then returns early.
    super(GameplayConfigParamModuleJNI.GameplayConfigParam_SWIGUpcast(cPtr), cMemoryOwn, false);
      ChangeQuickRedirect changeQuickRedirect = GameplayConfigParam.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 213127).a) {
          return;
      }
    this.cPtr = cPtr;
    // Only owned objects get a cleaner. A borrowed address leaves cleanupWrapper null, so delete
    // here skips the release and no cleaner is registered.
    if (cMemoryOwn)
      GameplayConfigParamModuleJNI.registerCleaner(this, (cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn)));
    else
      cleanupWrapper = null;
  }

  public static void destroy(long cPtr) {
      ChangeQuickRedirect changeQuickRedirect = GameplayConfigParam.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 213118).a) {
          return;
      }
    GameplayConfigParamModuleJNI.delete_GameplayConfigParam(cPtr);
  }

  public GameplayConfigParam() {
      // Allocates a native struct and passes true, so this instance owns it and a cleaner is
      // registered.
      this(GameplayConfigParamModuleJNI.new_GameplayConfigParam(), true);
      ChangeQuickRedirect changeQuickRedirect = GameplayConfigParam.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 213142).a) {
      }
  }

  // Releases the native object once, when it is still owned.
  private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean ownsMemory;
      public transient long cPtr;

      @Override
      public final void run() {
          ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
          if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 213116).a) {
              return;
          }
          if (cPtr != 0) {
              // Clearing the flag before destroy makes a second run, such as delete followed by
              // the cleaner, skip the native delete.
              if (ownsMemory) {
                  ownsMemory = false;
                  GameplayConfigParam.destroy(cPtr);
              }
              cPtr = 0;
          }
      }

      public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
          ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
          if (changeQuickRedirect == null || !PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 213115).a) {
              this.ownsMemory = ownsMemory;
              this.cPtr = cPtr;
          }
      }
  }
}
