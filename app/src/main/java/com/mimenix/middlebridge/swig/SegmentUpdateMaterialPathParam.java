/*
 * Wraps a native parameter object that points a segment at a new material path. Java code sets the
 * segment id and the new path, and each value is forwarded with the stored native pointer to
 * SegmentUpdateMaterialPathParamModuleJNI. An owned native object is tracked by a
 * CustomCleanupWrapper registered with a Cleaner, so either delete() or garbage collection frees
 * it, and only once. Methods other than getCPtr first give the patch redirect hook a chance to
 * handle the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SegmentUpdateMaterialPathParam extends ActionParam {
  public static ChangeQuickRedirect patchRedirect;
  private transient CustomCleanupWrapper cleanupWrapper;
  /**
   * Derived-type pointer used for this class's own calls; the base class holds the upcast one.
   */
  private transient long nativePtr;

  public SegmentUpdateMaterialPathParam(long cPtr, boolean ownsMemory) {
    super(SegmentUpdateMaterialPathParamModuleJNI.SegmentUpdateMaterialPathParam_SWIGUpcast(cPtr), ownsMemory, false);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 252326).a) {
      this.nativePtr = cPtr;
      if (ownsMemory) {
        // Only an owned pointer gets a cleanup action; for a borrowed one cleanupWrapper stays
        // null and getCPtr falls back to nativePtr.
        cleanupWrapper = new CustomCleanupWrapper(cPtr, ownsMemory);
        SegmentUpdateMaterialPathParamModuleJNI.registerCleaner(this, cleanupWrapper);
        return;
      }
      cleanupWrapper = null;
    }
  }

  /**
   * Null maps to 0, and a freed owned object also reports 0 because run() zeroes the wrapper's
   * pointer.
   */
  public static long getCPtr(SegmentUpdateMaterialPathParam param) {
    long l;
    if (param == null) {
      l = 0L;
    } else if (param.cleanupWrapper != null) {
      l = param.cleanupWrapper.pointer;
    } else {
      l = param.nativePtr;
    }
    return l;
  }

  public static void deleteNative(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 252331).a) {
      SegmentUpdateMaterialPathParamModuleJNI.delete_SegmentUpdateMaterialPathParam(cPtr);
    }
  }

  public SegmentUpdateMaterialPathParam() {
    // Creates a new native object and owns it from the start.
    this(SegmentUpdateMaterialPathParamModuleJNI.new_SegmentUpdateMaterialPathParam(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    // Hotfix hook only; the constructor has no further work.
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 252336).a);
  }

  public void setSegId(String segId) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(segId, this, changeQuickRedirect, false, 252329).a) {
      SegmentUpdateMaterialPathParamModuleJNI.SegmentUpdateMaterialPathParam_seg_id_set(nativePtr, this, segId);
    }
  }

  public void setNewPath(String newPath) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(newPath, this, changeQuickRedirect, false, 252327).a) {
      // Both setters pass nativePtr unchecked, so after delete() the native side receives 0.
      SegmentUpdateMaterialPathParamModuleJNI.SegmentUpdateMaterialPathParam_new_path_set(nativePtr, this, newPath);
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 252328).a)
      return;
    // The ownership flag is cleared before the wrapper runs, so repeated delete() calls free
    // nothing more; nativePtr is zeroed even for a borrowed object.
    if (nativePtr != 0L) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        if (cleanupWrapper != null)
          cleanupWrapper.run();
      }
      nativePtr = 0L;
    }
    super.delete();
  }

  // Frees the native object at most once, whether run by delete() or by the Cleaner.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;

    public transient long pointer;

    protected transient boolean owned;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 252325).a)
        if (this.pointer != 0L) {
          if (this.owned) {
            this.owned = false;
            SegmentUpdateMaterialPathParam.deleteNative(this.pointer);
          }
          this.pointer = 0L;
        }  
    }

    public CustomCleanupWrapper(long pointer, boolean owned) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 252324).a) {
        this.owned = owned;
        this.pointer = pointer;
      }
    }
  }
}
