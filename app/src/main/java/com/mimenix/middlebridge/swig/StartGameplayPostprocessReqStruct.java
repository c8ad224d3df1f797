/*
 * Java handle for one native post-process request struct, either owned or borrowed. The
 * no-argument constructor allocates a struct and owns it; the two-argument constructor adopts an
 * address. Only an owning object gets a CustomCleanupWrapper registered with a Cleaner. delete()
 * and the Cleaner both free through that wrapper's run(), which zeroes its address, so the second
 * path to run does nothing. swigSetCMemOwn updates the wrapper's flag as well, and getObjPointer
 * reports 0 once an owned struct is freed.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class StartGameplayPostprocessReqStruct extends ReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Original, un-upcast native address; set to 0 by delete().
   */
  private transient long nativePtr;
  /**
   * True while this object must free the struct.
   */
  private transient boolean swigCMemOwn;
  /**
   * Exists only for objects that owned their struct at construction; holds the address to free.
   */
  private transient StartGameplayPostprocessReqStruct.CustomCleanupWrapper cleanupWrapper;
  
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = StartGameplayPostprocessReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      // A hook result with .a set supplies its .h value in place of the address.
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 261956);
      if (result.a)
        return result.h;
    }
    // Gives 0 after an owned struct has been freed, because getCPtr reads the wrapper's zeroed
    // address.
    return getCPtr(this);
  }
  
  @Override
  public void swigSetCMemOwn(boolean ownsMemory) {
    ChangeQuickRedirect changeQuickRedirect = StartGameplayPostprocessReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(ownsMemory, this, changeQuickRedirect, false, 261959).a) {
      // The wrapper's flag changes with it, so passing false stops both delete() and the Cleaner
      // from freeing. Without a wrapper, passing true still frees nothing in this class, because
      // delete() frees only via the wrapper.
      this.swigCMemOwn = ownsMemory;
      if (this.cleanupWrapper != null)
        this.cleanupWrapper.owned = ownsMemory; 
      super.swigSetCMemOwn(ownsMemory);
    } 
  }
  
  // Frees the native struct once, and only while this object owns it.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    /**
     * Address freed by run(); zeroed after the first run.
     */
    public transient long nativePtr;
    
    /**
     * When false, run() drops the address without freeing it.
     */
    protected transient boolean owned;
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = StartGameplayPostprocessReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 261949).a)
        return; 
      // Trace for (p, true): the first run frees p and sets owned to false and nativePtr to 0. A
      // second run sees 0 and exits, which covers delete() followed by the Cleaner.
      long l = this.nativePtr;
      if (l != 0L) {
        if (this.owned) {
          // Cleared before the native free, so even if that call throws, a later run will not free
          // p again.
          this.owned = false;
          StartGameplayPostprocessReqStruct.deleteNativeStruct(l);
        } 
        this.nativePtr = 0L;
      } 
    }
    
    public CustomCleanupWrapper(long pointer, boolean owned) {
      ChangeQuickRedirect changeQuickRedirect = StartGameplayPostprocessReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 261948).a)
        return; 
      this.owned = owned;
      this.nativePtr = pointer;
    }
  }
  
  public StartGameplayPostprocessReqStruct() {
    // Allocates a fresh native struct and takes ownership, registering a Cleaner.
    this(StartGameplayPostprocessModuleJNI.new_StartGameplayPostprocessReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = StartGameplayPostprocessReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 261968).a);
  }
  
  public static long getCPtr(StartGameplayPostprocessReqStruct struct) {
    // A null struct gives 0. An owning struct reports the wrapper's address, which run() zeroes; a
    // borrowing one reports nativePtr.
    return (struct == null) ? 0L : ((struct.cleanupWrapper != null) ? struct.cleanupWrapper.nativePtr : struct.nativePtr);
  }
  
  public static void deleteNativeStruct(long pointer) {
    ChangeQuickRedirect changeQuickRedirect = StartGameplayPostprocessReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 261955).a)
      StartGameplayPostprocessModuleJNI.delete_StartGameplayPostprocessReqStruct(pointer); 
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = StartGameplayPostprocessReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 261963).a) {
      // Repeated delete() calls pass this test only once, because nativePtr is then 0.
      if (this.nativePtr != 0L) {
        if (this.swigCMemOwn) {
          // Freeing through run() clears the wrapper's address, so the Cleaner that fires later
          // does not free the struct a second time.
          if (this.cleanupWrapper != null)
            this.cleanupWrapper.run(); 
          this.swigCMemOwn = false;
        } 
        // For a borrowed struct, the address is dropped without freeing.
        this.nativePtr = 0L;
      } 
      super.delete();
    } 
  }
  
  public StartGameplayPostprocessReqStruct(long pointer, boolean ownsMemory) {
    // The base class is given the upcast result, while this class stores the original pointer for
    // getCPtr and freeing.
    super(StartGameplayPostprocessModuleJNI.StartGameplayPostprocessReqStruct_SWIGSmartPtrUpcast(pointer), ownsMemory);
    ChangeQuickRedirect changeQuickRedirect = StartGameplayPostprocessReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 261950).a) {
      this.nativePtr = pointer;
      this.swigCMemOwn = ownsMemory;
      // Borrowed addresses get no wrapper and no Cleaner, so this object never frees them.
      if (ownsMemory) {
        this.cleanupWrapper = new CustomCleanupWrapper(pointer, ownsMemory);
        StartGameplayPostprocessModuleJNI.registerCleaner(this, this.cleanupWrapper);
      } else {
        this.cleanupWrapper = null;
      } 
    } 
  }
}
