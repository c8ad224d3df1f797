/*
 * Native method table for SegmentImageSticker proxies, together with library loading and Cleaner
 * registration. Each instance-level native takes the raw handle followed by the Java proxy, which
 * keeps the proxy reachable for the call. Object results come back as long handles and
 * enumerations as int, and the proxy class does the wrapping, such as swigToEnum or new
 * Clip(handle, true).
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SegmentImageStickerModuleJNI {
  // Non-null when a hotfix patch is installed for this class.
  public static ChangeQuickRedirect quickRedirect;

  /**
   * Converts a sticker handle into the handle the Segment base constructor expects. The result,
   * not the input, is what goes to super.
   */
  public static final native long SegmentImageSticker_SWIGSmartPtrUpcast(long ptr);

  public static final native int SegmentImageSticker_getAdaptionModel(long ptr, SegmentImageSticker segmentImageSticker);

  public static final native long SegmentImageSticker_getAnimations(long ptr, SegmentImageSticker segmentImageSticker);

  /**
   * A zero return is turned into null by SegmentImageSticker.getClip.
   */
  public static final native long SegmentImageSticker_getClip(long ptr, SegmentImageSticker segmentImageSticker);

  public static final native String SegmentImageSticker_getGroupId(long ptr, SegmentImageSticker segmentImageSticker);

  public static final native long SegmentImageSticker_getKeyframes(long ptr, SegmentImageSticker segmentImageSticker);

  public static final native long SegmentImageSticker_getMaterial(long ptr, SegmentImageSticker segmentImageSticker);

  /**
   * The int result is converted by SegmentImageSticker.getMetaType through
   * LVVEMetaType.swigToEnum.
   */
  public static final native int SegmentImageSticker_getMetaType(long ptr, SegmentImageSticker segmentImageSticker);

  public static final native String SegmentImageSticker_getNodeName(long ptr, SegmentImageSticker segmentImageSticker);

  public static final native int SegmentImageSticker_getRenderIndex(long ptr, SegmentImageSticker segmentImageSticker);

  public static final native long SegmentImageSticker_getUniformScale(long ptr, SegmentImageSticker segmentImageSticker);

  public static final native long SegmentImageSticker_getVideoTracking(long ptr, SegmentImageSticker segmentImageSticker);

  public static final native void SegmentImageSticker_resetIsDirty(long ptr, SegmentImageSticker segmentImageSticker);

  public static final native void SegmentImageSticker_restoreByDiff(long ptr, SegmentImageSticker segmentImageSticker, long argPtr1, long argPtr2, long argPtr3, long argPtr4, long argPtr5, long argPtr6);

  /**
   * Called by SegmentImageSticker.deleteNative when an owning proxy's wrapper runs.
   */
  public static final native void delete_SegmentImageSticker(long ptr);

  static {
    final ChangeQuickRedirect changeQuickRedirect = SegmentImageStickerModuleJNI.quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 251895).a) {
      try {
        // A load failure is caught so class initialization completes. Native methods then throw
        // UnsatisfiedLinkError when called.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }

  public SegmentImageStickerModuleJNI() {
    final ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 251896).a) {
    }
  }

  public static void registerCleaner(Object java_this, Runnable action) {
    final ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(java_this, action, null, changeQuickRedirect, true, 251894).a) {
      // The action runs on the Cleaner thread after java_this becomes phantom reachable, so it
      // must not refer back to java_this.
      Cleaner.create(java_this, action);
    }
  }
}
