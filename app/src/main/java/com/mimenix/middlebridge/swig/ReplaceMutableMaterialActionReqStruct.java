/*
 * Java proxy for a native replace-mutable-material-action request; it tracks who owns the native
 * memory and frees it exactly once. Construction upcasts the pointer for the ReqStruct base and,
 * when owning, registers a CustomCleanupWrapper with the module's cleaner. delete() runs that same
 * wrapper early, so the later cleanup does nothing. getCPtr and getObjPointer read the wrapper's
 * pointer when one exists, so they report 0 after a delete. swigSetCMemOwn keeps the ownership
 * flag in step across this proxy, the wrapper and the base. Every method except getCPtr checks the
 * patch hook first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ReplaceMutableMaterialActionReqStruct extends ReqStruct {
  public static ChangeQuickRedirect patchRedirect;
  
  /**
   * Native address held by this proxy; delete() sets it to 0.
   */
  private transient long swigCPtr;
  
  /**
   * Whether this proxy frees the native object; swigSetCMemOwn keeps it equal to the wrapper's
   * cMemOwn.
   */
  private transient boolean swigCMemOwn;
  
  /**
   * Exists only for instances constructed as owners; the cleaner and delete() share it.
   */
  private transient ReplaceMutableMaterialActionReqStruct.CustomCleanupWrapper cleanupWrapper;
  
  /**
   * For example, (p, true) stores p, builds a wrapper for p and registers it. (p, false) stores p
   * with a null wrapper, so nothing in this class ever frees p.
   */
  public ReplaceMutableMaterialActionReqStruct(long paramLong, boolean paramBoolean) {
    super(ReplaceMutableMaterialActionModuleJNI.ReplaceMutableMaterialActionReqStruct_SWIGSmartPtrUpcast(paramLong), paramBoolean);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      // When the patch hook handles construction, the pointer stays 0 and no wrapper is
      // registered.
      PatchProxyResult patchProxyResult = PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect, false, 245922);
      if (patchProxyResult.a) {
        return;
      } 
    } 
    this.swigCPtr = paramLong;
    this.swigCMemOwn = paramBoolean;
    if (paramBoolean) {
      // The wrapper is a static nested class and holds no reference to this, so the cleaner can
      // still fire.
      CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(paramLong, paramBoolean);
      this.cleanupWrapper = customCleanupWrapper;
      // Frees the native object once this instance becomes unreachable.
      ReplaceMutableMaterialActionModuleJNI.registerCleaner(this, customCleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    } 
  }
  
  /**
   * Null gives 0. An owning instance gives the wrapper's cPtr, which run() zeroes after freeing; a
   * non-owning one gives swigCPtr. For an owner built with p, the result is p until delete() and 0
   * afterwards.
   */
  public static long getCPtr(ReplaceMutableMaterialActionReqStruct paramReplaceMutableMaterialActionReqStruct) {
    long l;
    if (paramReplaceMutableMaterialActionReqStruct == null) {
      l = 0L;
    } else {
      CustomCleanupWrapper customCleanupWrapper = paramReplaceMutableMaterialActionReqStruct.cleanupWrapper;
      if (customCleanupWrapper != null) {
        l = customCleanupWrapper.cPtr;
      } else {
        l = paramReplaceMutableMaterialActionReqStruct.swigCPtr;
      } 
    } 
    return l;
  }
  
  public ReplaceMutableMaterialActionReqStruct() {
    // Allocates a new native request and passes true, so this proxy owns and eventually frees it.
    this(ReplaceMutableMaterialActionModuleJNI.new_ReplaceMutableMaterialActionReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 245935);
      if (patchProxyResult.a) {
        return;
      } 
    } 
  }
  
  public static void deleteNative(long paramLong) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramLong, null, changeQuickRedirect, true, 245925);
      if (patchProxyResult.a)
        return; 
    } 
    // Frees the native request; only CustomCleanupWrapper.run calls it, with the wrapper's
    // pointer.
    ReplaceMutableMaterialActionModuleJNI.delete_ReplaceMutableMaterialActionReqStruct(paramLong);
  }
  
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 245927);
      // When the patch hook handles the call, the pointer comes from the proxy result instead.
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    // Going through getCPtr means a deleted owner reports 0 rather than a freed address.
    return getCPtr(this);
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 245934);
      if (patchProxyResult.a) {
        return;
      } 
    } 
    // A repeat call finds 0 here and goes straight to the base-class delete.
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null) {
          // run() zeroes the wrapper's pointer and flag, so the registered cleanup later finds
          // nothing to free.
          customCleanupWrapper.run();
        } 
        this.swigCMemOwn = false;
      } 
      this.swigCPtr = 0L;
    } 
    // Releases the base class's own upcast pointer as well.
    super.delete();
  }
  
  @Override
  public void swigSetCMemOwn(boolean paramBoolean) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramBoolean, this, changeQuickRedirect, false, 245931);
      if (patchProxyResult.a) {
        return;
      } 
    } 
    // The change is copied into the wrapper, so passing false stops both delete() and the cleaner
    // from freeing the object. An instance built without ownership has no wrapper, so passing true
    // changes only the flags and registers no cleanup.
    this.swigCMemOwn = paramBoolean;
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
    if (customCleanupWrapper != null)
      customCleanupWrapper.cMemOwn = paramBoolean; 
    super.swigSetCMemOwn(paramBoolean);
  }
  
  /**
   * Cleanup task that frees the native request at most once, whether delete() runs it or the
   * cleaner does.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    
    protected transient boolean cMemOwn;
    
    public transient long cPtr;
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 245921);
        if (patchProxyResult.a) {
          return;
        } 
      } 
      long l = this.cPtr;
      // cMemOwn is cleared before the free and cPtr after it, so a second run does nothing.
      if (l != 0L) {
        if (this.cMemOwn) {
          this.cMemOwn = false;
          ReplaceMutableMaterialActionReqStruct.deleteNative(l);
        } 
        this.cPtr = 0L;
      } 
    }
    
    public CustomCleanupWrapper(long param1Long, boolean param1Boolean) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(param1Long, param1Boolean, this, changeQuickRedirect, false, 245920);
        if (patchProxyResult.a) {
          return;
        } 
      } 
      this.cMemOwn = param1Boolean;
      this.cPtr = param1Long;
    }
  }
}
