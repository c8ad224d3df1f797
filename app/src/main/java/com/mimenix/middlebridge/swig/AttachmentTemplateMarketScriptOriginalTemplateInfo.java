/*
 * Presents a native template-info object, reached by pointer, as a Java Node whose name comes from
 * native code. An owning instance pairs itself with a static Runnable that the JNI class registers
 * with a Cleaner, so the native object is deleted after the wrapper is collected. Every method
 * checks the quickRedirect patch hook first and returns at once if a patch handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentTemplateMarketScriptOriginalTemplateInfo extends Node {
  /**
   * When null, no patch is installed and every method takes its normal path.
   */
  public static ChangeQuickRedirect quickRedirect;
  private transient boolean swigCMemOwn;
  private transient long swigCPtr;
  
  private transient AttachmentTemplateMarketScriptOriginalTemplateInfo.CustomCleanupWrapper cleanupWrapper;

  public AttachmentTemplateMarketScriptOriginalTemplateInfo(long paramLong, boolean paramBoolean) {
    // Node is built from the upcast pointer, while swigCPtr keeps the pointer typed for this
    // class's native calls.
    super(AttachmentTemplateMarketScriptOriginalTemplateInfoModuleJNI.AttachmentTemplateMarketScriptOriginalTemplateInfo_SWIGSmartPtrUpcast(paramLong), paramBoolean);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect, false, 195923).a)
      return; 
    this.swigCMemOwn = paramBoolean;
    this.swigCPtr = paramLong;
    // A false flag means the native object is borrowed: no cleanup task is made, and
    // cleanupWrapper stays null.
    if (paramBoolean) {
      AttachmentTemplateMarketScriptOriginalTemplateInfo.CustomCleanupWrapper customCleanupWrapper = new AttachmentTemplateMarketScriptOriginalTemplateInfo.CustomCleanupWrapper(paramLong, paramBoolean);
      this.cleanupWrapper = customCleanupWrapper;
      AttachmentTemplateMarketScriptOriginalTemplateInfoModuleJNI.register(this, customCleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    } 
  }
  
  public AttachmentTemplateMarketScriptOriginalTemplateInfo() {
    // Native default construction; true makes this wrapper the owner that frees the object.
    this(AttachmentTemplateMarketScriptOriginalTemplateInfoModuleJNI.new_AttachmentTemplateMarketScriptOriginalTemplateInfo__SWIG_3(), true);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(this, changeQuickRedirect, false, 195937).a);
    } 
  }
  
  @Override
  public String getNodeName() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 195929);
      if (patchProxyResult.a)
        return (String)patchProxyResult.b; 
    } 
    // The wrapper goes along with swigCPtr, so it stays strongly reachable until the native call
    // returns and cleanup cannot run during it.
    return AttachmentTemplateMarketScriptOriginalTemplateInfoModuleJNI.AttachmentTemplateMarketScriptOriginalTemplateInfo_getNodeName(this.swigCPtr, this);
  }
  
  // Frees the native object at most once when the owning wrapper is collected.
  private final static class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    
    protected transient boolean owned;
    
    /**
     * The task stores only copies of the pointer and flag; if it captured the outer instance, that
     * instance could never become unreachable and cleanup would never fire.
     */
    public transient long pointer;
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null) {
        if (PatchProxy.a(this, changeQuickRedirect, false, 195921).a)
          return; 
      } 
      long l = this.pointer;
      // Clearing owned before the delete and zeroing pointer afterward makes a repeated run a
      // no-op; for example, run twice after owning construction, it deletes exactly once.
      if (0L != l) {
        if (this.owned) {
          this.owned = false;
          AttachmentTemplateMarketScriptOriginalTemplateInfo.deleteNative(l);
        } 
        this.pointer = 0L;
      } 
    }
    
    public CustomCleanupWrapper(long param1Long, boolean param1Boolean) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(param1Long, param1Boolean, this, changeQuickRedirect, false, 195920).a)
        return; 
      this.owned = param1Boolean;
      this.pointer = param1Long;
    }
  }
  
  /**
   * Static entry that the cleanup task uses to release a pointer it holds without any wrapper.
   */
  public static void deleteNative(long paramLong) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramLong, null, changeQuickRedirect, true, 195926).a)
      return; 
    AttachmentTemplateMarketScriptOriginalTemplateInfoModuleJNI.delete_AttachmentTemplateMarketScriptOriginalTemplateInfo(paramLong);
  }
}
