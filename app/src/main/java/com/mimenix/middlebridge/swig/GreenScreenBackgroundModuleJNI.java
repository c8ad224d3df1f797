/*
 * Declares the native entry points for the green-screen background node: smart-pointer upcast,
 * name, source start time, type, video path, dirty-flag reset, restore from six diff pointers, and
 * deletion. Each instance call takes the raw pointer and the Java object side by side. The static
 * initializer loads the middle-bridge library when the class is first initialized.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GreenScreenBackgroundModuleJNI {
  public static ChangeQuickRedirect quickRedirect;

  public static final native long GreenScreenBackground_SWIGSmartPtrUpcast(long cPtr);

  public static final native String GreenScreenBackground_getNodeName(long cPtr, GreenScreenBackground self);

  public static final native long GreenScreenBackground_getSourceTimeStart(long cPtr, GreenScreenBackground self);

  public static final native int GreenScreenBackground_getType(long cPtr, GreenScreenBackground self);

  public static final native String GreenScreenBackground_getVideoPath(long cPtr, GreenScreenBackground self);

  public static final native void GreenScreenBackground_resetIsDirty(long cPtr, GreenScreenBackground self);

  public static final native void GreenScreenBackground_restoreByDiff(long cPtr, GreenScreenBackground self, long diffPtr1, long diffPtr2, long diffPtr3, long diffPtr4, long diffPtr5, long diffPtr6);

  public static final native void delete_GreenScreenBackground(long cPtr);

  public GreenScreenBackgroundModuleJNI() {
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 221972).a) {
    }
  }

  static {
    if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 221971).a) {
      try {
        // A missing library is ignored here; the failure shows up later as UnsatisfiedLinkError
        // from the first native call.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError ignored) {
      }
    }
  }
}
