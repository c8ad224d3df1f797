/*
 * Wraps a native parameter object that pauses or resumes a local render: a local task id, a
 * history node id and a boolean pause flag, reached through
 * DigitalHumanLocalRenderPauseParamModuleJNI. The no-argument constructor allocates and owns the
 * native object. An owning wrapper registers a CustomCleanupWrapper with setupCleanup, backed by
 * Cleaner, whose run deletes the native object once the wrapper is unreachable. A non-owning
 * wrapper leaves freeing to whoever supplied the pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DigitalHumanLocalRenderPauseParam {
  public DigitalHumanLocalRenderPauseParam() {
    // Native allocation and then adoption with ownership; the hook check that follows guards an
    // empty body.
    this(DigitalHumanLocalRenderPauseParamModuleJNI.new_DigitalHumanLocalRenderPauseParam(), true);
    ChangeQuickRedirect redirect = quickRedirect;
    if ((redirect == null || !PatchProxy.a(this, redirect, false, 207592).a)) {
      
    }
  }
  
  /**
   * Address of the native object; the cleanup keeps its own copy of it.
   */
  private transient long swigPointer;
  protected transient boolean swigCMemOwn;
  // when set, PatchProxy may take over the methods of this class
  public static ChangeQuickRedirect quickRedirect;
  
  /**
   * Static so the cleanup can free memory knowing only the address.
   */
  public static void deleteNative(long pointer) {
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect != null && PatchProxy.a(pointer, null, redirect, true, 207583).a) return;
    DigitalHumanLocalRenderPauseParamModuleJNI.delete_DigitalHumanLocalRenderPauseParam(pointer);
  }
  
  /**
   * An owned pointer gets exactly one cleanup registration here; a non-owned pointer gets none.
   */
  public DigitalHumanLocalRenderPauseParam(long pointer, boolean ownsMemory) {
    ChangeQuickRedirect redirect = quickRedirect;
    if ((redirect == null || !PatchProxy.a(pointer, ownsMemory, this, redirect, false, 207581).a)) {
      swigPointer = pointer;
      swigCMemOwn = ownsMemory;
      // Handing the cleanup copies rather than this keeps this wrapper collectable, which Cleaner
      // needs before it can run the cleanup.
      if (ownsMemory) DigitalHumanLocalRenderPauseParamModuleJNI.setupCleanup(this, cleanupWrapper = new CustomCleanupWrapper(pointer, ownsMemory)); else cleanupWrapper = null;
    }
  }
  
  private transient CustomCleanupWrapper cleanupWrapper;
  
  private static final class CustomCleanupWrapper implements Runnable {
    protected transient boolean swigCMemOwn;
    public transient long swigPointer;
    public static ChangeQuickRedirect quickRedirect;
    
    @Override
    public final void run() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 207580).a) return;
      // A pointer of 0 means the object was already freed or never held, so nothing happens.
      if ((swigPointer != 0)) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          // The flag has been cleared just before this call, so a repeated run cannot reach it.
          DigitalHumanLocalRenderPauseParam.deleteNative(swigPointer);
        }
        swigPointer = 0;
      }
    }
    
    /**
     * Captures pointer and ownership by value at construction; later changes to the outer wrapper
     * do not affect it.
     */
    public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
      ChangeQuickRedirect redirect = quickRedirect;
      if ((redirect == null || !PatchProxy.a(pointer, ownsMemory, this, redirect, false, 207579).a)) {
        swigCMemOwn = ownsMemory;
        swigPointer = pointer;
      }
    }
  }
}
