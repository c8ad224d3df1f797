/*
 * JNI bindings for the native TemplateVideoReplaceComplexParams. They cover allocation and
 * freeing, get/set pairs for its nested video replace info and its is_default flag, and the upcast
 * to its native base. The static initializer loads the shared native library. registerCleaner
 * attaches a free action to a Java wrapper's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TemplateVideoReplaceComplexParamsModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public final static native long new_TemplateVideoReplaceComplexParams();
  public final static native void delete_TemplateVideoReplaceComplexParams(long jarg1);
  /**
   * Returns a raw address, not a Java object. The setter takes the nested record's address
   * together with its wrapper.
   */
  public final static native long TemplateVideoReplaceComplexParams_video_replace_info_get(long jarg1, TemplateVideoReplaceComplexParams jarg1_);
  public final static native void TemplateVideoReplaceComplexParams_video_replace_info_set(long jarg1, TemplateVideoReplaceComplexParams jarg1_, long jarg2, VideoReplaceComplexParam jarg2_);
  public final static native boolean TemplateVideoReplaceComplexParams_is_default_get(long jarg1, TemplateVideoReplaceComplexParams jarg1_);
  public final static native void TemplateVideoReplaceComplexParams_is_default_set(long jarg1, TemplateVideoReplaceComplexParams jarg1_, boolean jarg2);
  public final static native long TemplateVideoReplaceComplexParams_SWIGUpcast(long jarg1);

  public TemplateVideoReplaceComplexParamsModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = TemplateVideoReplaceComplexParamsModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 264919).a) {
      return;
    }

  }

  /**
   * Runs once at class initialization. A failed load is swallowed, and later native calls then
   * throw UnsatisfiedLinkError.
   */
  static
  {
    // Load the native bridge unless a hotfix patch takes over.
    ChangeQuickRedirect changeQuickRedirect = TemplateVideoReplaceComplexParamsModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 264918).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  /**
   * The cleaner runs the action after obj becomes phantom reachable. The action must not reference
   * obj.
   */
  public static void registerCleaner(Object obj, Runnable runnable)
  {
    ChangeQuickRedirect changeQuickRedirect = TemplateVideoReplaceComplexParamsModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 264917).a) {
      return;
    }

    Cleaner.create(obj, runnable);
  }

}
