/*
 * Wraps a native cover object for Java. Each getter passes the stored native pointer to a
 * CoverModuleJNI call and turns the raw result into a Java value: an enum, a string, or a new
 * wrapper. When built as owner, the constructor hands a CustomCleanupWrapper to
 * CoverModuleJNI.registerCleaner, so deleteNative frees the native object once this wrapper
 * becomes unreachable. Every method first checks the static redirect hook and may skip its own
 * body depending on the PatchProxy result.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class Cover extends Node {
  public static ChangeQuickRedirect redirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  public Cover(long cPtr, boolean cMemoryOwn) {
    // The base Node receives the pointer converted by Cover_SWIGSmartPtrUpcast, while this class
    // keeps the unconverted cPtr for its own native calls.
    super(CoverModuleJNI.Cover_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 204946).a) {
      this.swigCPtr = cPtr;
      this.swigCMemOwn = cMemoryOwn;
      // Only an owning wrapper gets a cleaner; a non-owning one leaves cleanupWrapper null, so
      // collecting it never frees the native object.
      if (cMemoryOwn) {
        this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
        CoverModuleJNI.registerCleaner(this, this.cleanupWrapper);
        return;
      }
      this.cleanupWrapper = null;
    }
  }

  public LVVECoverType getType() {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 204954);
      if (result.a) {
        return (LVVECoverType) result.b;
      }
    }
    // The native call returns an int, and swigToEnum maps it onto an LVVECoverType constant.
    return LVVECoverType.swigToEnum(CoverModuleJNI.Cover_getType(this.swigCPtr, this));
  }

  @Override
  public String getNodeName() {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 204953);
      if (result.a) {
        return (String) result.b;
      }
    }
    return CoverModuleJNI.Cover_getNodeName(this.swigCPtr, this);
  }

  public Draft getCoverDraft() {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 204947);
      if (result.a) {
        return (Draft) result.b;
      }
    }
    // A zero pointer means the cover has no draft and yields null; otherwise the new Draft is
    // built with true as its ownership flag.
    long pointer = CoverModuleJNI.Cover_getCoverDraft(this.swigCPtr, this);
    if (pointer == 0) {
      return null;
    }
    return new Draft(pointer, true);
  }

  public WebCover getWebCoverInfo() {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 204958);
      if (result.a) {
        return (WebCover) result.b;
      }
    }
    // Follows the same pattern as getCoverDraft: zero gives null, and any other pointer is wrapped
    // with the ownership flag set.
    long pointer = CoverModuleJNI.Cover_getWebCoverInfo(this.swigCPtr, this);
    if (pointer == 0) {
      return null;
    }
    return new WebCover(pointer, true);
  }

  /**
   * This is static so the cleanup runnable can free the native object without holding a reference
   * to the Cover.
   */
  public static void deleteNative(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 204950).a) {
      return;
    }
    CoverModuleJNI.delete_Cover(cPtr);
  }

  /**
   * This is a static nested class, so it holds no hidden reference to the Cover. The cleaner keeps
   * this runnable alive, and a reference back would keep the Cover reachable, so it could never be
   * cleaned.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect redirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 204944).a) {
        this.swigCMemOwn = cMemOwn;
        this.swigCPtr = cPtr;
      }
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      // The zero check makes run idempotent. The first call frees the object if it is owned and
      // then zeroes the pointer, so a second call does nothing.
      if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 204945).a) && this.swigCPtr != 0) {
        if (this.swigCMemOwn) {
          // The flag is cleared before the native delete, so a run entered again cannot free the
          // same pointer twice.
          this.swigCMemOwn = false;
          Cover.deleteNative(this.swigCPtr);
        }
        this.swigCPtr = 0;
      }
    }
  }
}
