/*
 * Java handle, owning or borrowed, for a native change-video-speed request, built on
 * DraftReqStruct. The constructor gives the superclass the smart-pointer-upcast pointer and keeps
 * the derived pointer and a separate ownership flag here. Owning handles register a
 * CustomCleanupWrapper with the cleaner. delete, swigSetCMemOwn and the wrapper share that flag,
 * so the native struct is released once, by whichever of them runs first. The params accessors go
 * through the module's native getter and setter.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TemplateChangeVideoSpeedReqStruct extends DraftReqStruct {
  /**
   * Kept apart from the superclass flag so that this class alone decides whether its derived
   * pointer is freed.
   */
  private transient boolean swigCMemOwnDerived;
  
  private transient TemplateChangeVideoSpeedReqStruct.CustomCleanupWrapper cleanupWrap;
  
  private transient long swigCPtr;
  
  public transient volatile Object robustFieldMap;
  
  /**
   * A null object gives 0; an owning handle reports the wrapper's pointer, which drops to 0 once
   * the struct has been freed.
   */
  public static long getCPtr(TemplateChangeVideoSpeedReqStruct obj) {
    long l;
    if (obj == null) {
      l = 0L;
    } else if (obj.cleanupWrap != null) {
      l = obj.cleanupWrap.swigCPtr;
    } else {
      l = obj.swigCPtr;
    } 
    return l;
  }
  
  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxy = PatchProxy.a(cPtr, null, changeQuickRedirect, true, 263718);
      if (patchProxy.a)
        return; 
    } 
    TemplateChangeVideoSpeedModuleJNI.delete_TemplateChangeVideoSpeedReqStruct(cPtr);
  }
  
  public TemplateChangeVideoSpeedReqStruct(long cPtr) {
    // A handle built from a pointer alone always owns the native struct.
    this(cPtr, true);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 263717).a);
  }
  
  public TemplateChangeVideoSpeedReqStruct(long cPtr, boolean cMemoryOwn) {
    super(TemplateChangeVideoSpeedModuleJNI.TemplateChangeVideoSpeedReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 263714).a)
      return; 
    this.swigCPtr = cPtr;
    this.swigCMemOwnDerived = cMemoryOwn;
    // Non-owning handles get no cleaner, so collecting them never frees native memory.
    if (cMemoryOwn) {
      TemplateChangeVideoSpeedModuleJNI.registerCleaner(this, this.cleanupWrap = new TemplateChangeVideoSpeedReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
    } else {
      this.cleanupWrap = null;
    } 
  }
  
  @Override
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    if (changeQuickRedirect != null && PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 263712).a)
      return; 
    // The wrapper must see the same decision; otherwise the cleaner would free, or skip freeing,
    // regardless of this handle's flag.
    this.swigCMemOwnDerived = cMemoryOwn;
    if (this.cleanupWrap != null)
      this.cleanupWrap.swigCMemOwn = cMemoryOwn; 
    super.swigSetCMemOwn(cMemoryOwn);
  }
  
  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 263716).a) {
      return;
    } else if (this.swigCPtr != 0L) {
      if (this.swigCMemOwnDerived) {
        // The wrapper's run clears its own flag and pointer, so a later cleaner pass does nothing.
        if (this.cleanupWrap != null)
          this.cleanupWrap.run(); 
        this.swigCMemOwnDerived = false;
      } 
      this.swigCPtr = 0L;
    } 
    super.delete();
  }
  
  @Override
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxy = PatchProxy.a(this, changeQuickRedirect, false, 263719);
      if (patchProxy.a)
        return patchProxy.h; 
    } 
    return getCPtr(this);
  }
  
  public void setParams(VideoSpeedParam params) {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxy = PatchProxy.a(params, this, changeQuickRedirect, false, 263713);
      if (patchProxy.a)
        return; 
    } 
    // Reads this.swigCPtr directly, so after delete it passes 0.
    TemplateChangeVideoSpeedModuleJNI.TemplateChangeVideoSpeedReqStruct_params_set(this.swigCPtr, this, VideoSpeedParam.getCPtr(params), params);
  }
  
  public VideoSpeedParam getParams() {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxy = PatchProxy.a(this, changeQuickRedirect, false, 263715);
      if (patchProxy.a)
        return (VideoSpeedParam)patchProxy.b; 
    } 
    long l = TemplateChangeVideoSpeedModuleJNI.TemplateChangeVideoSpeedReqStruct_params_get(this.swigCPtr, this);
    // The returned handle does not own the params, so collecting it never frees them; a 0 pointer
    // yields null.
    return (l == 0L) ? null : new VideoSpeedParam(l, false);
  }
  
  public static ChangeQuickRedirect changeQuickRedirect;
  
  /**
   * Static so the cleaner action keeps no reference to the outer handle.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    protected transient boolean swigCMemOwn;
    
    public transient long swigCPtr;
    
    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 263711).a)
        return; 
      // Zeroing the pointer after the first release makes later runs harmless.
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          TemplateChangeVideoSpeedReqStruct.deleteInner(this.swigCPtr);
        } 
        this.swigCPtr = 0L;
      } 
    }
    
    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 263710).a)
        return; 
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }
  }
  
  public TemplateChangeVideoSpeedReqStruct() {
    this(TemplateChangeVideoSpeedModuleJNI.new_TemplateChangeVideoSpeedReqStruct(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 263720).a);
  }
}
