/*
 * Wraps a native ActionParam subtype by its address, freeing it through a CustomCleanupWrapper
 * that is registered as a cleaner when this wrapper owns the memory. It keeps no ownership field
 * of its own: delete() reads and clears the swigCMemOwn flag inherited from ActionParam before
 * running the helper. Because the helper holds its own copy of the address and flag, its run()
 * frees the object at most once, whether reached from delete() or from the cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetAdjustToAllParams extends ActionParam {
  public static ChangeQuickRedirect redirect;
  private transient long cPtr;
  private transient CustomCleanupWrapper cleanupWrapper;

  public SetAdjustToAllParams(long cPtr, boolean cMemOwn) {
    // ActionParam receives the upcast address, the ownership flag and false. cMemOwn itself is
    // stored only in the helper.
    super(SetAdjustToAllParamsModuleJNI.SetAdjustToAllParams_SWIGUpcast(cPtr), cMemOwn, false);
    if (redirect != null){
      if (PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 253121).a){
        return;
      }
    }
    this.cPtr = cPtr;
    if (cMemOwn) {
      SetAdjustToAllParamsModuleJNI.registerCleaner(this, cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn));
    } else {
      cleanupWrapper = null;
    }
  }

  @Override
    public synchronized void delete() {
    if (redirect != null){
      if (PatchProxy.a(this, redirect, false, 253129).a){
        return;
      }
    }
    if (cPtr != 0) {
      // swigCMemOwn is cleared before the helper runs, so a repeated delete() skips it. The
      // helper's own guards stop a second free when it is reached from the cleaner.
      if (swigCMemOwn) {
        swigCMemOwn = false;

        if (cleanupWrapper != null) {
          cleanupWrapper.run();
        }
      }

      cPtr = 0;
    }

    super.delete();
  }

  /**
   * Static so the cleaner action holds no reference back to the wrapper it cleans up.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect redirect;
    protected transient boolean cMemOwn;
    public transient long cPtr;

    @Override
    public final void run() {
      if (redirect != null){
        if (PatchProxy.a(this, redirect, false, 253120).a){
          return;
        }
      }
      if (cPtr != 0) {
        if (cMemOwn) {
          cMemOwn = false;
          deleteNative(cPtr);
        }
        cPtr = 0;
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
      if (redirect != null){
        if (PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 253119).a){
          return;
        }
      }

      this.cMemOwn = cMemOwn;
      this.cPtr = cPtr;

    }
  }

  public static void deleteNative(long cPtr) {
    if (redirect != null){
      if (PatchProxy.a(cPtr, null, redirect, true, 253124).a){
        return;
      }
    }
    SetAdjustToAllParamsModuleJNI.delete_SetAdjustToAllParams(cPtr);
  }

  public static long getCPtr(SetAdjustToAllParams obj) {
    // Yields 0 for null. Otherwise it returns the helper's address when the object is owned (0
    // once run() has freed it), or the raw cPtr when it is borrowed.
    return (obj == null) ? 0 : (obj.cleanupWrapper != null ? obj.cleanupWrapper.cPtr : obj.cPtr);
  }


  public SetAdjustToAllParams() {
    // new_SetAdjustToAllParams() allocates the native object, and true makes this wrapper its
    // owner.
    this(SetAdjustToAllParamsModuleJNI.new_SetAdjustToAllParams(), true);
    if (redirect != null){
      if (PatchProxy.a(this, redirect, false, 253132).a){
        return;
      }
    }


  }

}
