/*
 * Owns or borrows a native response struct on behalf of Java code. For an owned struct the
 * constructor registers a Cleaner with a CustomCleanupWrapper, and delete runs that runnable
 * directly. The runnable clears its flag and address, so whichever path runs second does nothing.
 * While quickRedirect is set, each method and constructor lets PatchProxy take the call and
 * returns early when it does.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetEditorColorSpaceRespStruct extends RespStruct {
  public static ChangeQuickRedirect quickRedirect;
  private transient long nativeHandle;
  private transient boolean ownsNative;
  private transient CustomCleanupWrapper cleanupWrapper;

  public GetEditorColorSpaceRespStruct(long nativeHandle, boolean ownsNative) {
    // The converted handle goes to the superclass, while the raw one stays here for
    // delete_GetEditorColorSpaceRespStruct.
    super(GetEditorColorSpaceModuleJNI.GetEditorColorSpaceRespStruct_SWIGSmartPtrUpcast(nativeHandle), ownsNative);
    if(quickRedirect != null
            && PatchProxy.a(new Object[]{nativeHandle,ownsNative},this, quickRedirect,false,216249).a) {
      return;
    }
    this.nativeHandle = nativeHandle;
    this.ownsNative = ownsNative;
    if(this.ownsNative) { GetEditorColorSpaceModuleJNI.registerCleaner(this,this.cleanupWrapper=new CustomCleanupWrapper(nativeHandle,this.ownsNative)); }
    else { this.cleanupWrapper = null; }
  }
  
  /**
   * A static class captures only the address and flag, not the wrapper, which the Cleaner needs so
   * that the wrapper can ever become collectable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    protected transient boolean ownsNative;
    public transient long nativeHandle;
    
    @Override
    public final void run() { 
      if (quickRedirect != null
            && PatchProxy.a(new Object[0],this,quickRedirect,false,216247).a) {
        return;
      }
      // A zero address means there is nothing to free, for example after an earlier run.
      if(nativeHandle != 0) {
        if(ownsNative) {
          ownsNative = false;
          releaseNative(nativeHandle);
        }
        nativeHandle = 0;
      } 
    }
    
    public CustomCleanupWrapper(long nativeHandle,boolean ownsNative) {
      if(quickRedirect != null
            && PatchProxy.a(new Object[]{nativeHandle,ownsNative},this, quickRedirect,false,216246).a) {
        return;
      }
      this.ownsNative = ownsNative;
      this.nativeHandle = nativeHandle;
    }
    
  }
  
  /**
   * Synchronized so that concurrent deletes cannot both see a nonzero handle; the cleanup runnable
   * does the freeing, then super.delete runs on every call.
   */
  @Override
  public synchronized void delete() {
    
    if(quickRedirect != null
            && PatchProxy.a(new Object[0],this, quickRedirect,false,216251).a) {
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
  
  
  /**
   * Here only the cleanup runnable calls it, after clearing its own ownership flag.
   */
  public static void releaseNative(long nativeHandle) {
    
    if(quickRedirect != null
            && PatchProxy.a(new Object[]{nativeHandle},null, quickRedirect,true,216253).a) {
        return;
    }
    GetEditorColorSpaceModuleJNI.delete_GetEditorColorSpaceRespStruct(nativeHandle); 
  }
  
  public GetEditorColorSpaceRespStruct() {
    this(GetEditorColorSpaceModuleJNI.new_GetEditorColorSpaceRespStruct(),true);
    
    if(quickRedirect != null
            && PatchProxy.a(new Object[0],this, quickRedirect,false,216255).a) {
        return;
    }
  }
  
}
