/*
 * Declares the JNI functions for AttachmentAiRemoveFilterWords, loads the native library that
 * implements them when the class initializes, and forwards cleaner registration to
 * sun.misc.Cleaner. Besides construction, JSON conversion, equality, diff restore, upcast and
 * delete, the object exposes right id and enter source as strings, a node name getter and an id
 * setter.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentAiRemoveFilterWordsModuleJNI {
  /**
   * Static hook tested by the initializer, the constructor and registerCleaner; while it is null,
   * each takes its normal path.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  public final static native long new_AttachmentAiRemoveFilterWords__SWIG_0(String json, boolean support_extended, boolean is_json_with_type);
  public final static native long new_AttachmentAiRemoveFilterWords__SWIG_1(String json, boolean is_json_with_type);
  public final static native long new_AttachmentAiRemoveFilterWords__SWIG_2(boolean is_json_with_type);
  public final static native void from_json__SWIG_0(long jarg1, long jarg2, AttachmentAiRemoveFilterWords jarg2_);
  public final static native void from_json__SWIG_1(String jarg1, long jarg2, AttachmentAiRemoveFilterWords jarg2_);
  /**
   * Creates the native object with no arguments; the wrapper's default constructor takes ownership
   * of it.
   */
  public final static native long new_AttachmentAiRemoveFilterWords__SWIG_3();
  public final static native boolean AttachmentAiRemoveFilterWords_isEqual(long jarg1, AttachmentAiRemoveFilterWords jarg1_, long jarg2, Node jarg2_);
  public final static native void AttachmentAiRemoveFilterWords_restoreByDiff(long jarg1, AttachmentAiRemoveFilterWords jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7);
  public final static native void to_json__SWIG_0(long jarg1, long jarg2, AttachmentAiRemoveFilterWords jarg2_);
  public final static native String to_json__SWIG_1(long jarg1, AttachmentAiRemoveFilterWords jarg1_);
  /**
   * Gives the Node base address that the wrapper constructor passes to super.
   */
  public final static native long AttachmentAiRemoveFilterWords_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_AttachmentAiRemoveFilterWords(long jarg1);
  public final static native String AttachmentAiRemoveFilterWords_getRightId(long jarg1, AttachmentAiRemoveFilterWords jarg1_);
  public final static native void AttachmentAiRemoveFilterWords_setRightId(long jarg1, AttachmentAiRemoveFilterWords jarg1_, String jarg2);
  public final static native String AttachmentAiRemoveFilterWords_getEnterSource(long jarg1, AttachmentAiRemoveFilterWords jarg1_);
  public final static native void AttachmentAiRemoveFilterWords_setEnterSource(long jarg1, AttachmentAiRemoveFilterWords jarg1_, String jarg2);
  public final static native String AttachmentAiRemoveFilterWords_getNodeName(long jarg1, AttachmentAiRemoveFilterWords jarg1_);
  public final static native void AttachmentAiRemoveFilterWords_setId(long jarg1, AttachmentAiRemoveFilterWords jarg1_, String jarg2);

  static {
    // a hotfix patch may take over loading the native library
    ChangeQuickRedirect redirect = changeQuickRedirect;
    // A failed load is caught, so class initialization succeeds and the native methods throw
    // UnsatisfiedLinkError only when they are called.
    if (redirect == null || !PatchProxy.a(null, redirect, true, 190691).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError ex) {
      }
    }
  }

  /**
   * An instance has no use, because every member is static.
   */
  public AttachmentAiRemoveFilterWordsModuleJNI() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 190692).a) {
      return;
    }
  }

  /**
   * Cleaner fires once obj becomes phantom reachable, so runnable must not refer to obj.
   */
  public static void registerCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(obj, runnable, null, redirect, true, 190690).a) {
      return;
    }
    Cleaner.create(obj, runnable);
  }

}
