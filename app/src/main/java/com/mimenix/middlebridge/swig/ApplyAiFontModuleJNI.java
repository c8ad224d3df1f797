/*
 * Declares the native entry points for an AI-font request struct and its response struct, and
 * loads the "middle-bridge" library when the class is initialized. Request accessors come in
 * getter and setter pairs, one pair per field, and each takes both the raw address and the Java
 * wrapper. registerCleaner attaches a cleanup action to an object's reachability, so owning
 * wrappers can free native memory without an explicit delete.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ApplyAiFontModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  static {
    if(changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 189571).a) {
      // A missing library is swallowed so class initialization still completes; the native methods
      // then throw UnsatisfiedLinkError when first called.
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }
  public static final native long new_ApplyAiFontReqStruct();
  /**
   * Passing the wrapper alongside its address keeps the wrapper reachable for the length of the
   * native call, so its cleaner cannot free the memory underneath it.
   */
  public static final native String ApplyAiFontReqStruct_aiFontPath_get(long jarg1, ApplyAiFontReqStruct jarg1_);
  public static final native void ApplyAiFontReqStruct_aiFontPath_set(long jarg1, ApplyAiFontReqStruct jarg1_, String jarg2);
  public static final native String ApplyAiFontReqStruct_draftPath_get(long jarg1, ApplyAiFontReqStruct jarg1_);
  public static final native void ApplyAiFontReqStruct_draftPath_set(long jarg1, ApplyAiFontReqStruct jarg1_, String jarg2);
  /**
   * Converts a request address into the address its base class constructor stores.
   */
  public static final native long ApplyAiFontReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public static final native void delete_ApplyAiFontReqStruct(long jarg1);
  public static final native String ApplyAiFontReqStruct_textMaterialId_get(long jarg1, ApplyAiFontReqStruct jarg1_);
  public static final native void ApplyAiFontReqStruct_textMaterialId_set(long jarg1, ApplyAiFontReqStruct jarg1_, String jarg2);
  public static final native String ApplyAiFontReqStruct_fontPath_get(long jarg1, ApplyAiFontReqStruct jarg1_);
  public static final native void ApplyAiFontReqStruct_fontPath_set(long jarg1, ApplyAiFontReqStruct jarg1_, String jarg2);
  public static final native String ApplyAiFontReqStruct_textTemplateSegmentId_get(long jarg1, ApplyAiFontReqStruct jarg1_);
  public static final native void ApplyAiFontReqStruct_textTemplateSegmentId_set(long jarg1, ApplyAiFontReqStruct jarg1_, String jarg2);
  public static final native String kApplyAiFont_get();
  public static final native long new_ApplyAiFontRespStruct();
  public static final native long ApplyAiFontRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public static final native void delete_ApplyAiFontRespStruct(long jarg1);
  public static final native String ApplyAiFontReqStruct_originFontResId_get(long jarg1, ApplyAiFontReqStruct jarg1_);
  public static final native void ApplyAiFontReqStruct_originFontResId_set(long jarg1, ApplyAiFontReqStruct jarg1_, String jarg2);
  public static final native int ApplyAiFontReqStruct_originFontSourcePlatform_get(long jarg1, ApplyAiFontReqStruct jarg1_);
  public static final native void ApplyAiFontReqStruct_originFontSourcePlatform_set(long jarg1, ApplyAiFontReqStruct jarg1_, int jarg2);
  public static final native boolean ApplyAiFontReqStruct_isSelectionUpdate_get(long jarg1, ApplyAiFontReqStruct jarg1_);
  public static final native void ApplyAiFontReqStruct_isSelectionUpdate_set(long jarg1, ApplyAiFontReqStruct jarg1_, boolean jarg2);

  public static void registerCleaner(Object obj, Runnable action) {
    if(changeQuickRedirect != null && PatchProxy.a(obj, action, null, changeQuickRedirect, true, 189570).a) {
    }
    else {

      // The cleaner runs the action once, after obj becomes phantom reachable; the action must not
      // refer to obj, or obj could never be collected.
      Cleaner.create(obj, action);
    }
  }

  /**
   * All members are static, so instances carry no state.
   */
  public ApplyAiFontModuleJNI() {
    if(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 189572).a) {
    }
  }
}
