/*
 * Native method table for SegmentLayoutParam: handle upcast, paired getters and setters for the
 * enable flag, the horizontal, vertical and size layout codes and the target_follow string, plus
 * allocation and deletion. Every accessor takes the raw handle followed by the proxy, and each
 * setter adds the new value. The static initializer loads middle-bridge, and registerCleaner
 * attaches a release action to a proxy.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SegmentLayoutParamModuleJNI {
  // Non-null when a hotfix patch is installed for this class.
  public static ChangeQuickRedirect quickRedirect;

  /**
   * Produces the handle passed to the ActionParam constructor.
   */
  public static final native long SegmentLayoutParam_SWIGUpcast(long ptr);

  public static final native boolean SegmentLayoutParam_enable_get(long ptr, SegmentLayoutParam segmentLayoutParam);

  public static final native void SegmentLayoutParam_enable_set(long ptr, SegmentLayoutParam segmentLayoutParam, boolean value);

  /**
   * Layout codes travel as plain ints, with no enum conversion at this level.
   */
  public static final native int SegmentLayoutParam_horizontal_pos_layout_get(long ptr, SegmentLayoutParam segmentLayoutParam);

  public static final native void SegmentLayoutParam_horizontal_pos_layout_set(long ptr, SegmentLayoutParam segmentLayoutParam, int i);

  public static final native int SegmentLayoutParam_size_layout_get(long ptr, SegmentLayoutParam segmentLayoutParam);

  public static final native void SegmentLayoutParam_size_layout_set(long ptr, SegmentLayoutParam segmentLayoutParam, int i);

  public static final native String SegmentLayoutParam_target_follow_get(long ptr, SegmentLayoutParam segmentLayoutParam);

  /**
   * The String crosses JNI as a Java string, and native code receives its converted contents.
   */
  public static final native void SegmentLayoutParam_target_follow_set(long ptr, SegmentLayoutParam segmentLayoutParam, String str);

  public static final native int SegmentLayoutParam_vertical_pos_layout_get(long ptr, SegmentLayoutParam segmentLayoutParam);

  public static final native void SegmentLayoutParam_vertical_pos_layout_set(long ptr, SegmentLayoutParam segmentLayoutParam, int i);

  /**
   * Called by SegmentLayoutParam.deleteNative when an owning proxy is released.
   */
  public static final native void delete_SegmentLayoutParam(long ptr);

  /**
   * SegmentLayoutParam() hands this handle to its owning constructor, which registers a cleaner to
   * free it.
   */
  public static final native long new_SegmentLayoutParam();

  static {
    final ChangeQuickRedirect changeQuickRedirect = SegmentLayoutParamModuleJNI.quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 251917).a) {
      try {
        // A load failure is caught so class initialization completes. Native methods then throw
        // UnsatisfiedLinkError when called.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }

  public SegmentLayoutParamModuleJNI() {
    final ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 251918).a) {
    }
  }

  public static void registerCleaner(Object java_this, Runnable action) {
    final ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(java_this, action, null, changeQuickRedirect, true, 251916).a) {
      // The action runs after java_this becomes phantom reachable; it must not refer back to
      // java_this.
      Cleaner.create(java_this, action);
    }
  }
}
