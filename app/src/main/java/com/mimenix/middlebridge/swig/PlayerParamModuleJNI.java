/*
 * Loads the middle-bridge native library when the class is initialized and declares native entry
 * points that create, delete, read and write the height and width of a native Size object reached
 * through a long pointer. It also has a helper that runs a Runnable after a given object is
 * reclaimed, using sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class PlayerParamModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  static {
      ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
      // The body runs only when changeQuickRedirect is null or the PatchProxy result's flag a is
      // false; otherwise the library is not loaded here.
      if (changeQuickRedirect2 == null ||
              !PatchProxy.a(null, changeQuickRedirect2, true, 238956).a) {
          // A load failure is swallowed, so class initialization still succeeds, and any native
          // method called later throws UnsatisfiedLinkError instead.
          try {
              System.loadLibrary("middle-bridge");
          } catch (UnsatisfiedLinkError ignored) {
          }
      }
  }

  public PlayerParamModuleJNI() {
      ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
      if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 238957).a) {
      }
  }

  /**
   * The accessors take both the raw pointer and the Java Size object that holds it.
   */
  public static final native void delete_Size(long cPtr);

  public static final native int Size_height_get(long cPtr, Size size);

  public static final native void Size_height_set(long cPtr, Size size, int height);

  public static final native int Size_width_get(long cPtr, Size size);

  public static final native void Size_width_set(long cPtr, Size size, int width);

  public static final native long new_Size();

  public static void registerCleaner(Object obj, Runnable runnable) {
      ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
      if (changeQuickRedirect2 == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect2, true, 238955).a) {
          // Cleaner runs the runnable once, after obj becomes phantom reachable; a runnable that
          // references obj keeps obj reachable, so the cleanup would never run.
          Cleaner.create(obj, runnable);
      }
  }
}
