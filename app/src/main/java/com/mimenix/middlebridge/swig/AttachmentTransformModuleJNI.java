/*
 * Declares the native entry points for the transform node, and loads the middle-bridge library
 * they bind to when the class is first initialized. The constructors return raw pointers that the
 * AttachmentTransform wrapper stores. The instance calls take that pointer plus the Java wrapper.
 * registerCleaner ties a cleanup Runnable to a wrapper object through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public
class AttachmentTransformModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;


  public AttachmentTransformModuleJNI() {
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 196246).a) {
    }
  }

  public static void registerCleaner(Object target, Runnable cleanup) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(target, cleanup, null, redirect, true, 196244).a) {
      // The Runnable runs once target is only phantom reachable, so it must not reference target
      // or it never runs.
      Cleaner.create(target, cleanup);
    }
  }

  /**
   * There are four constructor overloads, each returning the new object's address as a long.
   * SWIG_3 takes no arguments and is the one the wrapper's default constructor uses.
   */
  public static final native long new_AttachmentTransform__SWIG_0(String id, boolean firstFlag, boolean secondFlag);

  public static final native long new_AttachmentTransform__SWIG_1(String id, boolean flag);

  public static final native long new_AttachmentTransform__SWIG_2(boolean flag);

  public static final native long new_AttachmentTransform__SWIG_3();

  public static final native void delete_AttachmentTransform(long ptr);

  public static final native String AttachmentTransform_getNodeName(long ptr, AttachmentTransform self);

  /**
   * Converts a pointer to the form the Node base class stores. The wrapper constructor calls it
   * inside its super(...) call.
   */
  public static final native long AttachmentTransform_SWIGSmartPtrUpcast(long ptr);

  public static final native void AttachmentTransform_restoreByDiff(long ptr, AttachmentTransform self, long firstArgPtr, long secondArgPtr, long thirdArgPtr, long fourthArgPtr, long fifthArgPtr, long sixthArgPtr);

  public static final native void AttachmentTransform_setX(long ptr, AttachmentTransform self, double x);

  public static final native void AttachmentTransform_setY(long ptr, AttachmentTransform self, double y);

  public static final native double AttachmentTransform_getX(long ptr, AttachmentTransform self);

  public static final native double AttachmentTransform_getY(long ptr, AttachmentTransform self);

  /**
   * The void overloads exchange data through a native JSON pointer, while the String overloads
   * take or return JSON text.
   */
  public static final native void to_json__SWIG_0(long jsonPtr, long ptr, AttachmentTransform self);

  public static final native String to_json__SWIG_1(long ptr, AttachmentTransform self);

  public static final native void from_json__SWIG_0(long jsonPtr, long ptr, AttachmentTransform self);

  public static final native void from_json__SWIG_1(String json, long ptr, AttachmentTransform self);

  public static final native void AttachmentTransform_setId(long ptr, AttachmentTransform self, String id);

  /**
   * The other side is typed as Node and passed with its own pointer, so any node wrapper can be
   * compared.
   */
  public static final native boolean AttachmentTransform_isEqual(long ptr, AttachmentTransform self, long otherPtr, Node other);

  static {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(null, redirect, true, 196245).a) {
      try {
        // Runs during class initialization, before any native method here is first called.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError ignored) {
        // a failed load is ignored here
      }
    }
  }
}
