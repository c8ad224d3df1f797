/*
 * Declares the JNI entry points for the range-based rich-string request and response structs, and
 * loads the "middle-bridge" native library when the class is initialised. The struct wrappers use
 * new_ and delete_ to allocate and free native structs, the _SWIGSmartPtrUpcast calls to get the
 * pointer passed to their base class, and registerCleaner to tie freeing to garbage collection.
 */
package com.mimenix.middlebridge.swig;

public class GetRichStrByRangeTextModuleJNI {
   public static com.bytedance.hotfix.base.ChangeQuickRedirect changeRedirect;

   public final static native String kGetRichStrByRangeText_get();
   /**
    * Each accessor takes the raw native pointer together with its Java wrapper. The range setter
    * also takes the RichTextRange's pointer and wrapper.
    */
   public final static native void GetRichStrByRangeTextReqStruct_range_set(long jarg1, GetRichStrByRangeTextReqStruct jarg1_, long jarg2, RichTextRange jarg2_);
   public final static native long GetRichStrByRangeTextReqStruct_range_get(long jarg1, GetRichStrByRangeTextReqStruct jarg1_);
   public final static native long new_GetRichStrByRangeTextReqStruct();
   public final static native void delete_GetRichStrByRangeTextReqStruct(long jarg1);
   public final static native void GetRichStrByRangeTextRespStruct_result_set(long jarg1, GetRichStrByRangeTextRespStruct jarg1_, String jarg2);
   public final static native String GetRichStrByRangeTextRespStruct_result_get(long jarg1, GetRichStrByRangeTextRespStruct jarg1_);
   public final static native long new_GetRichStrByRangeTextRespStruct();
   public final static native void delete_GetRichStrByRangeTextRespStruct(long jarg1);
   public final static native long GetRichStrByRangeTextReqStruct_SWIGSmartPtrUpcast(long jarg1);
   public final static native long GetRichStrByRangeTextRespStruct_SWIGSmartPtrUpcast(long jarg1);

  static {
    com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = changeRedirect;
    // Loading is skipped when a redirect is installed and PatchProxy reports the call handled.
    if (changeQuickRedirect == null || !com.bytedance.hotfix.PatchProxy.a(null, changeQuickRedirect, true, 218877).a) {
      try {
        // An UnsatisfiedLinkError is swallowed, so class initialisation still succeeds and the
        // error appears only when a native method is first called.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }

  public GetRichStrByRangeTextModuleJNI() {
    if (changeRedirect != null && com.bytedance.hotfix.PatchProxy.a(this, changeRedirect, false, 218878).a) {
    }
  }

  public static void registerCleaner(Object obj, Runnable runnable) {
    if (changeRedirect != null && com.bytedance.hotfix.PatchProxy.a(obj, runnable, null, changeRedirect, true, 218876).a) {
      return;
    }
    // The Cleaner runs the runnable once, after obj becomes phantom-reachable. The runnable must
    // not reference obj, or obj could never be collected.
    sun.misc.Cleaner.create(obj, runnable);
  }

}
