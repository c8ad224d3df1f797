/*
 * Wraps a native brand-watermark request object so Java code can create it, read its address and
 * release it. One constructor allocates a fresh native object that it owns; the other adopts an
 * existing address with an ownership flag chosen by the caller. Owning instances register a
 * CustomCleanupWrapper as a cleaner, so the native object is freed either by delete or after the
 * wrapper becomes unreachable. The cleanup wrapper keeps its own copy of the address and the
 * ownership flag, and delete, getCPtr and swigSetCMemOwn keep those copies in step with the
 * struct's fields.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddBrandWatermarkReqStruct extends ReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  /**
   * Set only for owning instances; null means code in this class never frees the native object.
   */
  private transient CustomCleanupWrapper cleanupWrap;
  
  private transient long swigCPtr;
  
  private transient boolean swigCMemOwn;
  
  public AddBrandWatermarkReqStruct() {
    this(AddBrandWatermarkModuleJNI.new_AddBrandWatermarkReqStruct(), true);
    // The hotfix proxy is consulted, but there is nothing to skip here.
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 184243).a);
  }
  
  /**
   * The base class receives the upcast address while this class keeps cPtr, so each level calls
   * native code with its own view of the object. If the redirect ends construction early, the
   * fields keep their defaults: address 0, not owning, and no cleaner.
   */
  public AddBrandWatermarkReqStruct(long cPtr, boolean cMemOwn) {
    super(AddBrandWatermarkModuleJNI.AddBrandWatermarkReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 184236).a)
      return; 
    this.swigCPtr = cPtr;
    this.swigCMemOwn = cMemOwn;
    if (cMemOwn) {
      CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
      this.cleanupWrap = customCleanupWrapper;
      AddBrandWatermarkModuleJNI.registerCleaner(this, customCleanupWrapper);
    } else {
      this.cleanupWrap = null;
    } 
  }
  
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 184242);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    return getCPtr(this);
  }
  
  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 184240).a)
      return; 
    AddBrandWatermarkModuleJNI.delete_AddBrandWatermarkReqStruct(cPtr);
  }
  
  /**
   * Prefers the wrapper's address because run() zeroes it. For example, an owned struct at address
   * 4096 returns 4096, then 0 after delete(). A null struct gives 0.
   */
  public static long getCPtr(AddBrandWatermarkReqStruct struct) {
    long l;
    if (struct == null) {
      l = 0L;
    } else if (struct.cleanupWrap != null) {
      l = struct.cleanupWrap.swigCPtr;
    } else {
      l = struct.swigCPtr;
    } 
    return l;
  }
  
  /**
   * Frees through the cleanup wrapper rather than deleteInner, so the wrapper's address becomes 0
   * and a later cleaner run does nothing instead of freeing the memory a second time. Repeated
   * calls skip the native part because swigCPtr is already 0, and the method then defers to the
   * base class.
   */
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 184237).a)
      return; 
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        if (this.cleanupWrap != null)
          this.cleanupWrap.run(); 
        this.swigCMemOwn = false;
      } 
      this.swigCPtr = 0L;
    } 
    super.delete();
  }
  
  /**
   * Copies the flag into the wrapper, because the cleaner reads only the wrapper's copy. If no
   * wrapper was created at construction, setting true registers no cleaner.
   */
  public void swigSetCMemOwn(boolean cMemOwn) {
    if (changeQuickRedirect != null && PatchProxy.a(cMemOwn, this, changeQuickRedirect, false, 184235).a)
      return; 
    this.swigCMemOwn = cMemOwn;
    if (this.cleanupWrap != null)
      this.cleanupWrap.swigCMemOwn = cMemOwn; 
    super.swigSetCMemOwn(cMemOwn);
  }
  
  /**
   * Static nested, so it holds no reference to the enclosing struct; such a reference would keep
   * the struct reachable, and the cleaner would never run.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    protected transient boolean swigCMemOwn;
    
    public transient long swigCPtr;
    
    public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 184233).a)
        return; 
      this.swigCMemOwn = cMemOwn;
      this.swigCPtr = cPtr;
    }
    
    /**
     * Clears ownership before deleting and zeroes the address afterwards, so a second run, whether
     * from delete() or from the cleaner, does nothing.
     */
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 184234).a)
        return; 
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          AddBrandWatermarkReqStruct.deleteInner(this.swigCPtr);
        } 
        this.swigCPtr = 0L;
      } 
    }
  }
}
