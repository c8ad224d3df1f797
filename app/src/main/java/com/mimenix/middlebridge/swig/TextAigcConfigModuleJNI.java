/*
 * Declares the native methods for TextAigcConfig and loads the shared library when the class
 * initializes. The methods read its prompt, model, seed, node name and font item, restore it from
 * a diff, reset its dirty flag, free it, and upcast it to its base.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TextAigcConfigModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public final static native String TextAigcConfig_getPrompt(long jarg1, TextAigcConfig jarg1_);
  public final static native String TextAigcConfig_getModel(long jarg1, TextAigcConfig jarg1_);
  public final static native String TextAigcConfig_getNodeName(long jarg1, TextAigcConfig jarg1_);
  /**
   * Takes the config's address and wrapper, then six further raw long values.
   */
  public final static native void TextAigcConfig_restoreByDiff(long jarg1, TextAigcConfig jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7);
  public final static native int TextAigcConfig_getSeed(long jarg1, TextAigcConfig jarg1_);
  /**
   * Returns a raw native address for the caller to wrap, not a Java object.
   */
  public final static native long TextAigcConfig_getFontItem(long jarg1, TextAigcConfig jarg1_);
  public final static native void TextAigcConfig_resetIsDirty(long jarg1, TextAigcConfig jarg1_);
  public final static native void delete_TextAigcConfig(long jarg1);
  public final static native long TextAigcConfig_SWIGSmartPtrUpcast(long jarg1);

  public TextAigcConfigModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = TextAigcConfigModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 264967).a) {
      return;
    }

  }

  /**
   * Runs once per class initialization. A load failure is swallowed, and native calls then throw
   * UnsatisfiedLinkError.
   */
  static
  {
    // Load the native bridge unless a hotfix patch takes over.
    ChangeQuickRedirect changeQuickRedirect = TextAigcConfigModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 264966).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

}
