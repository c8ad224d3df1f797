/*
 * Wraps one native clipping-segment request struct, keeping its address and whether Java owns it.
 * An owning wrapper registers a CustomCleanupWrapper with a Cleaner. The struct is then freed
 * either by an explicit delete() or after this object becomes unreachable, and the cleanup's
 * zeroed pointer turns whichever path comes second into a no-op. swigSetCMemOwn moves ownership in
 * or out by updating this object and its cleanup together.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetClipingSegmentReqStruct extends ReqStruct {
  public static ChangeQuickRedirect quickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  public SetClipingSegmentReqStruct(long jarg1, boolean jarg1_) {
    // The base class gets the address returned by the native upcast rather than jarg1 itself,
    // along with the same ownership flag.
    super(SetClipingSegmentModuleJNI.SetClipingSegmentReqStruct_SWIGSmartPtrUpcast(jarg1), jarg1_);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    // If a patch handles construction, swigCPtr stays 0 and no cleaner is registered, so delete()
    // does nothing here.
    if (changeQuickRedirect != null && PatchProxy.a(jarg1, jarg1_, this, changeQuickRedirect, false, 253909).a) {
      return;
    }
    swigCPtr = jarg1;
    swigCMemOwn = jarg1_;
    // Only owned structs get a cleaner; a borrowed address (jarg1_ false) is never freed by this
    // object.
    if (jarg1_) {
      CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(jarg1, jarg1_);
      cleanupWrapper = customCleanupWrapper;
      SetClipingSegmentModuleJNI.registerCleaner(this, customCleanupWrapper);
      return;
    }
    this.cleanupWrapper = null;
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 253916);
      if (proxy.a) {
        return proxy.h;
      }
    }
    // Without a patch, the result comes from getCPtr, so it is 0 once the owned struct has been
    // freed.
    return getCPtr(this);
  }

  /**
   * Frees the native struct at most once. run() zeroes the cleanup's pointer, so a later Cleaner
   * call finds 0 and returns, and a second delete() finds swigCPtr already 0. An unowned address
   * is just forgotten, and the base class's delete runs in every case.
   */
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 253911).a) {
      return;
    }
    if (this.swigCPtr != 0) {
      if (this.swigCMemOwn) {
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null) {
          customCleanupWrapper.run();
        }
        this.swigCMemOwn = false;
      }
      this.swigCPtr = 0;
    }
    super.delete();
  }

  // Prefers the cleanup wrapper's pointer, which is cleared once the native object is freed.
  public static long getCPtr(SetClipingSegmentReqStruct obj) {
    long j;
    // A null wrapper maps to address 0.
    if (obj == null) {
      j = 0;
    } else {
      CustomCleanupWrapper customCleanupWrapper = obj.cleanupWrapper;
      j = customCleanupWrapper != null ? customCleanupWrapper.pointer : obj.swigCPtr;
    }
    return j;
  }

  public static void deleteStruct(long jarg1) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(jarg1, null, changeQuickRedirect, true, 253913).a) {
      SetClipingSegmentModuleJNI.delete_SetClipingSegmentReqStruct(jarg1);
    }
  }

  /**
   * The cleanup's owned flag is changed as well, so delete() and the Cleaner act on the same
   * ownership; with false, run() only clears its pointer and never calls deleteStruct.
   */
  @Override
  public void swigSetCMemOwn(boolean z) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(z, this, changeQuickRedirect, false, 253908).a) {
      this.swigCMemOwn = z;
      CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
      if (customCleanupWrapper != null) {
        customCleanupWrapper.owned = z;
      }
      super.swigSetCMemOwn(z);
    }
  }

  /**
   * Static, so it holds only the address and flag and never the struct itself; a Cleaner action
   * that referenced its object would keep it reachable, and it would never run.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    protected transient boolean owned;
    public transient long pointer;

    /**
     * Owned with a nonzero pointer: owned is cleared, deleteStruct frees the address, then pointer
     * becomes 0; any later call sees 0 and does nothing.
     */
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 253907).a) && this.pointer != 0) {
        if (this.owned) {
          this.owned = false;
          deleteStruct(this.pointer);
        }
        this.pointer = 0;
      }
    }

    public CustomCleanupWrapper(long pointer2, boolean owned2) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(pointer2, owned2, this, changeQuickRedirect, false, 253906).a) {
        this.owned = owned2;
        this.pointer = pointer2;
      }
    }
  }

  /**
   * Allocates a fresh native struct and takes ownership of it, so a Cleaner is registered; the
   * trailing patch check has an empty body and changes nothing.
   */
  public SetClipingSegmentReqStruct() {
    this(SetClipingSegmentModuleJNI.new_SetClipingSegmentReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 253917).a) {
    }
  }
}
