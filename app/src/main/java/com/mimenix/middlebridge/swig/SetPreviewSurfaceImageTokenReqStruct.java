/*
 * Holds a native token request struct and manages its lifetime from Java. A constructor allocates
 * a struct or adopts a pointer. When the instance owns the struct, a CustomCleanupWrapper is
 * registered through SetPreviewSurfaceImageTokenModuleJNI.registerCleaner, so delete() or
 * collection releases it, and the wrapper's flags let only the first of these free it.
 * swigSetCMemOwn keeps the wrapper in line with cMemOwn, and getCPtr and getObjPointer read back
 * the live pointer. All methods and constructors except getCPtr first hand the call to PatchProxy
 * and skip their body when the result's a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetPreviewSurfaceImageTokenReqStruct extends ReqStruct {
  public static ChangeQuickRedirect patchRedirect;
  
  /**
   * The pointer as passed to the constructor, not the upcast pointer the base holds. delete()
   * zeroes it.
   */
  private transient long nativePointer;
  
  /**
   * delete() frees the struct only while this is true, and clears it afterwards.
   */
  private transient boolean cMemOwn;
  
  private transient CustomCleanupWrapper cleanupWrapper;
  
  public static void releaseNative(long pointer) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(pointer, null, changeQuickRedirect, true, 257465);
      if (patchProxyResult.a)
        return; 
    } 
    SetPreviewSurfaceImageTokenModuleJNI.delete_SetPreviewSurfaceImageTokenReqStruct(pointer);
  }
  
  /**
   * Synchronized to keep two threads out of the release step together. An unowned instance forgets
   * its pointer without freeing it. Calling delete() again skips to super.delete().
   */
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 257463);
      if (patchProxyResult.a)
        return; 
    } 
    if (this.nativePointer != 0L) {
      if (this.cMemOwn) {
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null)
          customCleanupWrapper.run(); 
        this.cMemOwn = false;
      } 
      this.nativePointer = 0L;
    } 
    super.delete();
  }
  
  /**
   * Setting false disowns the struct. This flag and the wrapper's flag both drop, so neither path
   * frees memory now owned elsewhere. With no wrapper, as for an unowned instance, only the flags
   * change.
   */
  @Override
  public void swigSetCMemOwn(boolean owned) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(owned, this, changeQuickRedirect, false, 257459);
      if (patchProxyResult.a)
        return; 
    } 
    this.cMemOwn = owned;
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
    if (customCleanupWrapper != null)
      customCleanupWrapper.owned = owned; 
    super.swigSetCMemOwn(owned);
  }
  
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 257466);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    return getCPtr(this);
  }
  
  /**
   * A null struct gives 0. For an owner the wrapper's pointer is returned, and it becomes 0 once
   * run() releases the struct. Otherwise nativePointer is returned.
   */
  public static long getCPtr(SetPreviewSurfaceImageTokenReqStruct struct) {
    long ptr;
    if (struct == null) {
      ptr = 0L;
    } else {
      CustomCleanupWrapper customCleanupWrapper = struct.cleanupWrapper;
      if (customCleanupWrapper != null) {
        ptr = customCleanupWrapper.pointer;
      } else {
        ptr = struct.nativePointer;
      } 
    } 
    return ptr;
  }
  
  /**
   * super must come first, so the base receives the upcast pointer and owned flag before the patch
   * check. A cleaner is attached only when owned is true.
   */
  public SetPreviewSurfaceImageTokenReqStruct(long pointer, boolean owned) {
    super(SetPreviewSurfaceImageTokenModuleJNI.SetPreviewSurfaceImageTokenReqStruct_SWIGSmartPtrUpcast(pointer), owned);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && 
      PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 257460).a)
      return; 
    this.nativePointer = pointer;
    this.cMemOwn = owned;
    if (owned) {
      this.cleanupWrapper = new CustomCleanupWrapper(pointer, owned);
      SetPreviewSurfaceImageTokenModuleJNI.registerCleaner(this, this.cleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    } 
  }
  
  /**
   * Allocates a new native token request struct and takes ownership of it.
   */
  public SetPreviewSurfaceImageTokenReqStruct() {
    this(SetPreviewSurfaceImageTokenModuleJNI.new_SetPreviewSurfaceImageTokenReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && 
      PatchProxy.a(this, changeQuickRedirect, false, 257467).a)
      return; 
  }
  
  // Releases the native struct at most once, either on delete() or when the owner is collected.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    
    public transient long pointer;
    
    protected transient boolean owned;
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 257458);
        if (patchProxyResult.a)
          return; 
      } 
      // Example: delete() runs this with pointer p and owned true. owned turns false, p is freed
      // and pointer becomes 0. A later cleaner call then stops at this check.
      if (this.pointer != 0L) {
        if (this.owned) {
          this.owned = false;
          SetPreviewSurfaceImageTokenReqStruct.releaseNative(this.pointer);
        } 
        this.pointer = 0L;
      } 
    }
    
    /**
     * A static nested class with no reference to the owner, so the cleaner does not keep the owner
     * reachable.
     */
    public CustomCleanupWrapper(long pointer, boolean owned) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 257457);
        if (patchProxyResult.a)
          return; 
      } 
      this.owned = owned;
      this.pointer = pointer;
    }
  }
}
