/*
 * Wraps a native split-screen request struct, recording its raw pointer and whether Java owns the
 * memory. An owned instance creates a CustomCleanupWrapper and registers it through
 * InitSplitScreenModuleJNI.registerCleaner, so the native struct is freed when the object becomes
 * unreachable. delete() and the Cleaner share that wrapper, and since it zeroes its pointer on
 * first use, the native struct is deleted once. getObjPointer reports the raw pointer through
 * getCPtr.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class InitSplitScreenReqStruct extends ReqStruct {
  public static ChangeQuickRedirect patchRedirect;
  private transient long nativePointer;
  private transient boolean cMemOwn;
  /**
   * Present only for owned instances; it holds the pointer and ownership flag the Cleaner reads.
   */
  private transient CustomCleanupWrapper cleanupWrapper;
  
  public InitSplitScreenReqStruct(long cPtr, boolean cMemoryOwn) {
    super(InitSplitScreenModuleJNI.InitSplitScreenReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    // If a hotfix redirect handles construction, the method returns before the pointer, flag and
    // cleaner are set up.
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 224310).a)
      return; 
    this.nativePointer = cPtr;
    this.cMemOwn = cMemoryOwn;
    // A borrowed pointer gets no wrapper and no Cleaner, so Java never frees memory it does not
    // own.
    if (cMemoryOwn) {
      this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      InitSplitScreenModuleJNI.registerCleaner(this, this.cleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    } 
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 224312).a)
      return; 
    if (this.nativePointer != 0L) {
      if (this.cMemOwn) {
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        // Reusing the registered wrapper means the later Cleaner run sees pointer 0 and skips the
        // native delete.
        if (customCleanupWrapper != null)
          customCleanupWrapper.run(); 
        this.cMemOwn = false;
      } 
      this.nativePointer = 0L;
    } 
    super.delete();
  }
  
  public static long getCPtr(InitSplitScreenReqStruct struct) {
    long l;
    if (struct == null) {
      l = 0L;
    } else {
      CustomCleanupWrapper customCleanupWrapper = struct.cleanupWrapper;
      // Example: an owned struct at p yields p; after delete() the wrapper's pointer is 0, so this
      // returns 0, and a null struct also yields 0.
      if (customCleanupWrapper != null) {
        l = customCleanupWrapper.pointer;
      } else {
        l = struct.nativePointer;
      } 
    } 
    return l;
  }
  
  @Override
  public void swigSetCMemOwn(boolean own) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 224309).a)
      return; 
    this.cMemOwn = own;
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
    if (customCleanupWrapper != null)
      customCleanupWrapper.owned = own; 
    super.swigSetCMemOwn(own);
  }
  
  public static void deleteNative(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 224315).a)
      return; 
    InitSplitScreenModuleJNI.delete_InitSplitScreenReqStruct(cPtr);
  }
  
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 224318);
      if (result.a)
        return result.h; 
    } 
    // Returns the unconverted pointer, not the upcast one held by the base class.
    return getCPtr(this);
  }
  
  public InitSplitScreenReqStruct() {
    this(InitSplitScreenModuleJNI.new_InitSplitScreenReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 224319).a) {}
  }
  
  /**
   * Kept static so the Cleaner's action holds no reference back to the struct, which would
   * otherwise stay reachable forever.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    
    protected transient boolean owned;
    
    public transient long pointer;
    
    public CustomCleanupWrapper(long pointer, boolean owned) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 224307).a)
        return; 
      this.owned = owned;
      this.pointer = pointer;
    }
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 224308).a)
        return; 
      long l = this.pointer;
      if (l != 0L) {
        if (this.owned) {
          this.owned = false;
          InitSplitScreenReqStruct.deleteNative(l);
        } 
        this.pointer = 0L;
      } 
    }
  }
}
