/*
 * Declares the native functions behind the ReplaceSubtitleText request and response structs:
 * allocation, base-address upcast, freeing, and reading or writing the request's params field,
 * which is passed as a ReplaceSubtitleTextParam address together with that object. It also
 * registers Cleaner callbacks and loads the native library during class initialisation.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ReplaceSubtitleTextModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public static final native String kReplaceSubtitleText_get();

  public static final native long new_ReplaceSubtitleTextReqStruct();

  public static final native long ReplaceSubtitleTextReqStruct_SWIGSmartPtrUpcast(long jarg1);

  public static final native void delete_ReplaceSubtitleTextReqStruct(long jarg1);

  /**
   * Like the other accessors, it takes the request's raw address and its Java wrapper first.
   */
  public static final native void ReplaceSubtitleTextReqStruct_params_set(long jarg1,
      ReplaceSubtitleTextReqStruct jarg1_, long jarg2, ReplaceSubtitleTextParam jarg2_);

  /**
   * Returns the address of the params field rather than a Java object; wrapping it is left to the
   * caller.
   */
  public static final native long ReplaceSubtitleTextReqStruct_params_get(long jarg1,
      ReplaceSubtitleTextReqStruct jarg1_);

  public static final native long new_ReplaceSubtitleTextRespStruct();

  public static final native long ReplaceSubtitleTextRespStruct_SWIGSmartPtrUpcast(long jarg1);

  public static final native void delete_ReplaceSubtitleTextRespStruct(long jarg1);

  // Runs the cleaner once the referent becomes phantom reachable.
  public static void registerCleaner(Object reference, Runnable cleaner) {
    ChangeQuickRedirect changeQuickRedirect = ReplaceSubtitleTextModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(reference, cleaner, null, changeQuickRedirect, true, 246212).a) {
      return;
    }
    // The Runnable passed here must not hold the referent, since a reachable referent keeps the
    // cleaner from ever running.
    Cleaner.create(reference, cleaner);
  }

  static {
    ChangeQuickRedirect changeQuickRedirect = ReplaceSubtitleTextModuleJNI.changeQuickRedirect;
    // Loads the library unless the hook handles this step; a load failure is caught and ignored,
    // so the class still initialises and native calls fail only when made.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 246213).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public ReplaceSubtitleTextModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = ReplaceSubtitleTextModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 246214).a) {
      return;
    }
  }
}
