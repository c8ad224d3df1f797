/*
 * Wraps a native shape material as a Material subclass. The pointer constructor gives the upcast
 * pointer to the base class and keeps the original for its own native calls, registering a Cleaner
 * when it owns the object. The accessors read values through the shape JNI module using that
 * original pointer. getShapeSize returns a vector wrapper that does not own its native storage.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialShape extends Material {
  public static ChangeQuickRedirect changeRedirect;
  public MaterialShape(long cPtr, boolean cMemoryOwn) {
    super(MaterialShapeModuleJNI.MaterialShape_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (MaterialShape.changeRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, MaterialShape.changeRedirect, false, 232480).a)
      return;
    // The shape-specific natives below are called with this original pointer, not with the upcast
    // one the base class received.
    this.nativePtr = cPtr;
    this.owned = cMemoryOwn;
    if (cMemoryOwn)
    {
      // The static wrapper holds only a copy of the pointer, so registering it with the Cleaner
      // does not keep this object alive.
      this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      MaterialShapeModuleJNI.registerCleaner(this, this.cleanupWrapper);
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
      if (changeRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeRedirect, false, 232459).a) {
        return;
      }
      this.owned = cMemoryOwn;
      this.nativePtr = cPtr;
    }

    @Override
    public final void run() {
      if (changeRedirect != null && PatchProxy.a(this, changeRedirect, false, 232460).a) {
        return;
      }
      long ptr = this.nativePtr;
      if (ptr != 0L) {
        if (this.owned) {
          this.owned = false;
          MaterialShape.destroy(ptr);
        }
        this.nativePtr = 0L;
      }
    }
  }

  /**
   * Called by the cleanup wrapper with the pointer it copied. An installed redirect can take the
   * place of the native delete.
   */
  public static void destroy(long cPtr) {
    if (changeRedirect != null && PatchProxy.a(cPtr, null, changeRedirect, true, 232464).a) {
      return;
    }
    MaterialShapeModuleJNI.delete_MaterialShape(cPtr);
  }

  public VectorOfDouble getShapeSize() {
    if (MaterialShape.changeRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, MaterialShape.changeRedirect, false, 232478);
      if (patchProxyResult.a)
      {
        return (VectorOfDouble) patchProxyResult.b;
      }
    }
    // The vector wrapper is created with its ownership flag false, which leaves the native storage
    // with the shape.
    return new VectorOfDouble(MaterialShapeModuleJNI.MaterialShape_getShapeSize(this.nativePtr, this), false);
  }

  @Override
  public String getNodeName() {
    if (MaterialShape.changeRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, MaterialShape.changeRedirect, false, 232468);
      if (patchProxyResult.a)
      {
        return (String) patchProxyResult.b;
      }
    }
    // Reads the node name from the native object on each call. When a redirect is present, its
    // result is cast to String and returned instead.
    return MaterialShapeModuleJNI.MaterialShape_getNodeName(this.nativePtr, this);
  }
}
