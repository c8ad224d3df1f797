/*
 * Wraps the address of a native struct and owns it when constructed with ownsNative true. An owned
 * struct has two release paths sharing one CustomCleanupWrapper: a Cleaner runs it after the
 * wrapper is unreachable, and delete runs it on demand. The runnable's zeroed handle keeps the
 * second run from freeing again. When quickRedirect is set, each method and constructor passes its
 * call to PatchProxy and returns early if told the call is handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetEditingIdTextTemplateRespStruct extends RespStruct {
  public static ChangeQuickRedirect quickRedirect;
  /**
   * Unconverted address, zero after delete.
   */
  private transient long nativeHandle;
  private transient boolean ownsNative;
  /**
   * The runnable also registered with the Cleaner; null for borrowed structs, which this class
   * does not free.
   */
  private transient CustomCleanupWrapper cleanupWrapper;

  public GetEditingIdTextTemplateRespStruct(long nativeHandle, boolean ownsNative) {
    super(GetEditingIdTextTemplateModuleJNI.GetEditingIdTextTemplateRespStruct_SWIGSmartPtrUpcast(nativeHandle), ownsNative);
    if(quickRedirect != null
            && PatchProxy.a(new Object[]{nativeHandle,ownsNative},this, quickRedirect,false,216224).a) {
      return;
    }
    this.nativeHandle = nativeHandle;
    this.ownsNative = ownsNative;
    // Borrowed handles get no Cleaner from this class.
    if(this.ownsNative) { GetEditingIdTextTemplateModuleJNI.registerCleaner(this,this.cleanupWrapper=new CustomCleanupWrapper(nativeHandle,this.ownsNative)); }
    else { this.cleanupWrapper = null; }
  }
  
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    protected transient boolean ownsNative;
    public transient long nativeHandle;
    
    @Override
    public final void run() { 
      if (quickRedirect != null
            && PatchProxy.a(new Object[0],this,quickRedirect,false,216222).a) {
        return;
      }
      if(nativeHandle != 0) {
        if(ownsNative) {
          // Dropping ownership before the free means a delete followed by the Cleaner frees only
          // once.
          ownsNative = false;
          releaseNative(nativeHandle);
        }
        nativeHandle = 0;
      } 
    }
    
    public CustomCleanupWrapper(long nativeHandle,boolean ownsNative) {
      if(quickRedirect != null
            && PatchProxy.a(new Object[]{nativeHandle,ownsNative},this, quickRedirect,false,216221).a) {
        return;
      }
      this.ownsNative = ownsNative;
      this.nativeHandle = nativeHandle;
    }
    
  }
  
  @Override
  public synchronized void delete() {
    
    if(quickRedirect != null
            && PatchProxy.a(new Object[0],this, quickRedirect,false,216227).a) {
        return;
    }
    if(this.nativeHandle != 0) {
      if(ownsNative) {
        if(this.cleanupWrapper != null) {
          // Running the shared runnable here zeroes its handle, so the Cleaner later finds nothing
          // to free.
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
            && PatchProxy.a(new Object[]{nativeHandle},null, quickRedirect,true,216229).a) {
        return;
    }
    GetEditingIdTextTemplateModuleJNI.delete_GetEditingIdTextTemplateRespStruct(nativeHandle); 
  }
  
  /**
   * Allocates a new native struct and takes ownership of it.
   */
  public GetEditingIdTextTemplateRespStruct() {
    this(GetEditingIdTextTemplateModuleJNI.new_GetEditingIdTextTemplateRespStruct(),true);
    
    if(quickRedirect != null
            && PatchProxy.a(new Object[0],this, quickRedirect,false,216231).a) {
        return;
    }
  }
  
}
