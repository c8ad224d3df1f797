/*
 * Wraps a native remove-cover parameter object under ActionParam. When this instance owns the
 * object, a CustomCleanupWrapper registered with a Cleaner frees it, either from delete() or after
 * the Java object becomes unreachable. Unlike the request structs, delete() reads ownership from
 * the inherited swigCMemOwn flag, not from a field of its own.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveCoverParam extends ActionParam {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;

  public RemoveCoverParam(long cPtr, boolean cMemoryOwn) {
    // The base class gets the upcast address, while this class keeps cPtr for getCPtr and
    // delete().
    super(RemoveCoverParamModuleJNI.RemoveCoverParam_SWIGUpcast(cPtr), cMemoryOwn, false);
    ChangeQuickRedirect changeQuickRedirect = RemoveCoverParam.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 243714).a) {
      return;
    }
    this.swigCPtr = cPtr;
    if (cMemoryOwn) {
      // Only owning instances get a wrapper and Cleaner; a static nested wrapper keeps no
      // reference back to this object.
      RemoveCoverParamModuleJNI.registerCleaner(this, this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
    } else {
      this.cleanupWrap = null;
    }
  }
  private transient CustomCleanupWrapper cleanupWrap;
  /**
   * Keeps the address and ownership apart from the outer object so that cleanup can run after the
   * outer object is collected.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    public transient long nativePtr;
    protected transient boolean owned;

    public CustomCleanupWrapper(long nativePtr, boolean owned) {
        if (changeQuickRedirect != null && PatchProxy.a(nativePtr, owned, this, changeQuickRedirect, false, 243712).a) {
            return;
        }
        this.owned = owned;
        this.nativePtr = nativePtr;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 243713).a) {
            return;
        }
        long ptr = this.nativePtr;
        if (ptr != 0) {
            if (this.owned) {
                // Cleared before the native delete so that a second run cannot free the address
                // again.
                this.owned = false;
                deleteInner(ptr);
            }
            this.nativePtr = 0L;
        }
    }
  }
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = RemoveCoverParam.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 243715).a) {
        return;
    }
    if (this.swigCPtr != 0) {
      // The inherited flag is cleared before the wrapper runs, so a second delete() skips this
      // branch; swigCPtr is zeroed either way.
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
          customCleanupWrapper.run();                    
        }
      }
      this.swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Returns the wrapper's address, which is 0 after cleanup, or swigCPtr when there is no wrapper;
   * null gives 0.
   */
  public static long getCPtr(RemoveCoverParam obj) {
    long ptr;
    if (obj == null) {
        ptr = 0;
    } else {
        CustomCleanupWrapper customCleanupWrapper = obj.cleanupWrap;
        ptr = customCleanupWrapper != null ? customCleanupWrapper.nativePtr : obj.swigCPtr;
    }
    return ptr;
  }

  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = RemoveCoverParam.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 243717).a) {
        return;
    }
    RemoveCoverParamModuleJNI.delete_RemoveCoverParam(cPtr);
  }

  public RemoveCoverParam() {
    // Allocates a new native parameter object and takes ownership of it.
    this(RemoveCoverParamModuleJNI.new_RemoveCoverParam(), true);
    ChangeQuickRedirect changeQuickRedirect = RemoveCoverParam.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 243720).a) {
    }
  }
}
