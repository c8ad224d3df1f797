/*
 * Declares native entry points for the add-digital-human request and response structs: their
 * creation and deletion, the request's param field, the smart-pointer upcasts, and a getter for
 * the kAddDigitalHuman string. The static initializer loads the middle-bridge library before any
 * of these can be called, and registerCleaner attaches a runnable to an object through
 * sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddDigitalHumanModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public static
    final native String kAddDigitalHuman_get();
  public static
    final native void AddDigitalHumanReqStruct_param_set(long jarg1, AddDigitalHumanReqStruct jarg1_, long jarg2, AddDigitalHumanParam jarg2_);
  public static
    final native long AddDigitalHumanReqStruct_param_get(long jarg1, AddDigitalHumanReqStruct jarg1_);
  public static
    final native long new_AddDigitalHumanReqStruct();
  public static
    final native void delete_AddDigitalHumanReqStruct(long jarg1);
  /**
   * Takes a request address and returns the one to hand a base-class constructor, the same pattern
   * the dressing request wrapper follows with its own upcast.
   */
  public static
    final native long AddDigitalHumanReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public static
    final native long new_AddDigitalHumanRespStruct();
  public static
    final native void delete_AddDigitalHumanRespStruct(long jarg1);
  public static
    final native long AddDigitalHumanRespStruct_SWIGSmartPtrUpcast(long jarg1);

  static {
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 184778).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError error) {
      }
    }
  }

  public AddDigitalHumanModuleJNI() {
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 184779).a) {
    }
  }

  public static void registerCleaner(Object context, Runnable runnable) {
    if (changeQuickRedirect == null || !PatchProxy.a(context, runnable, null, changeQuickRedirect, true, 184777).a) {
      Cleaner.create(context, runnable);
    }
  }
}
