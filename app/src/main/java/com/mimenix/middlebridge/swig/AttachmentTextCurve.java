/*
 * Wraps one native node for Java, keeping its raw pointer and whether this wrapper owns it. The
 * pointer-taking constructor gives Node a converted pointer. When it owns the object, it registers
 * a static cleanup runnable through AttachmentTextCurveModuleJNI.registerCleaner, so deleteNative
 * frees the native object once the wrapper is unreachable. getNodeName reads through the stored
 * pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentTextCurve extends Node {
  public static ChangeQuickRedirect quickRedirect;
  private transient CustomCleanupWrapper cleanupWrapper;
  /**
   * Raw pointer for this class's own native calls; Node is built with the converted value instead.
   */
  private transient long nativePtr;
  private transient boolean ownsNative;

  /**
   * Static, so it holds no reference to the outer wrapper; such a reference would keep the wrapper
   * reachable, and the Cleaner would never fire.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;

    protected transient boolean ownsNative;
    public transient long nativePtr;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      // Zeroing nativePtr after the first pass turns any later run into a no-op, so this runnable
      // deletes the object at most once.
      if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 196142).a) && this.nativePtr != 0) {
        if (this.ownsNative) {
          this.ownsNative = false;
          AttachmentTextCurve.deleteNative(this.nativePtr);
        }
        this.nativePtr = 0;
      }
    }

    public CustomCleanupWrapper(long nativePtr, boolean ownsNative) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(nativePtr, ownsNative, this, changeQuickRedirect, false, 196141).a) {
        this.ownsNative = ownsNative;
        this.nativePtr = nativePtr;
      }
    }
  }

  public AttachmentTextCurve() {
    // A fresh object from the zero-argument factory is owned by this wrapper, so a cleaner is
    // registered for it.
    this(AttachmentTextCurveModuleJNI.new_AttachmentTextCurve__SWIG_3(), true);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 196160).a) {
    }
  }

  @Override
  public String getNodeName() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 196149);
      if (proxyResult.a) {
        return (String) proxyResult.b;
      }
    }
    return AttachmentTextCurveModuleJNI.AttachmentTextCurve_getNodeName(this.nativePtr, this);
  }

  public static void deleteNative(long ptr) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 196146).a) {
      AttachmentTextCurveModuleJNI.delete_AttachmentTextCurve(ptr);
    }
  }

  public AttachmentTextCurve(long nativePtr, boolean ownsNative) {
    super(AttachmentTextCurveModuleJNI.AttachmentTextCurve_SWIGSmartPtrUpcast(nativePtr), ownsNative);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(nativePtr, ownsNative, this, changeQuickRedirect, false, 196143).a) {
      this.nativePtr = nativePtr;
      this.ownsNative = ownsNative;
      // A borrowed pointer (ownsNative false) gets no cleaner; freeing it is left to its owner.
      if (ownsNative) {
        CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(nativePtr, ownsNative);
        this.cleanupWrapper = customCleanupWrapper;
        AttachmentTextCurveModuleJNI.registerCleaner(this, customCleanupWrapper);
        return;
      }
      this.cleanupWrapper = null;
    }
  }
}
