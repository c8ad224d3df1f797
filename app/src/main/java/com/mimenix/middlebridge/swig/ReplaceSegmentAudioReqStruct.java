/*
 * Wraps a native request struct held by raw address and controls when that native memory is freed.
 * An owning instance creates a CustomCleanupWrapper with the same address and flag, and registers
 * it with a Cleaner. The native object is then freed by an explicit delete() or once the Java
 * object is unreachable, whichever comes first, and only once. swigSetCMemOwn keeps both ownership
 * flags in step, and getCPtr and getObjPointer report the wrapper's address, which drops to 0
 * after freeing. Each method first offers the call to the ChangeQuickRedirect hook and returns
 * early when PatchProxy reports it handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ReplaceSegmentAudioReqStruct extends ReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Raw address kept unchanged by this class; the base class gets the upcast address instead, and
   * delete() resets this field to 0.
   */
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  /**
   * Null for non-owning instances, so getCPtr then falls back to swigCPtr.
   */
  private transient ReplaceSegmentAudioReqStruct.CustomCleanupWrapper cleanupWrap;

  // Once a cleanup wrapper exists it holds the current native pointer.
  public static long getCPtr(ReplaceSegmentAudioReqStruct viod_ptr) {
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
    ChangeQuickRedirect changeQuickRedirect = ReplaceSegmentAudioReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 246134).a) {
      return;
    }
    // The wrapper needs the same flag because the Cleaner runs the wrapper, not this object:
    // passing false here stops a later Cleaner run from calling deleteInner. An instance built
    // with cMemoryOwn false has no wrapper, so setting true later is only recorded.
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
     * These are copies of the outer fields, since a static nested class holds no reference to the
     * outer object and so does not keep it reachable for the Cleaner.
     */
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 246125).a) {
        return;
      }
        // Clearing the flag before deleteInner and zeroing the address afterwards make any repeat
        // run a no-op: once delete() has run this, the Cleaner's later run finds swigCPtr 0 and
        // does nothing.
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
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 246124).a) {
        return;
      }
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }
  }

  public ReplaceSegmentAudioReqStruct(long cPtr, boolean cMemoryOwn) {
    // The superclass receives the address returned by the native upcast of cPtr.
    super(ReplaceSegmentAudioModuleJNI.ReplaceSegmentAudioReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = ReplaceSegmentAudioReqStruct.changeQuickRedirect;
    // If the hook handles construction, the fields keep their defaults, address 0 and no wrapper,
    // and no Cleaner is registered.
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 246126).a) {
      return;
    }
    this.swigCPtr = cPtr;
    this.swigCMemOwn = cMemoryOwn;
    // Only an owning instance gets a wrapper and Cleaner; with cMemoryOwn false nothing in this
    // class ever frees cPtr.
    if (cMemoryOwn) {
      cleanupWrap = new CustomCleanupWrapper(this.swigCPtr, this.swigCMemOwn);
      ReplaceSegmentAudioModuleJNI.registerCleaner(this, cleanupWrap);
    } else {
      cleanupWrap = null;
    }
  }

  /**
   * Static so the wrapper can free the native object without any outer instance.
   */
  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = ReplaceSegmentAudioReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 246129).a) {
      return;
    }
    ReplaceSegmentAudioModuleJNI.delete_ReplaceSegmentAudioReqStruct(cPtr);
  }

  public ReplaceSegmentAudioReqStruct() {
    this(ReplaceSegmentAudioModuleJNI.new_ReplaceSegmentAudioReqStruct(), true);
    // This check runs after this() has already allocated the native struct and registered its
    // Cleaner, so it cannot skip either step.
    ChangeQuickRedirect changeQuickRedirect = com.mimenix.middlebridge.swig.ReplaceSegmentAudioReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 246138).a) {
      return;
    }
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = ReplaceSegmentAudioReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 246131);
      // A handled call returns the hook's long result instead of the native address.
      if (result.a) {
        return result.h;
      }
    }
    return ReplaceSegmentAudioReqStruct.getCPtr(this);
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = ReplaceSegmentAudioReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 246137).a) {
      return;
    }
    // Zero means the object was already deleted or never set, so only super.delete() runs.
    if (this.swigCPtr != 0) {
      if (swigCMemOwn) {
        // Freeing through the wrapper also sets its address to 0, which getCPtr then reports and
        // the Cleaner then skips.
        if (cleanupWrap != null)
          cleanupWrap.run();
        swigCMemOwn = false;
      }
      swigCPtr = 0;
    }
    super.delete();
  }
}
