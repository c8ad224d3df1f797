/*
 * Declares the JNI entry points for the template variant of the range-based rich-string request
 * and response structs, and loads the "middle-bridge" native library during class initialisation.
 * Its wrapper classes call these functions to create, read, write, upcast and free native structs,
 * and call registerCleaner to free owned structs on garbage collection.
 */
package com.mimenix.middlebridge.swig;

public class GetRichStrByRangeTextTemplateModuleJNI {
   public static com.bytedance.hotfix.base.ChangeQuickRedirect changeRedirect;

   public final static native String kGetRichStrByRangeTextTemplate_get();
   /**
    * The first pair of arguments is the struct's native pointer and its Java wrapper. The second
    * pair is the RichTextRange pointer and wrapper.
    */
   public final static native void GetRichStrByRangeTextTemplateReqStruct_range_set(long jarg1, GetRichStrByRangeTextTemplateReqStruct jarg1_, long jarg2, RichTextRange jarg2_);
   /**
    * Returns a raw pointer to the range rather than a wrapper object.
    */
   public final static native long GetRichStrByRangeTextTemplateReqStruct_range_get(long jarg1, GetRichStrByRangeTextTemplateReqStruct jarg1_);
   public final static native long new_GetRichStrByRangeTextTemplateReqStruct();
   public final static native void delete_GetRichStrByRangeTextTemplateReqStruct(long jarg1);
   public final static native void GetRichStrByRangeTextTemplateRespStruct_result_set(long jarg1, GetRichStrByRangeTextTemplateRespStruct jarg1_, String jarg2);
   public final static native String GetRichStrByRangeTextTemplateRespStruct_result_get(long jarg1, GetRichStrByRangeTextTemplateRespStruct jarg1_);
   public final static native long new_GetRichStrByRangeTextTemplateRespStruct();
   public final static native void delete_GetRichStrByRangeTextTemplateRespStruct(long jarg1);
   public final static native long GetRichStrByRangeTextTemplateReqStruct_SWIGSmartPtrUpcast(long jarg1);
   public final static native long GetRichStrByRangeTextTemplateRespStruct_SWIGSmartPtrUpcast(long jarg1);

  static {
    com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = changeRedirect;
    // If a redirect is installed and PatchProxy reports the call handled, the library is not
    // loaded here.
    if (changeQuickRedirect == null || !com.bytedance.hotfix.PatchProxy.a(null, changeQuickRedirect, true, 218904).a) {
      try {
        // A load failure is caught and ignored, so any native call made later throws
        // UnsatisfiedLinkError.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }

  public GetRichStrByRangeTextTemplateModuleJNI() {
    if (changeRedirect != null && com.bytedance.hotfix.PatchProxy.a(this, changeRedirect, false, 218905).a) {
    }
  }

  public static void registerCleaner(Object obj, Runnable runnable) {
    if (changeRedirect != null && com.bytedance.hotfix.PatchProxy.a(obj, runnable, null, changeRedirect, true, 218903).a) {
      return;
    }
    // The runnable runs at most once, after obj is phantom-reachable. It must not reference obj.
    sun.misc.Cleaner.create(obj, runnable);
  }

}
