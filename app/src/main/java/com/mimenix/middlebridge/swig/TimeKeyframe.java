/*
 * Wraps a native TimeKeyframe as a subclass of ActionParam. The constructor passes an address
 * converted by TimeKeyframe_SWIGUpcast to ActionParam with the ownership flag and keeps the
 * original address itself. When owning, it also registers a CustomCleanupWrapper through
 * TimeKeyframeModuleJNI.registerCleaner. delete() frees this level through that wrapper and then
 * lets ActionParam release its part. This class has no ownership field of its own and reads the
 * inherited swigCMemOwn.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TimeKeyframe extends ActionParam {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Derived-class address; ActionParam holds the upcast one. delete() sets it to 0.
   */
  private transient long swigCPtr;

  /**
   * Null unless the object was constructed as owner.
   */
  private transient CustomCleanupWrapper cleanupWrap;

  public TimeKeyframe() {
    this(TimeKeyframeModuleJNI.new_TimeKeyframe(), true);
    ChangeQuickRedirect changeQuickRedirect = TimeKeyframe.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 266695).a) {
      return;
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = TimeKeyframe.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 266690).a) {
      return;
    }
    // A zero address means this level is already released, and only super.delete() still runs.
    if (this.swigCPtr != 0) {
      // swigCMemOwn is not declared here; it comes from ActionParam. It is cleared before the
      // wrapper runs.
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        if (this.cleanupWrap != null) {
          this.cleanupWrap.run();
        }
      }
      this.swigCPtr = 0;
    }
    // ActionParam is released after this level has let go of the derived address.
    super.delete();
  }

  /**
   * An owning keyframe at address P reports P until its wrapper runs and 0 afterwards. A borrowed
   * one reports swigCPtr, and null reports 0.
   */
  public static long getCPtr(TimeKeyframe keyframe) {
    long l;
    if (keyframe == null) {
      l = 0L;
    } else {
      CustomCleanupWrapper localCustomCleanupWrapper = keyframe.cleanupWrap;
      if (localCustomCleanupWrapper != null) {
        l = localCustomCleanupWrapper.cPtr;
      } else {
        l = keyframe.swigCPtr;
      }
    }
    return l;
  }

  /**
   * In this class it is called only from the wrapper's run().
   */
  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = TimeKeyframe.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 266682).a) {
      return;
    }
    TimeKeyframeModuleJNI.delete_TimeKeyframe(cPtr);
  }

  public TimeKeyframe(long swigCPtr, boolean swigCMemOwn) {
    // The third argument is passed to ActionParam as false; the ownership flag itself is forwarded
    // unchanged.
    super(TimeKeyframeModuleJNI.TimeKeyframe_SWIGUpcast(swigCPtr), swigCMemOwn, false);
    ChangeQuickRedirect changeQuickRedirect = TimeKeyframe.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 266680).a) {
      return;
    }
    this.swigCPtr = swigCPtr;
    // Owning instances return right after registering the cleaner. Otherwise cleanupWrap stays
    // null, and getCPtr uses swigCPtr.
    if (swigCMemOwn) {
      this.cleanupWrap = new CustomCleanupWrapper(swigCPtr, swigCMemOwn);
      TimeKeyframeModuleJNI.registerCleaner(this, this.cleanupWrap);
      return;
    }
    this.cleanupWrap = null;
  }

  // Frees the native object at most once, and only while it is owned.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    protected transient boolean cMemOwn;

    public transient long cPtr;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 266679).a) {
        return;
      }
      // A zero address means the wrapper already ran, so repeated runs do nothing.
      if (this.cPtr != 0) {
        if (this.cMemOwn) {
          // The flag is cleared before deleteInner so that the native delete cannot happen twice.
          this.cMemOwn = false;
          TimeKeyframe.deleteInner(this.cPtr);
        }
        this.cPtr = 0;
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 266678).a) {
        return;
      }
      this.cMemOwn = cMemOwn;
      this.cPtr = cPtr;
    }
  }
}
