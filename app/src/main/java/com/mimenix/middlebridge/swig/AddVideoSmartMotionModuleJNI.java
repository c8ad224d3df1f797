/*
 * Declares the JNI entry points for a native smart-motion request struct, its response struct and
 * a native vector of TimeKeyframe. It also loads the native library and offers a helper that ties
 * native cleanup to garbage collection. Wrapper classes hold raw pointers. They call new_ to get a
 * pointer, pass it with the wrapper object to each field accessor, and hand it to the matching
 * delete_ exactly once. The static initializer runs when the class is first used, so the library
 * load comes before any native method here is called. Field values cross as Java primitives and
 * Strings, while struct-valued fields and vector elements cross as raw pointers.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddVideoSmartMotionModuleJNI {
   /**
    * Checked by the constructor, registerCleaner and the static initializer. When it is set and
    * the result's a flag is true, their bodies are skipped.
    */
   public static ChangeQuickRedirect changeQuickRedirect;

   /**
    * Returns the pointer of a newly allocated native request struct, which the caller then owns.
    */
   public static final native long new_AddVideoSmartMotionReqStruct();

   /**
    * Gives the pointer to pass to a base-class constructor, as the struct wrappers pass their
    * upcast pointer to super().
    */
   public static final native long AddVideoSmartMotionReqStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * Each field has a _set and a _get pair. Both take the struct pointer and the Java wrapper
    * object, and string fields cross as Java Strings.
    */
   public static final native void AddVideoSmartMotionReqStruct_segment_id_set(long cPtr, AddVideoSmartMotionReqStruct self, String value);

   public static final native String AddVideoSmartMotionReqStruct_segment_id_get(long cPtr, AddVideoSmartMotionReqStruct self);

   public static final native void AddVideoSmartMotionReqStruct_cache_path_set(long cPtr, AddVideoSmartMotionReqStruct self, String value);

   public static final native String AddVideoSmartMotionReqStruct_cache_path_get(long cPtr, AddVideoSmartMotionReqStruct self);

   /**
    * Passed through as a plain int, with no range check on the Java side.
    */
   public static final native void AddVideoSmartMotionReqStruct_motion_mode_set(long cPtr, AddVideoSmartMotionReqStruct self, int value);

   public static final native int AddVideoSmartMotionReqStruct_motion_mode_get(long cPtr, AddVideoSmartMotionReqStruct self);

   public static final native void AddVideoSmartMotionReqStruct_motion_beat_type_set(long cPtr, AddVideoSmartMotionReqStruct self, int value);

   public static final native int AddVideoSmartMotionReqStruct_motion_beat_type_get(long cPtr, AddVideoSmartMotionReqStruct self);

   public static final native void AddVideoSmartMotionReqStruct_beats_path_set(long cPtr, AddVideoSmartMotionReqStruct self, String value);

   public static final native String AddVideoSmartMotionReqStruct_beats_path_get(long cPtr, AddVideoSmartMotionReqStruct self);

   public static final native void AddVideoSmartMotionReqStruct_source_recog_beats_set(long cPtr, AddVideoSmartMotionReqStruct self, boolean value);

   public static final native boolean AddVideoSmartMotionReqStruct_source_recog_beats_get(long cPtr, AddVideoSmartMotionReqStruct self);

   public static final native void AddVideoSmartMotionReqStruct_source_recog_body_motion_set(long cPtr, AddVideoSmartMotionReqStruct self, boolean value);

   public static final native boolean AddVideoSmartMotionReqStruct_source_recog_body_motion_get(long cPtr, AddVideoSmartMotionReqStruct self);

   public static final native void AddVideoSmartMotionReqStruct_need_rebuild_keyframes_set(long cPtr, AddVideoSmartMotionReqStruct self, boolean value);

   public static final native boolean AddVideoSmartMotionReqStruct_need_rebuild_keyframes_get(long cPtr, AddVideoSmartMotionReqStruct self);

   public static final native void AddVideoSmartMotionReqStruct_has_keyframes_set(long cPtr, AddVideoSmartMotionReqStruct self, boolean value);

   public static final native boolean AddVideoSmartMotionReqStruct_has_keyframes_get(long cPtr, AddVideoSmartMotionReqStruct self);

   /**
    * The double-valued fields are passed through unchanged.
    */
   public static final native void AddVideoSmartMotionReqStruct_motion_scale_set(long cPtr, AddVideoSmartMotionReqStruct self, double value);

   public static final native double AddVideoSmartMotionReqStruct_motion_scale_get(long cPtr, AddVideoSmartMotionReqStruct self);

   public static final native void AddVideoSmartMotionReqStruct_motion_shift_set(long cPtr, AddVideoSmartMotionReqStruct self, double value);

   public static final native double AddVideoSmartMotionReqStruct_motion_shift_get(long cPtr, AddVideoSmartMotionReqStruct self);

   public static final native void AddVideoSmartMotionReqStruct_motion_rotate_set(long cPtr, AddVideoSmartMotionReqStruct self, double value);

   public static final native double AddVideoSmartMotionReqStruct_motion_rotate_get(long cPtr, AddVideoSmartMotionReqStruct self);

   /**
    * Struct-valued fields are set by passing the value's raw pointer together with its Java
    * wrapper. Reads return only a long pointer for the caller to wrap.
    */
   public static final native void AddVideoSmartMotionReqStruct_keyframes_set(long cPtr, AddVideoSmartMotionReqStruct self, long valuePtr, VectorOfTimeKeyframe value);

   public static final native long AddVideoSmartMotionReqStruct_keyframes_get(long cPtr, AddVideoSmartMotionReqStruct self);

   public static final native void AddVideoSmartMotionReqStruct_effect_set(long cPtr, AddVideoSmartMotionReqStruct self, long valuePtr, MaterialEffectParam value);

   public static final native long AddVideoSmartMotionReqStruct_effect_get(long cPtr, AddVideoSmartMotionReqStruct self);

   /**
    * Frees the native struct at cPtr. The wrappers clear their pointer and owner flag around this
    * call so that no pointer reaches it twice.
    */
   public static final native void delete_AddVideoSmartMotionReqStruct(long cPtr);

   public static final native long new_AddVideoSmartMotionRespStruct();

   public static final native long AddVideoSmartMotionRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_AddVideoSmartMotionRespStruct(long cPtr);

   public static final native long new_VectorOfTimeKeyframe();

   public static final native void VectorOfTimeKeyframe_clear(long cPtr, VectorOfTimeKeyframe self);

   /**
    * Capacity is a long here, while indices in the calls below are ints.
    */
   public static final native void VectorOfTimeKeyframe_reserve(long cPtr, VectorOfTimeKeyframe self, long capacity);

   public static final native long VectorOfTimeKeyframe_capacity(long cPtr, VectorOfTimeKeyframe self);

   /**
    * The _SWIG_0 form adds a keyframe without an index, and the _SWIG_1 form takes an index. Each
    * passes the keyframe's raw pointer along with its wrapper.
    */
   public static final native void VectorOfTimeKeyframe_doAdd__SWIG_0(long cPtr, VectorOfTimeKeyframe self, long keyframePtr, TimeKeyframe keyframe);

   public static final native void VectorOfTimeKeyframe_doAdd__SWIG_1(long cPtr, VectorOfTimeKeyframe self, int index, long keyframePtr, TimeKeyframe keyframe);

   /**
    * Returns the removed element as a long pointer, not as a Java object.
    */
   public static final native long VectorOfTimeKeyframe_doRemove(long cPtr, VectorOfTimeKeyframe self, int index);

   /**
    * Takes a fromIndex and a toIndex.
    */
   public static final native void VectorOfTimeKeyframe_doRemoveRange(long cPtr, VectorOfTimeKeyframe self, int fromIndex, int toIndex);

   public static final native long VectorOfTimeKeyframe_doGet(long cPtr, VectorOfTimeKeyframe self, int index);

   public static final native long VectorOfTimeKeyframe_doSet(long cPtr, VectorOfTimeKeyframe self, int index, long keyframePtr, TimeKeyframe keyframe);

   public static final native int VectorOfTimeKeyframe_doSize(long cPtr, VectorOfTimeKeyframe self);

   public static final native boolean VectorOfTimeKeyframe_isEmpty(long cPtr, VectorOfTimeKeyframe self);

   public static final native void delete_VectorOfTimeKeyframe(long cPtr);

   /**
    * Takes no struct pointer and reads a single String from native code.
    */
   public static final native String kAddVideoSmartMotion_get();

   /**
    * Attaches cleanup to target so it runs after target becomes phantom reachable. cleanup must
    * not refer to target, or it will never run. If the hook intercepts, nothing is registered and
    * the memory is freed only by an explicit delete().
    */
   public static void registerCleaner(Object target, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(target, cleanup, null, redirect, true, 187398).a) {
         // The returned Cleaner need not be kept, since sun.misc.Cleaner holds its own instances
         // reachable until they run.
         Cleaner.create(target, cleanup);
      }
   }

   /**
    * Every member is static, so an instance carries no state.
    */
   public AddVideoSmartMotionModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 187400).a) {
         ;
      }
   }

   static {
      // Runs once, when the class is initialized, which happens before the first call to any
      // static method of this class, native ones included.
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 187399).a) {
         try {
            // On Android this loads libmiddle-bridge.so. If loading fails, the class still
            // initializes, and each native method here then throws UnsatisfiedLinkError when
            // called.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // a failed native load is ignored here
         }
      }

   }
}
