/*
 * Native method table for the Segment base type: a smart-pointer upcast, deep copy, getters for
 * time ranges, state, visibility, template and track data, and deletion. Instance natives take a
 * raw Segment handle followed by the Segment proxy, which keeps that proxy reachable during the
 * call. Object results come back as long handles and enumerations as int, to be wrapped by the
 * caller. The static initializer loads middle-bridge, and registerCleaner attaches a release
 * action to a proxy.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SegmentModuleJNI {
  // Non-null when a hotfix patch is installed for this class.
  public static ChangeQuickRedirect quickRedirect;

  /**
   * Converts a Segment handle into the form its own base constructor receives, the same step
   * subclasses take through their own upcast natives.
   */
  public static final native long Segment_SWIGSmartPtrUpcast(long ptr);

  /**
   * Returns a handle rather than a proxy, so the caller chooses the ownership flag when it wraps
   * the result.
   */
  public static final native long Segment_deepCopy(long ptr, Segment segment, boolean flag);

  public static final native long Segment_getCommonKeyframes(long ptr, Segment segment);

  public static final native String Segment_getDesc(long ptr, Segment segment);

  /**
   * Like getSource, getState, getTemplateScene and getTrackAttribute, this returns an int code
   * that the caller maps to an enum.
   */
  public static final native int Segment_getMetaType(long ptr, Segment segment);

  public static final native long Segment_getOffset(long ptr, Segment segment);

  public static final native long Segment_getRenderTimerange(long ptr, Segment segment);

  public static final native boolean Segment_getRuntimeVisible(long ptr, Segment segment);

  public static final native int Segment_getSource(long ptr, Segment segment);

  public static final native int Segment_getState(long ptr, Segment segment);

  public static final native long Segment_getTargetTimeRange(long ptr, Segment segment);

  public static final native String Segment_getTemplateId(long ptr, Segment segment);

  public static final native int Segment_getTemplateScene(long ptr, Segment segment);

  public static final native long Segment_getTimeMark(long ptr, Segment segment);

  public static final native int Segment_getTrackAttribute(long ptr, Segment segment);

  public static final native int Segment_getTrackRenderIndex(long ptr, Segment segment);

  public static final native boolean Segment_getVisible(long ptr, Segment segment);

  /**
   * Frees the native Segment behind a handle, so calling it twice on one handle must be prevented
   * by the caller.
   */
  public static final native void delete_Segment(long ptr);

  static {
    final ChangeQuickRedirect changeQuickRedirect = SegmentModuleJNI.quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 251920).a) {
      try {
        // A load failure is caught so class initialization completes. Native methods then throw
        // UnsatisfiedLinkError when called.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }

  public SegmentModuleJNI() {
    final ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 251921).a) {
    }
  }

  public static void registerCleaner(Object java_this, Runnable action) {
    final ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(java_this, action, null, changeQuickRedirect, true, 251919).a) {
      // Runs action on the Cleaner thread after java_this becomes phantom reachable.
      Cleaner.create(java_this, action);
    }
  }
}
