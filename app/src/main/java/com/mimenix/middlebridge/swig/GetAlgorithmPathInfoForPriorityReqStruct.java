/*
 * Wraps one native request struct for the priority path-info call and decides whether and when it
 * is freed. An owning instance hands a CustomCleanupWrapper to the cleaner, so the struct is freed
 * by delete() or after the proxy is collected, whichever comes first. The wrapper zeroes its
 * pointer when it runs, which turns the later path into a no-op. getCPtr and getObjPointer read
 * from the wrapper when one exists, so they report 0 once the struct is gone.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetAlgorithmPathInfoForPriorityReqStruct extends ReqStruct {
  public static ChangeQuickRedirect patchRedirect;
  
  /**
   * Set only for owning proxies; it is the single object through which the struct is freed.
   */
  private transient CustomCleanupWrapper cleanupWrapper;
  
  private transient boolean ownsNative;
  
  private transient long nativePointer;
  
  public static void deleteNative(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 214084).a)
      return; 
    GetAlgorithmPathInfoForPriorityModuleJNI.delete_GetAlgorithmPathInfoForPriorityReqStruct(cPtr);
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 214090).a)
      return; 
    // After the first call nativePointer is 0, so repeat calls fall through to super.delete().
    // Running the wrapper here also leaves the registered cleaner nothing to free.
    if (this.nativePointer != 0L) {
      if (this.ownsNative) {
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null)
          customCleanupWrapper.run(); 
        this.ownsNative = false;
      } 
      this.nativePointer = 0L;
    } 
    super.delete();
  }
  
  /**
   * Null input yields 0. After new GetAlgorithmPathInfoForPriorityReqStruct() followed by
   * delete(), the wrapper's pointer is 0, so this returns 0 instead of the freed address.
   */
  public static long getCPtr(GetAlgorithmPathInfoForPriorityReqStruct struct) {
    long l;
    if (struct == null) {
      l = 0L;
    } else if (struct.cleanupWrapper != null) {
      l = struct.cleanupWrapper.nativePointer;
    } else {
      l = struct.nativePointer;
    } 
    return l;
  }
  
  @Override
  public void swigSetCMemOwn(boolean own) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 214086).a)
      return; 
    // Both flags change together, so passing false stops both delete() and the cleaner from
    // freeing the struct. With no wrapper, only this object's flag changes.
    this.ownsNative = own;
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
    if (customCleanupWrapper != null)
      customCleanupWrapper.ownsNative = own; 
    super.swigSetCMemOwn(own);
  }
  
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 214085);
      if (result.a)
        return result.h; 
    } 
    return getCPtr(this);
  }
  
  public GetAlgorithmPathInfoForPriorityReqStruct(long cPtr, boolean own) {
    // The base class receives the upcast result while this class keeps cPtr itself.
    super(GetAlgorithmPathInfoForPriorityModuleJNI.GetAlgorithmPathInfoForPriorityReqStruct_SWIGSmartPtrUpcast(cPtr), own);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, own, this, changeQuickRedirect, false, 214080).a)
      return; 
    this.nativePointer = cPtr;
    this.ownsNative = own;
    // A non-owning proxy gets no wrapper, so nothing in this class frees its struct.
    if (own) {
      CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, own);
      this.cleanupWrapper = customCleanupWrapper;
      GetAlgorithmPathInfoForPriorityModuleJNI.registerCleaner(this, customCleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    } 
  }
  
  public GetAlgorithmPathInfoForPriorityReqStruct() {
    this(GetAlgorithmPathInfoForPriorityModuleJNI.new_GetAlgorithmPathInfoForPriorityReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 214092).a) {}
  }
  
  // Frees the native struct once, either on delete() or when the owner is collected.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    
    protected transient boolean ownsNative;
    
    public transient long nativePointer;
    
    public CustomCleanupWrapper(long cPtr, boolean own) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, own, this, changeQuickRedirect, false, 214078).a)
        return; 
      this.ownsNative = own;
      this.nativePointer = cPtr;
    }
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 214079).a)
        return; 
      long cPtr = this.nativePointer;
      if (cPtr != 0L) {
        if (this.ownsNative) {
          // The flag is cleared before deleteNative and the pointer zeroed after it, so a second
          // run from delete() or the cleaner does nothing.
          this.ownsNative = false;
          GetAlgorithmPathInfoForPriorityReqStruct.deleteNative(cPtr);
        } 
        this.nativePointer = 0L;
      } 
    }
  }
}
