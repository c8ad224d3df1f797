/*
 * Wraps a native remove-segment response and ties the release of its native memory to either
 * delete() or the Java object becoming unreachable. Each constructor ends in the (pointer,
 * ownership) form. That form hands DraftRespStruct an upcast pointer and, for owned objects,
 * registers a pointer-only CustomCleanupWrapper with a Cleaner. delete() and the Cleaner both call
 * the wrapper's run(), which frees through deleteInner at most once. Each method runs its body
 * unless an installed ChangeQuickRedirect yields a PatchProxyResult with its flag set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveSegmentRespStruct extends DraftRespStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  /**
   * Raw derived pointer, separate from the upcast one held by DraftRespStruct; set to 0 by
   * delete().
   */
  private transient long swigCPtr;
  
  /**
   * Whether this level frees the native object; cleared by delete().
   */
  private transient boolean swigCMemOwnDerived;
  
  /**
   * Null for unowned objects. Otherwise it is the same instance the Cleaner will run.
   */
  private transient CustomCleanupWrapper cleanupWrap;
  
  public RemoveSegmentRespStruct(long paramLong, boolean paramBoolean) {
    // The base class gets the native upcast of paramLong, not paramLong itself.
    super(RemoveSegmentModuleJNI.RemoveSegmentRespStruct_SWIGSmartPtrUpcast(paramLong), paramBoolean);
    ChangeQuickRedirect changeQuickRedirect = RemoveSegmentRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect, false, 244523);
      if (patchProxyResult.a)
        return; 
    } 
    this.swigCMemOwnDerived = paramBoolean;
    this.swigCPtr = paramLong;
    // Only owned objects get a cleaner; a non-owned pointer is left for its owner to free.
    if (paramBoolean) {
      CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(paramLong, paramBoolean);
      this.cleanupWrap = customCleanupWrapper;
      // Safe to register because the static wrapper holds no reference back to this object, so
      // this object can still become unreachable and the Cleaner can fire.
      RemoveSegmentModuleJNI.registerCleaner(this, customCleanupWrapper);
    } else {
      this.cleanupWrap = (CustomCleanupWrapper)null;
    } 
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = RemoveSegmentRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 244524);
      if (patchProxyResult.a)
        return; 
    } 
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwnDerived) {
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null)
          customCleanupWrapper.run(); 
        this.swigCMemOwnDerived = false;
      } 
      this.swigCPtr = 0L;
    } 
    // Always reached, so the base class gets its own delete even on repeat calls.
    super.delete();
  }
  
  /**
   * Pointer-only, so the wrapper can free without holding the Java object.
   */
  public static void deleteInner(long paramLong) {
    ChangeQuickRedirect changeQuickRedirect = RemoveSegmentRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramLong, null, changeQuickRedirect, true, 244526);
      if (patchProxyResult.a)
        return; 
    } 
    RemoveSegmentModuleJNI.delete_RemoveSegmentRespStruct(paramLong);
  }
  
  public RemoveSegmentRespStruct(long paramLong) {
    // Takes ownership of the given pointer.
    this(paramLong, true);
    ChangeQuickRedirect changeQuickRedirect = RemoveSegmentRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramLong, this, changeQuickRedirect, false, 244525);
      if (patchProxyResult.a)
        return; 
    } 
  }
  
  public RemoveSegmentRespStruct() {
    // Allocates a new native response and owns it.
    this(RemoveSegmentModuleJNI.new_RemoveSegmentRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = RemoveSegmentRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 244528);
      if (patchProxyResult.a)
        return; 
    } 
  }
  
  /**
   * Holds the pointer and ownership flag that delete() and the Cleaner share.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    protected transient boolean ownsMemory;
    
    public transient long cPtr;
    
    public CustomCleanupWrapper(long param1Long, boolean param1Boolean) {
      ChangeQuickRedirect changeQuickRedirect = RemoveSegmentRespStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(param1Long, param1Boolean, this, changeQuickRedirect, false, 244520);
        if (patchProxyResult.a)
          return; 
      } 
      this.ownsMemory = param1Boolean;
      this.cPtr = param1Long;
    }
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = RemoveSegmentRespStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 244521);
        if (patchProxyResult.a)
          return; 
      } 
      long l = this.cPtr;
      if (l != 0L) {
        // ownsMemory is cleared before deleteInner, so a second run() cannot free again. Zeroing
        // cPtr afterwards makes later runs no-ops.
        if (this.ownsMemory) {
          this.ownsMemory = false;
          RemoveSegmentRespStruct.deleteInner(l);
        } 
        this.cPtr = 0L;
      } 
    }
  }
}
