/*
 * Wraps one native request struct for the path-info call and ties its lifetime to either an
 * explicit delete() or collection of the proxy. An owning proxy keeps its pointer in a
 * CustomCleanupWrapper registered with the cleaner. Whichever release path runs first frees the
 * struct, and the wrapper's zeroed pointer makes the other a no-op. getCPtr and getObjPointer
 * prefer the wrapper's pointer, so they report 0 after release.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetAlgorithmPathInfoReqStruct extends ReqStruct {
  public static ChangeQuickRedirect patchRedirect;
  
  /**
   * Present only when the proxy owns the struct; both delete() and the cleaner free through it.
   */
  private transient CustomCleanupWrapper cleanupWrapper;
  
  private transient boolean ownsNative;
  
  private transient long nativePointer;
  
  public static void deleteNative(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 214134).a)
      return; 
    GetAlgorithmPathInfoModuleJNI.delete_GetAlgorithmPathInfoReqStruct(cPtr);
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 214139).a)
      return; 
    // With nativePointer already 0, a repeat call only reaches super.delete(). Running the wrapper
    // here leaves the cleaner nothing to free.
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
   * Null yields 0. An owning proxy answers from its wrapper, so after delete() it yields 0. A
   * non-owning proxy answers from nativePointer, which delete() also zeroes.
   */
  public static long getCPtr(GetAlgorithmPathInfoReqStruct struct) {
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
    if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 214136).a)
      return; 
    // The wrapper's flag is updated too, because the wrapper, not this field, decides whether the
    // struct is freed. For example, passing false leaves the struct alive after delete() and after
    // collection.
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
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 214135);
      if (result.a)
        return result.h; 
    } 
    // Same lookup as getCPtr, so the value is 0 once the struct has been released.
    return getCPtr(this);
  }
  
  public GetAlgorithmPathInfoReqStruct(long cPtr, boolean own) {
    // The base class is built from the upcast value; cPtr itself is stored below.
    super(GetAlgorithmPathInfoModuleJNI.GetAlgorithmPathInfoReqStruct_SWIGSmartPtrUpcast(cPtr), own);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, own, this, changeQuickRedirect, false, 214129).a)
      return; 
    this.nativePointer = cPtr;
    this.ownsNative = own;
    // Only an owning proxy gets a wrapper and cleaner. The wrapper is a static nested class
    // holding no reference to this proxy, so registering it does not keep the proxy alive.
    if (own) {
      CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, own);
      this.cleanupWrapper = customCleanupWrapper;
      GetAlgorithmPathInfoModuleJNI.registerCleaner(this, customCleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    } 
  }
  
  public GetAlgorithmPathInfoReqStruct() {
    this(GetAlgorithmPathInfoModuleJNI.new_GetAlgorithmPathInfoReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 214142).a) {}
  }
  
  // Frees the native struct once, either on delete() or when the owner is collected.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    
    protected transient boolean ownsNative;
    
    public transient long nativePointer;
    
    public CustomCleanupWrapper(long cPtr, boolean own) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, own, this, changeQuickRedirect, false, 214127).a)
        return; 
      this.ownsNative = own;
      this.nativePointer = cPtr;
    }
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 214128).a)
        return; 
      long cPtr = this.nativePointer;
      if (cPtr != 0L) {
        // The flag is cleared first and the pointer zeroed last, so a second run from either
        // release path finds nothing to free.
        if (this.ownsNative) {
          this.ownsNative = false;
          GetAlgorithmPathInfoReqStruct.deleteNative(cPtr);
        } 
        this.nativePointer = 0L;
      } 
    }
  }
}
