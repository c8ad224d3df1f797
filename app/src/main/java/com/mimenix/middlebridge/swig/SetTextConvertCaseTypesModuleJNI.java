/*
 * Declares the native entry points for the SetTextConvertCaseTypes request and response structs.
 * When the class initializes, it loads the middle-bridge library unless quickRedirect handles that
 * step. A failed load is caught and ignored, so these native methods would throw
 * UnsatisfiedLinkError on first use. registerCleaner ties a cleanup action to a Java object's
 * reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetTextConvertCaseTypesModuleJNI {
  public static ChangeQuickRedirect quickRedirect;
  static{ ChangeQuickRedirect redirect = quickRedirect; if (redirect == null || !PatchProxy.a(null, redirect, true, 258445).a) { try { System.loadLibrary("middle-bridge");} catch(UnsatisfiedLinkError e) {} } }


  /**
   * In these calls, a long named jarg1 is a native object address and jarg1_ is the Java wrapper
   * passed with it.
   */
  public static final native long SetTextConvertCaseTypesReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public static final native String SetTextConvertCaseTypesReqStruct_type_get(long jarg1, SetTextConvertCaseTypesReqStruct jarg1_);
  public static final native void SetTextConvertCaseTypesReqStruct_type_set(long jarg1, SetTextConvertCaseTypesReqStruct jarg1_, String jarg2);
  public static final native long new_SetTextConvertCaseTypesReqStruct();
  public static final native void delete_SetTextConvertCaseTypesReqStruct(long jarg1);
  public static final native long SetTextConvertCaseTypesRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public static final native void delete_SetTextConvertCaseTypesRespStruct(long jarg1);
  /**
   * Returns a String constant held on the native side.
   */
  public static final native String kSetTextConvertCaseTypes_get();
  public static final native long new_SetTextConvertCaseTypesRespStruct();

    public SetTextConvertCaseTypesModuleJNI() {
        ChangeQuickRedirect redirect = quickRedirect;
        boolean isSupport = redirect != null && PatchProxy.a(this, redirect, false, 258446).a;
        if (isSupport) {
        }
    }

    /**
     * Cleaner.create runs runnable once, after object becomes phantom reachable. The runnable
     * therefore must not hold a reference to object.
     */
    public static void registerCleaner(Object object, Runnable runnable) {
        ChangeQuickRedirect redirect = quickRedirect;
        boolean isSupport = redirect != null && PatchProxy.a(object, runnable, null, redirect, true, 258444).a;
        if (isSupport) {
            return;
        }
        Cleaner.create(object, runnable); // Register a cleaner.
    }
}
