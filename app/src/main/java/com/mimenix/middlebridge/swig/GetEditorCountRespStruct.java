/*
 * Java side of a native GetEditorCountRespStruct, owned or borrowed according to the constructor
 * flag. An owned struct has one CustomCleanupWrapper, shared by the Cleaner, which runs it after
 * the wrapper is unreachable, and by delete, which runs it at once. The runnable's zeroed address
 * keeps the second caller from freeing again. When quickRedirect is set, each method and
 * constructor returns early if PatchProxy reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetEditorCountRespStruct extends RespStruct {
  public static ChangeQuickRedirect quickRedirect;
  private transient long nativeHandle;
  /**
   * Set by the constructor and cleared by delete; decides whether this object frees the struct.
   */
  private transient boolean ownsNative;
  private transient CustomCleanupWrapper cleanupWrapper;

  public GetEditorCountRespStruct(long nativeHandle, boolean ownsNative) {
    super(GetEditorCountModuleJNI.GetEditorCountRespStruct_SWIGSmartPtrUpcast(nativeHandle), ownsNative);
    if(quickRedirect != null
            && PatchProxy.a(new Object[]{nativeHandle,ownsNative},this, quickRedirect,false,216276).a) {
      return;
    }
    this.nativeHandle = nativeHandle;
    this.ownsNative = ownsNative;
    // The registered runnable and cleanupWrapper are the same object, so delete can disarm the
    // Cleaner by running it.
    if(this.ownsNative) { GetEditorCountModuleJNI.registerCleaner(this,this.cleanupWrapper=new CustomCleanupWrapper(nativeHandle,this.ownsNative)); }
    else { this.cleanupWrapper = null; }
  }
  
  /**
   * Kept static so the runnable cannot refer back to the wrapper and keep it from being collected.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    protected transient boolean ownsNative;
    public transient long nativeHandle;
    
    @Override
    public final void run() { 
      if (quickRedirect != null
            && PatchProxy.a(new Object[0],this,quickRedirect,false,216274).a) {
        return;
      }
      if(nativeHandle != 0) {
        if(ownsNative) {
          // Ownership is dropped before the free, so a repeated run cannot free twice even before
          // the address is zeroed.
          ownsNative = false;
          releaseNative(nativeHandle);
        }
        nativeHandle = 0;
      } 
    }
    
    public CustomCleanupWrapper(long nativeHandle,boolean ownsNative) {
      if(quickRedirect != null
            && PatchProxy.a(new Object[]{nativeHandle,ownsNative},this, quickRedirect,false,216273).a) {
        return;
      }
      this.ownsNative = ownsNative;
      this.nativeHandle = nativeHandle;
    }
    
  }
  
  @Override
  public synchronized void delete() {
    
    if(quickRedirect != null
            && PatchProxy.a(new Object[0],this, quickRedirect,false,216279).a) {
        return;
    }
    // A zero handle, from an earlier delete or a zero address passed in, skips straight to
    // super.delete.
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
            && PatchProxy.a(new Object[]{nativeHandle},null, quickRedirect,true,216281).a) {
        return;
    }
    GetEditorCountModuleJNI.delete_GetEditorCountRespStruct(nativeHandle); 
  }
  
  /**
   * Creates a native struct and owns it, so a Cleaner guards it.
   */
  public GetEditorCountRespStruct() {
    this(GetEditorCountModuleJNI.new_GetEditorCountRespStruct(),true);
    
    if(quickRedirect != null
            && PatchProxy.a(new Object[0],this, quickRedirect,false,216283).a) {
        return;
    }
  }
  
}
