/*
 * Wraps a native response object by its address and frees it at most once. When constructed as
 * owner, it registers a CustomCleanupWrapper with a Cleaner, and delete() also runs that wrapper.
 * The first of the two to run frees the object and zeroes the wrapper's pointer, so the second
 * sees 0 and returns. Every method begins with a changeQuickRedirect check that skips the rest of
 * the body when PatchProxy's result has a set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class InitOutLineEditOpenTextRespStruct extends RespStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  private transient boolean ownsMemory;
  
  private transient CustomCleanupWrapper cleanupWrapper;
  
  private transient long nativePtr;
  
  public InitOutLineEditOpenTextRespStruct(long paramLong, boolean paramBoolean) {
    // RespStruct is handed the upcast address; this class keeps the raw one in nativePtr.
    super(InitOutLineEditOpenTextModuleJNI.InitOutLineEditOpenTextRespStruct_SWIGSmartPtrUpcast(paramLong), paramBoolean);
    if (changeQuickRedirect != null && PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect, false, 224041).a)
      return; 
    this.nativePtr = paramLong;
    this.ownsMemory = paramBoolean;
    if (paramBoolean) {
      this.cleanupWrapper = new CustomCleanupWrapper(paramLong, paramBoolean);
      InitOutLineEditOpenTextModuleJNI.registerCleaner(this, this.cleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    } 
  }
  
  public static void deleteNative(long paramLong) {
    if (changeQuickRedirect == null || !PatchProxy.a(paramLong, null, changeQuickRedirect, true, 224045).a)
      InitOutLineEditOpenTextModuleJNI.delete_InitOutLineEditOpenTextRespStruct(paramLong); 
  }
  
  public InitOutLineEditOpenTextRespStruct() {
    // A freshly allocated object is owned, so it is released by delete() or by the cleaner.
    this(InitOutLineEditOpenTextModuleJNI.new_InitOutLineEditOpenTextRespStruct(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 224047).a);
  }
  
  @Override
  public synchronized void delete() {
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 224043).a) {
      if (this.nativePtr != 0L) {
        // Without ownership the address is only forgotten, not freed.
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
      if (changeQuickRedirect != null && PatchProxy.a(param1Long, param1Boolean, this, changeQuickRedirect, false, 224038).a)
        return; 
      this.ownsMemory = param1Boolean;
      this.nativePtr = param1Long;
    }
    
    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 224039).a)
        return; 
      long l = this.nativePtr;
      // The zero check stops a second run, such as the cleaner running after delete(), from
      // freeing the object again.
      if (l != 0L) {
        if (this.ownsMemory) {
          this.ownsMemory = false;
          InitOutLineEditOpenTextRespStruct.deleteNative(l);
        } 
        this.nativePtr = 0L;
      } 
    }
  }
}
