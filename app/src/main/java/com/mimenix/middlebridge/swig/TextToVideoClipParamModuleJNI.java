/*
 * Declares the native functions behind TextToVideoClipParam and loads the middle-bridge library
 * when the class is first initialized. Field accessors take the object's pointer plus its Java
 * proxy. The clip member crosses as a raw pointer, and its setter also takes the ClipParam proxy.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TextToVideoClipParamModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 266506).a) {
      // The catch lets class initialization finish even if the library cannot be loaded.
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public TextToVideoClipParamModuleJNI() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 266507).a) {
      return;
    }
  }

  public static final native long new_TextToVideoClipParam();
  public static final native void delete_TextToVideoClipParam(long jarg1);
  public static final native int TextToVideoClipParam_type_get(long jarg1, TextToVideoClipParam jarg1_);
  public static final native void TextToVideoClipParam_type_set(long jarg1, TextToVideoClipParam jarg1_, int jarg2);
  public static final native long TextToVideoClipParam_clip_get(long jarg1, TextToVideoClipParam jarg1_);
  public static final native void TextToVideoClipParam_clip_set(long jarg1, TextToVideoClipParam jarg1_, long jarg2, ClipParam jarg2_);
  public static final native long TextToVideoClipParam_SWIGUpcast(long jarg1);

  public static void registerCleaner(Object object, Runnable runnable) {
    if (changeQuickRedirect != null && PatchProxy.a(object, runnable, null, changeQuickRedirect, true, 266505).a) {
      return;
    }
    // The Cleaner runs the runnable once the object becomes phantom reachable.
    Cleaner.create(object, runnable);
  }

}
