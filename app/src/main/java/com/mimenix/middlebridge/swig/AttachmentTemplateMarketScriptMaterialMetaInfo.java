/*
 * Wraps a native metadata object, held as a raw pointer, as a Java Node whose node name is read
 * from native code. A wrapper created with ownership registers a static cleanup task with a
 * Cleaner through the companion JNI class. When the wrapper becomes unreachable, that task calls
 * deleteNative once. Each method first checks the static quickRedirect hook and returns early when
 * a patch reports that it handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentTemplateMarketScriptMaterialMetaInfo extends Node {
  /**
   * Patch hook shared by all instances; while it is null, each method runs its own body.
   */
  public static ChangeQuickRedirect quickRedirect;
  private transient boolean swigCMemOwn;
  private transient long swigCPtr;
  
  private transient AttachmentTemplateMarketScriptMaterialMetaInfo.CustomCleanupWrapper cleanupWrapper;

  public AttachmentTemplateMarketScriptMaterialMetaInfo(long paramLong, boolean paramBoolean) {
    // The superclass receives the pointer converted by the native upcast, while swigCPtr below
    // keeps the original pointer for this class's own native calls.
    super(AttachmentTemplateMarketScriptMaterialMetaInfoModuleJNI.AttachmentTemplateMarketScriptMaterialMetaInfo_SWIGSmartPtrUpcast(paramLong), paramBoolean);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect, false, 195894).a)
      return; 
    this.swigCMemOwn = paramBoolean;
    this.swigCPtr = paramLong;
    // Only an owning wrapper gets a cleanup task; with false the pointer is borrowed, and
    // collecting this wrapper leaves the native object alive.
    if (paramBoolean) {
      AttachmentTemplateMarketScriptMaterialMetaInfo.CustomCleanupWrapper customCleanupWrapper = new AttachmentTemplateMarketScriptMaterialMetaInfo.CustomCleanupWrapper(paramLong, paramBoolean);
      this.cleanupWrapper = customCleanupWrapper;
      AttachmentTemplateMarketScriptMaterialMetaInfoModuleJNI.register(this, customCleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    } 
  }
  
  public AttachmentTemplateMarketScriptMaterialMetaInfo() {
    // Allocates a fresh native object and passes true, so this wrapper owns it and frees it
    // through the Cleaner.
    this(AttachmentTemplateMarketScriptMaterialMetaInfoModuleJNI.new_AttachmentTemplateMarketScriptMaterialMetaInfo__SWIG_3(), true);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(this, changeQuickRedirect, false, 195909).a);
    } 
  }
  
  @Override
  public String getNodeName() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 195900);
      if (patchProxyResult.a)
        return (String)patchProxyResult.b; 
    } 
    // Passing this along with the pointer keeps the wrapper reachable for the whole native call,
    // so the Cleaner cannot free the object in the middle of it.
    return AttachmentTemplateMarketScriptMaterialMetaInfoModuleJNI.AttachmentTemplateMarketScriptMaterialMetaInfo_getNodeName(this.swigCPtr, this);
  }
  
  // Frees the native object at most once when the owning wrapper is collected.
  private final static class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    
    protected transient boolean owned;
    
    /**
     * The task holds only the pointer and the flag, never the outer wrapper; a reference back to
     * the wrapper would keep it reachable, and the Cleaner would never run.
     */
    public transient long pointer;
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null) {
        if (PatchProxy.a(this, changeQuickRedirect, false, 195893).a)
          return; 
      } 
      long l = this.pointer;
      // Example: a nonzero pointer with owned true deletes the object and then clears both fields,
      // so a second run sees 0 and does nothing.
      if (0L != l) {
        if (this.owned) {
          this.owned = false;
          AttachmentTemplateMarketScriptMaterialMetaInfo.deleteNative(l);
        } 
        this.pointer = 0L;
      } 
    }
    
    public CustomCleanupWrapper(long param1Long, boolean param1Boolean) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(param1Long, param1Boolean, this, changeQuickRedirect, false, 195892).a)
        return; 
      this.owned = param1Boolean;
      this.pointer = param1Long;
    }
  }
  
  /**
   * Static, so the cleanup task can free a pointer without a Java instance.
   */
  public static void deleteNative(long paramLong) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramLong, null, changeQuickRedirect, true, 195896).a)
      return; 
    AttachmentTemplateMarketScriptMaterialMetaInfoModuleJNI.delete_AttachmentTemplateMarketScriptMaterialMetaInfo(paramLong);
  }
}
