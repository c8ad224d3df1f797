/*
 * Declares the native accessors for the matting-toggle parameter, along with create, delete and
 * upcast, and loads the middle-bridge library once in its static initializer. Most fields have a
 * get/set pair that takes the raw pointer and the owning VideoAiMattingToggleParam. Vector-valued
 * fields travel as long handles paired with their wrapper object, while ints, strings and booleans
 * travel as plain values. registerCleaner gives the cleanup actions of owning wrappers to
 * sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VideoAiMattingToggleParamModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

   /**
    * The Java param is passed beside its pointer, so it stays reachable and its cleaner cannot run
    * until the native call returns.
    */
   public static final native int VideoAiMattingToggleParam_blendMode_get(long cPtr, VideoAiMattingToggleParam param);

   public static final native void VideoAiMattingToggleParam_blendMode_set(long cPtr, VideoAiMattingToggleParam param, int value);

   /**
    * Returns a handle to the native vector, or 0. The Java side wraps a nonzero handle, as
    * getSegIds does for seg_ids.
    */
   public static final native long VideoAiMattingToggleParam_interactiveTime_get(long cPtr, VideoAiMattingToggleParam param);

   /**
    * Takes the vector's handle plus its wrapper, the same pairing the setters in
    * VideoAiMattingToggleParam build from getCPtr.
    */
   public static final native void VideoAiMattingToggleParam_interactiveTime_set(long cPtr, VideoAiMattingToggleParam param, long valuePtr, VectorOfLongLong value);

   public static final native boolean VideoAiMattingToggleParam_reverse_get(long cPtr, VideoAiMattingToggleParam param);

   public static final native void VideoAiMattingToggleParam_reverse_set(long cPtr, VideoAiMattingToggleParam param, boolean value);

   public static final native String VideoAiMattingToggleParam_path_get(long cPtr, VideoAiMattingToggleParam param);

   public static final native void VideoAiMattingToggleParam_path_set(long cPtr, VideoAiMattingToggleParam param, String value);

   public static final native int VideoAiMattingToggleParam_flag_get(long cPtr, VideoAiMattingToggleParam param);

   public static final native void VideoAiMattingToggleParam_flag_set(long cPtr, VideoAiMattingToggleParam param, int value);

   public static final native String VideoAiMattingToggleParam_custom_matting_id_get(long cPtr, VideoAiMattingToggleParam param);

   public static final native void VideoAiMattingToggleParam_custom_matting_id_set(long cPtr, VideoAiMattingToggleParam param, String value);

   /**
    * getSegIds calls this getter and turns a 0 result into null.
    */
   public static final native long VideoAiMattingToggleParam_seg_ids_get(long cPtr, VideoAiMattingToggleParam param);

   public static final native void VideoAiMattingToggleParam_seg_ids_set(long cPtr, VideoAiMattingToggleParam param, long valuePtr, VectorOfString value);

   public static final native long VideoAiMattingToggleParam_strokes_get(long cPtr, VideoAiMattingToggleParam param);

   /**
    * The strokes handle reaches this setter through
    * VectorOfVideoMattingStrokeParam.getNativeHandle.
    */
   public static final native void VideoAiMattingToggleParam_strokes_set(long cPtr, VideoAiMattingToggleParam param, long valuePtr, VectorOfVideoMattingStrokeParam value);

   public static final native int VideoAiMattingToggleParam_removeFlag_get(long cPtr, VideoAiMattingToggleParam param);

   public static final native void VideoAiMattingToggleParam_removeFlag_set(long cPtr, VideoAiMattingToggleParam param, int value);

   public static final native boolean VideoAiMattingToggleParam_has_use_quick_eraser_get(long cPtr, VideoAiMattingToggleParam param);

   public static final native void VideoAiMattingToggleParam_has_use_quick_eraser_set(long cPtr, VideoAiMattingToggleParam param, boolean value);

   /**
    * expansion and feather are plain long values; unlike the vector setters, their setters take no
    * wrapper argument.
    */
   public static final native long VideoAiMattingToggleParam_expansion_get(long cPtr, VideoAiMattingToggleParam param);

   public static final native void VideoAiMattingToggleParam_expansion_set(long cPtr, VideoAiMattingToggleParam param, long value);

   public static final native long VideoAiMattingToggleParam_feather_get(long cPtr, VideoAiMattingToggleParam param);

   public static final native void VideoAiMattingToggleParam_feather_set(long cPtr, VideoAiMattingToggleParam param, long value);

   public static final native String VideoAiMattingToggleParam_blendColor_get(long cPtr, VideoAiMattingToggleParam param);

   public static final native void VideoAiMattingToggleParam_blendColor_set(long cPtr, VideoAiMattingToggleParam param, String value);

   /**
    * Converts a pointer to this type into the pointer the base class expects, and the param
    * constructor passes the result to super.
    */
   public static final native long VideoAiMattingToggleParam_SWIGUpcast(long cPtr);

   /**
    * Returns a pointer to a new native object, which the no-argument Java constructor wraps as
    * owned.
    */
   public static final native long new_VideoAiMattingToggleParam();

   /**
    * Frees the object at the pointer. It is reached through VideoAiMattingToggleParam.destroy from
    * the cleanup wrapper, after that wrapper clears its owned flag.
    */
   public static final native void delete_VideoAiMattingToggleParam(long cPtr);

   public static final native boolean VideoAiMattingToggleParam_stroke_checked_get(long cPtr, VideoAiMattingToggleParam param);

   public static final native void VideoAiMattingToggleParam_stroke_checked_set(long cPtr, VideoAiMattingToggleParam param, boolean value);

   public static final native boolean VideoAiMattingToggleParam_stroke_checked_param_on_get(long cPtr, VideoAiMattingToggleParam param);

   public static final native void VideoAiMattingToggleParam_stroke_checked_param_on_set(long cPtr, VideoAiMattingToggleParam param, boolean value);

   public static final native boolean VideoAiMattingToggleParam_use_quick_brush_get(long cPtr, VideoAiMattingToggleParam param);

   public static final native void VideoAiMattingToggleParam_use_quick_brush_set(long cPtr, VideoAiMattingToggleParam param, boolean value);

   /**
    * Owning param constructors call this with a static nested cleanup action, so the action holds
    * no reference that would keep its owner reachable.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      if (quickRedirect == null || !PatchProxy.a(owner, cleanup, null, quickRedirect, true, 287940).a) {
         Cleaner.create(owner, cleanup);
      }
   }

   public VideoAiMattingToggleParamModuleJNI() {
      if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 287942).a) {
      }
   }

   static {
      if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 287941).a) {
         try {
            // A missing library is swallowed here, and the failure appears as UnsatisfiedLinkError
            // at the first native call.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
         }

      }
   }
}
