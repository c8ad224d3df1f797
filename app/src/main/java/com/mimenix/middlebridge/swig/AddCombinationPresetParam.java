/*
 * Wraps a native parameter block for adding a combination preset, built on ActionParam. Its native
 * calls go through AddCombinationPresetParamModuleJNI. Unlike the request and response wrappers,
 * it keeps no ownership flag of its own: delete() checks and clears the inherited swigCMemOwn
 * before running the cleanup task. The task, registered with the Cleaner only for owned memory,
 * frees the native object once and zeroes its pointer, so a later delete or Cleaner run does
 * nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddCombinationPresetParam extends ActionParam {
  private transient CustomCleanupWrapper cleanupWrapper;
  
  public static ChangeQuickRedirect quickRedirect;
  
  private transient long nativePtr;
  
  public AddCombinationPresetParam() {
    // Allocates a fresh native parameter block and owns it.
    this(AddCombinationPresetParamModuleJNI.new_AddCombinationPresetParam(), true);
    if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 184390).a);
  }
  
  public AddCombinationPresetParam(long paramLong, boolean paramBoolean) {
    // ActionParam receives the upcast pointer, the ownership flag and a false third argument;
    // nativePtr keeps the unconverted pointer.
    super(AddCombinationPresetParamModuleJNI.AddCombinationPresetParam_SWIGUpcast(paramLong), paramBoolean, false);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect, false, 184374).a) {
      this.nativePtr = paramLong;
      if (paramBoolean) {
        // The task holds only the pointer and its own owned flag, not this object, so the Cleaner
        // can still fire.
        this.cleanupWrapper = new CustomCleanupWrapper(paramLong, paramBoolean);
        AddCombinationPresetParamModuleJNI.registerCleaner(this, this.cleanupWrapper);
        return;
      } 
      this.cleanupWrapper = null;
    } 
  }
  
  public static long getCPtr(AddCombinationPresetParam paramAddCombinationPresetParam) {
    // Null yields 0; once the task has run, its zeroed pointer makes this 0 too.
    return (paramAddCombinationPresetParam == null) ? 0L : ((paramAddCombinationPresetParam.cleanupWrapper != null) ? paramAddCombinationPresetParam.cleanupWrapper.pointer : paramAddCombinationPresetParam.nativePtr);
  }
  
  public static void releaseNative(long paramLong) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(paramLong, null, changeQuickRedirect, true, 184369).a)
      AddCombinationPresetParamModuleJNI.delete_AddCombinationPresetParam(paramLong); 
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 184384).a) {
      if (this.nativePtr != 0L) {
        // The inherited swigCMemOwn is cleared before freeing; the task still checks its own owned
        // flag, set only at construction.
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
          // Freeing through the task zeroes its pointer, so the Cleaner's later run is a no-op.
          if (customCleanupWrapper != null)
            customCleanupWrapper.run(); 
        } 
        // Zeroing nativePtr makes a repeat delete skip straight to super.delete().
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
      if (changeQuickRedirect == null || !PatchProxy.a(param1Long, param1Boolean, this, changeQuickRedirect, false, 184364).a) {
        this.owned = param1Boolean;
        this.pointer = param1Long;
      } 
    }
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 184365).a) {
        // Owned is reset before releasing and pointer zeroed after, so only the first run frees.
        long l = this.pointer;
        if (l != 0L) {
          if (this.owned) {
            this.owned = false;
            AddCombinationPresetParam.releaseNative(l);
          } 
          this.pointer = 0L;
        } 
      } 
    }
  }
}
