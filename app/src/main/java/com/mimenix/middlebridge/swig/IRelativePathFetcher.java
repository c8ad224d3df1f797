/*
 * Wraps a native path fetcher and forwards getRelativePath(String) to CloudDraftModuleJNI using
 * the stored swigCPtr. Whether this instance frees the native object is recorded both in
 * swigCMemOwn and in the nested wrapper's ownsMemory. Every ownership change goes through
 * swigSetCMemOwn, so both flags always agree. Freeing happens only when the wrapper's run() calls
 * deleteInner. delete() and customDirectorDisconnect reach that call only while ownership is held.
 * The no-argument constructor creates the native object, owns it, and then registers this instance
 * through director_connect. Each method is guarded by changeQuickRedirect and PatchProxy.a.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class IRelativePathFetcher {
  private transient boolean swigCMemOwn;
  /**
   * Present only when the constructor was given ownership. Otherwise it stays null, and getCPtr
   * reads swigCPtr.
   */
  private transient CustomCleanupWrapper cleanupWrap;
  private transient long swigCPtr;
  public transient volatile Object robustFieldMap;
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Example: (8000, true) keeps 8000 in both swigCPtr and a new wrapper, and passes the wrapper to
   * setupCleanup. (8000, false) leaves cleanupWrap null.
   */
  public IRelativePathFetcher(long cPtr, boolean cMemoryOwn) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 223154).a) {
      return;
    }
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
    if (this.swigCMemOwn) {
      this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      CloudDraftModuleJNI.setupCleanup(this, this.cleanupWrap);
    } else {
      this.cleanupWrap = null;
    }
  }

  /**
   * Returns at once when swigCPtr is already 0. For an owner it clears the flag first, so a second
   * call cannot free the native object again.
   */
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 223156).a || this.swigCPtr == 0) {
      return;
    }
    if (this.swigCMemOwn) {
      this.swigCMemOwn = false;
      CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
      if (customCleanupWrapper != null) {
        customCleanupWrapper.run();
      }
    }
    this.swigCPtr = 0;
  }

  /**
   * Returns 0 for null. After the wrapper has run, its zeroed pointer is returned instead of the
   * freed address.
   */
  public static long getCPtr(IRelativePathFetcher obj) {
    if (obj == null) {
      return 0;
    }
    CustomCleanupWrapper customCleanupWrapper = obj.cleanupWrap;
    if (customCleanupWrapper != null) {
      return customCleanupWrapper.pointer;
    } else {
      return obj.swigCPtr;
    }
  }

  /**
   * Also updates the wrapper's flag, so a later run() follows the latest ownership choice.
   */
  public void swigSetCMemOwn(boolean own) {
    this.swigCMemOwn = own;
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
    if (customCleanupWrapper != null) {
        customCleanupWrapper.ownsMemory = own;
    }
  }

  private static final class CustomCleanupWrapper implements Runnable {
    protected transient boolean ownsMemory;
    public transient long pointer;
    public static ChangeQuickRedirect changeQuickRedirect;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 223152).a) {
        return;
      }
      this.ownsMemory = cMemoryOwn;
      this.pointer = cPtr;
    }

    @Override
    public final void run() {
      // Once pointer is 0, repeated calls stop here, so deleteInner is called at most once per
      // wrapper.
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 223153).a || this.pointer == 0) {
        return;
      }
      if (this.ownsMemory) {
        this.ownsMemory = false;
        IRelativePathFetcher.deleteInner(this.pointer);
      }
      this.pointer = 0;
    }
  }

  public static void deleteInner(long j) {
    if (changeQuickRedirect != null && PatchProxy.a(j, null, changeQuickRedirect, true, 223157).a) {
      return;
    }
    CloudDraftModuleJNI.delete_IRelativePathFetcher(j);
  }

  public void customDirectorDisconnect() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 223160).a) {
      return;
    }
    // Clearing ownership first makes delete() only zero swigCPtr, leaving the native object alive.
    swigSetCMemOwn(false);
    delete();
  }

  public void customReleaseOwnership() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 223163).a) {
      return;
    }
    swigSetCMemOwn(false);
    CloudDraftModuleJNI.IRelativePathFetcher_change_ownership(this, this.swigCPtr, false);
  }

  public void customTakeOwnership() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 223159).a) {
      return;
    }
    swigSetCMemOwn(true);
    // The Java flag is set before the native side is told, using the same true value.
    CloudDraftModuleJNI.IRelativePathFetcher_change_ownership(this, this.swigCPtr, true);
  }

  public SWIGTYPE_p_void getVoidPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 223158);
      if (proxy.a) {
        return (SWIGTYPE_p_void) proxy.b;
      }
    }
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 223161);
      if (proxy.a) {
        return proxy.h;
      }
    }
    return getCPtr(this);
  }

    public String getRelativePath(String str) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(str, this, changeQuickRedirect, false, 223155);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        // Sends the current swigCPtr, which is 0 after delete(), together with this and str.
        return CloudDraftModuleJNI.IRelativePathFetcher_getRelativePath(this.swigCPtr, this, str);
    }

  public IRelativePathFetcher() {
    // Ownership is taken in the two-argument constructor before director_connect receives the new
    // pointer.
    this(CloudDraftModuleJNI.new_IRelativePathFetcher(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 223162).a) {
      return;
    }
    CloudDraftModuleJNI.IRelativePathFetcher_director_connect(this, this.swigCPtr, true, false);
  }

}
