/*
 * Declares the native entry points for ComplementFrameParam: create, destroy, getter and setter
 * for mode, and the upcast to the base pointer. It also provides a helper that ties a cleanup
 * runnable to a Java object's reachability. The static initializer loads the middle-bridge library
 * once, when the class is first used.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ComplementFrameParamModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  public final static native long new_ComplementFrameParam();
  public final static native void delete_ComplementFrameParam(long jarg1);
  /**
   * The accessors take both the raw pointer and the Java wrapper that owns it.
   */
  public final static native int ComplementFrameParam_mode_get(long jarg1, ComplementFrameParam jarg1_);
  public final static native void ComplementFrameParam_mode_set(long jarg1, ComplementFrameParam jarg1_, int jarg2);
  public final static native long ComplementFrameParam_SWIGUpcast(long jarg1);



public static void registerCleaner(Object referent, Runnable cleanupWrap) {
  if (changeQuickRedirect != null && PatchProxy.a(referent, cleanupWrap, null, changeQuickRedirect, true, 203748).a) return;
    // The Cleaner runs cleanupWrap once referent becomes phantom reachable, so cleanupWrap must
    // not refer back to referent.
    Cleaner.create(referent, cleanupWrap);
  }

static {
  if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 203749).a) {
    try {
      System.loadLibrary("middle-bridge");
    } catch (UnsatisfiedLinkError e) {
      // load failures are ignored
    }
  }
  }

public ComplementFrameParamModuleJNI() {
  if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 203750).a) return;}
}
