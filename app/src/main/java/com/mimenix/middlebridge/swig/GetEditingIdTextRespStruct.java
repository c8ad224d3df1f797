/*
 * Holds a native response struct for Java, either owning it or only borrowing its address. When
 * the struct is owned, a Cleaner gets a CustomCleanupWrapper that frees it after this object
 * becomes unreachable, and delete runs the same runnable early. The runnable zeroes its own
 * handle, so the free happens at most once. When quickRedirect is set, each constructor and method
 * checks PatchProxy and skips the rest of its body if the call is reported handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetEditingIdTextRespStruct extends RespStruct {
  public static ChangeQuickRedirect quickRedirect;
  private transient long nativeHandle;
  private transient boolean ownsNative;
  private transient CustomCleanupWrapper cleanupWrapper;

  public GetEditingIdTextRespStruct(long nativeHandle, boolean ownsNative) {
    // The superclass gets the handle converted by the upcast call, while this class keeps the raw
    // one for releaseNative.
    super(GetEditingIdTextModuleJNI.GetEditingIdTextRespStruct_SWIGSmartPtrUpcast(nativeHandle), ownsNative);
    if(quickRedirect != null
            && PatchProxy.a(new Object[]{nativeHandle,ownsNative},this, quickRedirect,false,216199).a) {
      return;
    }
    this.nativeHandle = nativeHandle;
    this.ownsNative = ownsNative;
    if(this.ownsNative) { GetEditingIdTextModuleJNI.registerCleaner(this,this.cleanupWrapper=new CustomCleanupWrapper(nativeHandle,this.ownsNative)); }
    else { this.cleanupWrapper = null; }
  }
  
  /**
   * Static, so it holds no reference to the outer object; a Cleaner runnable that reached its own
   * object would keep that object alive, and the runnable would never run.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    protected transient boolean ownsNative;
    public transient long nativeHandle;
    
    @Override
    public final void run() { 
      if (quickRedirect != null
            && PatchProxy.a(new Object[0],this,quickRedirect,false,216197).a) {
        return;
      }
      if(nativeHandle != 0) {
        if(ownsNative) {
          // Cleared before freeing, so the Cleaner's run after a delete skips the free.
          ownsNative = false;
          releaseNative(nativeHandle);
        }
        nativeHandle = 0;
      } 
    }
    
    public CustomCleanupWrapper(long nativeHandle,boolean ownsNative) {
      if(quickRedirect != null
            && PatchProxy.a(new Object[]{nativeHandle,ownsNative},this, quickRedirect,false,216196).a) {
        return;
      }
      this.ownsNative = ownsNative;
      this.nativeHandle = nativeHandle;
    }
    
  }
  
  /**
   * Frees an owned struct now through the registered runnable, which leaves the pending Cleaner
   * nothing to do; a repeat call finds the handle zero and goes straight to super.delete.
   */
  @Override
  public synchronized void delete() {
    
    if(quickRedirect != null
            && PatchProxy.a(new Object[0],this, quickRedirect,false,216202).a) {
        return;
    }
    if(this.nativeHandle != 0) {
      if(ownsNative) {
        if(this.cleanupWrapper != null) {
          this.cleanupWrapper.run();
        }
        ownsNative = false;
      }
      this.nativeHandle = 0;
    }
    super.delete();
  }
  
  
  public static void releaseNative(long nativeHandle) {
    
    if(quickRedirect != null
            && PatchProxy.a(new Object[]{nativeHandle},null, quickRedirect,true,216204).a) {
        return;
    }
    GetEditingIdTextModuleJNI.delete_GetEditingIdTextRespStruct(nativeHandle); 
  }
  
  public GetEditingIdTextRespStruct() {
    this(GetEditingIdTextModuleJNI.new_GetEditingIdTextRespStruct(),true);
    
    if(quickRedirect != null
            && PatchProxy.a(new Object[0],this, quickRedirect,false,216206).a) {
        return;
    }
  }
  
}
