/*
 * Wraps a native HSL-reset request struct whose one field is a SegmentIdParam, using the native
 * calls in ResetPictureAdjustHslModuleJNI. A native pointer comes in through a constructor: the
 * parent DraftReqStruct gets its upcast form, and this class keeps the original pointer for its
 * own calls. When the object owns the memory, a CustomCleanupWrapper is registered so the struct
 * is freed by delete() or by the cleaner, whichever runs first. The wrapper's cPtr and ownsPointer
 * are shared by both paths, and swigSetCMemOwn keeps them in step with this class and the parent.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ResetPictureAdjustHslReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * Non-null only when the object was built as owner. It holds the pointer that will be freed and
   * the flag that allows freeing it.
   */
  private transient ResetPictureAdjustHslReqStruct.CustomCleanupWrapper cleanupWrap;
  /**
   * Tells whether this level still owns the derived pointer. delete() clears it after freeing, so
   * a later delete does not free again.
   */
  private transient boolean swigCMemOwnDerived;
  /**
   * The derived pointer, which can differ from the upcast pointer the parent holds. delete() sets
   * it to 0.
   */
  private transient long swigCPtr;
  
  public ResetPictureAdjustHslReqStruct() {
    // Allocates a fresh native struct and takes ownership of it, so delete() or the cleaner frees
    // it.
    this(ResetPictureAdjustHslModuleJNI.new_ResetPictureAdjustHslReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = ResetPictureAdjustHslReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null)
      PatchProxy.a(this, changeQuickRedirect, false, 247419); 
  }
  
  public ResetPictureAdjustHslReqStruct(long cPtr) {
    // Always takes ownership of the given pointer. Use the two-argument form with false for a
    // pointer this object must not free.
    this(cPtr, true);
    ChangeQuickRedirect changeQuickRedirect = ResetPictureAdjustHslReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null)
      PatchProxy.a(cPtr, this, changeQuickRedirect, false, 247416); 
  }
  
  public ResetPictureAdjustHslReqStruct(long cPtr, boolean ownsMemory) {
    super(ResetPictureAdjustHslModuleJNI.ResetPictureAdjustHslReqStruct_SWIGSmartPtrUpcast(cPtr), ownsMemory);
    ChangeQuickRedirect changeQuickRedirect = ResetPictureAdjustHslReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 247412).a)
        return; 
    } 
    this.swigCPtr = cPtr;
    this.swigCMemOwnDerived = ownsMemory;
    if (ownsMemory) {
      // CustomCleanupWrapper is a static nested class, so it holds no reference to this object.
      // Without that, the object could never become unreachable and the cleaner would never run.
      this.cleanupWrap = new ResetPictureAdjustHslReqStruct.CustomCleanupWrapper(cPtr, ownsMemory);
      ResetPictureAdjustHslModuleJNI.registerCleaner(this, this.cleanupWrap);
    } else {
      this.cleanupWrap = null;
    } 
  }
  
  /**
   * Returns 0 for null. For owning objects it reads the wrapper's cPtr, which run() sets to 0
   * after freeing, so a freed struct yields 0 and not a stale address. Objects that do not own
   * their memory fall back to swigCPtr.
   */
  public static long getCPtr(ResetPictureAdjustHslReqStruct struct) {
    long l;
    if (struct == null) {
      l = 0L;
    } else {
      ResetPictureAdjustHslReqStruct.CustomCleanupWrapper customCleanupWrapper = struct.cleanupWrap;
      if (customCleanupWrapper != null) {
        l = customCleanupWrapper.cPtr;
      } else {
        l = struct.swigCPtr;
      } 
    } 
    return l;
  }
  
  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = ResetPictureAdjustHslReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 247417).a)
      return; 
    ResetPictureAdjustHslModuleJNI.delete_ResetPictureAdjustHslReqStruct(cPtr);
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = ResetPictureAdjustHslReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 247415).a)
      return; 
    // Example: the first delete() on an owning object runs the wrapper, which frees the native
    // struct and zeroes cPtr. A second delete() sees swigCPtr 0 and only calls super.delete().
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwnDerived) {
        ResetPictureAdjustHslReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null)
          customCleanupWrapper.run(); 
        this.swigCMemOwnDerived = false;
      } 
      this.swigCPtr = 0L;
    } 
    super.delete();
  }
  
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = ResetPictureAdjustHslReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 247418);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    return getCPtr(this);
  }
  
  public SegmentIdParam getParams() {
    ChangeQuickRedirect changeQuickRedirect = ResetPictureAdjustHslReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 247413);
      if (patchProxyResult.a)
        return (SegmentIdParam)patchProxyResult.b; 
    } 
    // The native getter gives the address of the params embedded in this struct, or 0 if there is
    // none.
    long l = ResetPictureAdjustHslModuleJNI.ResetPictureAdjustHslReqStruct_params_get(this.swigCPtr, this);
    if (l == 0L)
      return null; 
    // With false, the returned wrapper never frees this memory, because the memory belongs to this
    // struct.
    return new SegmentIdParam(l, false);
  }
  
  public void setParams(SegmentIdParam params) {
    ChangeQuickRedirect changeQuickRedirect = ResetPictureAdjustHslReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(params, this, changeQuickRedirect, false, 247414).a)
      return; 
    // Passes both the raw params pointer and the Java params object to the native setter.
    ResetPictureAdjustHslModuleJNI.ResetPictureAdjustHslReqStruct_params_set(this.swigCPtr, this, SegmentIdParam.getCPointer(params), params);
  }
  
  @Override
  public void swigSetCMemOwn(boolean ownsMemory) {
    ChangeQuickRedirect changeQuickRedirect = ResetPictureAdjustHslReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(ownsMemory, this, changeQuickRedirect, false, 247411).a)
        return; 
    } 
    // Example: setting false makes a later run() only zero cPtr without calling deleteInner.
    // Setting true lets the next delete() or the cleaner free the struct.
    this.swigCMemOwnDerived = ownsMemory;
    ResetPictureAdjustHslReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
    if (customCleanupWrapper != null)
      customCleanupWrapper.ownsPointer = ownsMemory; 
    super.swigSetCMemOwn(ownsMemory);
  }
  
  // Frees the native object once, and only while this wrapper owns it.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    public transient long cPtr;
    
    protected transient boolean ownsPointer;
    
    public CustomCleanupWrapper(long cPtr, boolean ownsPointer) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(cPtr, ownsPointer, this, changeQuickRedirect, false, 247409);
        if (patchProxyResult.a)
          return; 
      } 
      this.ownsPointer = ownsPointer;
      this.cPtr = cPtr;
    }
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 247410).a)
        return; 
      // ownsPointer is cleared before freeing, and cPtr is reset whether or not the wrapper owned
      // it, so every later run() does nothing.
      if (this.cPtr != 0L) {
        if (this.ownsPointer) {
          this.ownsPointer = false;
          ResetPictureAdjustHslReqStruct.deleteInner(this.cPtr);
        } 
        this.cPtr = 0L;
      } 
    }
  }
}
