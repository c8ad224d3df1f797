/*
 * Wraps a native parameter object for removing segments in a multi-cut, as a subclass of
 * ActionParam. It is allocated natively and owned, or wrapped around a given pointer with the
 * caller's ownership flag. Ownership is read from the inherited swigCMemOwn field; owned instances
 * also get a CustomCleanupWrapper registered with a Cleaner, so the native object is freed by
 * delete() or once unreachable, and only once. Members return early when a static redirect is set
 * and the proxy flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MultiCutRemoveSegmentParam extends ActionParam {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  private transient long swigCPtr;
  
  /**
   * Set only for an owning instance; run() zeroes its pointer after freeing.
   */
  private transient MultiCutRemoveSegmentParam.CustomCleanupWrapper cleanupWrap;
  
  public MultiCutRemoveSegmentParam(long cPtr, boolean cMemoryOwn) {
    // The base class gets the upcast pointer and ownership flag; the original cPtr is kept here.
    super(MultiCutRemoveSegmentParamModuleJNI.MultiCutRemoveSegmentParam_SWIGUpcast(cPtr), cMemoryOwn, false);
    ChangeQuickRedirect changeQuickRedirect = MultiCutRemoveSegmentParam.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 235508);
      if (patchProxyResult.a)
        return; 
    } 
    this.swigCPtr = cPtr;
    // Non-owning instances get no wrapper, and nothing in this class frees them.
    if (cMemoryOwn)
      MultiCutRemoveSegmentParamModuleJNI.registerCleaner(this, this.cleanupWrap = new MultiCutRemoveSegmentParam.CustomCleanupWrapper(cPtr, cMemoryOwn)); 
  }
  
  /**
   * Null gives 0; an owner reports the wrapper's pointer, others swigCPtr, and both are 0 after
   * delete().
   */
  public static long getCPtr(MultiCutRemoveSegmentParam param) {
    long l;
    MultiCutRemoveSegmentParam.CustomCleanupWrapper customCleanupWrapper;
    if (param == null) {
      l = 0L;
    } else if ((customCleanupWrapper = param.cleanupWrap) != null) {
      l = customCleanupWrapper.pointer;
    } else {
      l = param.swigCPtr;
    } 
    return l;
  }
  
  /**
   * Static and pointer-only so the wrapper holds no reference that would keep the param reachable.
   */
  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = MultiCutRemoveSegmentParam.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(cPtr, null, changeQuickRedirect, true, 235512);
      if (patchProxyResult.a)
        return; 
    } 
    MultiCutRemoveSegmentParamModuleJNI.delete_MultiCutRemoveSegmentParam(cPtr);
  }
  
  public MultiCutRemoveSegmentParam() {
    this(MultiCutRemoveSegmentParamModuleJNI.new_MultiCutRemoveSegmentParam(), true);
    ChangeQuickRedirect changeQuickRedirect = MultiCutRemoveSegmentParam.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 235516);
      if (patchProxyResult.a)
        return; 
    } 
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = MultiCutRemoveSegmentParam.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 235510);
      if (patchProxyResult.a)
        return; 
    } 
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null)
          customCleanupWrapper.run(); 
      } 
      this.swigCPtr = 0L;
    } 
    super.delete();
  }
  
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    protected transient boolean ownMemory;
    
    public transient long pointer;
    
    public CustomCleanupWrapper(long pointer, boolean ownMemory) {
      ChangeQuickRedirect changeQuickRedirect = MultiCutRemoveSegmentParam.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(pointer, ownMemory, this, changeQuickRedirect, false, 235506);
        if (patchProxyResult.a)
          return; 
      } 
      this.ownMemory = ownMemory;
      this.pointer = pointer;
    }
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = MultiCutRemoveSegmentParam.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 235507);
        if (patchProxyResult.a)
          return; 
      } 
      // Frees only if owning with a non-zero pointer, then resets both, so repeat runs do nothing.
      if (this.pointer != 0L) {
        if (this.ownMemory) {
          this.ownMemory = false;
          MultiCutRemoveSegmentParam.deleteInner(this.pointer);
        } 
        this.pointer = 0L;
      } 
    }
  }
}
