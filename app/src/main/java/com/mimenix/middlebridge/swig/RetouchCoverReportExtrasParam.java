/*
 * Wraps a native report-extras parameter object as an ActionParam. The no-argument constructor
 * asks native code for a new instance and owns it. The two-argument constructor adopts an existing
 * pointer and registers a Cleaner only when it owns it. Memory is released either explicitly
 * through delete or else by the Cleaner, and both routes run the same CustomCleanupWrapper, so the
 * native object is freed once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RetouchCoverReportExtrasParam extends ActionParam {
  public static ChangeQuickRedirect patchRedirect;
  private transient long nativePtr;
  private transient RetouchCoverReportExtrasParam.CustomCleanupWrapper cleanupWrapper;

  
  public RetouchCoverReportExtrasParam() {
    // Passing true makes this wrapper the owner, so the constructor below registers a cleanup for
    // the freshly allocated native object.
    this(RetouchCoverReportExtrasParamModuleJNI.new_RetouchCoverReportExtrasParam(), true);
	ChangeQuickRedirect changeQuickRedirect = patchRedirect;
	if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 248387).a)
      return; 
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 248384).a)
      return; 
    if (this.nativePtr != 0L) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        if (this.cleanupWrapper != null)
          this.cleanupWrapper.run(); 
      } 
      this.nativePtr = 0L;
    } 
    super.delete();
  }

  public static void destroy(long ptr) {
	  ChangeQuickRedirect changeQuickRedirect = patchRedirect;
	  if (changeQuickRedirect != null && PatchProxy.a(ptr, null, changeQuickRedirect, true, 248377).a) {
	    return;
	  }
	  RetouchCoverReportExtrasParamModuleJNI.delete_RetouchCoverReportExtrasParam(ptr);
  }
  

  public RetouchCoverReportExtrasParam(long cPtr, boolean cMemoryOwn) {
    super(RetouchCoverReportExtrasParamModuleJNI.RetouchCoverReportExtrasParam_SWIGUpcast(cPtr), cMemoryOwn, false);
	ChangeQuickRedirect changeQuickRedirect = patchRedirect;
	if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 248373).a) {
	  return;
	} 
	this.nativePtr = cPtr;
    if (cMemoryOwn) {
      this.cleanupWrapper = new RetouchCoverReportExtrasParam.CustomCleanupWrapper(cPtr, cMemoryOwn);
      RetouchCoverReportExtrasParamModuleJNI.registerCleaner(this, this.cleanupWrapper);
    } else {
      this.cleanupWrapper = null;
	}
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;

    protected transient boolean owned;

    public transient long nativePtr;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 248372).a)
        return; 
      long l = this.nativePtr;
      if (l != 0L) {
        if (this.owned) {
          // Clearing owned first and zeroing nativePtr afterwards make repeat runs, from delete
          // and then from the Cleaner, free the object only once.
          this.owned = false;
          RetouchCoverReportExtrasParam.destroy(l);
        } 
        this.nativePtr = 0L;
      } 
    }

    public CustomCleanupWrapper(long ptr, boolean owned) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(ptr, owned, this, changeQuickRedirect, false, 248371).a)
        return; 
      this.owned = owned;
      this.nativePtr = ptr;
    }
  }
}
