/*
 * Java handle for a native action parameter that holds a string-to-string map of extra parameters,
 * read and written through getExtraParams and setExtraParams. An instance either allocates and
 * owns a native object or adopts an existing address. The three-argument constructor sets
 * ownership and cleanup registration separately. Native memory is freed only by the cleanup
 * wrapper, which delete() runs for owning instances and which registerCleaner also ties to garbage
 * collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ActionParam {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  private transient CustomCleanupWrapper cleanupWrap;
  
  private transient long swigCPtr;
  
  protected transient boolean swigCMemOwn;
  
  /**
   * Behaves like the three-argument form with withCleanup equal to cMemoryOwn.
   */
  public ActionParam(long cPtr, boolean cMemoryOwn) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 183201).a)
      return; 
    this.swigCPtr = cPtr;
    this.swigCMemOwn = cMemoryOwn;
    if (cMemoryOwn) {
      this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      ActionParamModuleJNI.registerCleaner(this, this.cleanupWrap);
      return;
    } 
    this.cleanupWrap = null;
  }
  
  /**
   * Null gives 0. Otherwise the wrapper's copy is preferred, which becomes 0 once the wrapper has
   * freed the parameter.
   */
  public static long getCPtr(ActionParam param) {
    long l;
    if (param == null) {
      l = 0L;
    } else {
      CustomCleanupWrapper customCleanupWrapper = param.cleanupWrap;
      if (customCleanupWrapper != null) {
        l = customCleanupWrapper.swigCPtr;
      } else {
        l = param.swigCPtr;
      } 
    } 
    return l;
  }
  
  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 183204).a)
      return; 
    ActionParamModuleJNI.delete_ActionParam(cPtr);
  }
  
  public synchronized void delete() {
    // The outer flag is cleared before the wrapper runs, but the wrapper keeps its own flag, so it
    // still frees. Without a wrapper, as when built with withCleanup false, only the address is
    // zeroed and nothing is freed.
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 183202).a)
      return; 
    long l = this.swigCPtr;
    if (l != 0L)
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null)
          customCleanupWrapper.run(); 
      }  
    this.swigCPtr = 0L;
  }
  
  public MapOfStringString getExtraParams() {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 183207);
      if (patchProxyResult.a)
        return (MapOfStringString)patchProxyResult.b; 
    } 
    // A zero address from the native getter means there is no map and yields null. Any other
    // address is wrapped without ownership, so the returned map is not its owner.
    long l = ActionParamModuleJNI.ActionParam_extra_params_get(this.swigCPtr, this);
    if (l == 0L)
      return null; 
    MapOfStringString mapOfStringString = new MapOfStringString(l, false);
    return mapOfStringString;
  }
  
  public void setExtraParams(MapOfStringString extraParams) {
    if (changeQuickRedirect != null && PatchProxy.a(extraParams, this, changeQuickRedirect, false, 183206).a)
      return; 
    // The Java map is passed alongside its address, matching the getter's convention of sending
    // both the address and the Java object.
    ActionParamModuleJNI.ActionParam_extra_params_set(this.swigCPtr, this, MapOfStringString.getCPtr(extraParams), extraParams);
  }
  
  // withCleanup decides on its own whether a cleaner is registered
  public ActionParam(long cPtr, boolean cMemoryOwn, boolean withCleanup) {
    if (changeQuickRedirect != null && PatchProxy.a(new Object[] { new Long(cPtr), new Byte(cMemoryOwn ? (byte) 1 : (byte) 0), new Byte(withCleanup ? (byte) 1 : (byte) 0) }, this, changeQuickRedirect, false, 183203).a)
      return; 
    this.swigCPtr = cPtr;
    this.swigCMemOwn = cMemoryOwn;
    // Example: withCleanup true with cMemoryOwn false registers a wrapper that only zeroes its
    // copy when run. withCleanup false with cMemoryOwn true leaves no wrapper, so delete() frees
    // nothing.
    if (withCleanup) {
      this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      ActionParamModuleJNI.registerCleaner(this, this.cleanupWrap);
      return;
    } 
    this.cleanupWrap = null;
  }
  
  public ActionParam() {
    // Allocates a native parameter, takes ownership and registers the cleanup wrapper.
    this(ActionParamModuleJNI.new_ActionParam(), true);
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 183209).a)
      return; 
  }
  
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    protected transient boolean swigCMemOwn;
    
    public transient long swigCPtr;
    
    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 183200).a)
        return; 
      long l = this.swigCPtr;
      // Frees at most once, clearing the flag before deleteInner and zeroing the address after.
      if (l != 0L) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          ActionParam.deleteInner(l);
        } 
        this.swigCPtr = 0L;
      } 
    }
    
    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 183199).a)
        return; 
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }
  }
}
