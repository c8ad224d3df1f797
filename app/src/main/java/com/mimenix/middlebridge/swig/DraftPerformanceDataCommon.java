/*
 * Wraps a native common performance data object held by its address in nativePtr. The no-argument
 * constructor gets a new native object from DraftPerformanceDataCommonModuleJNI and takes
 * ownership of it. The two-argument constructor accepts an existing address and, only for an owned
 * one, builds a CustomCleanupWrapper and passes it with this object to
 * DraftPerformanceDataCommonModuleJNI.registerCleaner. The wrapper keeps its own copy of the
 * address and flag and frees through releaseNative at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DraftPerformanceDataCommon {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  private transient CustomCleanupWrapper cleanupWrapper;
  
  protected transient boolean ownsNative;
  
  private transient long nativePtr;
  
  public DraftPerformanceDataCommon(long nativePtr, boolean ownsNative) {
    ChangeQuickRedirect changeQuickRedirect = DraftPerformanceDataCommon.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(nativePtr, ownsNative, this, changeQuickRedirect, false, 209153).a) {
      this.nativePtr = nativePtr;
      this.ownsNative = ownsNative;
      if (ownsNative) {
        // CustomCleanupWrapper is a static nested class holding only the address and the flag, so
        // it keeps no reference to this object that would keep it reachable.
        this.cleanupWrapper = new CustomCleanupWrapper(nativePtr, ownsNative);
        DraftPerformanceDataCommonModuleJNI.registerCleaner(this, this.cleanupWrapper);
        return;
      } 
      // A borrowed address gets no cleanup wrapper, so nothing in this class frees it.
      this.cleanupWrapper = null;
    } 
  }
  
  public DraftPerformanceDataCommon() {
    this(DraftPerformanceDataCommonModuleJNI.new_DraftPerformanceDataCommon(), true);
    ChangeQuickRedirect changeQuickRedirect = DraftPerformanceDataCommon.changeQuickRedirect;
    if (changeQuickRedirect == null)
      return; 
    PatchProxy.a(this, changeQuickRedirect, false, 209137);
  }
  
  public static void releaseNative(long nativePtr) {
    ChangeQuickRedirect changeQuickRedirect = DraftPerformanceDataCommon.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(nativePtr, null, changeQuickRedirect, true, 209202).a)
      DraftPerformanceDataCommonModuleJNI.delete_DraftPerformanceDataCommon(nativePtr); 
  }
  
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    protected transient boolean ownsNative;
    
    public transient long nativePtr;
    
    // Frees the native object once, and only if it is owned
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 209106).a)
        return; 
      // For an owned address of, say, 42, the first run clears ownsNative, frees 42 through
      // releaseNative and sets nativePtr to 0; a second run finds 0 and does nothing.
      long ptr = this.nativePtr;
      if (ptr != 0L) {
        if (this.ownsNative) {
          // The flag is cleared before the release call, so it is already false even if
          // releaseNative throws.
          this.ownsNative = false;
          DraftPerformanceDataCommon.releaseNative(ptr);
        } 
        this.nativePtr = 0L;
      } 
    }
    
    public CustomCleanupWrapper(long nativePtr, boolean ownsNative) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(nativePtr, ownsNative, this, changeQuickRedirect, false, 209105).a)
        return; 
      this.ownsNative = ownsNative;
      this.nativePtr = nativePtr;
    }
  }
}
