/*
 * Wraps a native keyframe-properties action parameter, whose scale, rotation, position, graph and
 * flags are reached through HandwriteKeyframePropertiesParamModuleJNI. The class keeps no
 * ownership flag of its own. Instead, delete() reads and clears swigCMemOwn inherited from
 * ActionParam, then runs the CustomCleanupWrapper that a Cleaner would otherwise run once this
 * object is unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class HandwriteKeyframePropertiesParam extends ActionParam {
  public static ChangeQuickRedirect patchRedirect;
  private transient long nativePtr;

  private transient CustomCleanupWrapper cleanupWrapper;
  public HandwriteKeyframePropertiesParam(long ptr, boolean own) {
    // ActionParam receives the upcast pointer, the ownership flag and a third argument fixed at
    // false.
    super(HandwriteKeyframePropertiesParamModuleJNI.HandwriteKeyframePropertiesParam_SWIGUpcast(ptr), own, false);
    if (patchRedirect != null && PatchProxy.a(ptr, own, this, patchRedirect, false, 222436).a) {
      return;
    }
    this.nativePtr = ptr;
    if (own) {
      // The wrapper always starts with ownership true because it is only built when own is true.
      cleanupWrapper = new CustomCleanupWrapper(ptr, true);
      HandwriteKeyframePropertiesParamModuleJNI.registerCleaner(HandwriteKeyframePropertiesParam.this, cleanupWrapper);
    } else {
      cleanupWrapper = null;
    }
  }

  public static void deleteNative(long ptr) {
    if (patchRedirect != null && PatchProxy.a(ptr, null, patchRedirect, true, 222439).a) {
      return;
    }
    HandwriteKeyframePropertiesParamModuleJNI.delete_HandwriteKeyframePropertiesParam(ptr);
  }

  public HandwriteKeyframePropertiesParam() {
    // Allocates a new native parameter and adopts it as owned, so a Cleaner is registered for it.
    this(HandwriteKeyframePropertiesParamModuleJNI.new_HandwriteKeyframePropertiesParam(), true);
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 222451).a) {
      return;
    }
  }

  @Override
  public synchronized void delete() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 222448).a) {
      return;
    }
    if (this.nativePtr != 0) {
      // Ownership is read from the inherited swigCMemOwn and cleared before the wrapper runs, so
      // super.delete() sees the object as no longer owned.
      if (swigCMemOwn) {
        this.swigCMemOwn = false;
        if (cleanupWrapper != null)
        {this.cleanupWrapper.run();}
      }
      // Zeroing nativePtr makes a repeated delete() skip the cleanup step.
      this.nativePtr = 0;
    }
    super.delete();
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;

    protected transient boolean ownsPointer;
    public transient long pointer;

    @Override
    public final void run() {
      if (HandwriteKeyframePropertiesParam.CustomCleanupWrapper.patchRedirect != null &&
          PatchProxy.a(this, HandwriteKeyframePropertiesParam.CustomCleanupWrapper.patchRedirect, false, 222434).a) {
        return;
      }
      // The pointer is zeroed after freeing, so the Cleaner's run after an explicit delete() finds
      // 0 and does nothing.
      if (this.pointer != 0L) {
        if (ownsPointer) {
          this.ownsPointer = false;
          deleteNative(pointer);
        }
        this.pointer = 0L;
      }
    }

    public CustomCleanupWrapper(long ptr, boolean own) {
      if (HandwriteKeyframePropertiesParam.CustomCleanupWrapper.patchRedirect != null &&
          PatchProxy.a(ptr, own, this, HandwriteKeyframePropertiesParam.CustomCleanupWrapper.patchRedirect, false, 222433).a) {
        return;
      }
      ownsPointer = own;
      pointer = ptr;
    }
  }
}
