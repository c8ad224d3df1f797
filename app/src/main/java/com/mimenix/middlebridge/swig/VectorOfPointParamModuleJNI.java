/*
 * Declares the static JNI entry points used by a Java wrapper around a native vector of
 * PointParam, and loads the "middle-bridge" library when the class is initialized. Each vector
 * method takes the raw native address as a long, followed by the Java object that owns that
 * address. Element arguments are passed the same way, as an address plus a Java object.
 * registerCleaner attaches a cleanup action to an object's reachability through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfPointParamModuleJNI {
  // Hotfix redirect; when set and a patch handles the call, the original body is skipped.
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Only gives an installed patch a chance to intercept construction, because every other member
   * of this class is static.
   */
  public VectorOfPointParamModuleJNI() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 283720).a) {
      return;
    }
  }

  /**
   * Returns the address of a newly allocated native vector, and delete_VectorOfPointParam is the
   * matching call that frees it.
   */
  public final static native long new_VectorOfPointParam();

  public final static native void delete_VectorOfPointParam( long jarg1);

  /**
   * The __SWIG_0 overload takes no index, while __SWIG_1 further down also takes an int position.
   */
  public final static native void VectorOfPointParam_doAdd__SWIG_0( long jarg1, VectorOfPointParam jarg1_self, long jarg2, PointParam jarg2_self);

  public final static native void VectorOfPointParam_reserve( long jarg1, VectorOfPointParam jarg1_self, long jarg2);

  public final static native int VectorOfPointParam_doSize( long jarg1, VectorOfPointParam jarg1_self);

  public final static native boolean VectorOfPointParam_isEmpty( long jarg1, VectorOfPointParam jarg1_self);

  /**
   * Cleaner.create runs runnable once after object becomes phantom reachable, unless a patch
   * reports the call as handled and returns first.
   */
  public static void registerCleaner(Object object, Runnable runnable) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(object, runnable, null, redirect, true, 283718).a) {
      return;
    }
    Cleaner.create(object, runnable);
  }

  public final static native void VectorOfPointParam_clear( long jarg1, VectorOfPointParam jarg1_self);

  /**
   * Like doGet and doSet, this returns a native address as a long, which the caller must wrap in a
   * Java object itself.
   */
  public final static native long VectorOfPointParam_doRemove( long jarg1, VectorOfPointParam jarg1_self, int jarg2);

  public final static native long VectorOfPointParam_doGet( long jarg1, VectorOfPointParam jarg1_self, int jarg2);

  public final static native long VectorOfPointParam_doSet( long jarg1, VectorOfPointParam jarg1_self, int jarg2, long jarg3, PointParam jarg3_self);

  public final static native void VectorOfPointParam_doAdd__SWIG_1( long jarg1, VectorOfPointParam jarg1_self, int jarg2, long jarg3, PointParam jarg3_self);

  public final static native long VectorOfPointParam_capacity( long jarg1, VectorOfPointParam jarg1_self);

  public final static native void VectorOfPointParam_doRemoveRange( long jarg1, VectorOfPointParam jarg1_self, int jarg2, int jarg3);

  static {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    // The library is loaded only when no patch takes over the static initializer. An
    // UnsatisfiedLinkError from the load is swallowed, which leaves the native methods unlinked.
    if (redirect == null || !PatchProxy.a(null, redirect, true, 283719).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        // Ignore
      }
    }
  }
}
