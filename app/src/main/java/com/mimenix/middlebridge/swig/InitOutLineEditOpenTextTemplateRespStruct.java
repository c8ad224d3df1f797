/*
 * Manages the lifetime of a native template response held by its address. An owning instance
 * creates one CustomCleanupWrapper, registers it with a Cleaner and runs it from delete(). The
 * wrapper frees the object on its first run and zeroes its pointer, so any later run does nothing.
 * Each method opens with a changeQuickRedirect check that skips its remaining body when
 * PatchProxy's result has a set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class InitOutLineEditOpenTextTemplateRespStruct extends RespStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  private transient boolean ownsMemory;
  
  private transient CustomCleanupWrapper cleanupWrapper;
  
  private transient long nativePtr;
  
  /**
   * paramBoolean true means this object frees the native response; false means it never does.
   */
  public InitOutLineEditOpenTextTemplateRespStruct(long paramLong, boolean paramBoolean) {
    super(InitOutLineEditOpenTextTemplateModuleJNI.InitOutLineEditOpenTextTemplateRespStruct_SWIGSmartPtrUpcast(paramLong), paramBoolean);
    if (changeQuickRedirect != null && PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect, false, 224068).a)
      return; 
    this.nativePtr = paramLong;
    this.ownsMemory = paramBoolean;
    if (paramBoolean) {
      this.cleanupWrapper = new CustomCleanupWrapper(paramLong, paramBoolean);
      InitOutLineEditOpenTextTemplateModuleJNI.registerCleaner(this, this.cleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    } 
  }
  
  public static void deleteNative(long paramLong) {
    if (changeQuickRedirect == null || !PatchProxy.a(paramLong, null, changeQuickRedirect, true, 224072).a)
      InitOutLineEditOpenTextTemplateModuleJNI.delete_InitOutLineEditOpenTextTemplateRespStruct(paramLong); 
  }
  
  public InitOutLineEditOpenTextTemplateRespStruct() {
    // Allocates a response and takes ownership of it.
    this(InitOutLineEditOpenTextTemplateModuleJNI.new_InitOutLineEditOpenTextTemplateRespStruct(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 224074).a);
  }
  
  @Override
  public synchronized void delete() {
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 224070).a) {
      // Once nativePtr is 0, further calls only forward to super.delete().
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
      if (changeQuickRedirect != null && PatchProxy.a(param1Long, param1Boolean, this, changeQuickRedirect, false, 224065).a)
        return; 
      this.ownsMemory = param1Boolean;
      this.nativePtr = param1Long;
    }
    
    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 224066).a)
        return; 
      long l = this.nativePtr;
      if (l != 0L) {
        // A wrapper made without ownership only zeroes its pointer.
        if (this.ownsMemory) {
          this.ownsMemory = false;
          InitOutLineEditOpenTextTemplateRespStruct.deleteNative(l);
        } 
        this.nativePtr = 0L;
      } 
    }
  }
}
