/*
 * Java handle for a native video-info object; it manages only that object's lifetime. The
 * no-argument constructor allocates and owns a native instance, while the two-argument one adopts
 * an existing address. An owning instance registers a cleanup wrapper that keeps its own copy of
 * the address and flag, and when it runs it frees the native object through deleteInner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AIMattingVideoInfo {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  private transient CustomCleanupWrapper cleanupWrap;
  
  private transient long swigCPtr;
  
  protected transient boolean swigCMemOwn;
  
  /**
   * Only owning instances get a wrapper, so an address adopted without ownership is never freed
   * from here.
   */
  public AIMattingVideoInfo(long cPtr, boolean cMemoryOwn) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 183163).a)
      return; 
    this.swigCPtr = cPtr;
    this.swigCMemOwn = cMemoryOwn;
    if (cMemoryOwn) {
      this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      AIMattingClientModuleJNI.setupCleanup(this, this.cleanupWrap);
      return;
    } 
    this.cleanupWrap = null;
  }
  
  public AIMattingVideoInfo() {
    this(AIMattingClientModuleJNI.new_AIMattingVideoInfo(), true);
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 183173).a)
      return; 
  }
  
  /**
   * Null gives 0. With a wrapper, its copy of the address is returned, and that copy becomes 0
   * after the wrapper has freed the object.
   */
  public static long getCPtr(AIMattingVideoInfo info) {
    long l;
    if (info == null) {
      l = 0L;
    } else {
      CustomCleanupWrapper customCleanupWrapper = info.cleanupWrap;
      if (customCleanupWrapper != null) {
        l = customCleanupWrapper.swigCPtr;
      } else {
        l = info.swigCPtr;
      } 
    } 
    return l;
  }
  
  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 183169).a)
      return; 
    AIMattingClientModuleJNI.delete_AIMattingVideoInfo(cPtr);
  }
  
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    protected transient boolean swigCMemOwn;
    
    public transient long swigCPtr;
    
    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 183162).a)
        return; 
      long l = this.swigCPtr;
      // Clears the flag before deleteInner and zeroes the address afterwards, so a second run
      // frees nothing.
      if (l != 0L) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          AIMattingVideoInfo.deleteInner(l);
        } 
        this.swigCPtr = 0L;
      } 
    }
    
    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 183161).a)
        return; 
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }
  }
}
