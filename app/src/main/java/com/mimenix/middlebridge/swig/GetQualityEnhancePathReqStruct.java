/*
 * Holds a native quality-enhance path request and ties the release of its memory to either an
 * explicit delete() or garbage collection. An owning instance registers a CustomCleanupWrapper
 * through GetQualityEnhancePathModuleJNI.registerCleaner, so its run() fires once this object is
 * unreachable. delete() calls the same run(), which clears the pointer, so the later cleaner call
 * finds zero and frees nothing. swigSetCMemOwn keeps the wrapper's flag matched with this object's
 * flag.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetQualityEnhancePathReqStruct extends ReqStruct {
  public static ChangeQuickRedirect patchRedirect;
  
  private transient boolean swigCMemOwn;
  
  private transient long swigCPtr;
  
  /**
   * Null for non-owning instances. In that case getCPointer falls back to swigCPtr.
   */
  private transient GetQualityEnhancePathReqStruct.CustomCleanupWrapper cleanupWrapper;
  
  public GetQualityEnhancePathReqStruct(long cPtr, boolean cMemoryOwn) {
    // The upcast result goes to ReqStruct, and this class keeps cPtr unchanged for the delete
    // call.
    super(GetQualityEnhancePathModuleJNI.GetQualityEnhancePathReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 218637).a)
      return; 
    this.swigCPtr = cPtr;
    this.swigCMemOwn = cMemoryOwn;
    if (cMemoryOwn) {
      this.cleanupWrapper = new GetQualityEnhancePathReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
      GetQualityEnhancePathModuleJNI.registerCleaner(this, this.cleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    } 
  }
  
  /**
   * Holds its own copy of the pointer and flag, so the cleaner never needs the outer object.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    
    protected transient boolean ownsPointer;
    
    public transient long pointer;
    
    public CustomCleanupWrapper(long pointer, boolean ownsPointer) {
      if (patchRedirect != null && PatchProxy.a(pointer, ownsPointer, this, patchRedirect, false, 218634).a)
        return; 
      this.ownsPointer = ownsPointer;
      this.pointer = pointer;
    }
    
    @Override
    public final void run() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 218635).a)
        return; 
      long l = this.pointer;
      // After the first run the pointer is 0, so a call from the cleaner after delete() does
      // nothing. When ownsPointer is false, the pointer is only zeroed.
      if (l != 0L) {
        if (this.ownsPointer) {
          this.ownsPointer = false;
          GetQualityEnhancePathReqStruct.deleteNative(l);
        } 
        this.pointer = 0L;
      } 
    }
  }
  
  public GetQualityEnhancePathReqStruct() {
    this(GetQualityEnhancePathModuleJNI.new_GetQualityEnhancePathReqStruct(), true);
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 218643).a) {
    }
  }
  
  /**
   * With a cleanup wrapper the live address comes from it, which reads 0 once delete() has run.
   * Otherwise swigCPtr is returned, and a null struct gives 0.
   */
  public static long getCPointer(GetQualityEnhancePathReqStruct struct) {
    long l;
    if (struct == null) {
      l = 0L;
    } else {
      GetQualityEnhancePathReqStruct.CustomCleanupWrapper customCleanupWrapper = struct.cleanupWrapper;
      if (customCleanupWrapper != null) {
        l = customCleanupWrapper.pointer;
      } else {
        l = struct.swigCPtr;
      } 
    } 
    return l;
  }
  
  public static void deleteNative(long cPtr) {
    if (patchRedirect != null && PatchProxy.a(cPtr, null, patchRedirect, true, 218640).a)
      return; 
    GetQualityEnhancePathModuleJNI.delete_GetQualityEnhancePathReqStruct(cPtr);
  }
  
  @Override
  public long getObjPointer() {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 218642);
      if (result.a)
        return result.h; 
    } 
    return getCPointer(this);
  }
  
  @Override
  public void swigSetCMemOwn(boolean ownsMemory) {
    if (patchRedirect != null && PatchProxy.a(ownsMemory, this, patchRedirect, false, 218636).a)
      return; 
    this.swigCMemOwn = ownsMemory;
    // Passing false here makes a later cleaner or delete() skip the native free, because run()
    // checks this flag.
    GetQualityEnhancePathReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
    if (customCleanupWrapper != null)
      customCleanupWrapper.ownsPointer = ownsMemory; 
    super.swigSetCMemOwn(ownsMemory);
  }
  
  @Override
  public synchronized void delete() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 218638).a)
      return; 
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        GetQualityEnhancePathReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null)
          customCleanupWrapper.run(); 
        this.swigCMemOwn = false;
      } 
      this.swigCPtr = 0L;
    } 
    super.delete();
  }
}
