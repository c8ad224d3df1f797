/*
 * Owns a native origin-content request through a raw address. Unlike the response wrappers, it
 * also exposes that address and lets ownership change after construction. The constructor and
 * CustomCleanupWrapper free the memory once, from delete() or from the cleaner. getObjPointer and
 * toNativePointer read the address from the wrapper while one exists. swigSetCMemOwn writes the
 * ownership flag on this object, on its wrapper and on ReqStruct, so the wrapper's later free
 * follows the new value.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetOriginContentReqStruct extends ReqStruct {
  public static ChangeQuickRedirect patchRedirect;
  
  private transient CustomCleanupWrapper cleanupWrapper;
  
  private transient long nativePtr;
  
  private transient boolean ownsNative;
  
  /**
   * ReqStruct gets the upcast address, while nativePtr keeps the original that getObjPointer
   * reports; ownsNative false leaves cleanupWrapper null.
   */
  public GetOriginContentReqStruct(long nativePtr, boolean ownsNative) {
    super(GetOriginContentModuleJNI.GetOriginContentReqStruct_SWIGSmartPtrUpcast(nativePtr), ownsNative);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(nativePtr, ownsNative, this, changeQuickRedirect, false, 218185).a)
      return; 
    this.nativePtr = nativePtr;
    this.ownsNative = ownsNative;
    if (ownsNative) {
      this.cleanupWrapper = new CustomCleanupWrapper(nativePtr, ownsNative);
      GetOriginContentModuleJNI.registerCleaner(this, this.cleanupWrapper);
      return;
    } 
    this.cleanupWrapper = null;
  }
  
  /**
   * Holds the address and flag without a reference to the request, so the cleaner can fire once
   * the request is unreachable; swigSetCMemOwn writes its ownsNative directly.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    
    public transient long nativePtr;
    
    protected transient boolean ownsNative;
    
    public CustomCleanupWrapper(long nativePtr, boolean ownsNative) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(nativePtr, ownsNative, this, changeQuickRedirect, false, 218181).a)
        return; 
      this.ownsNative = ownsNative;
      this.nativePtr = nativePtr;
    }
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 218182).a) {
        long ptr = this.nativePtr;
        if (ptr != 0L) {
          if (this.ownsNative) {
            this.ownsNative = false;
            GetOriginContentReqStruct.deleteNative(ptr);
          } 
          this.nativePtr = 0L;
        } 
      } 
    }
  }
  
  /**
   * Allocates a new native request and takes ownership, which registers the cleaner through the
   * two-argument constructor.
   */
  public GetOriginContentReqStruct() {
    this(GetOriginContentModuleJNI.new_GetOriginContentReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 218191).a) {}
  }
  
  public static void deleteNative(long ptr) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 218189).a) {
      GetOriginContentModuleJNI.delete_GetOriginContentReqStruct(ptr);
    } 
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 218187).a) {
      CustomCleanupWrapper customCleanupWrapper;
      // When this object owns the memory, the wrapper has also zeroed its own copy by the end of
      // this block, so toNativePointer then returns 0.
      if (this.nativePtr != 0L) {
        if (this.ownsNative) {
          customCleanupWrapper = this.cleanupWrapper;
          if (customCleanupWrapper != null)
            customCleanupWrapper.run(); 
          this.ownsNative = false;
        } 
        this.nativePtr = 0L;
      } 
      super.delete();
    } 
  }
  
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 218190);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    // The result is the original, non-upcast address, not the one given to ReqStruct.
    return toNativePointer(this);
  }
  
  // The cleanup wrapper's pointer is preferred while one is attached.
  public static long toNativePointer(GetOriginContentReqStruct struct) {
    // Null yields 0. Example: a request constructed with owned address P returns P until its
    // wrapper runs, and 0 afterwards.
    return (struct == null) ? 0L : ((struct.cleanupWrapper != null) ? struct.cleanupWrapper.nativePtr : struct.nativePtr);
  }
  
  @Override
  public void swigSetCMemOwn(boolean ownsNative) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(ownsNative, this, changeQuickRedirect, false, 218183).a)
      return; 
    // Setting false before the cleaner fires stops the wrapper from freeing the address, since its
    // run checks its own ownsNative. Setting true on an object built without ownership finds no
    // wrapper to update, so no cleaner frees it.
    this.ownsNative = ownsNative;
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
    if (customCleanupWrapper != null)
      customCleanupWrapper.ownsNative = ownsNative; 
    super.swigSetCMemOwn(ownsNative);
  }
}
