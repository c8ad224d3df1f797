/*
 * Wraps a native request struct for adding temporary locked keyframes and manages its ownership.
 * An owning wrapper registers a cleanup runnable with a Cleaner; delete() runs that runnable
 * early, and swigSetCMemOwn updates ownership on both the wrapper and the runnable so memory
 * passed elsewhere is not freed here. getCPtr and getObjPointer return the live pointer, which
 * reads 0 after the struct is freed.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddTempLockedKeyframesReqStruct extends ReqStruct {
  /**
   * When set, each method offers its call to PatchProxy first and returns early, or returns the
   * proxy's value, if it reports the call handled.
   */
  public static ChangeQuickRedirect quickRedirect;
  
  private transient long nativePointer;
  
  private transient boolean cMemOwn;
  
  private transient CustomCleanupWrapper cleanupWrapper;
  
  public AddTempLockedKeyframesReqStruct(long nativePointer, boolean cMemoryOwn) {
    // The superclass gets the pointer from the native upcast, while this class keeps the raw
    // pointer for cleanup and getCPtr.
    super(AddTempLockedKeyframesModuleJNI.AddTempLockedKeyframesReqStruct_SWIGSmartPtrUpcast(nativePointer), cMemoryOwn);
    if (quickRedirect != null) {
      if (PatchProxy.a(nativePointer, cMemoryOwn, this, quickRedirect, false, 186541).a)
        return; 
    } 
    this.nativePointer = nativePointer;
    this.cMemOwn = cMemoryOwn;
    // Only owned memory gets a runnable; unowned wrappers keep cleanupWrapper null and never free
    // the struct.
    if (cMemoryOwn) {
      this.cleanupWrapper = new CustomCleanupWrapper(this.nativePointer, cMemoryOwn);
      AddTempLockedKeyframesModuleJNI.registerCleaner(this, this.cleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    } 
  }
  
  public AddTempLockedKeyframesReqStruct() {
    // Allocates a fresh native request and always takes ownership.
    this(AddTempLockedKeyframesModuleJNI.new_AddTempLockedKeyframesReqStruct(), true);
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 186553).a) {}
  }
  
  @Override
  public synchronized void delete() {
    if (quickRedirect != null) {
      if (PatchProxy.a(this, quickRedirect, false, 186551).a)
        return; 
    } 
    // Frees through the shared runnable, so a later Cleaner run finds pointer 0 and skips; a
    // second delete() only reaches super.delete().
    if (this.nativePointer != 0L) {
      if (this.cMemOwn) {
        if (this.cleanupWrapper != null)
          this.cleanupWrapper.run(); 
        this.cMemOwn = false;
      } 
      this.nativePointer = 0L;
    } 
    super.delete();
  }
  
  public static void deleteNative(long nativePointer) {
    if (quickRedirect != null) {
      if (PatchProxy.a(nativePointer, null, quickRedirect, true, 186544).a)
        return; 
    } 
    AddTempLockedKeyframesModuleJNI.delete_AddTempLockedKeyframesReqStruct(nativePointer);
  }
  
  /**
   * Gives 0 for null, else the runnable's pointer when one exists, else the raw pointer; an owned
   * wrapper returns 0 once deleted, an unowned one keeps returning its raw pointer.
   */
  public static long getCPtr(AddTempLockedKeyframesReqStruct struct) {
    long nativePointer;
    if (struct == null) {
      nativePointer = 0L;
    } else {
      AddTempLockedKeyframesReqStruct.CustomCleanupWrapper customCleanupWrapper = struct.cleanupWrapper;
      if (customCleanupWrapper != null) {
        nativePointer = customCleanupWrapper.pointer;
      } else {
        nativePointer = struct.nativePointer;
      } 
    } 
    return nativePointer;
  }
  
  @Override
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    if (quickRedirect != null) {
      if (PatchProxy.a(cMemoryOwn, this, quickRedirect, false, 186549).a)
        return; 
    } 
    // The two flags move together so the Cleaner does not free memory whose ownership moved away;
    // without a runnable only the fields change.
    this.cMemOwn = cMemoryOwn;
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
    if (customCleanupWrapper != null)
      customCleanupWrapper.owned = cMemoryOwn; 
    super.swigSetCMemOwn(cMemoryOwn);
  }
  
  @Override
  public long getObjPointer() {
    // A handled hook call returns its h value instead of the pointer.
    if (quickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, quickRedirect, false, 186546);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    return getCPtr(this);
  }
  
  /**
   * Holds only the pointer and flag, so the registered runnable keeps no reference to the outer
   * wrapper.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    
    public transient long pointer;
    
    protected transient boolean owned;
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null) {
        if (PatchProxy.a(this, changeQuickRedirect, false, 186540).a)
          return; 
      } 
      // Clearing owned before the native delete and zeroing pointer afterward make every later run
      // a no-op.
      if (this.pointer != 0L) {
        if (this.owned) {
          this.owned = false;
          AddTempLockedKeyframesReqStruct.deleteNative(this.pointer);
        } 
        this.pointer = 0L;
      } 
    }
    
    public CustomCleanupWrapper(long pointer, boolean owned) {
      if (quickRedirect != null) {
        if (PatchProxy.a(pointer, owned, this, quickRedirect, false, 186539).a)
          return; 
      } 
      this.owned = owned;
      this.pointer = pointer;
    }
  }
}
