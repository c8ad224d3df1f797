/*
 * Exposes a native product-info object, held by pointer, as a Java Node whose name is fetched from
 * native code. When it owns the pointer, the wrapper creates a static cleanup Runnable and passes
 * it to the JNI class's registerCleaner, and the Runnable frees the object through deleteNative.
 * Each method consults the static changeQuickRedirect patch field first and returns early when a
 * patch reports that it handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentTemplateMarketScriptProductInfo extends Node {
  /**
   * Named like the locals that read it; each method therefore reads it by its qualified name,
   * since a bare name would refer to the local being declared.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient boolean swigCMemOwn;
  private transient long swigCPtr;
  
  private transient AttachmentTemplateMarketScriptProductInfo.CustomCleanupWrapper cleanupWrapper;

  public AttachmentTemplateMarketScriptProductInfo(long paramLong, boolean paramBoolean) {
    // The base class gets the upcast pointer, and swigCPtr keeps the pointer typed for this
    // class's native calls.
    super(AttachmentTemplateMarketScriptProductInfoModuleJNI.AttachmentTemplateMarketScriptProductInfo_SWIGSmartPtrUpcast(paramLong), paramBoolean);
    ChangeQuickRedirect changeQuickRedirect = AttachmentTemplateMarketScriptProductInfo.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect, false, 195964).a)
      return; 
    this.swigCMemOwn = paramBoolean;
    this.swigCPtr = paramLong;
    // Only when paramBoolean is true does this wrapper take ownership and schedule deletion; a
    // borrowed pointer leaves cleanupWrapper null.
    if (paramBoolean) {
      AttachmentTemplateMarketScriptProductInfo.CustomCleanupWrapper customCleanupWrapper = new AttachmentTemplateMarketScriptProductInfo.CustomCleanupWrapper(paramLong, paramBoolean);
      this.cleanupWrapper = customCleanupWrapper;
      AttachmentTemplateMarketScriptProductInfoModuleJNI.registerCleaner(this, customCleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    } 
  }
  
  public AttachmentTemplateMarketScriptProductInfo() {
    // A newly allocated native object, owned by this wrapper because true is passed.
    this(AttachmentTemplateMarketScriptProductInfoModuleJNI.new_AttachmentTemplateMarketScriptProductInfo__SWIG_3(), true);
    ChangeQuickRedirect changeQuickRedirect = AttachmentTemplateMarketScriptProductInfo.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(this, changeQuickRedirect, false, 195983).a);
    } 
  }
  
  @Override
  public String getNodeName() {
    ChangeQuickRedirect changeQuickRedirect = AttachmentTemplateMarketScriptProductInfo.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 195953);
      if (patchProxyResult.a)
        return (String)patchProxyResult.b; 
    } 
    // Handing over this alongside swigCPtr keeps the wrapper alive until native code returns, so
    // deletion cannot race the call.
    return AttachmentTemplateMarketScriptProductInfoModuleJNI.AttachmentTemplateMarketScriptProductInfo_getNodeName(this.swigCPtr, this);
  }
  
  // Frees the native object at most once when the owning wrapper is collected.
  private final static class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    protected transient boolean owned;
    
    public transient long pointer;
    
    @Override
    public final void run() {
      // The class-qualified read picks the nested class's own hook rather than the outer class's.
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        if (PatchProxy.a(this, changeQuickRedirect, false, 195947).a)
          return; 
      } 
      long l = this.pointer;
      // Example: after owning construction, the first run deletes the object and zeroes pointer; a
      // later run finds 0 and does nothing, so the delete happens once.
      if (0L != l) {
        if (this.owned) {
          this.owned = false;
          AttachmentTemplateMarketScriptProductInfo.deleteNative(l);
        } 
        this.pointer = 0L;
      } 
    }
    
    public CustomCleanupWrapper(long param1Long, boolean param1Boolean) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(param1Long, param1Boolean, this, changeQuickRedirect, false, 195946).a)
        return; 
      this.owned = param1Boolean;
      // Only primitive copies are kept here; holding the outer wrapper would keep it reachable and
      // stop the cleanup from ever running.
      this.pointer = param1Long;
    }
  }
  
  /**
   * Static, so the Runnable can release its stored pointer without an instance.
   */
  public static void deleteNative(long paramLong) {
    ChangeQuickRedirect changeQuickRedirect = AttachmentTemplateMarketScriptProductInfo.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramLong, null, changeQuickRedirect, true, 195952).a)
      return; 
    AttachmentTemplateMarketScriptProductInfoModuleJNI.delete_AttachmentTemplateMarketScriptProductInfo(paramLong);
  }
}
