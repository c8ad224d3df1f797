/*
 * Wraps a native surface-image request struct, and the code here covers only its lifetime and
 * pointer access. A constructor allocates a struct or adopts a pointer. Owning instances register
 * a CustomCleanupWrapper through SetPreviewSurfaceImageModuleJNI.registerCleaner, so the struct is
 * freed once, by delete() or by collection. swigSetCMemOwn keeps the wrapper's owned flag matched
 * to cMemOwn, and getCPtr reports whichever pointer is current. Every method and constructor
 * except getCPtr first hands the call to PatchProxy and skips its body when the result's a flag is
 * true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetPreviewSurfaceImageReqStruct extends ReqStruct {
  public static ChangeQuickRedirect patchRedirect;
  
  /**
   * The raw pointer, as opposed to the upcast one held by ReqStruct. It is set to 0 by delete().
   */
  private transient long nativePointer;
  
  private transient boolean cMemOwn;
  
  /**
   * Non-null only for instances built as owners; getCPtr prefers its pointer.
   */
  private transient CustomCleanupWrapper cleanupWrapper;
  
  public static void releaseNative(long pointer) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(pointer, null, changeQuickRedirect, true, 257433);
      if (patchProxyResult.a)
        return; 
    } 
    SetPreviewSurfaceImageModuleJNI.delete_SetPreviewSurfaceImageReqStruct(pointer);
  }
  
  /**
   * Synchronized, so concurrent calls cannot both release the struct. Without ownership the
   * pointer is simply forgotten. A repeat call sees 0 and only calls super.delete().
   */
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 257439);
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
   * Giving up ownership here also clears the wrapper's flag, so the cleaner will not free a struct
   * now owned elsewhere. Instances created unowned have no wrapper, so only the flags change.
   */
  @Override
  public void swigSetCMemOwn(boolean owned) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(owned, this, changeQuickRedirect, false, 257435);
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
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 257434);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    return getCPtr(this);
  }
  
  /**
   * null maps to 0. Example: an owned instance built with pointer p reports p from its wrapper
   * until run() zeroes it on delete(), then 0. An unowned instance reports nativePointer.
   */
  public static long getCPtr(SetPreviewSurfaceImageReqStruct struct) {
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
   * The base constructor gets the upcast pointer and the owned flag first, because super must
   * lead. Only an owning instance registers a cleaner.
   */
  public SetPreviewSurfaceImageReqStruct(long pointer, boolean owned) {
    super(SetPreviewSurfaceImageModuleJNI.SetPreviewSurfaceImageReqStruct_SWIGSmartPtrUpcast(pointer), owned);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && 
      PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 257430).a)
      return; 
    this.nativePointer = pointer;
    this.cMemOwn = owned;
    if (owned) {
      this.cleanupWrapper = new CustomCleanupWrapper(pointer, owned);
      SetPreviewSurfaceImageModuleJNI.registerCleaner(this, this.cleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    } 
  }
  
  /**
   * Allocates a fresh native request struct and owns it.
   */
  public SetPreviewSurfaceImageReqStruct() {
    this(SetPreviewSurfaceImageModuleJNI.new_SetPreviewSurfaceImageReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && 
      PatchProxy.a(this, changeQuickRedirect, false, 257442).a)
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
        PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 257429);
        if (patchProxyResult.a)
          return; 
      } 
      // Example: delete() calls this with pointer p and owned true. owned is cleared, p is
      // released and pointer becomes 0. The cleaner's later call then fails this check.
      if (this.pointer != 0L) {
        if (this.owned) {
          this.owned = false;
          SetPreviewSurfaceImageReqStruct.releaseNative(this.pointer);
        } 
        this.pointer = 0L;
      } 
    }
    
    /**
     * Being static nested, it has no link back to the owner, so the cleaner does not pin the owner
     * in memory.
     */
    public CustomCleanupWrapper(long pointer, boolean owned) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 257428);
        if (patchProxyResult.a)
          return; 
      } 
      this.owned = owned;
      this.pointer = pointer;
    }
  }
}
