/*
 * Declares the native entry points for DiffList: allocation, deletion and get and set for its
 * diffs field, each accessor taking the raw pointer together with the Java proxy. The static block
 * loads the middle-bridge library before any of them run, and registerCleaner ties a cleanup
 * runnable to an object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class DiffListModuleJNI {
  public static ChangeQuickRedirect quickRedirect;

  public static final native long DiffList_diffs_get(long ptr, DiffList diffList);

  public static final native void DiffList_diffs_set(long ptr, DiffList diffList, long valuePtr, VectorOfString vectorOfString);

  public static final native void delete_DiffList(long ptr);

  public static final native long new_DiffList();

  static {
    if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 207265).a) {
      try {
        // A missing library is swallowed here, so class loading succeeds and each native method
        // throws UnsatisfiedLinkError on first call instead.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError ignored) {
      }
    }
  }

  public DiffListModuleJNI() {
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 207266).a) {
    }
  }

  public static void registerCleaner(Object obj, Runnable runnable) {
    if (quickRedirect == null || !PatchProxy.a(obj, runnable, null, quickRedirect, true, 207264).a) {
      // sun.misc.Cleaner runs the runnable once obj becomes phantom reachable, so the runnable
      // must not refer back to obj.
      Cleaner.create(obj, runnable);
    }
  }
}
