/*
 * Declares the native entry points used by MattingStroke and loads the middle-bridge library when
 * the class is initialised. setupCleanup registers a Runnable with sun.misc.Cleaner, which runs it
 * once the given object becomes phantom-reachable. MattingStroke relies on this to delete its
 * native stroke.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MattingStrokeModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public static final native void MattingStroke_resetIsDirty(long jarg1, MattingStroke jarg1_);
  public static final native void MattingStroke_restoreByDiff(long jarg1, MattingStroke jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7);
  public static final native String MattingStroke_getResourceId(long jarg1, MattingStroke jarg1_);
  public static final native String MattingStroke_getThirdResourceId(long jarg1, MattingStroke jarg1_);
  public static final native int MattingStroke_getSourcePlatform(long jarg1, MattingStroke jarg1_);
  public static final native String MattingStroke_getResourceName(long jarg1, MattingStroke jarg1_);
  public static final native String MattingStroke_getPath(long jarg1, MattingStroke jarg1_);
  public static final native long MattingStroke_getColor(long jarg1, MattingStroke jarg1_);
  public static final native long MattingStroke_getAdjustParams(long jarg1, MattingStroke jarg1_);
  public static final native String MattingStroke_getNodeName(long jarg1, MattingStroke jarg1_);
  public static final native void delete_MattingStroke(long jarg1);
  /**
   * Converts a stroke address into the address its Node parent is built with.
   */
  public static final native long MattingStroke_SWIGSmartPtrUpcast(long jarg1);
  /**
   * The library is loaded unless PatchProxy reports this initialiser as handled; the native
   * methods above need it loaded before their first call.
   */
  static
  {
    if(changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 233223).a){
      try
      {
        System.loadLibrary("middle-bridge");
      }
      catch (UnsatisfiedLinkError e)
      {
      }
    }
  }

  public MattingStrokeModuleJNI() {
    if(changeQuickRedirect != null){
      if (PatchProxy.a(this, changeQuickRedirect, false, 233224).a) {
        return;
      }
    }
  }

  /**
   * The Runnable must not hold a reference to obj; otherwise obj never becomes unreachable and the
   * cleaner never fires.
   */
  public static void setupCleanup(Object obj,Runnable cleaner) {
    if(changeQuickRedirect != null){
      if (PatchProxy.a(obj, cleaner, null, changeQuickRedirect, true, 233222).a) {
        return;
      }
    }
    Cleaner.create(obj,cleaner);
  }

}
