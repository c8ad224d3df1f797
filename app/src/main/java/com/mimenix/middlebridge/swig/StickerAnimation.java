/*
 * Wraps a native sticker animation as a Node. The base class is built from an upcast address,
 * while this class keeps the derived address for its own native calls. An owning instance
 * registers a static cleanup Runnable that frees the derived struct once. getCPointer reports 0
 * after that free has happened, and getNodeName asks the native side for the name.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class StickerAnimation extends Node {
  public static ChangeQuickRedirect patchRedirect;
  private transient long nativePointer;
  private transient boolean ownsMemory;
  private transient CustomCleanupWrapper cleanupWrapper;

  public StickerAnimation(long cPtr, boolean cMemoryOwn) {
    // Node receives the upcast address; cPtr itself is kept in nativePointer for the derived
    // calls.
    super(StickerAnimationModuleJNI.StickerAnimation_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 262407).a) {
      this.nativePointer = cPtr;
      this.ownsMemory = cMemoryOwn;
      if (cMemoryOwn) {
        // Only owned structs get a cleaner; for borrowed ones, cleanupWrapper stays null and
        // getCPointer falls back to nativePointer.
        StickerAnimationModuleJNI.registerCleaner(this, cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn));
      } else {
        cleanupWrapper = null;
      }
    }
  }

  @Override
  public String getNodeName() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 262403);
      if (proxy.a) {
        // When the guard yields a result, its value is returned as the name and no native call is
        // made.
        return (String) proxy.b;
      }
    }
    // Passes the derived address together with this wrapper, so the wrapper stays reachable during
    // the call.
    return StickerAnimationModuleJNI.StickerAnimation_getNodeName(nativePointer, this);
  }

  // The cleanup wrapper's pointer is cleared once the native object has been freed.
  public static long getCPointer(StickerAnimation stickerAnimation) {
    // For an owning instance, this reads the Runnable's address, which becomes 0 after the cleaner
    // frees the struct; for a borrowed instance, it returns nativePointer as set in the
    // constructor.
    return stickerAnimation == null ? 0L : stickerAnimation.cleanupWrapper != null ? stickerAnimation.cleanupWrapper.nativePointer : stickerAnimation.nativePointer;
  }

  /**
   * Static and holding only primitives, so the wrapper it cleans up can still become phantom
   * reachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public transient long nativePointer;
    public static ChangeQuickRedirect patchRedirect;
    protected transient boolean ownsMemory;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 262396).a) {
        long pointer = nativePointer;
        if (pointer != 0) {
          if (ownsMemory) {
            // Ownership is dropped before delete_StickerAnimation runs, so the address is freed at
            // most once.
            ownsMemory = false;
            StickerAnimation.deleteNative(pointer);
          }
          nativePointer = 0L;
        }
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 262395).a) {
        this.ownsMemory = cMemoryOwn;
        this.nativePointer = cPtr;
      }
    }
  }

  /**
   * Releases the derived struct directly; callers must own cPtr and must not have freed it
   * already.
   */
  public static void deleteNative(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 262399).a) {
      StickerAnimationModuleJNI.delete_StickerAnimation(cPtr);
    }
  }
}
