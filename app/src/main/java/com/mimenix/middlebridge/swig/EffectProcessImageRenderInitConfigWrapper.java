/*
 * Wraps a native render-init config object, held as a raw address in a long, and ties its lifetime
 * to this Java object. An owning wrapper hands a CustomCleanupWrapper to a JVM Cleaner through
 * EffectProcessUtilsModuleJNI.setupCleanup, and the cleaner frees the native object via
 * deleteInner once the wrapper is unreachable. Each method first asks the patch redirect hook and
 * returns early when the hook reports it handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class EffectProcessImageRenderInitConfigWrapper {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrap;

  /**
   * @hide
   */
  public static void deleteInner( long ref )
  {
    if (changeQuickRedirect != null && PatchProxy.a(ref, null, changeQuickRedirect, true, 209973).a) {
      return;
    }
    EffectProcessUtilsModuleJNI.delete_EffectProcessImageRenderInitConfigWrapper(ref);
  }
  
  /**
   * Static nested and holding only the address and flag, never the outer wrapper; a reference back
   * would keep the wrapper reachable and the cleaner would never fire.
   */
  private static final class CustomCleanupWrapper implements Runnable
  {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    /** @hide */
    protected transient boolean swigCMemOwn;
    
    /** @hide */
    public transient long swigCPtr;
  
    
    /** @hide */
    public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn)
    {
      if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 209966).a) {
        return;
      }
      this.swigCMemOwn = swigCMemOwn;
      this.swigCPtr = swigCPtr;
    }
    
    /** @hide */
    @Override
    public final void run()
    {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 209967).a) {
        return;
      }
      if( this.swigCPtr != 0 )
      {
        // Ownership is cleared before the delete and the pointer is zeroed after, so a second run
        // does nothing and the native object is freed at most once.
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          EffectProcessImageRenderInitConfigWrapper.deleteInner(this.swigCPtr);
        }
        this.swigCPtr = 0;
      }
    }
  };
  
  public static ChangeQuickRedirect changeQuickRedirect;

  public EffectProcessImageRenderInitConfigWrapper(long cPtr, boolean cMemoryOwn)
  {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 209969).a) {
      return;
    }
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;

    // the native object is freed by the cleaner once this wrapper becomes unreachable
    if (cMemoryOwn) {
      EffectProcessUtilsModuleJNI.setupCleanup(this,
              (this.cleanupWrap = new CustomCleanupWrapper( this.swigCPtr, this.swigCMemOwn)) );
    } else {
      this.cleanupWrap = null;
    }

  }

  public EffectProcessImageRenderInitConfigWrapper() {
    this(EffectProcessUtilsModuleJNI.new_EffectProcessImageRenderInitConfigWrapper(), true);
    // This check runs after the delegated constructor, so by then a native object has already been
    // allocated and its cleaner registered.
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 209988).a) {
      return;
    }
  }

}
