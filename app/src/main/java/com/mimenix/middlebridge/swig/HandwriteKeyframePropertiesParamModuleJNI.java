/*
 * Declares the native bindings for the keyframe-properties parameter, then loads middle-bridge
 * during class initialisation. The bindings cover allocation, deletion, the upcast to the
 * action-parameter base, and get/set pairs for scale, rotation, position, graph and flags. Each
 * accessor takes the raw pointer of the owning struct first and its Java wrapper second.
 * registerCleaner ties an owned struct's cleanup runnable to the wrapper's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class HandwriteKeyframePropertiesParamModuleJNI {
  public static ChangeQuickRedirect patchRedirect;
  public static final native long new_HandwriteKeyframePropertiesParam();
  /**
   * Struct-valued fields are set by passing the value's native pointer together with its Java
   * wrapper, here a ScaleParam.
   */
  public static final native void HandwriteKeyframePropertiesParam_scale_set(long ptr, HandwriteKeyframePropertiesParam handwriteKeyframePropertiesParam, long valuePtr, ScaleParam scaleParam);
  /**
   * Struct-valued getters return only a native pointer as a long; the caller must wrap it to use
   * it.
   */
  public static final native long HandwriteKeyframePropertiesParam_scale_get(long ptr, HandwriteKeyframePropertiesParam handwriteKeyframePropertiesParam);
  /**
   * Rotation crosses the boundary as a plain double, with no wrapper object.
   */
  public static final native void HandwriteKeyframePropertiesParam_rotation_set(long ptr, HandwriteKeyframePropertiesParam handwriteKeyframePropertiesParam, double d);
  public static final native double HandwriteKeyframePropertiesParam_rotation_get(long ptr, HandwriteKeyframePropertiesParam handwriteKeyframePropertiesParam);
  public static final native long HandwriteKeyframePropertiesParam_SWIGUpcast(long ptr);
  public static final native long HandwriteKeyframePropertiesParam_position_get(long ptr, HandwriteKeyframePropertiesParam handwriteKeyframePropertiesParam);
  public static final native void HandwriteKeyframePropertiesParam_graph_set(long ptr, HandwriteKeyframePropertiesParam handwriteKeyframePropertiesParam, long valuePtr, GraphParam graphParam);
  public static final native long HandwriteKeyframePropertiesParam_flags_get(long ptr, HandwriteKeyframePropertiesParam handwriteKeyframePropertiesParam);
  /**
   * Flags are passed by value as a long, unlike position, scale and graph, whose long arguments
   * are pointers.
   */
  public static final native void HandwriteKeyframePropertiesParam_flags_set(long ptr, HandwriteKeyframePropertiesParam handwriteKeyframePropertiesParam, long value);
  /**
   * Position is set through a TransformParam wrapper and its pointer.
   */
  public static final native void HandwriteKeyframePropertiesParam_position_set(long ptr, HandwriteKeyframePropertiesParam handwriteKeyframePropertiesParam, long valuePtr, TransformParam transformParam);
  public static final native long HandwriteKeyframePropertiesParam_graph_get(long ptr, HandwriteKeyframePropertiesParam handwriteKeyframePropertiesParam);
  public static final native void delete_HandwriteKeyframePropertiesParam(long ptr);

  public static void registerCleaner(Object obj, Runnable runnable) {
    if (patchRedirect != null && PatchProxy.a(obj, runnable, null, patchRedirect, true, 222455).a) {
      return;
    }
    // The runnable is run once obj becomes phantom reachable, so it must not hold a reference to
    // obj.
    Cleaner.create(obj, runnable);
  }

  public HandwriteKeyframePropertiesParamModuleJNI() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 222457).a) {
      return;
    }
  }

  static {
    // The library loads unless the patch reports that it handled this initialiser.
    if (patchRedirect == null ||
        !PatchProxy.a(null, patchRedirect, true, 222456).a) {
      try {
        // A failed load is caught and ignored; native calls then fail with UnsatisfiedLinkError
        // when first used.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError ignored) {
        // a missing library is tolerated at class load time
      }
    }
  }
}
