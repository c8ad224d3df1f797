/*
 * Wraps a native clip-flow node hooker request so Java code can create, pass and free it. The
 * constructor keeps the raw pointer, hands the upcast pointer to ReqStruct, and, when it owns the
 * memory, registers a CustomCleanupWrapper that frees the native object after this wrapper becomes
 * unreachable. delete() and swigSetCMemOwn keep memOwn and the task's owned flag in step. The task
 * zeroes its pointer after freeing, so the native object is released at most once, whichever path
 * runs first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddClipflowNodeHookerReqStruct extends ReqStruct {
  /**
   * Present only for owning instances; getCPtr reads its pointer in preference to nativePtr.
   */
  private transient CustomCleanupWrapper cleanupWrapper;
  
  private transient boolean memOwn;
  
  public static ChangeQuickRedirect quickRedirect;
  
  private transient long nativePtr;
  
  public AddClipflowNodeHookerReqStruct() {
    // Allocates a fresh native struct and always takes ownership of it.
    this(AddClipflowNodeHookerModuleJNI.new_AddClipflowNodeHookerReqStruct(), true);
    if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 184319).a);
  }
  
  public AddClipflowNodeHookerReqStruct(long paramLong, boolean paramBoolean) {
    // ReqStruct receives the pointer converted to its base type, while nativePtr keeps the
    // unconverted value for this class's own native calls.
    super(AddClipflowNodeHookerModuleJNI.AddClipflowNodeHookerReqStruct_SWIGSmartPtrUpcast(paramLong), paramBoolean);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect, false, 184311).a) {
      this.nativePtr = paramLong;
      this.memOwn = paramBoolean;
      if (paramBoolean) {
        // The task is a static nested class holding only the pointer and a flag, so registering it
        // does not keep this object reachable.
        this.cleanupWrapper = new CustomCleanupWrapper(paramLong, paramBoolean);
        AddClipflowNodeHookerModuleJNI.registerCleaner(this, this.cleanupWrapper);
        return;
      } 
      this.cleanupWrapper = null;
    } 
  }
  
  public static long getCPtr(AddClipflowNodeHookerReqStruct paramAddClipflowNodeHookerReqStruct) {
    // Returns 0 for null, and 0 once the task has run: an owned instance at 0x1000 reports 0x1000
    // until delete() and 0 afterwards.
    return (paramAddClipflowNodeHookerReqStruct == null) ? 0L : ((paramAddClipflowNodeHookerReqStruct.cleanupWrapper != null) ? paramAddClipflowNodeHookerReqStruct.cleanupWrapper.pointer : paramAddClipflowNodeHookerReqStruct.nativePtr);
  }
  
  public static void releaseNative(long paramLong) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(paramLong, null, changeQuickRedirect, true, 184315).a)
      AddClipflowNodeHookerModuleJNI.delete_AddClipflowNodeHookerReqStruct(paramLong); 
  }
  
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 184318);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    return getCPtr(this);
  }
  
  @Override
  public void swigSetCMemOwn(boolean paramBoolean) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    // Passing false also clears the task's flag, so a later Cleaner run zeroes the pointer without
    // freeing; an instance built without ownership has no task, and only the flags change.
    if (changeQuickRedirect == null || !PatchProxy.a(paramBoolean, this, changeQuickRedirect, false, 184310).a) {
      this.memOwn = paramBoolean;
      CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
      if (customCleanupWrapper != null)
        customCleanupWrapper.owned = paramBoolean; 
      super.swigSetCMemOwn(paramBoolean);
    } 
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 184313).a) {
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
      if (changeQuickRedirect == null || !PatchProxy.a(param1Long, param1Boolean, this, changeQuickRedirect, false, 184308).a) {
        this.owned = param1Boolean;
        this.pointer = param1Long;
      } 
    }
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 184309).a) {
        // Owned is cleared before freeing and pointer zeroed after, so a second run, from delete()
        // or the Cleaner, frees nothing.
        long l = this.pointer;
        if (l != 0L) {
          if (this.owned) {
            this.owned = false;
            AddClipflowNodeHookerReqStruct.releaseNative(l);
          } 
          this.pointer = 0L;
        } 
      } 
    }
  }
}
