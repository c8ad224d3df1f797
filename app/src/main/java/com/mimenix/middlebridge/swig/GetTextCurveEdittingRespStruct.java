/*
 * Wraps a native response struct reached through GetTextCurveEdittingModuleJNI and frees it at
 * most once. Each instance keeps the raw pointer and an ownership flag. When it owns the memory,
 * it registers a pointer-only CustomCleanupWrapper as its cleaner. An explicit delete() and the
 * later cleaner both free the struct through deleteCPtr, and zeroed fields make whichever runs
 * second do nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetTextCurveEdittingRespStruct extends RespStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient boolean cMemOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  public GetTextCurveEdittingRespStruct(long cPtr, boolean cMemoryOwn) {
    // The base class is given the pointer after the native upcast, while swigCPtr below keeps the
    // pointer as passed in; delete() and deleteCPtr work with that unconverted value.
    super(GetTextCurveEdittingModuleJNI.GetTextCurveEdittingRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    // When a redirect is installed and PatchProxy.a reports the call as handled (its a field
    // true), the body is skipped.
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 220312).a) {
        return;
    }
    swigCPtr = cPtr;
    cMemOwn = cMemoryOwn;
    // Only an owning instance gets a cleaner; a borrowed pointer (cMemoryOwn false) is not freed
    // by this class.
    if (cMemoryOwn) {
      cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      GetTextCurveEdittingModuleJNI.registerCleaner(this, cleanupWrapper);
    }
    else {
      cleanupWrapper = null;
    }
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 220314).a) {
        return;
    }
    // Zeroing swigCPtr and clearing cMemOwn make a repeated delete() skip this block;
    // super.delete() still runs on every call.
    if (swigCPtr != 0) {
      if (cMemOwn) {
        if (cleanupWrapper != null) {
          cleanupWrapper.run();
        }
        cMemOwn = false;
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static void deleteCPtr (long swigCPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, null, changeQuickRedirect, true, 220316).a) {
        return;
    }
    GetTextCurveEdittingModuleJNI.delete_GetTextCurveEdittingRespStruct(swigCPtr);
  }

  /**
   * Being static, it holds no reference to the wrapper object, so as a cleaner action it cannot
   * keep that object reachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public transient long cPtr;
    protected transient boolean owned;
	public static ChangeQuickRedirect changeQuickRedirect;

    public CustomCleanupWrapper(long cPtr, boolean owned) {
       if(changeQuickRedirect != null && PatchProxy.a(cPtr, owned, this, changeQuickRedirect, false, 220309).a) {
            return;
        }
      this.owned = owned;
      this.cPtr = cPtr;
    }

    @Override
    public final void run() {
       if(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 220310).a) {
            return;
        }
      // owned is cleared before freeing and cPtr is zeroed after it, so a second run(), from
      // delete() or the cleaner, frees nothing.
      if (cPtr != 0) {
        if (owned) {
          owned = false;
          GetTextCurveEdittingRespStruct.deleteCPtr(cPtr);
        }
        cPtr = 0;
      }
    }
  }

  public GetTextCurveEdittingRespStruct() {
    // Allocates a new native struct and passes true, so this instance owns it and registers a
    // cleaner.
    this(GetTextCurveEdittingModuleJNI.new_GetTextCurveEdittingRespStruct(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 220318).a) {
        return;
    }
  }

}
