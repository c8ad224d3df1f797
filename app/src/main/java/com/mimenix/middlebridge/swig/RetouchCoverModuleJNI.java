/*
 * Declares the JNI entry points behind RetouchCover and loads the middle-bridge library when the
 * class initializes, so the library is in place before any of these native methods is first
 * called. It also supplies registerCleaner, which ties a cleanup Runnable to an owner object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RetouchCoverModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

  public static final native long RetouchCover_getImageCrop(long ptr, RetouchCover self);

  /**
   * Each accessor takes the raw pointer plus the Java wrapper. Passing the wrapper keeps it
   * reachable for the length of the native call, so its Cleaner cannot free the pointer while
   * native code still uses it.
   */
  public static final native String RetouchCover_getNodeName(long ptr, RetouchCover self);
  public static final native void delete_RetouchCover(long ptr);

 
  public static final native String RetouchCover_getRetouchPath(long ptr, RetouchCover self);

  static {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 248351).a)
      try {
        // If loading fails, the native methods stay unlinked, and each one throws
        // UnsatisfiedLinkError when it is called rather than here.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
        // Load failures are ignored here.
      }  
  }

  public RetouchCoverModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 248352).a)
      return; 
  }

  public static void registerCleaner(Object owner, Runnable cleanup) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 248350).a)
      return; 
    // Cleaner.create runs cleanup once owner is only phantom reachable. The cleanup must hold no
    // reference to owner, or it never runs.
    Cleaner.create(owner, cleanup); 
  }

  public static final native int RetouchCover_getBaseType(long ptr, RetouchCover self);

  public static final native String RetouchCover_getImagePath(long ptr, RetouchCover self);

  public static final native String RetouchCover_getFrameSegmentId(long ptr, RetouchCover self);

  public static final native long RetouchCover_getReportExtras(long ptr, RetouchCover self);

  public static final native long RetouchCover_getFrameTimestamp(long ptr, RetouchCover self);

  public static final native void RetouchCover_resetIsDirty(long ptr, RetouchCover self);

  public static final native String RetouchCover_getRetouchWebPath(long ptr, RetouchCover self);

  public static final native boolean RetouchCover_getOnlyBaseLayer(long ptr, RetouchCover self);

  public static final native void RetouchCover_restoreByDiff(long ptr, RetouchCover self, long arg0, long arg1, long arg2, long arg3, long arg4, long arg5);

  public static final native long RetouchCover_SWIGSmartPtrUpcast(long ptr);
}
