/*
 * Wraps a native MaskParentInfo at a raw address and, when it owns that memory, ties the release
 * to garbage collection. The owning constructor registers a CustomCleanupWrapper through
 * MaskParentInfoModuleJNI.registerCleaner; when that wrapper runs it frees the struct through
 * deleteInner and zeroes its own copy of the address, which getCPtr then reports in preference to
 * swigCPtr.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaskParentInfo {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Address given at construction; nothing in this class ever clears it.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrap;

  public MaskParentInfo(long cPtr, boolean cMemoryOwn) {
    ChangeQuickRedirect redirect = MaskParentInfo.changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 230821).a) {
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
      // A non-owning proxy gets no cleaner, so the native object outlives it and must be freed by
      // whatever owns it.
      if (cMemoryOwn) {
                this.cleanupWrap = new MaskParentInfo.CustomCleanupWrapper(cPtr, cMemoryOwn);
        MaskParentInfoModuleJNI.registerCleaner(this, this.cleanupWrap);
      } else {
                this.cleanupWrap = null;
      }

    }
  }

  public static long getCPtr(MaskParentInfo obj) {
      if (obj == null) {
        return 0L;
      } else {
        // An owning proxy reports the wrapper's address, which run resets to 0 after freeing; a
        // non-owning one reports swigCPtr.
        if (obj.cleanupWrap != null) {
          return obj.cleanupWrap.cPtr;
        }
        return obj.swigCPtr;
      }
  }

  public static void deleteInner(long ptr) {
    ChangeQuickRedirect redirect = MaskParentInfo.changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(ptr, null, redirect, true, 230822).a) {
      MaskParentInfoModuleJNI.delete_MaskParentInfo(ptr);
    }
  }

  /**
   * Static nested class holding only the address and a flag, so the Cleaner's reference to it does
   * not keep the MaskParentInfo reachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
    public transient long cPtr;
    protected transient boolean swigCMemOwn;

    public CustomCleanupWrapper(long ptr, boolean owner) {
      ChangeQuickRedirect redirect = CustomCleanupWrapper.changeQuickRedirect;
      if (!(redirect != null && PatchProxy.a(ptr, owner, this, redirect, false, 230819).a)) {
        this.swigCMemOwn = owner;
        this.cPtr = ptr;
      }
    }

    @Override
    public final void run() {
      ChangeQuickRedirect redirect = CustomCleanupWrapper.changeQuickRedirect;
      // The cPtr != 0 test, together with clearing swigCMemOwn before the delete, keeps repeated
      // runs from freeing the struct more than once.
      if ((redirect == null || !PatchProxy.a(this, redirect, false, 230820).a) && this.cPtr != 0L) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          MaskParentInfo.deleteInner(this.cPtr);
        }

        this.cPtr = 0L;
      }
    }
  }

  /**
   * Allocates a fresh native struct and claims ownership, so the delegated constructor registers a
   * cleaner for it.
   */
  public MaskParentInfo() {
      this(MaskParentInfoModuleJNI.new_MaskParentInfo(), true);
      ChangeQuickRedirect redirect = MaskParentInfo.changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 230833).a) {
      }
  }
}
