/*
 * Wraps a native object behind a Java handle that stores its address and whether Java must free
 * it. The no-argument constructor allocates through MuxerModuleJNI, and the other constructor
 * adopts a given address. When the handle owns the object, a CustomCleanupWrapper holding only the
 * address and the flag is handed to MuxerModuleJNI.setupCleanup; the wrapper's run frees the
 * object through deleteNative. Each member first checks the quickRedirect hook and returns early
 * when PatchProxy reports the call as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SpeedConfig {

  public static ChangeQuickRedirect quickRedirect;
  private transient long nativePtr;
  protected transient boolean ownsNative;
  /**
   * If the quickRedirect hook handles this call, it returns before any field is set, leaving
   * nativePtr at 0 and cleanupWrapper null.
   */
  public SpeedConfig(long cptr, boolean cMemOwn) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(cptr, cMemOwn, this, changeQuickRedirect, false, 260261);
      if (proxy.a) {
        return;
      }
    }
    nativePtr = cptr;
    ownsNative = cMemOwn;
    // Only an owned address gets a wrapper; with cMemOwn false the object is never freed from this
    // side.
    if (cMemOwn) {
      MuxerModuleJNI.setupCleanup(this, cleanupWrapper = new CustomCleanupWrapper(cptr, cMemOwn));
    } else {
      cleanupWrapper = null;
    }
  }

  /**
   * Allocates a fresh native object and takes ownership of it, so the wrapper frees it, not the
   * caller.
   */
  public SpeedConfig() {
    this(MuxerModuleJNI.new_SpeedConfig(), true);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 260271);
      if (proxy.a) {
        return;
      }
    }
  }

  private transient CustomCleanupWrapper cleanupWrapper;

  // Frees the native object once, and only if this side owns it.
  private final static class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    protected transient boolean ownsNative;
    public transient long nativePtr;

    public CustomCleanupWrapper(long nativePtr, boolean ownsNative) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(nativePtr, ownsNative, this, changeQuickRedirect, false, 260258);
        if (proxy.a) {
          return;
        }
      }
      this.ownsNative = ownsNative;
      this.nativePtr = nativePtr;
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 260259);
        if (proxy.a) {
          return;
        }
      }
      // An address of 0 means the object is already released; clearing ownsNative before
      // deleteNative makes a repeated run free nothing.
      if (nativePtr != 0) {
        if (ownsNative) {
          ownsNative = false;
          deleteNative(nativePtr);
        }
        nativePtr = 0;
      }
    }
  }

  public static void deleteNative(long obj) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(obj, null, changeQuickRedirect, true, 260262);
      if (proxy.a) {
        return;
      }
    }
    MuxerModuleJNI.delete_SpeedConfig(obj);
  }
}
