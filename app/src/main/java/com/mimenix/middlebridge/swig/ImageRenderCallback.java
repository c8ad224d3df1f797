/*
 * Java peer of a native image-render callback object. It holds the raw pointer and, when it owns
 * that pointer, registers a run-once cleanup that deletes the native object. The no-argument
 * constructor creates a new native callback and then connects it back to this Java instance, so
 * native code can call into it. A redirect hook checked at the start of each method can replace
 * the body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ImageRenderCallback {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  private transient boolean swigCMemOwn;
  
  private transient long swigCPtr;
  
  private transient CustomCleanupWrapper cleanupWrap;
  
  /**
   * Keeps the pointer and ownership flag. The cleanup is registered through the effect-process
   * module only for owned pointers, and without a separate base class, since this type stands
   * alone.
   */
  public ImageRenderCallback(long cPtr, boolean cMemoryOwn) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 223468).a)
      return; 
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
    if (cMemoryOwn) {
      this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      EffectProcessUtilsModuleJNI.setupCleanup(this, this.cleanupWrap);
    } else {
      this.cleanupWrap = null;
    } 
  }
  
  public static void deleteInner(long swigCPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, null, changeQuickRedirect, true, 223471).a)
      return; 
    EffectProcessUtilsModuleJNI.delete_ImageRenderCallback(swigCPtr);
  }
  
  // Frees the native object once, if this wrapper still owns it.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    public transient long swigCPtr;
    
    protected transient boolean swigCMemOwn;
    
    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 223466).a)
        return; 
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }
    
    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 223467).a)
        return; 
      // A zero pointer means the object was already released or never set, so nothing is freed.
      // Otherwise ownership is dropped before the delete, so a repeated run cannot free it again.
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          ImageRenderCallback.deleteInner(this.swigCPtr);
        } 
        this.swigCPtr = 0L;
      } 
    }
  }
  
  /**
   * Director connection must follow the delegated constructor, because it needs swigCPtr already
   * set to the new native object. If the redirect hook handles the call, the connection is
   * skipped.
   */
  public ImageRenderCallback() {
    this(EffectProcessUtilsModuleJNI.new_ImageRenderCallback(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 223476).a)
      return; 
    EffectProcessUtilsModuleJNI.ImageRenderCallback_director_connect(this, this.swigCPtr, true, false);
  }
}
