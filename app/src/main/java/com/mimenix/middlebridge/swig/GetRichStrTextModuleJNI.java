/*
 * Declares the JNI entry points for the rich-string text request and response structs, and loads
 * the "middle-bridge" native library during class initialisation. The request carries an int mode
 * and the response carries a string result. Wrapper classes allocate, access, upcast and free
 * these structs through these functions, and use registerCleaner to free owned structs on garbage
 * collection.
 */
package com.mimenix.middlebridge.swig;

public class GetRichStrTextModuleJNI {
   public static com.bytedance.hotfix.base.ChangeQuickRedirect changeRedirect;

   public final static native String kGetRichStrText_get();
   public final static native long new_GetRichStrTextReqStruct();
   /**
    * The mode is passed as a plain int together with the struct's pointer and its Java wrapper.
    */
   public final static native void GetRichStrTextReqStruct_mode_set(long jarg1, GetRichStrTextReqStruct jarg1_, int jarg2);
   public final static native int GetRichStrTextReqStruct_mode_get(long jarg1, GetRichStrTextReqStruct jarg1_);
   public final static native void delete_GetRichStrTextReqStruct(long jarg1);
   public final static native void GetRichStrTextRespStruct_result_set(long jarg1, GetRichStrTextRespStruct jarg1_, String jarg2);
   public final static native String GetRichStrTextRespStruct_result_get(long jarg1, GetRichStrTextRespStruct jarg1_);
   public final static native long new_GetRichStrTextRespStruct();
   public final static native void delete_GetRichStrTextRespStruct(long jarg1);
   public final static native long GetRichStrTextReqStruct_SWIGSmartPtrUpcast(long jarg1);
   public final static native long GetRichStrTextRespStruct_SWIGSmartPtrUpcast(long jarg1);

  static {
    com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = changeRedirect;
    // Loading is skipped when a redirect is installed and PatchProxy reports the call handled.
    if (changeQuickRedirect == null || !com.bytedance.hotfix.PatchProxy.a(null, changeQuickRedirect, true, 218931).a) {
      try {
        // A failed load is caught, so the UnsatisfiedLinkError surfaces only at the first native
        // call.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }

  public GetRichStrTextModuleJNI() {
    if (changeRedirect != null && com.bytedance.hotfix.PatchProxy.a(this, changeRedirect, false, 218932).a) {
    }
  }

  public static void registerCleaner(Object obj, Runnable runnable) {
    if (changeRedirect != null && com.bytedance.hotfix.PatchProxy.a(obj, runnable, null, changeRedirect, true, 218930).a) {
      return;
    }
    // The runnable fires once, after obj becomes phantom-reachable. It must not reference obj.
    sun.misc.Cleaner.create(obj, runnable);
  }

}
