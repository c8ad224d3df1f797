/*
 * Java proxy for a native image-sticker segment. It answers node name, meta type, render index,
 * clip and material by forwarding its handle to SegmentImageStickerModuleJNI. The constructor
 * passes a smart-pointer upcast of the handle to Segment and keeps the original handle for its own
 * calls. Owned handles get a CustomCleanupWrapper registered with a Cleaner, which deletes the
 * native sticker once the proxy is unreachable. Each method tries the quickRedirect path first and
 * uses the native result only when that path's result has a false.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SegmentImageSticker extends Segment {
  // Non-null when a hotfix patch is installed for this class.
  public static ChangeQuickRedirect quickRedirect;
  /**
   * Handle at the sticker type. It is separate from the upcast handle given to Segment.
   */
  private transient long nativePtr;
  /**
   * Ownership recorded at construction. The wrapper keeps its own copy of this flag, and that copy
   * is the one run() consults.
   */
  private transient boolean ownsNative;
  /**
   * Null for borrowed handles, so nothing is registered to free them.
   */
  private transient CustomCleanupWrapper cleanupWrapper;

  @Override
  public String getNodeName() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 251886);
      if (dispatch.a) {
        return (String) dispatch.b;
      }
    }
    // this is passed so the proxy stays reachable while native code uses its handle.
    return SegmentImageStickerModuleJNI.SegmentImageSticker_getNodeName(this.nativePtr, this);
  }

  @Override
  public LVVEMetaType getMetaType() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 251877);
      if (dispatch.a) {
        return (LVVEMetaType) dispatch.b;
      }
    }
    // Native code returns the meta type as an int, and swigToEnum maps it to the matching
    // LVVEMetaType constant.
    return LVVEMetaType.swigToEnum(SegmentImageStickerModuleJNI.SegmentImageSticker_getMetaType(this.nativePtr, this));
  }

  public int getRenderIndex() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 251892);
      if (dispatch.a) {
        // An int result comes back in g, whereas object results come back in b.
        return dispatch.g;
      }
    }
    return SegmentImageStickerModuleJNI.SegmentImageSticker_getRenderIndex(this.nativePtr, this);
  }

  public Clip getClip() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 251878);
      if (dispatch.a) {
        return (Clip) dispatch.b;
      }
    }
    long ptr = this.nativePtr;
    long clipPtr = SegmentImageStickerModuleJNI.SegmentImageSticker_getClip(ptr, this);
    // Zero means there is no clip, so null is returned instead of a proxy on address zero.
    if (clipPtr == 0) {
      return null;
    }
    // Constructed with true, the same flag that makes this class register a cleaner for its own
    // handle.
    return new Clip(clipPtr, true);
  }

  public MaterialImage getMaterial() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 251893);
      if (dispatch.a) {
        return (MaterialImage) dispatch.b;
      }
    }
    long ptr = this.nativePtr;
    long materialPtr = SegmentImageStickerModuleJNI.SegmentImageSticker_getMaterial(ptr, this);
    // Same zero-to-null rule as getClip.
    if (materialPtr == 0) {
      return null;
    }
    return new MaterialImage(materialPtr, true);
  }

  /**
   * Frees the native sticker. In this class it is reached through CustomCleanupWrapper.run().
   */
  public static void deleteNative(long ptr) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 251881).a) {
      SegmentImageStickerModuleJNI.delete_SegmentImageSticker(ptr);
    }
  }

  /**
   * Static so the Cleaner action holds only the handle and never the sticker proxy, which would
   * otherwise stay reachable forever.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    public transient long nativePtr;
    protected transient boolean ownsNative;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 251874).a) {
        long ptr = this.nativePtr;
        if (ptr != 0) {
          if (this.ownsNative) {
            this.ownsNative = false;
            SegmentImageSticker.deleteNative(ptr);
          }
          this.nativePtr = 0;
        }
      }
    }

    public CustomCleanupWrapper(long ptr, boolean ownsNative) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(ptr, ownsNative, this, changeQuickRedirect, false, 251873).a) {
        this.ownsNative = ownsNative;
        this.nativePtr = ptr;
      }
    }
  }

  public SegmentImageSticker(long ptr, boolean ownsNative) {
    // The smart-pointer upcast must run inside the super call, because Java allows no statement
    // before it.
    super(SegmentImageStickerModuleJNI.SegmentImageSticker_SWIGSmartPtrUpcast(ptr), ownsNative);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(ptr, ownsNative, this, changeQuickRedirect, false, 251875).a) {
      this.nativePtr = ptr;
      this.ownsNative = ownsNative;
      // Only an owned handle is handed to the Cleaner.
      if (ownsNative) {
        SegmentImageStickerModuleJNI.registerCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(ptr, ownsNative));
      } else {
        this.cleanupWrapper = null;
      }
    }
  }
}
