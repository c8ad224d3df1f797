/*
 * Declares the native constructor, destructor, upcast and field accessors for text-range parameter
 * objects, and loads the middle-bridge library at class initialization. Each accessor takes the
 * raw pointer plus the TextRangeParam it belongs to. The location, length and source_type fields
 * are ints, each read and written through a get and set pair. registerCleaner wraps
 * sun.misc.Cleaner.create for TextRangeParam instances.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TextRangeParamModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Returns the address of a newly allocated native object; TextRangeParam's no-argument
   * constructor takes ownership of it.
   */
  public final static native long new_TextRangeParam();

  public final static native void TextRangeParam_location_set(
      long jtarg1, TextRangeParam jtarg1_, int jarg2);

  public final static native int TextRangeParam_location_get(long jtarg1, TextRangeParam jtarg1_);

  public final static native void TextRangeParam_length_set(
      long jtarg1, TextRangeParam jtarg1_, int jarg2);

  public final static native int TextRangeParam_length_get(long jtarg1, TextRangeParam jtarg1_);

  public final static native void TextRangeParam_source_type_set(
      long jtarg1, TextRangeParam jtarg1_, int jarg2);

  public final static native int TextRangeParam_source_type_get(long jtarg1, TextRangeParam jtarg1_);

  /**
   * Reached through TextRangeParam.deleteInner when an owned wrapper runs.
   */
  public final static native void delete_TextRangeParam(long jarg1);

  /**
   * Converts a TextRangeParam pointer into the one handed to the ActionParam constructor.
   */
  public final static native long TextRangeParam_SWIGUpcast(long jarg1);

  public static void registerCleaner(Object referent, Runnable cleaner) {
    final ChangeQuickRedirect changeQuickRedirect = TextRangeParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(referent, cleaner, null, changeQuickRedirect, true, 265527).a) {
        return;
      }
    }
    // The cleaner holds referent only through a phantom reference and runs cleaner once after
    // referent becomes unreachable.
    Cleaner.create(referent, cleaner);
  }

  public TextRangeParamModuleJNI() {
    final ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(this, changeQuickRedirect, false, 265529).a) {
        return;
      }
    }
  }

  static {
    final ChangeQuickRedirect changeQuickRedirect = TextRangeParamModuleJNI.changeQuickRedirect;
    // Skipped only when the field is set and its result's a flag is true; a missing library is
    // caught and ignored.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 265528).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError ignore) {}
    }
  }
}
