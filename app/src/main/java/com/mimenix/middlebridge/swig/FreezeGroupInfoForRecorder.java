/*
 * Java proxy for a native FreezeGroupInfoForRecorder held by address. It uses the same
 * owner-plus-cleanup scheme as FreezeGroupInfo, but deletion goes through
 * QueryUtilsModuleJNI.delete_FreezeGroupInfoForRecorder. Only owning instances get a
 * CustomCleanupWrapper, and getCPtr prefers that wrapper's address.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public
class FreezeGroupInfoForRecorder  {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long nativePointer;
  protected transient boolean owned;
  private transient CustomCleanupWrapper cleanupWrapper;

    public static long getCPtr(FreezeGroupInfoForRecorder obj) {
    // Owned (ptr, true) returns ptr until cleanup zeroes the wrapper's copy, then 0; unowned (ptr,
    // false) keeps returning ptr; null returns 0.
    return (obj == null) ? 0 : (obj.cleanupWrapper != null ? obj.cleanupWrapper.nativePointer : obj.nativePointer);
  }

    public static void delete(long cPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 212780).a) {
        return;
    }
    QueryUtilsModuleJNI.delete_FreezeGroupInfoForRecorder(cPtr);
  }

    /**
     * Only an owning instance creates and registers a wrapper. A handled redirect sets no field,
     * so the address stays 0.
     */
    public FreezeGroupInfoForRecorder(long cPtr, boolean cMemoryOwn) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 212778).a) {
        return;
    }
    this.nativePointer = cPtr;
    this.owned = cMemoryOwn;
    this.cleanupWrapper = null;
    if (cMemoryOwn) {
      this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      QueryUtilsModuleJNI.registerCleaner(this, this.cleanupWrapper);
    }
  }

    public FreezeGroupInfoForRecorder() {
    // Allocates a new native object and takes ownership of it through the true flag.
    this(QueryUtilsModuleJNI.new_FreezeGroupInfoForRecorder__SWIG_0(), true);
    if (changeQuickRedirect != null) {
        PatchProxy.a(this, changeQuickRedirect, false, 212791);
    }
  }

  private
  static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

        protected transient boolean owned;

        public transient long nativePointer;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 212775).a) {
          return;
      }
      this.owned = cMemoryOwn;
      this.nativePointer = cPtr;
    }

        @Override
        public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 212776).a) {
          return;
      }
      // owned flips to false before delete and the address is zeroed after, so repeated runs
      // delete at most once.
      if (nativePointer != 0) {
        if (owned) {
          owned = false;
          FreezeGroupInfoForRecorder.delete(nativePointer);
        }

        nativePointer = 0;
      }
    }
  }

}
