/*
 * Declares the JNI functions behind RetouchCoverReportExtras and loads the middle-bridge library
 * that implements them when the class initializes. A failed load shows up later as
 * UnsatisfiedLinkError on the first native call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RetouchCoverReportExtrasModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

  public static final native String RetouchCoverReportExtras_getNodeName(long ptr, RetouchCoverReportExtras self);
  static {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 248369).a)
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
        // Load failures are ignored here.
      }  
  }

  public RetouchCoverReportExtrasModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 248370).a)
      return; 
  }
  public static final native void delete_RetouchCoverReportExtras(long ptr);

  /**
   * The id-list getters return a long, a native address the caller must wrap itself, while the
   * three template getters return Java strings directly.
   */
  public static final native long RetouchCoverReportExtras_getAppliedTextEffectIds(long ptr, RetouchCoverReportExtras self);

  public static final native long RetouchCoverReportExtras_getAppliedTextShapeIds(long ptr, RetouchCoverReportExtras self);

  public static final native String RetouchCoverReportExtras_getTemplateCategoryId(long ptr, RetouchCoverReportExtras self);

  public static final native String RetouchCoverReportExtras_getTemplateCategoryName(long ptr, RetouchCoverReportExtras self);

  public static final native String RetouchCoverReportExtras_getTemplateId(long ptr, RetouchCoverReportExtras self);

  /**
   * Converts a pointer of this type into one for its base class, the same step RetouchCover takes
   * before calling the Node constructor.
   */
  public static final native long RetouchCoverReportExtras_SWIGSmartPtrUpcast(long ptr);

  public static final native void RetouchCoverReportExtras_restoreByDiff(long ptr, RetouchCoverReportExtras self, long arg0, long arg1, long arg2, long arg3, long arg4, long arg5);
}
