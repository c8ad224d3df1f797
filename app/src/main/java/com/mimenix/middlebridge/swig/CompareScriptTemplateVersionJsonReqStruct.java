/*
 * Wraps a native request that carries two JSON strings, a local version and an online version, for
 * the version comparison call; callers fill it through the two setters. An owned instance
 * registers a CustomCleanupWrapper with registerCleaner, and delete() runs that same wrapper
 * early. The wrapper zeroes its pointer after running, so the native object is freed at most once.
 * swigSetCMemOwn changes the ownership flag on this object and on the wrapper together.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CompareScriptTemplateVersionJsonReqStruct extends ReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  /**
   * Pointer to the native request; it becomes 0 after delete().
   */
  private transient long swigCPtr;
  
  private transient boolean swigCMemOwn;
  
  /**
   * Shared by delete() and the cleanup path; null when the instance was built without ownership.
   */
  private transient CustomCleanupWrapper cleanupWrap;
  
  public CompareScriptTemplateVersionJsonReqStruct(long cPtr, boolean cMemoryOwn) {
    // The base class is handed the upcast pointer returned by native code, not cPtr itself.
    super(CompareScriptTemplateVersionJsonModuleJNI.CompareScriptTemplateVersionJsonReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 203703).a) {
      this.swigCPtr = cPtr;
      this.swigCMemOwn = cMemoryOwn;
      if (cMemoryOwn) {
        // The static nested wrapper holds no reference back to this object, so registering it does
        // not keep this instance alive.
        CompareScriptTemplateVersionJsonModuleJNI.registerCleaner(this, this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
      } else {
        this.cleanupWrap = null;
      } 
    } 
  }
  
  public CompareScriptTemplateVersionJsonReqStruct() {
    // Allocates a new native request and owns it.
    this(CompareScriptTemplateVersionJsonModuleJNI.new_CompareScriptTemplateVersionJsonReqStruct(), true);
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 203710).a);
  }
  
  // Releases the native object at most once, and only while it is owned.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    public transient long swigCPtr;
    
    protected transient boolean swigCMemOwn;
    
    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 203699).a) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
      } 
    }
    
    @Override
    public final void run() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 203700).a) {
        if (this.swigCPtr != 0L) {
          if (this.swigCMemOwn) {
            // Cleared before the native delete, so a delete that throws is not retried on the same
            // pointer.
            this.swigCMemOwn = false;
            CompareScriptTemplateVersionJsonReqStruct.deleteInner(this.swigCPtr);
          } 
          this.swigCPtr = 0L;
        } 
      }
    }
  }
  
  public static long getCPtr(CompareScriptTemplateVersionJsonReqStruct obj) {
    long l;
    if (obj == null) {
      l = 0L;
    } else {
      CustomCleanupWrapper customCleanupWrapper = obj.cleanupWrap;
      // After the wrapper has run, its pointer reads 0, so an owned instance that has been deleted
      // yields 0 here; unowned instances return the field directly.
      l = (customCleanupWrapper != null) ? customCleanupWrapper.swigCPtr : obj.swigCPtr;
    } 
    return l;
  }
  
  @Override
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 203709);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    return getCPtr(this);
  }
  
  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 203707).a)
      CompareScriptTemplateVersionJsonModuleJNI.delete_CompareScriptTemplateVersionJsonReqStruct(cPtr); 
  }
  
  @Override
  public synchronized void delete() {
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 203705).a) {
      if (this.swigCPtr != 0L) {
        // For example, when delete() is called twice, the first call frees the native object and
        // zeroes the pointer, and the second finds swigCPtr at 0 and only calls super.delete().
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
  
  @Override
  public void swigSetCMemOwn(boolean own) {
    if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 203701).a) {
      this.swigCMemOwn = own;
      CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
      if (customCleanupWrapper != null)
        customCleanupWrapper.swigCMemOwn = own; 
      super.swigSetCMemOwn(own);
    } 
  }
  
  public void setOnlineVersionJson(String value) {
    if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 203711).a)
      CompareScriptTemplateVersionJsonModuleJNI.CompareScriptTemplateVersionJsonReqStruct_online_version_json_set(this.swigCPtr, this, value); 
  }
  
  public void setLocalVersionJson(String value) {
    if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 203704).a)
      CompareScriptTemplateVersionJsonModuleJNI.CompareScriptTemplateVersionJsonReqStruct_local_version_json_set(this.swigCPtr, this, value); 
  }
}
