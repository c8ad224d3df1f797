/*
 * Holds the address of a native template request and manages its lifetime from Java: creating it,
 * exposing the address for native calls, and releasing it at most once. Ownership decides cleanup.
 * An owning instance gets a CustomCleanupWrapper that is both registered with a Cleaner and run by
 * delete(). The first run frees the object and zeroes the shared pointer, which getCPtr returns
 * from then on. All methods but getCPtr open with a changeQuickRedirect check that ends the body
 * early when PatchProxy's result has a set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class InitOutLineEditOpenTextTemplateReqStruct extends ReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * swigSetCMemOwn writes this flag and the wrapper's flag together.
   */
  private transient boolean ownsMemory;
  private transient CustomCleanupWrapper cleanupWrapper;
  private transient long nativePtr;
  
  public InitOutLineEditOpenTextTemplateReqStruct(long paramLong, boolean paramBoolean) {
    // The base class is given the upcast address; the raw address stays in nativePtr for this
    // class.
    super(InitOutLineEditOpenTextTemplateModuleJNI.InitOutLineEditOpenTextTemplateReqStruct_SWIGSmartPtrUpcast(paramLong), paramBoolean);
    if (changeQuickRedirect != null && PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect, false, 224057).a)
      return; 
    this.nativePtr = paramLong;
    this.ownsMemory = paramBoolean;
    // Only owning instances get a wrapper, so a borrowed address is never freed here.
    if (paramBoolean) {
      this.cleanupWrapper = new CustomCleanupWrapper(paramLong, paramBoolean);
      InitOutLineEditOpenTextTemplateModuleJNI.registerCleaner(this, this.cleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    } 
  }
  
  /**
   * Frees without checks; in this class only CustomCleanupWrapper.run calls it, after checking for
   * 0 and for ownership.
   */
  public static void deleteNative(long paramLong) {
    if (changeQuickRedirect == null || !PatchProxy.a(paramLong, null, changeQuickRedirect, true, 224060).a)
      InitOutLineEditOpenTextTemplateModuleJNI.delete_InitOutLineEditOpenTextTemplateReqStruct(paramLong); 
  }
  
  public InitOutLineEditOpenTextTemplateReqStruct() {
    this(InitOutLineEditOpenTextTemplateModuleJNI.new_InitOutLineEditOpenTextTemplateReqStruct(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 224063).a);
  }
  
  public static long getCPtr(InitOutLineEditOpenTextTemplateReqStruct paramInitOutLineEditOpenTextTemplateReqStruct) {
    long l;
    if (paramInitOutLineEditOpenTextTemplateReqStruct == null) {
      l = 0L;
    } else {
      // The cleanup wrapper's pointer is reset once the native object is freed
      CustomCleanupWrapper wrapper = paramInitOutLineEditOpenTextTemplateReqStruct.cleanupWrapper;
      // Example: an owning instance returns 0 after delete(); a non-owning one has no wrapper and
      // returns nativePtr, which delete() also sets to 0.
      l = (wrapper != null) ? wrapper.nativePtr : paramInitOutLineEditOpenTextTemplateReqStruct.nativePtr;
    } 
    return l;
  }
  
  @Override
  public void swigSetCMemOwn(boolean paramBoolean) {
    if (changeQuickRedirect == null || !PatchProxy.a(paramBoolean, this, changeQuickRedirect, false, 224056).a) {
      this.ownsMemory = paramBoolean;
      if (this.cleanupWrapper != null)
        this.cleanupWrapper.ownsMemory = paramBoolean; 
      super.swigSetCMemOwn(paramBoolean);
    } 
  }
  
  @Override
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 224062);
      if (result.a)
        return result.h; 
    } 
    // Unpatched, the address comes from getCPtr, so it is 0 once the object is freed.
    return getCPtr(this);
  }
  
  @Override
  public synchronized void delete() {
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 224058).a) {
      if (this.nativePtr != 0L) {
        if (this.ownsMemory) {
          if (this.cleanupWrapper != null)
            this.cleanupWrapper.run(); 
          this.ownsMemory = false;
        } 
        this.nativePtr = 0L;
      } 
      super.delete();
    } 
  }
  
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    public transient long nativePtr;
    
    protected transient boolean ownsMemory;
    
    public CustomCleanupWrapper(long param1Long, boolean param1Boolean) {
      if (changeQuickRedirect != null && PatchProxy.a(param1Long, param1Boolean, this, changeQuickRedirect, false, 224054).a)
        return; 
      this.ownsMemory = param1Boolean;
      this.nativePtr = param1Long;
    }
    
    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 224055).a)
        return; 
      long l = this.nativePtr;
      if (l != 0L) {
        if (this.ownsMemory) {
          this.ownsMemory = false;
          InitOutLineEditOpenTextTemplateReqStruct.deleteNative(l);
        } 
        this.nativePtr = 0L;
      } 
    }
  }
}
