/*
 * Java proxy for a native segment-ids action parameter. It holds a raw handle into the
 * middle-bridge library and reads or writes its seg_ids vector through SegmentIdsParamModuleJNI.
 * The no-arg constructor allocates a new native object, while the two-argument one wraps an
 * existing handle. When the proxy owns its handle, a CustomCleanupWrapper is registered so the
 * native object is deleted once the proxy becomes unreachable. delete() runs that same wrapper
 * early and zeroes the handles, so the later cleaner run finds nothing to free.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SegmentIdsParam extends ActionParam {
  // Non-null when a hotfix patch is installed for this class.
  public static ChangeQuickRedirect quickRedirect;
  /**
   * Handle of the native object at this derived type. It is zero after delete(), or if the patch
   * path skipped the constructor body.
   */
  private transient long nativePtr;
  /**
   * Set only when the proxy was constructed with ownership. It carries its own copy of the handle
   * so the cleaner can free the object without referring to this proxy.
   */
  private transient CustomCleanupWrapper cleanupWrapper;

  /**
   * Synchronized so two concurrent calls cannot both see a non-zero handle and free it twice.
   * Running the wrapper here clears its ownsNative flag and handle, so when the Cleaner fires
   * later its run() sees zero and does nothing.
   */
  @Override
  public synchronized void delete() {
    final ChangeQuickRedirect changeQuickRedirect = SegmentIdsParam.quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 251863).a) {
      if (this.nativePtr != 0) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
          if (customCleanupWrapper != null) {
            customCleanupWrapper.run();
          }
        }
        this.nativePtr = 0;
      }
      // Reached even when this level's handle was already zero, so repeated delete() calls still
      // get to the base class.
      super.delete();
    }
  }

  public VectorOfString getSegIds() {
    final ChangeQuickRedirect changeQuickRedirect = SegmentIdsParam.quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 251862);
      // When the patch result's a flag is true, its b value is returned in place of the native
      // read.
      if (dispatch.a) {
        return (VectorOfString) dispatch.b;
      }
    }
    long ptr = this.nativePtr;
    // Passing this with the handle keeps the proxy reachable for the whole native call, so its
    // cleaner cannot free the object during the read.
    long segIdsPtr = SegmentIdsParamModuleJNI.SegmentIdsParam_seg_ids_get(ptr, this);
    // A zero handle from native code becomes null rather than a wrapper around address zero.
    if (segIdsPtr == 0) {
      return null;
    }
    // Built with false as the second argument, unlike the getters in SegmentImageSticker, which
    // pass true.
    return new VectorOfString(segIdsPtr, false);
  }

  /**
   * Prefers the wrapper's handle when there is one. For an owned proxy with handle P this returns
   * P, and after delete() has run the wrapper it returns 0. A null argument also gives 0.
   */
  public static long getCPtr(SegmentIdsParam obj) {
    if (obj == null) {
      return 0;
    }
    CustomCleanupWrapper customCleanupWrapper = obj.cleanupWrapper;
    return customCleanupWrapper != null ? customCleanupWrapper.nativePtr : obj.nativePtr;
  }

  /**
   * Called from CustomCleanupWrapper.run(), either through delete() or on the Cleaner thread.
   */
  public static void deleteNative(long ptr) {
    final ChangeQuickRedirect changeQuickRedirect = SegmentIdsParam.quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 251865).a) {
      SegmentIdsParamModuleJNI.delete_SegmentIdsParam(ptr);
    }
  }

  /**
   * A static nested class holds no reference to the enclosing proxy. A Cleaner action that
   * referred to its proxy would keep that proxy reachable, so the cleanup would never run.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    public transient long nativePtr;
    protected transient boolean ownsNative;

    @Override
    public final void run() {
      final ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 251860).a) {
        long ptr = this.nativePtr;
        if (ptr != 0) {
          if (this.ownsNative) {
            this.ownsNative = false;
            SegmentIdsParam.deleteNative(ptr);
          }
          this.nativePtr = 0;
        }
      }
    }

    public CustomCleanupWrapper(long ptr, boolean ownsNative) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(ptr, ownsNative, this, changeQuickRedirect, false, 251859).a) {
        this.ownsNative = ownsNative;
        this.nativePtr = ptr;
      }
    }
  }

  public void setSegIds(VectorOfString value) {
    final ChangeQuickRedirect changeQuickRedirect = SegmentIdsParam.quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 251867).a) {
      // getCPtr(value) turns a null vector into handle 0. Both this and value are passed as well,
      // which keeps them reachable during the native call.
      SegmentIdsParamModuleJNI.SegmentIdsParam_seg_ids_set(this.nativePtr, this, VectorOfString.getCPtr(value), value);
    }
  }

  public SegmentIdsParam(long ptr, boolean ownsNative) {
    // Java requires the super call first, so the upcast handle reaches the base class before the
    // patch check runs.
    super(SegmentIdsParamModuleJNI.SegmentIdsParam_SWIGUpcast(ptr), ownsNative, false);
    final ChangeQuickRedirect changeQuickRedirect = SegmentIdsParam.quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(ptr, ownsNative, this, changeQuickRedirect, false, 251861).a) {
      this.nativePtr = ptr;
      // Only an owned handle gets a cleaner; a borrowed handle is left for its owner to free.
      if (ownsNative) {
        SegmentIdsParamModuleJNI.registerCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(ptr, ownsNative));
      } else {
        this.cleanupWrapper = null;
      }
    }
  }

  public SegmentIdsParam() {
    // The freshly allocated native object is passed with ownership true, so the two-argument
    // constructor registers a cleaner for it.
    this(SegmentIdsParamModuleJNI.new_SegmentIdsParam(), true);
    final ChangeQuickRedirect changeQuickRedirect = SegmentIdsParam.quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 251869).a) {
    }
  }
}
