/*
 * Declares the native entry points for the italic-styles request and response structs, and loads
 * the middle-bridge library when the class is first initialized. Every struct call takes or
 * returns a raw native pointer as long. Field setters and getters take the pointer plus its Java
 * wrapper, and struct-typed fields, the selection range and the bool vector result, are passed and
 * returned as raw pointers too.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetItalicStylesModuleJNI {
  public static ChangeQuickRedirect quickRedirect;

  public final static native String kGetItalicStyles_get();
  public final static native long new_GetItalicStylesReqStruct();
  public final static native long GetItalicStylesReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_GetItalicStylesReqStruct(long jarg1);
  public final static native void GetItalicStylesReqStruct_rich_text_set(long jarg1, GetItalicStylesReqStruct jarg1_, String jarg2);
  public final static native String GetItalicStylesReqStruct_rich_text_get(long jarg1, GetItalicStylesReqStruct jarg1_);
  /**
   * The range is passed both as a raw pointer and as its RichTextSelectRange wrapper, so the
   * wrapper stays reachable for the duration of the native call.
   */
  public final static native void GetItalicStylesReqStruct_range_set(long jarg1, GetItalicStylesReqStruct jarg1_, long jarg2, RichTextSelectRange jarg2_);
  public final static native long GetItalicStylesReqStruct_range_get(long jarg1, GetItalicStylesReqStruct jarg1_);
  public final static native long new_GetItalicStylesRespStruct();
  public final static native long GetItalicStylesRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_GetItalicStylesRespStruct(long jarg1);
  public final static native void GetItalicStylesRespStruct_result_set(long jarg1, GetItalicStylesRespStruct jarg1_, long jarg2, VectorOfBool jarg2_);
  public final static native long GetItalicStylesRespStruct_result_get(long jarg1, GetItalicStylesRespStruct jarg1_);

  public static void registerCleaner(Object obj, Runnable runnable) {
    if (quickRedirect != null && PatchProxy.a(obj, runnable, null, quickRedirect, true, 217063).a) {
      return;
    }
    Cleaner.create(obj, runnable);
  }

    static {
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 217064).a) {
            try {
                // An UnsatisfiedLinkError is swallowed so that class initialization succeeds; any
                // native method called later without the library then throws UnsatisfiedLinkError
                // itself.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

  public GetItalicStylesModuleJNI() {
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 217065).a) {
    }
  }
}
