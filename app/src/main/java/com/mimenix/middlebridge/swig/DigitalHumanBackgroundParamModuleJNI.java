/*
 * Declares the native constructor, destructor and field accessors for DigitalHumanBackgroundParam:
 * image_id, source_platform, type and value, each with a get and a set. Every accessor takes the
 * raw pointer plus its Java proxy, keeping the proxy alive while native code touches the field.
 * The static block loads middle-bridge, and registerCleaner attaches a runnable that
 * sun.misc.Cleaner runs after the object becomes phantom reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class DigitalHumanBackgroundParamModuleJNI {
  public static ChangeQuickRedirect quickRedirect;

  /**
   * image_id and value cross as Java Strings in both directions.
   */
  public static final native String DigitalHumanBackgroundParam_image_id_get(long ptr, DigitalHumanBackgroundParam digitalHumanBackgroundParam);

  public static final native void DigitalHumanBackgroundParam_image_id_set(long ptr, DigitalHumanBackgroundParam digitalHumanBackgroundParam, String value);

  /**
   * source_platform and type are plain ints; no range is checked on the Java side before they are
   * stored.
   */
  public static final native int DigitalHumanBackgroundParam_source_platform_get(long ptr, DigitalHumanBackgroundParam digitalHumanBackgroundParam);

  public static final native void DigitalHumanBackgroundParam_source_platform_set(long ptr, DigitalHumanBackgroundParam digitalHumanBackgroundParam, int value);

  public static final native int DigitalHumanBackgroundParam_type_get(long ptr, DigitalHumanBackgroundParam digitalHumanBackgroundParam);

  public static final native void DigitalHumanBackgroundParam_type_set(long ptr, DigitalHumanBackgroundParam digitalHumanBackgroundParam, int value);

  public static final native String DigitalHumanBackgroundParam_value_get(long ptr, DigitalHumanBackgroundParam digitalHumanBackgroundParam);

  public static final native void DigitalHumanBackgroundParam_value_set(long ptr, DigitalHumanBackgroundParam digitalHumanBackgroundParam, String value);

  public static final native void delete_DigitalHumanBackgroundParam(long ptr);

  /**
   * Returns the new object's address; the wrapper's no-argument constructor takes ownership of it.
   */
  public static final native long new_DigitalHumanBackgroundParam();

  static {
    if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 207340).a) {
      try {
        // Failure is swallowed; native calls then throw UnsatisfiedLinkError.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError ignored) {
      }
    }
  }

  public DigitalHumanBackgroundParamModuleJNI() {
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 207341).a) {
    }
  }

  public static void registerCleaner(Object obj, Runnable runnable) {
    if (quickRedirect == null || !PatchProxy.a(obj, runnable, null, quickRedirect, true, 207339).a) {
      Cleaner.create(obj, runnable);
    }
  }
}
