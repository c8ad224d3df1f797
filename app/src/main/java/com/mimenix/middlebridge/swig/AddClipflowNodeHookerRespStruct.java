/*
 * Wraps a native clip-flow node hooker response with the same ownership scheme as the request
 * wrapper. The constructor upcasts the pointer for RespStruct, records ownership, and registers a
 * cleanup task with the Cleaner when it owns the memory. Freeing is shared between delete() and
 * that task, each guarded so the native object is released at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddClipflowNodeHookerRespStruct extends RespStruct {
  private transient CustomCleanupWrapper cleanupWrapper;
  
  private transient boolean memOwn;
  
  public static ChangeQuickRedirect quickRedirect;
  
  private transient long nativePtr;
  
  public AddClipflowNodeHookerRespStruct() {
    // Allocates a new native response and takes ownership of it.
    this(AddClipflowNodeHookerModuleJNI.new_AddClipflowNodeHookerRespStruct(), true);
    if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 184329).a);
  }
  
  public AddClipflowNodeHookerRespStruct(long paramLong, boolean paramBoolean) {
    // The base class gets the upcast pointer; nativePtr keeps the raw one.
    super(AddClipflowNodeHookerModuleJNI.AddClipflowNodeHookerRespStruct_SWIGSmartPtrUpcast(paramLong), paramBoolean);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect, false, 184324).a) {
      this.nativePtr = paramLong;
      this.memOwn = paramBoolean;
      if (paramBoolean) {
        // The static nested task holds no reference back to this object, which lets the Cleaner
        // fire once it is unreachable.
        this.cleanupWrapper = new CustomCleanupWrapper(paramLong, paramBoolean);
        AddClipflowNodeHookerModuleJNI.registerCleaner(this, this.cleanupWrapper);
        return;
      } 
      this.cleanupWrapper = null;
    } 
  }
  
  public static void releaseNative(long paramLong) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(paramLong, null, changeQuickRedirect, true, 184327).a)
      AddClipflowNodeHookerModuleJNI.delete_AddClipflowNodeHookerRespStruct(paramLong); 
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 184325).a) {
      // nativePtr is zero after the first delete, so repeated calls only reach super.delete().
      if (this.nativePtr != 0L) {
        if (this.memOwn) {
          CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
          if (customCleanupWrapper != null)
            customCleanupWrapper.run(); 
          this.memOwn = false;
        } 
        this.nativePtr = 0L;
      } 
      super.delete();
    } 
  }
  
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    
    protected transient boolean owned;
    
    public transient long pointer;
    
    public CustomCleanupWrapper(long param1Long, boolean param1Boolean) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(param1Long, param1Boolean, this, changeQuickRedirect, false, 184321).a) {
        this.owned = param1Boolean;
        this.pointer = param1Long;
      } 
    }
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 184322).a) {
        // Reads the pointer once; clearing owned before releasing and zeroing pointer after keeps
        // a second run from freeing again.
        long l = this.pointer;
        if (l != 0L) {
          if (this.owned) {
            this.owned = false;
            AddClipflowNodeHookerRespStruct.releaseNative(l);
          } 
          this.pointer = 0L;
        } 
      } 
    }
  }
}
