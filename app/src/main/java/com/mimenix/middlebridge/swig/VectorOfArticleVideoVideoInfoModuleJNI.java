/*
 * Declares the JNI entry points for a native vector of ArticleVideoVideoInfo elements and loads
 * the native library that implements them. The matching vector wrapper passes its native pointer,
 * and itself, to each call. new_ returns a fresh native pointer and delete_ frees one.
 * registerCleaner ties a release action to an object's reachability. Each non-native method first
 * offers the call to changeQuickRedirect and runs its own body only when that field is null or the
 * proxy declines.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfArticleVideoVideoInfoModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Each native method takes the vector's address as jarg1 and its Java wrapper as jarg1_. Passing
   * the wrapper keeps it reachable while native code runs.
   */
  public static final native long VectorOfArticleVideoVideoInfo_capacity(long jarg1, VectorOfArticleVideoVideoInfo jarg1_);

  public static final native void VectorOfArticleVideoVideoInfo_clear(long jarg1, VectorOfArticleVideoVideoInfo jarg1_);

  public static final native void VectorOfArticleVideoVideoInfo_doAdd__SWIG_0(long jarg1, VectorOfArticleVideoVideoInfo jarg1_, long jarg2, ArticleVideoVideoInfo jarg2_);

  public static final native long VectorOfArticleVideoVideoInfo_doRemove(long jarg1, VectorOfArticleVideoVideoInfo jarg1_, int jarg2);

  public static final native long VectorOfArticleVideoVideoInfo_doGet(long jarg1, VectorOfArticleVideoVideoInfo jarg1_, int jarg2);

  public static final native long VectorOfArticleVideoVideoInfo_doSet(long jarg1, VectorOfArticleVideoVideoInfo jarg1_, int jarg2, long jarg3, ArticleVideoVideoInfo jarg3_);

  public static final native void VectorOfArticleVideoVideoInfo_doAdd__SWIG_1(long jarg1, VectorOfArticleVideoVideoInfo jarg1_, int jarg2, long jarg3, ArticleVideoVideoInfo jarg3_);

  public static final native int VectorOfArticleVideoVideoInfo_doSize(long jarg1, VectorOfArticleVideoVideoInfo jarg1_);

  public static final native boolean VectorOfArticleVideoVideoInfo_isEmpty(long jarg1, VectorOfArticleVideoVideoInfo jarg1_);

  public static final native void VectorOfArticleVideoVideoInfo_doRemoveRange(long jarg1, VectorOfArticleVideoVideoInfo jarg1_, int jarg2, int jarg3);

  public static final native void VectorOfArticleVideoVideoInfo_reserve(long jarg1, VectorOfArticleVideoVideoInfo jarg1_, long jarg2);

  public static final native long new_VectorOfArticleVideoVideoInfo();

  public static final native void delete_VectorOfArticleVideoVideoInfo(long jarg1);

  public static void registerCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    // Cleaner.create runs the runnable after obj becomes phantom reachable, so the runnable must
    // hold no reference to obj.
    if (redirect == null || !PatchProxy.a(obj, runnable, null, redirect, true, 276764).a) {
      Cleaner.create(obj, runnable);
    }
  }

  static {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(null, redirect, true, 276765).a) {
      try {
        // A failed load is swallowed here, so class initialisation still succeeds. The native
        // methods above then throw UnsatisfiedLinkError on first use.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }

  public VectorOfArticleVideoVideoInfoModuleJNI() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(this, redirect, false, 276766).a) {
    }
  }
}
