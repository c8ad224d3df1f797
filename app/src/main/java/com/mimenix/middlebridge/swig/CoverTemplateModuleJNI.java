/*
 * Declares the native calls behind cover template nodes: the smart-pointer upcast, string getters,
 * a pointer-valued getter, restoreByDiff and delete. Each getter takes the raw pointer plus its
 * Java wrapper. The static block loads middle-bridge when the class initializes. This class has no
 * cleaner registration of its own.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CoverTemplateModuleJNI {
  public static ChangeQuickRedirect redirect;

  public static final native long CoverTemplate_SWIGSmartPtrUpcast(long cPtr);

  public static final native String CoverTemplate_getCoverTemplateCategory(long cPtr, CoverTemplate coverTemplate);

  public static final native String CoverTemplate_getCoverTemplateCategoryId(long cPtr, CoverTemplate coverTemplate);

  public static final native String CoverTemplate_getCoverTemplateId(long cPtr, CoverTemplate coverTemplate);

  /**
   * Material ids come back as a native pointer rather than a Java value.
   */
  public static final native long CoverTemplate_getCoverTemplateMaterialIds(long cPtr, CoverTemplate coverTemplate);

  public static final native String CoverTemplate_getNodeName(long cPtr, CoverTemplate coverTemplate);

  public static final native void CoverTemplate_restoreByDiff(long cPtr, CoverTemplate coverTemplate, long ptr1, long ptr2, long ptr3, long ptr4, long ptr5, long ptr6);

  public static final native void delete_CoverTemplate(long cPtr);

  static {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 204979).a) {
      try {
        // Load failures are ignored, so a missing library surfaces as UnsatisfiedLinkError at the
        // first native call.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError ignored) {
      }
    }
  }

  public CoverTemplateModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 204980).a) {
    }
  }
}
