/*
 * Declares the native entry points for an UpdateWatchPathResult record: creation, deletion, and
 * get/set of its path string and integer errorCode. Each accessor takes the raw pointer plus the
 * owning Java object. The static initializer loads the middle-bridge library so these methods can
 * bind, and registerCleaner lets wrappers attach a cleanup action.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class FileSystemWatcherUtilsModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public final static native void delete_UpdateWatchPathResult(long jarg1);
  public final static native long new_UpdateWatchPathResult();
  public final static native String UpdateWatchPathResult_path_get(long jarg1, UpdateWatchPathResult jarg1_);
  public final static native void UpdateWatchPathResult_path_set(long jarg1, UpdateWatchPathResult jarg1_, String jarg2);
  public final static native int UpdateWatchPathResult_errorCode_get(long jarg1, UpdateWatchPathResult jarg1_);
  public final static native void UpdateWatchPathResult_errorCode_set(long jarg1, UpdateWatchPathResult jarg1_, int jarg2);

  public static void registerCleaner(Object obj, Runnable $cleaner) {
    ChangeQuickRedirect changeQuickRedirect = FileSystemWatcherUtilsModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(obj, $cleaner, null, changeQuickRedirect, true, 212075).a)
      return; 
    // The Runnable runs once obj becomes phantom reachable, so it must not itself reference obj,
    // or obj would never become unreachable and the action would never run.
    Cleaner.create(obj, $cleaner);
  }


  static {
    ChangeQuickRedirect changeQuickRedirect = FileSystemWatcherUtilsModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 212076).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {}
    }
  }

  public FileSystemWatcherUtilsModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = FileSystemWatcherUtilsModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 212077).a) {
    } 
  }
}
