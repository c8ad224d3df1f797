/*
 * Declares the native bindings for a Scale object: reading its node name and its X and Y values as
 * doubles, restoreByDiff taking six raw native pointers, upcasting and deletion. A static
 * initializer loads middle-bridge once, when the class is initialized. registerCleaner attaches a
 * cleanup runnable to an object through Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ScaleModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public static final native long Scale_SWIGSmartPtrUpcast(long cPtr);

  public static final native String Scale_getNodeName(long cPtr, Scale scale);

  public static final native double Scale_getX(long cPtr, Scale scale);

  public static final native double Scale_getY(long cPtr, Scale scale);

  /**
   * The six extra arguments are plain addresses with no accompanying Java objects, unlike the
   * scale pointer itself.
   */
  public static final native void Scale_restoreByDiff(long cPtr, Scale scale, long firstPtr, long secondPtr, long thirdPtr, long fourthPtr, long fifthPtr, long sixthPtr);

  public static final native void delete_Scale(long cPtr);

  public ScaleModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = ScaleModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 250628).a) {
      // dispatches to a patch when one is installed
    }
  }

  static {
    ChangeQuickRedirect changeQuickRedirect = ScaleModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 250627).a) {
      // A failed load is swallowed, so initialization completes. Any native method here then
      // throws UnsatisfiedLinkError when it is first called.
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError ignored) {
        // load failures are ignored
      }
    }
  }

  /**
   * The runnable runs after obj becomes phantom reachable. It must not refer to obj, or obj would
   * stay reachable.
   */
  public static void registerCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = ScaleModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 250626).a) {
      return;
    }
    Cleaner.create(obj, runnable);
  }
}
