/*
 * Wraps a native manual beauty material handle as a Material, keeping the raw handle for native
 * calls. When the wrapper owns the native memory, it also registers a cleanup Runnable with the
 * JNI class's cleaner. The Runnable, not the wrapper, holds the releasable copy of the handle. So
 * getPointer reports zero once cleanup has run, and destroy performs the native delete.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialManualBeauty extends Material {
  public static ChangeQuickRedirect quickRedirect;
  private transient long swigPtr;
  private transient boolean ownsNative;
  private transient CustomCleanupWrapper cleanupWrapper;

  /**
   * Static nested, so it holds no reference to the outer wrapper; a cleaner action that referenced
   * the wrapper would keep it reachable and never fire.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    public transient long ptr;
    protected transient boolean owned;

      public CustomCleanupWrapper(long ptr, boolean owned)
      {
        if (quickRedirect != null && PatchProxy.a(ptr, owned, this, quickRedirect, false, 232133).a) {
          return;
        }
        this.owned = owned;
        this.ptr = ptr;
      }

      @Override
      public final void run() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 232134).a) {
          return;
        }

        // Clearing owned before destroy and zeroing ptr afterwards make any second run a no-op, so
        // the native delete happens at most once per wrapper.
        if (ptr != 0) {
        if (owned) {
        owned = false;
        MaterialManualBeauty.destroy(ptr);
      }

        ptr = 0;
      }
      }
    }

    public MaterialManualBeauty(long ptr, boolean cMemoryOwn) {
    // Java requires the super call first, so the handle is upcast before the redirect check. The
    // base class receives the upcast handle, while swigPtr keeps the original.
    super(MaterialManualBeautyModuleJNI.MaterialManualBeauty_SWIGSmartPtrUpcast(ptr), cMemoryOwn);
    if (quickRedirect != null && PatchProxy.a(ptr, cMemoryOwn, this, quickRedirect, false, 232135).a) {
      return;
    }
    swigPtr = ptr;
    ownsNative = cMemoryOwn;

    // Only owned handles get a cleaner; a borrowed handle is left for its owner to free.
    if (cMemoryOwn) {
      MaterialManualBeautyModuleJNI.registerCleaner((Object) this, (Runnable) (cleanupWrapper = new CustomCleanupWrapper(ptr, cMemoryOwn)));
    } else {
      cleanupWrapper = null;
    }
  }

  /**
   * Example: after cleanup has run, cleanupWrapper.ptr is 0, so this returns 0 even though swigPtr
   * still holds the old address. A null root also yields 0.
   */
  public static long getPointer(MaterialManualBeauty root) {
    return (root == null) ? (long) 0 : ((root.cleanupWrapper != null) ? root.cleanupWrapper.ptr : root.swigPtr);
  }

  public static void destroy(long ptr) {
    if (quickRedirect != null && PatchProxy.a(ptr, null, quickRedirect, true, 232138).a) {
      return;
    }
    MaterialManualBeautyModuleJNI.delete_MaterialManualBeauty(ptr);
  }

  @Override
  public String getNodeName() {
    if (quickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 232142);
      if (result.a) {
        return (String) result.b;
      }
    }
    return MaterialManualBeautyModuleJNI.MaterialManualBeauty_getNodeName(swigPtr, this);
  }

}
