/*
 * Gives Java code a handle on a native struct with a width and a height. A constructor either
 * allocates a new struct or adopts an existing pointer, and setWidth and setHeight write its two
 * int fields through SetPreviewSizeModuleJNI. When the object owns the memory, a
 * CustomCleanupWrapper is registered as its cleaner, so either delete() or collection frees the
 * struct. swigSetCMemOwn keeps the wrapper's flag matched to the object's. Every method and
 * constructor except getCPtr first hands the call to PatchProxy and skips its own body when the
 * result's a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetPreviewSizeReqStruct extends ReqStruct {
  public static ChangeQuickRedirect patchRedirect;
  /**
   * Raw pointer exactly as passed in, while the base class gets the upcast pointer instead.
   * delete() sets it to 0.
   */
  private transient long nativePointer;
  /**
   * delete() frees the struct only while this is true, then clears it.
   */
  private transient boolean cMemOwn;
  
  // Releases the native struct at most once, either on delete() or when the owner is collected.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Zeroed on the first run, so any later run, such as the cleaner after delete(), does nothing.
     */
    public transient long pointer;
    protected transient boolean owned;
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 257402);
        if (patchProxyResult.a)
          return; 
      } 
      // Example: delete() runs this with pointer p and owned true. owned becomes false, p is
      // released and pointer becomes 0. When the cleaner runs it again later, this check fails and
      // p is not released twice.
      if (this.pointer != 0L) {
        if (this.owned) {
          this.owned = false;
          SetPreviewSizeReqStruct.releaseNative(this.pointer);
        } 
        this.pointer = 0L;
      } 
    }
    
    /**
     * As a static nested class the wrapper holds no reference to the owning struct. That is what
     * lets the owner become unreachable while the cleaner still refers to this wrapper.
     */
    public CustomCleanupWrapper(long pointer, boolean owned) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 257401);
        if (patchProxyResult.a)
          return; 
      } 
      this.owned = owned;
      this.pointer = pointer;
    }
  }
  
  private transient CustomCleanupWrapper cleanupWrapper;
  
  public static void releaseNative(long pointer) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(pointer, null, changeQuickRedirect, true, 257409);
      if (patchProxyResult.a)
        return; 
    } 
    SetPreviewSizeModuleJNI.delete_SetPreviewSizeReqStruct(pointer);
  }
  
  /**
   * Synchronized, so two threads cannot both reach the release step. An unowned object just drops
   * its pointer without freeing it. A repeat call finds nativePointer already 0 and only calls
   * super.delete() again.
   */
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 257406);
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
   * Passing false hands the struct to another owner. This flag and the wrapper's both drop, so
   * neither delete() nor the cleaner frees it. Objects built unowned have no wrapper, so for them
   * only the flags change.
   */
  @Override
  public void swigSetCMemOwn(boolean owned) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(owned, this, changeQuickRedirect, false, 257403);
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
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 257411);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    return getCPtr(this);
  }
  
  /**
   * Passing this along with the pointer keeps the proxy reachable, so its cleaner cannot free the
   * struct while the native write runs.
   */
  public void setWidth(int width) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && 
      PatchProxy.a(width, this, changeQuickRedirect, false, 257408).a)
      return; 
    SetPreviewSizeModuleJNI.SetPreviewSizeReqStruct_w_set(this.nativePointer, this, width);
  }
  
  public void setHeight(int height) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && 
      PatchProxy.a(height, this, changeQuickRedirect, false, 257413).a)
      return; 
    SetPreviewSizeModuleJNI.SetPreviewSizeReqStruct_h_set(this.nativePointer, this, height);
  }
  
  /**
   * A null struct gives 0. An owned struct reports the wrapper's pointer, which run() zeroes on
   * release, and an unowned one reports nativePointer. Example: an owned struct built with pointer
   * p returns p until delete(), then 0.
   */
  public static long getCPtr(SetPreviewSizeReqStruct struct) {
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
  
  public SetPreviewSizeReqStruct(long pointer, boolean owned) {
    // The super call has to come first. The base therefore receives the upcast pointer and the
    // same owned flag before the patch check runs.
    super(SetPreviewSizeModuleJNI.SetPreviewSizeReqStruct_SWIGSmartPtrUpcast(pointer), owned);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && 
      PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 257404).a)
      return; 
    this.nativePointer = pointer;
    this.cMemOwn = owned;
    if (owned) {
      this.cleanupWrapper = new CustomCleanupWrapper(pointer, owned);
      SetPreviewSizeModuleJNI.registerCleaner(this, this.cleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    } 
  }
  
  public SetPreviewSizeReqStruct() {
    this(SetPreviewSizeModuleJNI.new_SetPreviewSizeReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && 
      PatchProxy.a(this, changeQuickRedirect, false, 257412).a)
      return; 
  }
}
