/*
 * Wraps a native add-matting request struct, keeping its raw address and whether this wrapper owns
 * it, while the base ReqStruct receives the upcast address. Owned structs get a
 * CustomCleanupWrapper, which the Cleaner runs once the wrapper is unreachable and delete runs on
 * demand; it frees the struct at most once by zeroing its address. getObjPointer and getCPointer
 * report the live address. swigSetCMemOwn moves ownership, so that the release action either frees
 * the struct or only forgets it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddMattingReqStruct extends ReqStruct {
  public static ChangeQuickRedirect patchRedirect;
  
  private transient AddMattingReqStruct.CustomCleanupWrapper cleanupWrapper;
  
  private transient long nativePointer;
  
  private transient boolean ownsNativeMemory;
  
  public AddMattingReqStruct() {
    this(AddMattingModuleJNI.new_AddMattingReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 185492).a);
  }
  
  public AddMattingReqStruct(long cPtr, boolean cMemoryOwn) {
    // super gets the upcast address, while nativePointer keeps cPtr, the value delete_ is later
    // given.
    super(AddMattingModuleJNI.AddMattingReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 185475).a) {
      this.ownsNativeMemory = cMemoryOwn;
      this.nativePointer = cPtr;
      if (cMemoryOwn) {
        CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
        this.cleanupWrapper = customCleanupWrapper;
        AddMattingModuleJNI.registerCleaner(this, customCleanupWrapper);
      } else {
        this.cleanupWrapper = null;
      } 
    } 
  }
  
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 185485);
      // A handled call returns the hook's long result instead of the struct address.
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    return getCPointer(this);
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 185490).a) {
      // The release action zeroes its own address after freeing, so a later Cleaner run or a
      // second delete finds nothing left to free.
      if (this.nativePointer != 0L) {
        if (this.ownsNativeMemory) {
          CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
          if (customCleanupWrapper != null)
            customCleanupWrapper.run(); 
          this.ownsNativeMemory = false;
        } 
        this.nativePointer = 0L;
      } 
      super.delete();
    } 
  }
  
  /**
   * Prefers the release action's address because that field drops to 0 once the struct is freed.
   * An owned wrapper built on address P returns P, and 0 after delete. A null argument returns 0,
   * and a borrowed wrapper returns its nativePointer.
   */
  public static long getCPointer(AddMattingReqStruct paramAddMattingReqStruct) {
    long l;
    if (paramAddMattingReqStruct == null) {
      l = 0L;
    } else {
      CustomCleanupWrapper customCleanupWrapper = paramAddMattingReqStruct.cleanupWrapper;
      if (customCleanupWrapper != null) {
        l = customCleanupWrapper.pointer;
      } else {
        l = paramAddMattingReqStruct.nativePointer;
      } 
    } 
    return l;
  }
  
  public static void deleteNativeStruct(long paramLong) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(paramLong, null, changeQuickRedirect, true, 185464).a)
      AddMattingModuleJNI.delete_AddMattingReqStruct(paramLong); 
  }
  
  @Override
  public void swigSetCMemOwn(boolean paramBoolean) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(paramBoolean, this, changeQuickRedirect, false, 185466).a) {
      // Ownership is copied into the release action because run frees the struct only when owned
      // is true; passing false makes a later run just zero the address. A wrapper built without
      // ownership has no release action, so only the flags change.
      this.ownsNativeMemory = paramBoolean;
      CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
      if (customCleanupWrapper != null)
        customCleanupWrapper.owned = paramBoolean; 
      super.swigSetCMemOwn(paramBoolean);
    } 
  }
  
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    
    protected transient boolean owned;
    
    public transient long pointer;
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 185461).a) {
        long l = this.pointer;
        if (l != 0L) {
          if (this.owned) {
            this.owned = false;
            AddMattingReqStruct.deleteNativeStruct(l);
          } 
          this.pointer = 0L;
        } 
      } 
    }
    
    public CustomCleanupWrapper(long param1Long, boolean param1Boolean) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(param1Long, param1Boolean, this, changeQuickRedirect, false, 185460).a) {
        this.owned = param1Boolean;
        this.pointer = param1Long;
      } 
    }
  }
}
