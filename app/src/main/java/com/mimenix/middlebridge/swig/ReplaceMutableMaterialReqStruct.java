/*
 * Java proxy for a native replace-mutable-material request that ensures the native memory is freed
 * at most once. When it owns the memory, the constructor registers a CustomCleanupWrapper.
 * delete() can run that wrapper ahead of the cleaner, and both paths end with the wrapper's
 * pointer at 0. getCPtr and getObjPointer prefer the wrapper's pointer, so they report 0 after a
 * free. swigSetCMemOwn copies ownership changes into the wrapper and the ReqStruct base. Every
 * method except getCPtr first gives the patch hook a chance to handle the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ReplaceMutableMaterialReqStruct extends ReqStruct {
  public static ChangeQuickRedirect patchRedirect;
  
  /**
   * Native address; delete() sets it to 0.
   */
  private transient long swigCPtr;
  
  /**
   * Ownership flag, mirrored into the wrapper's cMemOwn.
   */
  private transient boolean swigCMemOwn;
  
  /**
   * Null for non-owning instances; otherwise the task shared by the cleaner and delete().
   */
  private transient ReplaceMutableMaterialReqStruct.CustomCleanupWrapper cleanupWrapper;
  
  /**
   * paramLong is the native address and paramBoolean is ownership. Only the owning case gets a
   * wrapper and a cleaner, so (p, false) leaves freeing p to other code.
   */
  public ReplaceMutableMaterialReqStruct(long paramLong, boolean paramBoolean) {
    super(ReplaceMutableMaterialModuleJNI.ReplaceMutableMaterialReqStruct_SWIGSmartPtrUpcast(paramLong), paramBoolean);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      // If the patch hook handles construction, the pointer stays 0 and nothing is registered.
      PatchProxyResult patchProxyResult = PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect, false, 245953);
      if (patchProxyResult.a) {
        return;
      } 
    } 
    this.swigCPtr = paramLong;
    this.swigCMemOwn = paramBoolean;
    if (paramBoolean) {
      // The wrapper does not capture this, which is what allows the cleaner to fire at all.
      CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(paramLong, paramBoolean);
      this.cleanupWrapper = customCleanupWrapper;
      // Frees the native object once this instance becomes unreachable.
      ReplaceMutableMaterialModuleJNI.registerCleaner(this, customCleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    } 
  }
  
  /**
   * Returns 0 for null. Otherwise it returns the wrapper's cPtr when a wrapper exists, and
   * swigCPtr when it does not. An owner built with p therefore returns p until run() frees it,
   * then 0.
   */
  public static long getCPtr(ReplaceMutableMaterialReqStruct paramReplaceMutableMaterialReqStruct) {
    long l;
    if (paramReplaceMutableMaterialReqStruct == null) {
      l = 0L;
    } else {
      CustomCleanupWrapper customCleanupWrapper = paramReplaceMutableMaterialReqStruct.cleanupWrapper;
      if (customCleanupWrapper != null) {
        l = customCleanupWrapper.cPtr;
      } else {
        l = paramReplaceMutableMaterialReqStruct.swigCPtr;
      } 
    } 
    return l;
  }
  
  public ReplaceMutableMaterialReqStruct() {
    // Creates a native request and owns it.
    this(ReplaceMutableMaterialModuleJNI.new_ReplaceMutableMaterialReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 245964);
      if (patchProxyResult.a) {
        return;
      } 
    } 
  }
  
  public static void deleteNative(long paramLong) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramLong, null, changeQuickRedirect, true, 245956);
      if (patchProxyResult.a)
        return; 
    } 
    // Frees the native request at the given address.
    ReplaceMutableMaterialModuleJNI.delete_ReplaceMutableMaterialReqStruct(paramLong);
  }
  
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 245958);
      // A handled patch call returns the pointer stored in the proxy result.
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    // Uses getCPtr so a freed owner reports 0.
    return getCPtr(this);
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 245963);
      if (patchProxyResult.a) {
        return;
      } 
    } 
    // Zero means the object was already deleted; a repeat call only reaches super.delete().
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null) {
          // Freeing through the wrapper zeroes its pointer, so the cleaner cannot free the object
          // again.
          customCleanupWrapper.run();
        } 
        this.swigCMemOwn = false;
      } 
      this.swigCPtr = 0L;
    } 
    // Also resets the base class, which was given its own upcast pointer.
    super.delete();
  }
  
  @Override
  public void swigSetCMemOwn(boolean paramBoolean) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramBoolean, this, changeQuickRedirect, false, 245961);
      if (patchProxyResult.a) {
        return;
      } 
    } 
    // Passing false here also stops the wrapper, so neither delete() nor the cleaner frees the
    // object. Without a wrapper, passing true registers no cleanup.
    this.swigCMemOwn = paramBoolean;
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
    if (customCleanupWrapper != null)
      customCleanupWrapper.cMemOwn = paramBoolean; 
    super.swigSetCMemOwn(paramBoolean);
  }
  
  /**
   * Static cleanup task holding only the pointer and the flag, so it runs independently of the
   * proxy.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    
    protected transient boolean cMemOwn;
    
    public transient long cPtr;
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 245952);
        if (patchProxyResult.a) {
          return;
        } 
      } 
      long l = this.cPtr;
      // The flag is cleared before the free and the pointer after it, so any later run does
      // nothing.
      if (l != 0L) {
        if (this.cMemOwn) {
          this.cMemOwn = false;
          ReplaceMutableMaterialReqStruct.deleteNative(l);
        } 
        this.cPtr = 0L;
      } 
    }
    
    public CustomCleanupWrapper(long param1Long, boolean param1Boolean) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(param1Long, param1Boolean, this, changeQuickRedirect, false, 245951);
        if (patchProxyResult.a) {
          return;
        } 
      } 
      this.cMemOwn = param1Boolean;
      this.cPtr = param1Long;
    }
  }
}
