/*
 * Wraps the native response of the version comparison, whose one exposed field says whether the
 * online version should be used. Instances own their native object when built with the no-argument
 * or the single-pointer constructor. Owned instances register a CustomCleanupWrapper, so the
 * native response is freed by delete() or after this object becomes unreachable, whichever comes
 * first. The wrapper's zeroed pointer prevents a second free.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CompareScriptTemplateVersionJsonRespStruct extends RespStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  private transient long swigCPtr;
  
  private transient boolean swigCMemOwn;
  
  private transient CustomCleanupWrapper cleanupWrap;
  
  public CompareScriptTemplateVersionJsonRespStruct(long cPtr, boolean cMemoryOwn) {
    // The base class receives the upcast pointer from native code, while this class keeps cPtr.
    super(CompareScriptTemplateVersionJsonModuleJNI.CompareScriptTemplateVersionJsonRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 203715).a) {
      this.swigCPtr = cPtr;
      this.swigCMemOwn = cMemoryOwn;
      if (cMemoryOwn) {
        // Only owned instances get a wrapper, and the wrapper holds copies of the pointer and flag
        // rather than this object.
        CompareScriptTemplateVersionJsonModuleJNI.registerCleaner(this, this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
      } else {
        this.cleanupWrap = null;
      } 
    } 
  }
  
  public CompareScriptTemplateVersionJsonRespStruct() {
    // Allocates a new native response and owns it.
    this(CompareScriptTemplateVersionJsonModuleJNI.new_CompareScriptTemplateVersionJsonRespStruct(), true);
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 203722).a);
  }
  
  public CompareScriptTemplateVersionJsonRespStruct(long cPtr) {
    // Adopts an existing native response and takes ownership, so it is freed when this object is
    // deleted or collected.
    this(cPtr, true);
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, this, changeQuickRedirect, false, 203718).a);
  }
  
  // Releases the native object at most once, and only while it is owned.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    public transient long swigCPtr;
    
    protected transient boolean swigCMemOwn;
    
    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 203712).a) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
      } 
    }
    
    @Override
    public final void run() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 203713).a) {
        // A wrapper that has already run holds 0 and returns without touching native memory.
        if (this.swigCPtr != 0L) {
          if (this.swigCMemOwn) {
            // Cleared first, so a native delete that throws is not attempted twice.
            this.swigCMemOwn = false;
            CompareScriptTemplateVersionJsonRespStruct.deleteInner(this.swigCPtr);
          } 
          this.swigCPtr = 0L;
        } 
      }
    }
  }
  
  public boolean getShouldUseOnlineVersion() {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 203720);
      if (patchProxyResult.a)
        return patchProxyResult.e; 
    } 
    // Reads the flag from the native response on every call; nothing is cached on the Java side.
    return CompareScriptTemplateVersionJsonModuleJNI.CompareScriptTemplateVersionJsonRespStruct_should_use_online_version_get(this.swigCPtr, this);
  }
  
  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 203719).a)
      CompareScriptTemplateVersionJsonModuleJNI.delete_CompareScriptTemplateVersionJsonRespStruct(cPtr); 
  }
  
  @Override
  public synchronized void delete() {
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 203717).a) {
      if (this.swigCPtr != 0L) {
        // Frees through the wrapper only while owned, then zeroes the pointer; super.delete() runs
        // on every call.
        if (this.swigCMemOwn) {
          CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
          if (customCleanupWrapper != null)
            customCleanupWrapper.run(); 
          this.swigCMemOwn = false;
        } 
        this.swigCPtr = 0L;
      } 
      super.delete();
    } 
  }
}
