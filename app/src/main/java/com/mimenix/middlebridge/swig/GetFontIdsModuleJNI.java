/*
 * Declares the native entry points for the font-ids request and response structs, and for the
 * vector of resource id paths that the response's result setter takes. It also loads the native
 * library when the class is initialised. Every instance call passes a raw address together with
 * its Java wrapper. registerCleaner ties a cleanup Runnable to an object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetFontIdsModuleJNI {
  // hotfix redirect; when set, a patch may take over a method
  public static ChangeQuickRedirect changeQuickRedirect;

  public final static native String kGetFontIds_get();
 
  public final static native long new_GetFontIdsReqStruct();
  public final static native void delete_GetFontIdsReqStruct(long jarg1);
  public final static native long GetFontIdsReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native String GetFontIdsReqStruct_rich_text_get(long jarg1, GetFontIdsReqStruct jarg1_);
  public final static native void GetFontIdsReqStruct_rich_text_set(long jarg1, GetFontIdsReqStruct jarg1_, String jarg2);
  /**
   * Struct and vector values travel as raw addresses in longs, with the wrapper passed alongside.
   */
  public final static native long GetFontIdsReqStruct_range_get(long jarg1, GetFontIdsReqStruct jarg1_);
  public final static native void GetFontIdsReqStruct_range_set(long jarg1, GetFontIdsReqStruct jarg1_, long jarg2, RichTextSelectRange jarg2_);

  public final static native long new_GetFontIdsRespStruct();
  public final static native void delete_GetFontIdsRespStruct(long jarg1);
  public final static native long GetFontIdsRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long GetFontIdsRespStruct_result_get(long jarg1, GetFontIdsRespStruct jarg1_);
  public final static native void GetFontIdsRespStruct_result_set(long jarg1, GetFontIdsRespStruct jarg1_, long jarg2, VectorOfRichTextResourceIdPath jarg2_);

  /**
   * The vector's new and delete mirror the struct pairs: new returns an address and delete frees
   * one.
   */
  public final static native long new_VectorOfRichTextResourceIdPath();
  public final static native void delete_VectorOfRichTextResourceIdPath(long jarg1);
  /**
   * The two doAdd overloads differ only in that _SWIG_1 also takes an int position before the
   * element.
   */
  public final static native void VectorOfRichTextResourceIdPath_doAdd__SWIG_0(long jarg1, VectorOfRichTextResourceIdPath jarg1_, long jarg2, RichTextResourceIdPath jarg2_);
  public final static native void VectorOfRichTextResourceIdPath_doAdd__SWIG_1(long jarg1, VectorOfRichTextResourceIdPath jarg1_, int jarg2, long jarg3, RichTextResourceIdPath jarg3_);
  /**
   * Element indexes are ints, while reserve and capacity below use long sizes.
   */
  public final static native long VectorOfRichTextResourceIdPath_doGet(long jarg1, VectorOfRichTextResourceIdPath jarg1_, int jarg2);
  public final static native long VectorOfRichTextResourceIdPath_doRemove(long jarg1, VectorOfRichTextResourceIdPath jarg1_, int jarg2);
  public final static native void VectorOfRichTextResourceIdPath_doRemoveRange(long jarg1, VectorOfRichTextResourceIdPath jarg1_, int jarg2, int jarg3);
  /**
   * doSet and doRemove return a long address, like doGet.
   */
  public final static native long VectorOfRichTextResourceIdPath_doSet(long jarg1, VectorOfRichTextResourceIdPath jarg1_, int jarg2, long jarg3, RichTextResourceIdPath jarg3_);
  public final static native int VectorOfRichTextResourceIdPath_doSize(long jarg1, VectorOfRichTextResourceIdPath jarg1_);
  public final static native boolean VectorOfRichTextResourceIdPath_isEmpty(long jarg1, VectorOfRichTextResourceIdPath jarg1_);
  public final static native void VectorOfRichTextResourceIdPath_reserve(long jarg1, VectorOfRichTextResourceIdPath jarg1_, long jarg2);
  public final static native long VectorOfRichTextResourceIdPath_capacity(long jarg1, VectorOfRichTextResourceIdPath jarg1_);
  public final static native void VectorOfRichTextResourceIdPath_clear(long jarg1, VectorOfRichTextResourceIdPath jarg1_);

  static {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    // A failed load is caught and dropped, so initialisation succeeds and a link problem shows up
    // only when a native method is called.
    if (redirect == null || !PatchProxy.a(null, redirect, true, 216638).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      
      }
    }
  }

  /**
   * Holds nothing; the fields and methods are all static.
   */
  public GetFontIdsModuleJNI() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 216639).a) {
      return;
    }
  }

  public static void registerCleaner(java.lang.Object obj, java.lang.Runnable runnable) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(obj, runnable, null, redirect, true, 216637).a) {
      return;
    }
    // The Runnable runs once obj is phantom-reachable. It must not capture obj, or obj stays
    // reachable and the Runnable never runs.
    Cleaner.create(obj, runnable);
  }
}
