/*
 * Wraps a native sticker material as a Java Material and reads its path, preview cover address,
 * resource id, source platform and node name through native calls on the stored pointer. The
 * constructor gives the Material base an upcast pointer and keeps the sticker pointer for its own
 * getters. When it owns the native memory, it registers a cleanup wrapper that deletes the native
 * object after this object becomes unreachable. Each public method first offers the call to the
 * hotfix PatchProxy and returns the patch's result when the patch claims it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialSticker extends Material {
    public static ChangeQuickRedirect quickRedirect;
  private transient boolean swigCMemOwn;
  private transient long swigCPtr;
  private transient MaterialSticker.CustomCleanupWrapper cleanupWrapper;

  public MaterialSticker(long cPtr, boolean cMemoryOwn) {
    // The base class gets the pointer converted by the native upcast, while swigCPtr keeps the
    // sticker-typed pointer that this class's native getters expect.
    super(MaterialStickerModuleJNI.MaterialSticker_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    // If a patch claims construction, none of these fields are set and swigCPtr stays 0.
    if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 232587).a) {
      this.swigCPtr = cPtr;
      this.swigCMemOwn = cMemoryOwn;
      if (cMemoryOwn) {
        // The wrapper copies the pointer and flag instead of referencing this object, so it does
        // not keep this object reachable and the cleaner can still fire.
        MaterialSticker.CustomCleanupWrapper customCleanupWrapper = new MaterialSticker.CustomCleanupWrapper(cPtr, cMemoryOwn);
        this.cleanupWrapper = customCleanupWrapper;
        MaterialStickerModuleJNI.registerCleanup(this, customCleanupWrapper);
        return;
      }
      // A borrowed pointer gets no wrapper, so nothing on the Java side ever deletes that native
      // object.
      this.cleanupWrapper = null;
    }
  }

  /**
   * Deletes immediately with no guard of its own; the cleanup wrapper's owned flag is what keeps
   * one pointer from being deleted twice.
   */
  public static void deleteMaterialSticker(long cPtr) {
    if (quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 232570).a) {
      MaterialStickerModuleJNI.delete_MaterialSticker(cPtr);
    }
  }

  public String getPath() {
    if (quickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, quickRedirect, false, 232609);
      if (dispatch.a) {
        return (String) dispatch.b;
      }
    }
    return MaterialStickerModuleJNI.MaterialSticker_getPath(this.swigCPtr, this);
  }

  public String getPreviewCoverUrl() {
    if (quickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, quickRedirect, false, 232564);
      if (dispatch.a) {
        return (String) dispatch.b;
      }
    }
    return MaterialStickerModuleJNI.MaterialSticker_getPreviewCoverUrl(this.swigCPtr, this);
  }

  public String getResourceId() {
    if (quickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, quickRedirect, false, 232600);
      if (dispatch.a) {
        return (String) dispatch.b;
      }
    }
    return MaterialStickerModuleJNI.MaterialSticker_getResourceId(this.swigCPtr, this);
  }

  public LVVEEffectSourcePlatformType getSourcePlatform() {
    if (quickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, quickRedirect, false, 232573);
      if (dispatch.a) {
        return (LVVEEffectSourcePlatformType) dispatch.b;
      }
    }
    // The native side returns a plain integer, which swigToEnum maps to the enum constant.
    return LVVEEffectSourcePlatformType.swigToEnum(MaterialStickerModuleJNI.MaterialSticker_getSourcePlatform(this.swigCPtr, this));
  }

  @Override
  public String getNodeName() {
    if (quickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, quickRedirect, false, 232576);
      if (dispatch.a) {
        return (String) dispatch.b;
      }
    }
    return MaterialStickerModuleJNI.MaterialSticker_getNodeName(this.swigCPtr, this);
  }

  /**
   * Cleanup action registered with the cleaner; it deletes the native sticker at most once.
   */
  private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
    public transient long nativePtr;
    protected transient boolean owned;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 232562).a) {
        this.owned = cMemoryOwn;
        this.nativePtr = cPtr;
      }
    }

    @Override
    public final void run() {
      if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 232563).a) {
        long ptr = this.nativePtr;
        // Example: a first run with pointer p and owned true clears owned, deletes p and sets
        // nativePtr to 0. A second run sees 0 and does nothing.
        if (ptr != 0) {
          if (this.owned) {
            this.owned = false;
            MaterialSticker.deleteMaterialSticker(ptr);
          }
          this.nativePtr = 0;
        }
      }
    }
  }
}
