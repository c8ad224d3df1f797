/*
 * Loads the middle-bridge native library once, when the class initializes, and declares the native
 * entry points for UnevenAnimationTemplateInfo. Most functions take the raw handle followed by the
 * Java wrapper it belongs to. Apart from the hook field, the class keeps no state.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UnevenAnimationTemplateInfoModuleJNI {
  public static ChangeQuickRedirect quickRedirect;

  static {
    if(quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 267662).a) {
      // An UnsatisfiedLinkError is swallowed, so class initialization still succeeds. The natives
      // below are resolved only when they are first called.
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        // Load failure is ignored here.
      }
    }
  }

  public UnevenAnimationTemplateInfoModuleJNI() {
    if(UnevenAnimationTemplateInfoModuleJNI.quickRedirect != null && PatchProxy.a(this, UnevenAnimationTemplateInfoModuleJNI.quickRedirect, false, 267663).a) {
      return;
    }

  }

  
  /**
   * Converts a handle into the form the Node base class takes, in the same way UndoRespStruct
   * passes its handle through an upcast before calling super.
   */
  public static final native long UnevenAnimationTemplateInfo_SWIGSmartPtrUpcast(long jarg1);
  public static final native String UnevenAnimationTemplateInfo_getComposition(long jarg1, UnevenAnimationTemplateInfo jarg1_);
  public static final native String UnevenAnimationTemplateInfo_getContent(long jarg1, UnevenAnimationTemplateInfo jarg1_);
  public static final native String UnevenAnimationTemplateInfo_getNodeName(long jarg1, UnevenAnimationTemplateInfo jarg1_);
  public static final native String UnevenAnimationTemplateInfo_getOrder(long jarg1, UnevenAnimationTemplateInfo jarg1_);
  public static final native long UnevenAnimationTemplateInfo_getSubTemplateInfoList(long jarg1, UnevenAnimationTemplateInfo jarg1_);
  public static final native void UnevenAnimationTemplateInfo_resetIsDirty(long jarg1, UnevenAnimationTemplateInfo jarg1_);
  public static final native void UnevenAnimationTemplateInfo_restoreByDiff(long jarg1, UnevenAnimationTemplateInfo jarg1_, long jarg2, long jarg2_, long jarg3, long jarg3_, long jarg4, long jarg4_);
  public static final native void delete_UnevenAnimationTemplateInfo(long jarg1);
}
