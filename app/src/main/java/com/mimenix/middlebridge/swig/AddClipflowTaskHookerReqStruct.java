/*
 * Wraps a native clip-flow task hooker request and manages who frees it. The constructor stores
 * the raw pointer, passes the upcast pointer to ReqStruct and, for owned memory, registers a
 * CustomCleanupWrapper with the Cleaner. getCPtr and getObjPointer report the live pointer, or 0
 * once freed. swigSetCMemOwn keeps memOwn and the task's owned flag in step. delete() and the task
 * each zero their pointers, so the native object is released at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddClipflowTaskHookerReqStruct extends ReqStruct {
  /**
   * Created only for owning instances; its pointer takes precedence in getCPtr.
   */
  private transient CustomCleanupWrapper cleanupWrapper;
  
  private transient boolean memOwn;
  
  public static ChangeQuickRedirect quickRedirect;
  
  private transient long nativePtr;
  
  public AddClipflowTaskHookerReqStruct() {
    // The default constructor allocates a native struct and owns it.
    this(AddClipflowTaskHookerModuleJNI.new_AddClipflowTaskHookerReqStruct(), true);
    if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 184347).a);
  }
  
  public AddClipflowTaskHookerReqStruct(long paramLong, boolean paramBoolean) {
    // ReqStruct gets the base-type pointer from the upcast; nativePtr keeps the original for this
    // class.
    super(AddClipflowTaskHookerModuleJNI.AddClipflowTaskHookerReqStruct_SWIGSmartPtrUpcast(paramLong), paramBoolean);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect, false, 184340).a) {
      this.nativePtr = paramLong;
      this.memOwn = paramBoolean;
      if (paramBoolean) {
        // A static nested task keeps no link to this object, so the Cleaner can still fire when it
        // becomes unreachable.
        this.cleanupWrapper = new CustomCleanupWrapper(paramLong, paramBoolean);
        AddClipflowTaskHookerModuleJNI.registerCleaner(this, this.cleanupWrapper);
        return;
      } 
      this.cleanupWrapper = null;
    } 
  }
  
  public static long getCPtr(AddClipflowTaskHookerReqStruct paramAddClipflowTaskHookerReqStruct) {
    // Null gives 0; after the task runs its pointer is 0, so a deleted owned instance also reports
    // 0 rather than a freed address.
    return (paramAddClipflowTaskHookerReqStruct == null) ? 0L : ((paramAddClipflowTaskHookerReqStruct.cleanupWrapper != null) ? paramAddClipflowTaskHookerReqStruct.cleanupWrapper.pointer : paramAddClipflowTaskHookerReqStruct.nativePtr);
  }
  
  public static void releaseNative(long paramLong) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(paramLong, null, changeQuickRedirect, true, 184345).a)
      AddClipflowTaskHookerModuleJNI.delete_AddClipflowTaskHookerReqStruct(paramLong); 
  }
  
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      // A patch that claims the call supplies the pointer through the result's h field.
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 184346);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    return getCPtr(this);
  }
  
  @Override
  public void swigSetCMemOwn(boolean paramBoolean) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    // With false, the task stops freeing and only zeroes its pointer; instances built unowned have
    // no task, so only the flags change.
    if (changeQuickRedirect == null || !PatchProxy.a(paramBoolean, this, changeQuickRedirect, false, 184339).a) {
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
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 184341).a) {
      if (this.nativePtr != 0L) {
        if (this.memOwn) {
          CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
          // Freeing through the task clears its pointer, so the Cleaner's later run does nothing.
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
      if (changeQuickRedirect == null || !PatchProxy.a(param1Long, param1Boolean, this, changeQuickRedirect, false, 184337).a) {
        this.owned = param1Boolean;
        this.pointer = param1Long;
      } 
    }
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 184338).a) {
        // Clears owned before releasing and zeroes pointer afterward, so repeated runs free only
        // once.
        long l = this.pointer;
        if (l != 0L) {
          if (this.owned) {
            this.owned = false;
            AddClipflowTaskHookerReqStruct.releaseNative(l);
          } 
          this.pointer = 0L;
        } 
      } 
    }
  }
}
