/*
 * Declares the native entry points for the green-screen foreground node: smart-pointer upcast, a
 * clip lookup that returns a pointer, name, dirty-flag reset, restore from six diff pointers, and
 * deletion. The static initializer loads the middle-bridge library when the class is first
 * initialized.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GreenScreenForegroundModuleJNI {
  public static ChangeQuickRedirect quickRedirect;

  public static final native long GreenScreenForeground_SWIGSmartPtrUpcast(long cPtr);

  public static final native long GreenScreenForeground_getClip(long cPtr, GreenScreenForeground self);

  public static final native String GreenScreenForeground_getNodeName(long cPtr, GreenScreenForeground self);

  public static final native void GreenScreenForeground_resetIsDirty(long cPtr, GreenScreenForeground self);

  public static final native void GreenScreenForeground_restoreByDiff(long cPtr, GreenScreenForeground self, long diffPtr1, long diffPtr2, long diffPtr3, long diffPtr4, long diffPtr5, long diffPtr6);

  public static final native void delete_GreenScreenForeground(long cPtr);

  public GreenScreenForegroundModuleJNI() {
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 221987).a) {
    }
  }

  static {
    if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 221986).a) {
      // Load failures are swallowed; native calls made afterwards throw UnsatisfiedLinkError
      // instead.
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError ignored) {
      }
    }
  }
}
