/*
 * Declares the native entry points for CompositionParam: create, destroy, and the upcast. It also
 * declares getters and setters for five string fields: name, draft, category id, category name and
 * formula id. A helper ties a cleanup runnable to a Java object's reachability. The static
 * initializer loads middle-bridge once, when the class is first initialized, unless the patch hook
 * handles it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CompositionParamModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  public final static native long new_CompositionParam();
  public final static native void delete_CompositionParam(long jarg1);
  public final static native String CompositionParam_name_get(long jarg1, CompositionParam jarg1_);
  /**
   * Strings cross JNI as Java String values, and the conversion to and from native strings happens
   * on the native side.
   */
  public final static native void CompositionParam_name_set(long jarg1, CompositionParam jarg1_, String jarg2);
  public final static native String CompositionParam_draft_get(long jarg1, CompositionParam jarg1_);
  public final static native void CompositionParam_draft_set(long jarg1, CompositionParam jarg1_, String jarg2);
  public final static native String CompositionParam_category_id_get(long jarg1, CompositionParam jarg1_);
  public final static native void CompositionParam_category_id_set(long jarg1, CompositionParam jarg1_, String jarg2);
  public final static native String CompositionParam_category_name_get(long jarg1, CompositionParam jarg1_);
  public final static native void CompositionParam_category_name_set(long jarg1, CompositionParam jarg1_, String jarg2);
  public final static native String CompositionParam_formula_id_get(long jarg1, CompositionParam jarg1_);
  public final static native void CompositionParam_formula_id_set(long jarg1, CompositionParam jarg1_, String jarg2);
  public final static native long CompositionParam_SWIGUpcast(long jarg1);



public static void registerCleaner(Object referent, Runnable cleanupWrap) {
  if (changeQuickRedirect != null && PatchProxy.a(referent, cleanupWrap, null, changeQuickRedirect, true, 203805).a) return;
    // The Cleaner returned by create is not kept here. sun.misc.Cleaner keeps each instance on its
    // own internal list until it runs.
    Cleaner.create(referent, cleanupWrap);
  }

static {
  if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 203806).a) {
    try {
      System.loadLibrary("middle-bridge");
    } catch (UnsatisfiedLinkError e) {
      // load failures are ignored
    }
  }
  }

public CompositionParamModuleJNI() {
  if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 203807).a) return;}
}
