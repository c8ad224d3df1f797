/*
 * Java wrapper around a native HSL parameter record, built either from an existing address or by
 * allocating a new owned record. Owned instances get a cleanup runnable registered with the
 * cleaner, and delete() runs that same runnable at once. The native record is therefore freed by
 * whichever runs first, and the other finds a zero address.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialHslParam extends ActionParam {
  public static ChangeQuickRedirect quickRedirect;
  private transient long nativePtr;
  private transient com.mimenix.middlebridge.swig.MaterialHslParam.CustomCleanupWrapper cleanupWrapper;

  public MaterialHslParam(long cPtrIn, boolean cMemoryOwnIn) {
    super(MaterialHslParamModuleJNI.MaterialHslParam_SWIGUpcast(cPtrIn), cMemoryOwnIn, false);
    if (quickRedirect == null || !PatchProxy.a(cPtrIn, cMemoryOwnIn, this, quickRedirect, false, 231971).a) {
      nativePtr = cPtrIn;
      if (cMemoryOwnIn) {
        cleanupWrapper = new CustomCleanupWrapper(nativePtr, cMemoryOwnIn);
        MaterialHslParamModuleJNI.registerCleaner(this, cleanupWrapper);
      } else {
        cleanupWrapper = null;
      }
    }
  }

  @Override
  public synchronized void delete() {
    if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 231983).a) {
      if (nativePtr != 0) {
        // Only an owning instance frees the record. The inherited flag is cleared first, so a
        // repeated call does not free again.
        if (swigCMemOwn) {
          swigCMemOwn = false;
          if (cleanupWrapper != null) {
            cleanupWrapper.run();
          }
        }
        nativePtr = 0;
      }
      // The base class's delete is reached on each call that the redirect does not take over, even
      // when nothing was freed here.
      super.delete();
    }
  }

  private final static class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;

    protected transient boolean owned;
    public transient long nativePtr;

    public CustomCleanupWrapper(long cPtrIn, boolean owned) {
      if (quickRedirect == null || !PatchProxy.a(cPtrIn, owned, this, quickRedirect, false, 231957).a) {
        this.owned = owned;
        nativePtr = cPtrIn;
      }
    }

    @Override
    public final void run() {
      if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 231958).a) {
        if (nativePtr != 0) {
          if (owned) {
            owned = false;
            deleteNative(nativePtr);
          }
          nativePtr = 0;
        }
      }
    }
  }

  public static void deleteNative(long ptr) {
    if (quickRedirect == null || !PatchProxy.a(ptr, null, quickRedirect, true, 231962).a) {
      MaterialHslParamModuleJNI.delete_MaterialHslParam(ptr);
    }
  }

  public MaterialHslParam() {
    // Allocates a new native record and takes ownership of it, so a cleaner is registered for it.
    this(MaterialHslParamModuleJNI.new_MaterialHslParam(), true);
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 231987).a) {
    }
  }
}
