/*
 * Wraps a native recorder object whose address is held in swigCPtr, and forwards getRelativePath
 * to CloudDraftModuleJNI. Ownership is tracked twice, in swigCMemOwn here and in ownsMemory in the
 * nested CustomCleanupWrapper. swigSetCMemOwn keeps the two flags equal, so delete() and the
 * wrapper's run() act on the same decision about freeing. The no-argument constructor creates the
 * native object, takes ownership of it, and then binds this instance to it through
 * director_connect. Every method first checks the static changeQuickRedirect through PatchProxy.a;
 * if that reports the call handled, the method returns early or returns the proxy's value.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class IMaterialFilePathRecorder {
  private transient boolean swigCMemOwn;
  /**
   * Built only for owning instances. It is null when cMemoryOwn is false, and then getCPtr falls
   * back to swigCPtr.
   */
  private transient CustomCleanupWrapper cleanupWrap;
  private transient long swigCPtr;
  public transient volatile Object robustFieldMap;
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Example: (5000, true) stores 5000, builds a wrapper that will free 5000, and hands it to
   * setupCleanup. With false, no wrapper is built, so nothing in this class will free that native
   * object.
   */
  public IMaterialFilePathRecorder(long cPtr, boolean cMemoryOwn) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 223029).a) {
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
   * Calling this twice is harmless: the second call sees swigCPtr at 0 and returns. The ownership
   * flag is cleared before the wrapper runs, and run() zeroes its own pointer, so the wrapper
   * reaches deleteInner at most once.
   */
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 223030).a || this.swigCPtr == 0) {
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
   * Returns 0 for null. It prefers the wrapper's pointer, which run() sets to 0, so after an owned
   * instance is freed callers get 0 rather than the old address.
   */
  public static long getCPtr(IMaterialFilePathRecorder obj) {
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

  public void swigSetCMemOwn(boolean own) {
    this.swigCMemOwn = own;
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
    if (customCleanupWrapper != null) {
        customCleanupWrapper.ownsMemory = own;
    }
  }

  /**
   * Being a static nested class, it keeps no reference to the outer instance and can free the
   * native pointer without it.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    protected transient boolean ownsMemory;
    public transient long pointer;
    public static ChangeQuickRedirect changeQuickRedirect;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 223027).a) {
        return;
      }
      this.ownsMemory = cMemoryOwn;
      this.pointer = cPtr;
    }

    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 223028).a || this.pointer == 0) {
        return;
      }
      if (this.ownsMemory) {
        this.ownsMemory = false;
        IMaterialFilePathRecorder.deleteInner(this.pointer);
      }
      this.pointer = 0;
    }
  }

  public static void deleteInner(long j) {
    if (changeQuickRedirect != null && PatchProxy.a(j, null, changeQuickRedirect, true, 223032).a) {
      return;
    }
    CloudDraftModuleJNI.delete_IMaterialFilePathRecorder(j);
  }

  /**
   * Ownership is dropped first, so the delete() that follows only zeroes swigCPtr and never
   * reaches deleteInner.
   */
  public void customDirectorDisconnect() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 223035).a) {
      return;
    }
    swigSetCMemOwn(false);
    delete();
  }

  public void customReleaseOwnership() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 223038).a) {
      return;
    }
    swigSetCMemOwn(false);
    // The local flag is changed first, and then the same false is passed to the native
    // change_ownership call together with the current swigCPtr.
    CloudDraftModuleJNI.IMaterialFilePathRecorder_change_ownership(this, this.swigCPtr, false);
  }

  public void customTakeOwnership() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 223034).a) {
      return;
    }
    swigSetCMemOwn(true);
    CloudDraftModuleJNI.IMaterialFilePathRecorder_change_ownership(this, this.swigCPtr, true);
  }

  public SWIGTYPE_p_void getVoidPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 223033);
      if (proxy.a) {
        return (SWIGTYPE_p_void) proxy.b;
      }
    }
    // Built from getCPtr, so an instance that has been freed yields a wrapper around 0.
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 223036);
      if (proxy.a) {
        return proxy.h;
      }
    }
    return getCPtr(this);
  }

    public String getRelativePath(String str, String str2, String str3, String str4) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(str, str2, str3, str4, this, changeQuickRedirect, false, 223031);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        // Passes swigCPtr directly along with this. After delete() that pointer is 0.
        return CloudDraftModuleJNI.IMaterialFilePathRecorder_getRelativePath(this.swigCPtr, this, str, str2, str3, str4);
    }

  public IMaterialFilePathRecorder() {
    // The native object is created first and passed in with ownership true, so the cleanup wrapper
    // exists before director_connect runs.
    this(CloudDraftModuleJNI.new_IMaterialFilePathRecorder(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 223037).a) {
      return;
    }
    CloudDraftModuleJNI.IMaterialFilePathRecorder_director_connect(this, this.swigCPtr, true, false);
  }

}
