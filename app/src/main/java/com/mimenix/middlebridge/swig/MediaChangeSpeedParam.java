/*
 * Wraps a native speed-change parameter object in a Java handle that frees it either through
 * delete() or once the handle is collected. The no-argument constructor asks native code for a new
 * object and owns it, while the two-argument constructor adopts an existing pointer. Only an
 * owning handle creates a CustomCleanupWrapper and registers it with the cleaner. Both delete()
 * and the cleaner go through CustomCleanupWrapper.run, which is the only place deleteInner is
 * called. Each entry point first offers the call to PatchProxy through changeQuickRedirect and
 * returns early when it reports a result.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MediaChangeSpeedParam extends ActionParam {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Pointer to the derived native object, kept apart from the upcast pointer handed to the
   * superclass; delete() sets it to 0.
   */
  private transient long swigCPtr;

  public MediaChangeSpeedParam(long swigCPtr, boolean swigCMemOwn) {
    super(MediaChangeSpeedParamModuleJNI.MediaChangeSpeedParam_SWIGUpcast(swigCPtr), swigCMemOwn, false);
    // If the hook takes over here, swigCPtr stays 0 and no cleaner is registered for this handle.
    if (changeQuickRedirect != null && PatchProxy.a(new Object[]{Long.valueOf(swigCPtr), Boolean.valueOf(swigCMemOwn)}, this, changeQuickRedirect, false, 233453).a) {
      return;
    }
    this.swigCPtr = swigCPtr;
    if (swigCMemOwn) {
      // The wrapper holds its own copy of the pointer and is a static class, so the cleaner action
      // never refers back to this object; a reference back would keep the object reachable and the
      // cleaner would never fire.
      cleanupWrap = new CustomCleanupWrapper(swigCPtr, swigCMemOwn);
      MediaChangeSpeedParamModuleJNI.registerCleaner(this, cleanupWrap);
    } else {
      cleanupWrap = null;
    }
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 233464).a) {
      return;
    }
    if (swigCPtr != 0) {
      // Uses the inherited ownership flag and clears it before running the wrapper; a later
      // cleaner run then finds the wrapper's pointer already 0 and frees nothing.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        if (cleanupWrap != null) {
          cleanupWrap.run();
        }
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static long getCPtr(MediaChangeSpeedParam obj) {
    // Prefers the wrapper's pointer when one exists. For example, an owning handle on pointer P
    // returns P until the wrapper runs and 0 afterwards, a non-owning handle returns its own
    // field, and null gives 0.
    return (obj == null) ? 0 : ((obj.cleanupWrap != null) ? obj.cleanupWrap.swigCPtr : obj.swigCPtr);
  }

  // Releases the native object once, if it is still owned.
  private static final class CustomCleanupWrapper implements Runnable {

    public static ChangeQuickRedirect changeQuickRedirect;
    public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
      if (changeQuickRedirect != null && PatchProxy.a(new Object[]{Long.valueOf(swigCPtr), Boolean.valueOf(swigCMemOwn)}, this, changeQuickRedirect, false, 233450).a) {
        return;
      }
      this.swigCMemOwn = swigCMemOwn;
      this.swigCPtr = swigCPtr;
    }

    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 233451).a) {
        return;
      }
      // The flag is cleared before the free and the pointer is zeroed after it, so a second call
      // from delete() or the cleaner does nothing.
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          MediaChangeSpeedParam.deleteInner(swigCPtr);
        }
        swigCPtr = 0;
      }
    }
    /**
     * Ownership and pointer live in the wrapper rather than the outer object, so the cleaner can
     * still read them after the outer object has become unreachable.
     */
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;
  }

  public MediaChangeSpeedParam() {
    // The native object is allocated inside this(), so it is already owned and registered with the
    // cleaner before the hook check below runs.
    this(MediaChangeSpeedParamModuleJNI.new_MediaChangeSpeedParam(), true);
    if (changeQuickRedirect != null && PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 233468).a) {
      return;
    }
  }

  private transient MediaChangeSpeedParam.CustomCleanupWrapper cleanupWrap;

  public static void deleteInner(long swigCPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(new Object[]{Long.valueOf(swigCPtr)}, null, changeQuickRedirect, true, 233456).a) {
      return;
    }
    // Frees without any ownership check; only the wrapper's run() calls this, after it has
    // confirmed ownership and a nonzero pointer.
    MediaChangeSpeedParamModuleJNI.delete_MediaChangeSpeedParam(swigCPtr);
  }

}
