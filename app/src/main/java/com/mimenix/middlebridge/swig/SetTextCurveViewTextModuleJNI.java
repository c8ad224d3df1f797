/*
 * Declares the native entry points for the SetTextCurveViewText request and response structs,
 * including accessors for the request's segment and is_enter fields. When the class initializes,
 * it loads the middle-bridge library unless quickRedirect handles that step. An
 * UnsatisfiedLinkError from the load is swallowed, so failure surfaces only when a native method
 * is first called. registerCleaner schedules a cleanup action for when a Java object becomes
 * unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetTextCurveViewTextModuleJNI {
  public static ChangeQuickRedirect quickRedirect;
  static{ ChangeQuickRedirect redirect = quickRedirect; if (redirect == null || !PatchProxy.a(null, redirect, true, 258470).a) { try { System.loadLibrary("middle-bridge");} catch(UnsatisfiedLinkError e) {} } }


  /**
   * jarg1 carries the native request address and jarg1_ carries the Java wrapper that owns it.
   */
  public static final native long SetTextCurveViewTextReqStruct_SWIGSmartPtrUpcast(long jarg1);
  /**
   * Returns an address for a SegmentText; the setter takes both that address and its SegmentText
   * wrapper.
   */
  public static final native long SetTextCurveViewTextReqStruct_segment_get(long jarg1, SetTextCurveViewTextReqStruct jarg1_);
  public static final native void SetTextCurveViewTextReqStruct_segment_set(long jarg1, SetTextCurveViewTextReqStruct jarg1_, long jarg2, SegmentText jarg2_);
  public static final native boolean SetTextCurveViewTextReqStruct_is_enter_get(long jarg1, SetTextCurveViewTextReqStruct jarg1_);
  public static final native void SetTextCurveViewTextReqStruct_is_enter_set(long jarg1, SetTextCurveViewTextReqStruct jarg1_, boolean jarg2);
  public static final native long new_SetTextCurveViewTextReqStruct();
  public static final native void delete_SetTextCurveViewTextReqStruct(long jarg1);
  public static final native long SetTextCurveViewTextRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public static final native void delete_SetTextCurveViewTextRespStruct(long jarg1);
  /**
   * Yields a String constant defined natively.
   */
  public static final native String kSetTextCurveViewText_get();
  public static final native long new_SetTextCurveViewTextRespStruct();

    public SetTextCurveViewTextModuleJNI() {
        ChangeQuickRedirect redirect = quickRedirect;
        boolean isSupport = redirect != null && PatchProxy.a(this, redirect, false, 258471).a;
        if (isSupport) {
        }
    }

    /**
     * The action runs once, after object is phantom reachable, so it must not reference object.
     */
    public static void registerCleaner(Object object, Runnable runnable) {
        ChangeQuickRedirect redirect = quickRedirect;
        boolean isSupport = redirect != null && PatchProxy.a(object, runnable, null, redirect, true, 258469).a;
        if (isSupport) {
            return;
        }
        Cleaner.create(object, runnable); // Register a cleaner.
    }
}
