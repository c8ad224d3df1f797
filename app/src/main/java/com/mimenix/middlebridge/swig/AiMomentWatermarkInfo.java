/*
 * Owns or borrows a native AiMomentWatermarkInfo through a raw address, and routes native calls
 * through AimomentAddWatermarkModuleJNI. It has neither delete() nor getCPtr, so an owned native
 * object is freed only when the Cleaner runs the CustomCleanupWrapper after this object becomes
 * unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AiMomentWatermarkInfo {
  public static ChangeQuickRedirect patchRedirect;
  private transient long nativePtr;
  /**
   * Set once by the constructor. The wrapper keeps its own copy, and that copy is the one cleared
   * on release.
   */
  protected transient boolean owned;
  private transient CustomCleanupWrapper cleanupWrapper;

  public static void releaseNative(long nativePtr) {
    if (patchRedirect != null && PatchProxy.a(nativePtr, null, patchRedirect, true, 188336).a) {
      return;
    }
    AimomentAddWatermarkModuleJNI.delete_AiMomentWatermarkInfo(nativePtr);
  }

  public AiMomentWatermarkInfo(long nativePtr, boolean owned) {
    if (patchRedirect != null && PatchProxy.a(nativePtr, owned, this, patchRedirect, false, 188328).a) {
      return;
    }
    this.nativePtr = nativePtr;
    this.owned = owned;
    if (owned) {
      AimomentAddWatermarkModuleJNI.registerCleaner(this, cleanupWrapper = new CustomCleanupWrapper(nativePtr, owned));
    } else {
      cleanupWrapper = null;
    }
  }

  /**
   * Allocates a new native object and takes ownership of it, so the Cleaner releases it.
   */
  public AiMomentWatermarkInfo() {
    this(AimomentAddWatermarkModuleJNI.new_AiMomentWatermarkInfo(), true);
    // Hotfix hook only; nothing else to do after construction.
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 188345).a) {
      return;
    }
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    public transient long nativePtr;
    protected transient boolean owned;

    @Override
    public final void run() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 188327).a) {
        return;
      }
      // A zero address or an already cleared flag means there is nothing left to free.
      if (nativePtr != 0) {
        if (owned) {
          owned = false;
          AiMomentWatermarkInfo.releaseNative(nativePtr);
        }
        nativePtr = 0;
      }
    }

    public CustomCleanupWrapper(long nativePtr, boolean nativeMemoryOwn) {
      if (patchRedirect != null && PatchProxy.a(nativePtr, nativeMemoryOwn, this, patchRedirect, false, 188326).a) {
        return;
      }
      this.owned = nativeMemoryOwn;
      this.nativePtr = nativePtr;
    }
  }
}
