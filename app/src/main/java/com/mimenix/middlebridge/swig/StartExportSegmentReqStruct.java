/*
 * Wraps one native request struct that a Java object either owns or only borrows. The no-argument
 * constructor allocates a struct and owns it. The two-argument constructor adopts an existing
 * address; when it owns that address, it builds a CustomCleanupWrapper and registers it so the
 * struct is freed after collection. delete() frees early through the same wrapper, and
 * swigSetCMemOwn keeps the wrapper's owned flag in step, so whichever path runs second finds
 * nothing to free.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class StartExportSegmentReqStruct extends ReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Unconverted native address of this struct; delete() sets it to 0.
   */
  private transient long nativePtr;
  /**
   * True while this object is responsible for freeing the native struct.
   */
  private transient boolean swigCMemOwn;
  /**
   * Present only if the object owned its struct when built. It holds the address used both for
   * freeing and by getCPtr.
   */
  private transient StartExportSegmentReqStruct.CustomCleanupWrapper cleanupWrapper;
  
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = StartExportSegmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      // When the hook returns a result whose .a field is true, that result's .h value is returned
      // instead of the address.
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 261918);
      if (result.a)
        return result.h;
    }
    return getCPtr(this);
  }
  
  @Override
  public void swigSetCMemOwn(boolean ownsMemory) {
    ChangeQuickRedirect changeQuickRedirect = StartExportSegmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(ownsMemory, this, changeQuickRedirect, false, 261910).a) {
      // The wrapper's owned flag is updated too, so giving up ownership also stops the Cleaner
      // from freeing the struct. An object built without ownership has no wrapper, and delete()
      // frees only through the wrapper, so passing true here still leaves this class's own code
      // never freeing it.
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
     * Address to free; run() zeroes it, so later runs do nothing.
     */
    public transient long nativePtr;
    
    /**
     * Cleared by the outer swigSetCMemOwn(false); run() then forgets the address without freeing
     * it.
     */
    protected transient boolean owned;
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = StartExportSegmentReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 261909).a)
        return; 
      // Worked case for a wrapper built with (p, true): the first run frees p, then sets owned to
      // false and nativePtr to 0. A second run, such as the Cleaner after delete(), sees 0 and
      // returns.
      long l = this.nativePtr;
      if (l != 0L) {
        if (this.owned) {
          // owned is cleared before the native free, so even if deleteNativeStruct throws, a later
          // run will not try to free p again.
          this.owned = false;
          StartExportSegmentReqStruct.deleteNativeStruct(l);
        } 
        this.nativePtr = 0L;
      } 
    }
    
    public CustomCleanupWrapper(long pointer, boolean owned) {
      ChangeQuickRedirect changeQuickRedirect = StartExportSegmentReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 261908).a)
        return; 
      this.owned = owned;
      this.nativePtr = pointer;
    }
  }
  
  public StartExportSegmentReqStruct() {
    // Allocates a new native struct and delegates with ownership true, which registers a Cleaner
    // for it.
    this(StartExportSegmentModuleJNI.new_StartExportSegmentReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = StartExportSegmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 261919).a);
  }
  
  public static long getCPtr(StartExportSegmentReqStruct struct) {
    // The wrapper's address is preferred because run() zeroes it when freeing, giving 0 for a
    // freed owned struct. Without a wrapper it falls back to nativePtr, and a null argument gives
    // 0.
    return (struct == null) ? 0L : ((struct.cleanupWrapper != null) ? struct.cleanupWrapper.nativePtr : struct.nativePtr);
  }
  
  public static void deleteNativeStruct(long pointer) {
    ChangeQuickRedirect changeQuickRedirect = StartExportSegmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 261917).a)
      StartExportSegmentModuleJNI.delete_StartExportSegmentReqStruct(pointer); 
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = StartExportSegmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 261914).a) {
      // Once nativePtr is 0, repeat calls skip straight to super.delete().
      if (this.nativePtr != 0L) {
        if (this.swigCMemOwn) {
          // Freeing goes through the wrapper rather than deleteNativeStruct so the wrapper's
          // address is cleared and the registered Cleaner later has nothing to free.
          if (this.cleanupWrapper != null)
            this.cleanupWrapper.run(); 
          this.swigCMemOwn = false;
        } 
        // A borrowed address is only forgotten here, never freed.
        this.nativePtr = 0L;
      } 
      super.delete();
    } 
  }
  
  public StartExportSegmentReqStruct(long pointer, boolean ownsMemory) {
    // super receives the address returned by the upcast call, while nativePtr below keeps the
    // original that getCPtr and freeing use.
    super(StartExportSegmentModuleJNI.StartExportSegmentReqStruct_SWIGSmartPtrUpcast(pointer), ownsMemory);
    ChangeQuickRedirect changeQuickRedirect = StartExportSegmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 261911).a) {
      this.nativePtr = pointer;
      this.swigCMemOwn = ownsMemory;
      // Only an owning object gets a wrapper and a Cleaner; with false, this object never frees
      // the address.
      if (ownsMemory) {
        this.cleanupWrapper = new CustomCleanupWrapper(pointer, ownsMemory);
        StartExportSegmentModuleJNI.registerCleaner(this, this.cleanupWrapper);
      } else {
        this.cleanupWrapper = null;
      } 
    } 
  }
}
