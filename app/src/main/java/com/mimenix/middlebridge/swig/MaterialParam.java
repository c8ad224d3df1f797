/*
 * Wraps a native material parameter as an ActionParam. The no-argument constructor creates one
 * through new_MaterialParam; the other constructor adopts a given handle. Owned handles get a
 * cleanup Runnable registered with the cleaner. delete can run that same Runnable early, and
 * because the Runnable zeroes its handle, a later cleaner pass does nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialParam extends ActionParam {
  public static ChangeQuickRedirect quickRedirect;
  private transient long swigPtr;
  private transient MaterialParam.CustomCleanupWrapper cleanupWrapper;

  /**
   * Static nested so the cleaner action holds no reference to the MaterialParam and cannot keep it
   * reachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    public transient long ptr;
    protected transient boolean owned;

      public CustomCleanupWrapper(long ptr, boolean owned)
      {
        if (quickRedirect != null && PatchProxy.a(ptr, owned, this, quickRedirect, false, 232223).a) {
          return;
        }
        this.owned = owned;
        this.ptr = ptr;
      }

      @Override
      public final void run() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 232224).a) {
          return;
        }

        // Clearing owned before destroy and zeroing ptr afterwards make repeated runs, whether
        // from delete or the cleaner, skip the native delete.
        if (ptr != 0) {
        if (owned) {
        owned = false;
        MaterialParam.destroy(ptr);
      }

        ptr = 0;
      }
      }
    }

    public MaterialParam(long ptr, boolean cMemoryOwn) {
    super(MaterialParamModuleJNI.MaterialParam_SWIGUpcast(ptr), cMemoryOwn, false);
    if (quickRedirect != null && PatchProxy.a(ptr, cMemoryOwn, this, quickRedirect, false, 232226).a) {
      return;
    }
    this.swigPtr = ptr;
    if (cMemoryOwn) {
      // Only owned handles get a cleaner; borrowed ones are never freed by this wrapper.
      MaterialParamModuleJNI.registerCleaner((Object) this, (Runnable) (cleanupWrapper = new CustomCleanupWrapper(ptr, cMemoryOwn)));
    } else {
      cleanupWrapper = null;
    }
  }

  
/**
 * Synchronized, so concurrent calls cannot both release the handle. swigCMemOwn, inherited from
 * the base class, is cleared before the wrapper runs, so only the first call frees native memory.
 * Running the wrapper sets its ptr to 0, so when the cleaner fires later, run sees 0 and skips
 * destroy.
 */
@Override
  public synchronized void delete() {
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 232227).a) {
      return;
    }
    if (swigPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
          if (cleanupWrapper != null) {
              cleanupWrapper.run();
          }
      }
      swigPtr = 0;
    }
    // Reached even when swigPtr was already 0, so the base class handles every delete call.
    super.delete();
  }

  public static void destroy(long ptr) {
    if (quickRedirect != null && PatchProxy.a(ptr, null, quickRedirect, true, 232230).a) {
      return;
    }
    MaterialParamModuleJNI.delete_MaterialParam(ptr);
  }

    public MaterialParam() {
        // new_MaterialParam allocates a native object that this wrapper then owns, which is why
        // true is passed.
        this(MaterialParamModuleJNI.new_MaterialParam(), true);
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 232233).a) {
        }
    }

}
