/*
 * Wraps a native smart-crop material as a Material subclass. The base class receives the upcast
 * pointer, and this class keeps the original for its own JNI calls. An owned object gets a
 * Cleaner-backed cleanup wrapper. getSmartCropParam turns the native result into a Java parameter
 * wrapper, and getNodeName reads the node name.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialSmartCrop extends Material {
  public static ChangeQuickRedirect changeRedirect;
  public MaterialSmartCrop(long cPtr, boolean cMemoryOwn) {
    super(MaterialSmartCropModuleJNI.MaterialSmartCrop_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    // When redirected, construction stops after the base class, leaving this class's pointer at 0
    // and no Cleaner registered.
    if (MaterialSmartCrop.changeRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, MaterialSmartCrop.changeRedirect, false, 232502).a)
      return;
    // The smart-crop natives below are called with this original pointer, not with the upcast one.
    this.nativePtr = cPtr;
    this.owned = cMemoryOwn;
    if (cMemoryOwn)
    {
      // The wrapper holds a copy of the pointer rather than this object, so the Cleaner's strong
      // hold on the action does not prevent collection.
      this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      MaterialSmartCropModuleJNI.registerCleaner(this, this.cleanupWrapper);
    }
    else
    {
      this.cleanupWrapper = null;
    }
  }

  private transient CustomCleanupWrapper cleanupWrapper;

  private transient long nativePtr;

  private transient boolean owned;

  // Frees the native object at most once, and only if it is owned.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeRedirect;
    protected transient boolean owned;

    public transient long nativePtr;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeRedirect, false, 232499).a) {
        return;
      }
      this.owned = cMemoryOwn;
      this.nativePtr = cPtr;
    }

    @Override
    public final void run() {
      if (changeRedirect != null && PatchProxy.a(this, changeRedirect, false, 232500).a) {
        return;
      }
      long ptr = this.nativePtr;
      if (ptr != 0L) {
        if (this.owned) {
          this.owned = false;
          MaterialSmartCrop.destroy(ptr);
        }
        this.nativePtr = 0L;
      }
    }
  }

  /**
   * Called by the cleanup wrapper with its copied pointer. An installed redirect can take the
   * place of the native delete.
   */
  public static void destroy(long cPtr) {
    if (changeRedirect != null && PatchProxy.a(cPtr, null, changeRedirect, true, 232508).a) {
      return;
    }
    MaterialSmartCropModuleJNI.delete_MaterialSmartCrop(cPtr);
  }

  public SmartCropParam getSmartCropParam() {
    if (MaterialSmartCrop.changeRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, MaterialSmartCrop.changeRedirect, false, 232503);
      if (patchProxyResult.a)
      {
        return (SmartCropParam) patchProxyResult.b;
      }
    }
    // A 0 address yields null rather than a wrapper around a null pointer.
    long ptr = MaterialSmartCropModuleJNI.MaterialSmartCrop_getSmartCropParam(this.nativePtr, this);
    // The result is wrapped with ownership true, which hands responsibility for that native
    // address to the returned object.
    return (ptr == 0L) ? null : new SmartCropParam(ptr, true);
  }

  @Override
  public String getNodeName() {
    if (MaterialSmartCrop.changeRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, MaterialSmartCrop.changeRedirect, false, 232511);
      if (patchProxyResult.a)
      {
        return (String) patchProxyResult.b;
      }
    }
    // Reads the node name from the native object each time it is called.
    return MaterialSmartCropModuleJNI.MaterialSmartCrop_getNodeName(this.nativePtr, this);
  }
}
