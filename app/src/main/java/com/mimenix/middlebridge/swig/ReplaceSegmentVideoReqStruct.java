/*
 * Wraps a native request struct held by raw address and decides when its native memory is freed.
 * An owning instance pairs itself with a CustomCleanupWrapper carrying the same address and flag,
 * and registers it with a Cleaner. The native object is therefore freed either by delete() or
 * after the Java object becomes unreachable, never twice. swigSetCMemOwn mirrors ownership into
 * the wrapper, and getCPtr and getObjPointer prefer the wrapper's address, which becomes 0 once
 * freed. Every method first lets the ChangeQuickRedirect hook handle the call and returns early if
 * PatchProxy says it did.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ReplaceSegmentVideoReqStruct extends ReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Address kept as given, used by this class and reset to 0 by delete(); the superclass holds the
   * upcast address.
   */
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  /**
   * Present only for owning instances; when null, getCPtr returns swigCPtr.
   */
  private transient ReplaceSegmentVideoReqStruct.CustomCleanupWrapper cleanupWrap;

  // Once a cleanup wrapper exists it holds the current native pointer.
  public static long getCPtr(ReplaceSegmentVideoReqStruct viod_ptr) {
    if(viod_ptr == null){
      return 0;
    }
    if(viod_ptr.cleanupWrap != null){
      return viod_ptr.cleanupWrap.swigCPtr;
    }else{
      return viod_ptr.swigCPtr;
    }
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    ChangeQuickRedirect changeQuickRedirect = ReplaceSegmentVideoReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 246166).a) {
      return;
    }
    // The Cleaner runs the wrapper, not this object, so the flag must reach the wrapper: setting
    // false here keeps a later Cleaner run from calling deleteInner. Without a wrapper, a later
    // true is only stored and nothing here will free the object.
    this.swigCMemOwn = own;
    if (this.cleanupWrap != null)
      this.cleanupWrap.swigCMemOwn = own;
    super.swigSetCMemOwn(own);
  }

  // Frees the native object once, when run explicitly or by the Cleaner.
  private static final class CustomCleanupWrapper
    implements Runnable {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Own copies of the outer fields, because a static nested class has no outer reference and
     * therefore does not keep the registered object reachable.
     */
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 246154).a) {
        return;
      }
        // The flag is cleared before deleteInner and the address zeroed after it, so a second run,
        // such as the Cleaner firing after delete(), changes nothing.
        if (this.swigCPtr != 0) {
          if (this.swigCMemOwn) {
            this.swigCMemOwn = false;
            deleteInner(swigCPtr);
          }
          this.swigCPtr = 0;
        }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 246153).a) {
        return;
      }
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }
  }

  public ReplaceSegmentVideoReqStruct(long cPtr, boolean cMemoryOwn) {
    // The base class gets the address produced by the native upcast, not cPtr itself.
    super(ReplaceSegmentVideoModuleJNI.ReplaceSegmentVideoReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = ReplaceSegmentVideoReqStruct.changeQuickRedirect;
    // When the hook handles construction, swigCPtr stays 0, cleanupWrap stays null and no Cleaner
    // is registered.
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 246155).a) {
      return;
    }
    this.swigCPtr = cPtr;
    this.swigCMemOwn = cMemoryOwn;
    // A non-owning instance gets no wrapper and no Cleaner, so freeing cPtr is left to whoever
    // owns it.
    if (cMemoryOwn) {
      cleanupWrap = new CustomCleanupWrapper(this.swigCPtr, this.swigCMemOwn);
      ReplaceSegmentVideoModuleJNI.registerCleaner(this, cleanupWrap);
    } else {
      cleanupWrap = null;
    }
  }

  /**
   * Static so the wrapper, which has no outer instance, can call it.
   */
  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = ReplaceSegmentVideoReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 246162).a) {
      return;
    }
    ReplaceSegmentVideoModuleJNI.delete_ReplaceSegmentVideoReqStruct(cPtr);
  }

  public ReplaceSegmentVideoReqStruct() {
    this(ReplaceSegmentVideoModuleJNI.new_ReplaceSegmentVideoReqStruct(), true);
    // By the time this check runs, this() has already allocated the struct and registered its
    // Cleaner.
    ChangeQuickRedirect changeQuickRedirect = com.mimenix.middlebridge.swig.ReplaceSegmentVideoReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 246171).a) {
      return;
    }
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = ReplaceSegmentVideoReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 246164);
      // A handled call yields the hook's long value instead of the address.
      if (result.a) {
        return result.h;
      }
    }
    return ReplaceSegmentVideoReqStruct.getCPtr(this);
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = ReplaceSegmentVideoReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 246169).a) {
      return;
    }
    // An address of 0 means there is nothing left to free here, and only the base class is told to
    // delete.
    if (this.swigCPtr != 0) {
      if (swigCMemOwn) {
        // Running the wrapper frees the struct and zeroes the wrapper's address, so getCPtr
        // returns 0 afterwards and the Cleaner finds nothing to do.
        if (cleanupWrap != null)
          cleanupWrap.run();
        swigCMemOwn = false;
      }
      swigCPtr = 0;
    }
    super.delete();
  }
}
