/*
 * Wraps a native keyframe-info request struct in a Java object that holds the struct's raw
 * address. The struct is freed either by an explicit delete or, for owning instances, by a cleaner
 * registered at construction. The owning constructor hands the address to a CustomCleanupWrapper,
 * whose run calls deleteInner. Delete runs that same wrapper, and both paths zero the stored
 * addresses, so the native free through the wrapper happens at most once. Most methods first check
 * the static changeQuickRedirect hook and return early when the PatchProxy result's a field is
 * true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

/**
 * The base ReqStruct is built from the value returned by the native upcast function, while this
 * class keeps the address it was given; getObjPointer reports that address through getCPtr.
 */
public class UpdateKeyframeInfoReqStruct extends ReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  /**
   * True while this object is responsible for freeing the native struct; delete clears it after
   * running the cleanup.
   */
  private transient boolean swigCMemOwnDerived;
  /**
   * Set only by the owning constructor; for a borrowed address it stays null, so this class's
   * delete never frees that struct.
   */
  private transient UpdateKeyframeInfoReqStruct.CustomCleanupWrapper cleanupWrap;

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = UpdateKeyframeInfoReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      // When the hook result's a field is true, its h field is returned in place of the stored
      // address.
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 270606);
      if (proxy.a) {
        return proxy.h;
      }
    }
    return getCPtr(this);
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = UpdateKeyframeInfoReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 270603).a) {
      return;
    }
    // A zero address means the struct was already released, so a repeated delete goes straight to
    // the base delete.
    if (this.swigCPtr != 0) {
      if (this.swigCMemOwnDerived) {
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
          // Running the wrapper here does the same free the cleaner would, and leaves the
          // wrapper's address at zero so the cleaner's later run does nothing.
          customCleanupWrapper.run();
        }
        this.swigCMemOwnDerived = false;
      }
      this.swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Returns 0 for null, and otherwise prefers the wrapper's address. Example: an owning object
   * built with address A returns A until delete, then 0, because run zeroes the wrapper's copy. A
   * borrowed object has no wrapper and returns its own field, which delete also zeroes.
   */
  public static long getCPtr(UpdateKeyframeInfoReqStruct updateKeyframeInfoReqStruct) {
    CustomCleanupWrapper customCleanupWrapper = null;
    if (updateKeyframeInfoReqStruct == null) {
      return 0;
    }
    CustomCleanupWrapper customCleanupWrapper2 = updateKeyframeInfoReqStruct.cleanupWrap;
    if (customCleanupWrapper2 != null) {
      customCleanupWrapper = customCleanupWrapper2;
    }
    return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : updateKeyframeInfoReqStruct.swigCPtr;
  }

  /**
   * Static so the cleanup wrapper can free the struct by address alone, without referencing the
   * wrapping object.
   */
  public static void deleteInner(long j) {
    ChangeQuickRedirect changeQuickRedirect = UpdateKeyframeInfoReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(j, null, changeQuickRedirect, true, 270605).a) {
      return;
    }
    UpdateKeyframeInfoModuleJNI.delete_UpdateKeyframeInfoReqStruct(j);
  }

  /**
   * A static nested class holds no reference to the outer object. If the cleanup action referenced
   * it, that object would stay reachable and its registered cleaner would never run.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 270599).a) {
        return;
      }
      long j = this.swigCPtr;
      if (j != 0) {
        // Ownership is cleared before the native delete, and the address is zeroed after it, so a
        // second run skips the free.
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          UpdateKeyframeInfoReqStruct.deleteInner(j);
        }
        this.swigCPtr = 0;
      }
    }

    public CustomCleanupWrapper(long j, boolean z) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(j, z, this, changeQuickRedirect, false, 270598).a) {
        return;
      }
      this.swigCMemOwn = z;
      this.swigCPtr = j;
    }
  }

  /**
   * Keeps the ownership flags of this object, its wrapper and the base class in step; setting
   * false before collection stops the cleaner's run from freeing the struct.
   */
  @Override
  public void swigSetCMemOwn(boolean z) {
    ChangeQuickRedirect changeQuickRedirect = UpdateKeyframeInfoReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(z, this, changeQuickRedirect, false, 270600).a) {
      return;
    }
    this.swigCMemOwnDerived = z;
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
    if (customCleanupWrapper != null) {
      customCleanupWrapper.swigCMemOwn = z;
    }
    super.swigSetCMemOwn(z);
  }

  public UpdateKeyframeInfoReqStruct() {
    // Allocates a fresh native struct and takes ownership, so it is freed on delete or when the
    // object is collected.
    this(UpdateKeyframeInfoModuleJNI.new_UpdateKeyframeInfoReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = UpdateKeyframeInfoReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      boolean supported = PatchProxy.a(this, changeQuickRedirect, false, 270607).a;
    }
  }

  public UpdateKeyframeInfoReqStruct(long j, boolean z) {
    super(UpdateKeyframeInfoModuleJNI.UpdateKeyframeInfoReqStruct_SWIGSmartPtrUpcast(j), z);
    ChangeQuickRedirect changeQuickRedirect = UpdateKeyframeInfoReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 270601).a) {
      this.swigCPtr = j;
      this.swigCMemOwnDerived = z;
      // Only owning instances get a wrapper and a registered cleaner; the wrapper captures the
      // address and flag, not this object.
      if (z) {
        this.cleanupWrap = new CustomCleanupWrapper(j, z);
        UpdateKeyframeInfoModuleJNI.registerCleaner(this, this.cleanupWrap);
        return;
      }
      this.cleanupWrap = null;
    }
  }
}
