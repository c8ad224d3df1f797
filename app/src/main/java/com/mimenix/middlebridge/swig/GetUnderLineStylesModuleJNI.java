/*
 * Declares the native entry points for the underline-styles request and response structs: create,
 * upcast, delete and field accessors. The request carries a rich_text string and a range of type
 * RichTextSelectRange. The response carries a result of type VectorOfBool. Object-valued fields
 * cross as a raw long pointer paired with their Java wrapper, and the middle-bridge library is
 * loaded when the class is initialised.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetUnderLineStylesModuleJNI {
  public static ChangeQuickRedirect patchRedirect;
  public final static native String kGetUnderLineStyles_get();
  public final static native long new_GetUnderLineStylesReqStruct();
  public final static native long GetUnderLineStylesReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_GetUnderLineStylesReqStruct(long jarg1);
  public final static native void GetUnderLineStylesReqStruct_rich_text_set(long jarg1, com.mimenix.middlebridge.swig.GetUnderLineStylesReqStruct jarg1_, String jarg2);
  public final static native String GetUnderLineStylesReqStruct_rich_text_get(long jarg1, com.mimenix.middlebridge.swig.GetUnderLineStylesReqStruct jarg1_);
  public final static native void GetUnderLineStylesReqStruct_range_set(long jarg1, com.mimenix.middlebridge.swig.GetUnderLineStylesReqStruct jarg1_, long jarg2, com.mimenix.middlebridge.swig.RichTextSelectRange jarg2_);
  public final static native long GetUnderLineStylesReqStruct_range_get(long jarg1, com.mimenix.middlebridge.swig.GetUnderLineStylesReqStruct jarg1_);
  public final static native long new_GetUnderLineStylesRespStruct();
  public final static native long GetUnderLineStylesRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_GetUnderLineStylesRespStruct(long jarg1);
  public final static native void GetUnderLineStylesRespStruct_result_set(long jarg1, com.mimenix.middlebridge.swig.GetUnderLineStylesRespStruct jarg1_, long jarg2, com.mimenix.middlebridge.swig.VectorOfBool jarg2_);
  public final static native long GetUnderLineStylesRespStruct_result_get(long jarg1, com.mimenix.middlebridge.swig.GetUnderLineStylesRespStruct jarg1_);

  /**
   * The cleanup runs on the Cleaner's thread after owner becomes phantom-reachable, not on the
   * thread that dropped the last reference, so the Runnable must not rely on caller state.
   */
  public static void registerCleaner(Object owner, Runnable cleanup) {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(owner, cleanup, null, patchRedirect, true, 220570);
      if (result.a) {
        return;
      }
    }

    Cleaner.create(owner, cleanup);
  }

  static {
    // Loading happens once per class initialisation. If the redirect's result flag is set, loading
    // is skipped here and left to that path.
    if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 220571).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public GetUnderLineStylesModuleJNI() {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 220572);
      if (result.a) {
        return;
      }
    }
  }

}
