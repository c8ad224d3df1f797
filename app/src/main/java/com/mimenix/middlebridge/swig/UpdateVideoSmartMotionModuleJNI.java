/*
 * Declares the native entry points for a smart-motion request record and for a vector of time
 * keyframes, plus a helper that ties native cleanup to how long a Java object stays reachable.
 * Each accessor takes the raw native pointer followed by its Java wrapper. Setters for
 * object-valued fields also take the value's pointer and its wrapper. The static initializer loads
 * the native library before any native method can be bound. A failed load is swallowed, so the
 * error surfaces as an UnsatisfiedLinkError at the first native call instead of at class
 * initialization.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateVideoSmartMotionModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public UpdateVideoSmartMotionModuleJNI() {
    if (changeQuickRedirect != null)
      PatchProxy.a(this, changeQuickRedirect, false, 274629);
  }

  /**
   * Returns the address to hand to the base wrapper's constructor, which may differ from the input
   * address.
   */
  public static final native long UpdateVideoSmartMotionReqStruct_SWIGSmartPtrUpcast(long paramLong);

  /**
   * Passing the wrapper alongside the raw pointer keeps the wrapper reachable for the whole native
   * call, so its cleaner cannot free the record midway.
   */
  public static final native String UpdateVideoSmartMotionReqStruct_beats_path_get(long paramLong, UpdateVideoSmartMotionReqStruct paramUpdateVideoSmartMotionReqStruct);

  public static final native void UpdateVideoSmartMotionReqStruct_beats_path_set(long paramLong, UpdateVideoSmartMotionReqStruct paramUpdateVideoSmartMotionReqStruct, String paramString);

  public static final native boolean UpdateVideoSmartMotionReqStruct_has_keyframes_get(long paramLong, UpdateVideoSmartMotionReqStruct paramUpdateVideoSmartMotionReqStruct);

  public static final native void UpdateVideoSmartMotionReqStruct_has_keyframes_set(long paramLong, UpdateVideoSmartMotionReqStruct paramUpdateVideoSmartMotionReqStruct, boolean paramBoolean);

  public static final native boolean UpdateVideoSmartMotionReqStruct_has_updated_keyframe_get(long paramLong, UpdateVideoSmartMotionReqStruct paramUpdateVideoSmartMotionReqStruct);

  public static final native void UpdateVideoSmartMotionReqStruct_has_updated_keyframe_set(long paramLong, UpdateVideoSmartMotionReqStruct paramUpdateVideoSmartMotionReqStruct, boolean paramBoolean);

  /**
   * Returns a raw address, not a wrapper object, so the caller has to wrap it before use.
   */
  public static final native long UpdateVideoSmartMotionReqStruct_keyframes_get(long paramLong, UpdateVideoSmartMotionReqStruct paramUpdateVideoSmartMotionReqStruct);

  /**
   * paramLong2 is the vector's native pointer; its wrapper travels with it so that the vector is
   * not collected during the copy.
   */
  public static final native void UpdateVideoSmartMotionReqStruct_keyframes_set(long paramLong1, UpdateVideoSmartMotionReqStruct paramUpdateVideoSmartMotionReqStruct, long paramLong2, VectorOfTimeKeyframe paramVectorOfTimeKeyframe);

  /**
   * Field values come back as plain int codes; no Java enum conversion happens at this layer.
   */
  public static final native int UpdateVideoSmartMotionReqStruct_motion_beat_type_get(long paramLong, UpdateVideoSmartMotionReqStruct paramUpdateVideoSmartMotionReqStruct);

  public static final native void UpdateVideoSmartMotionReqStruct_motion_beat_type_set(long paramLong, UpdateVideoSmartMotionReqStruct paramUpdateVideoSmartMotionReqStruct, int paramInt);

  public static final native int UpdateVideoSmartMotionReqStruct_motion_mode_get(long paramLong, UpdateVideoSmartMotionReqStruct paramUpdateVideoSmartMotionReqStruct);

  public static final native void UpdateVideoSmartMotionReqStruct_motion_mode_set(long paramLong, UpdateVideoSmartMotionReqStruct paramUpdateVideoSmartMotionReqStruct, int paramInt);

  /**
   * Rotate, scale and shift are exchanged as doubles with no range checks on the Java side.
   */
  public static final native double UpdateVideoSmartMotionReqStruct_motion_rotate_get(long paramLong, UpdateVideoSmartMotionReqStruct paramUpdateVideoSmartMotionReqStruct);

  public static final native void UpdateVideoSmartMotionReqStruct_motion_rotate_set(long paramLong, UpdateVideoSmartMotionReqStruct paramUpdateVideoSmartMotionReqStruct, double paramDouble);

  public static final native double UpdateVideoSmartMotionReqStruct_motion_scale_get(long paramLong, UpdateVideoSmartMotionReqStruct paramUpdateVideoSmartMotionReqStruct);

  public static final native void UpdateVideoSmartMotionReqStruct_motion_scale_set(long paramLong, UpdateVideoSmartMotionReqStruct paramUpdateVideoSmartMotionReqStruct, double paramDouble);

  public static final native double UpdateVideoSmartMotionReqStruct_motion_shift_get(long paramLong, UpdateVideoSmartMotionReqStruct paramUpdateVideoSmartMotionReqStruct);

  public static final native void UpdateVideoSmartMotionReqStruct_motion_shift_set(long paramLong, UpdateVideoSmartMotionReqStruct paramUpdateVideoSmartMotionReqStruct, double paramDouble);

  public static final native String UpdateVideoSmartMotionReqStruct_segment_id_get(long paramLong, UpdateVideoSmartMotionReqStruct paramUpdateVideoSmartMotionReqStruct);

  public static final native void UpdateVideoSmartMotionReqStruct_segment_id_set(long paramLong, UpdateVideoSmartMotionReqStruct paramUpdateVideoSmartMotionReqStruct, String paramString);

  public static final native boolean UpdateVideoSmartMotionReqStruct_source_recog_beats_get(long paramLong, UpdateVideoSmartMotionReqStruct paramUpdateVideoSmartMotionReqStruct);

  public static final native void UpdateVideoSmartMotionReqStruct_source_recog_beats_set(long paramLong, UpdateVideoSmartMotionReqStruct paramUpdateVideoSmartMotionReqStruct, boolean paramBoolean);

  public static final native boolean UpdateVideoSmartMotionReqStruct_source_recog_body_motion_get(long paramLong, UpdateVideoSmartMotionReqStruct paramUpdateVideoSmartMotionReqStruct);

  public static final native void UpdateVideoSmartMotionReqStruct_source_recog_body_motion_set(long paramLong, UpdateVideoSmartMotionReqStruct paramUpdateVideoSmartMotionReqStruct, boolean paramBoolean);

  public static final native long UpdateVideoSmartMotionRespStruct_SWIGSmartPtrUpcast(long paramLong);

  /**
   * Capacity and reserve use long, while sizes and indices use int, so callers convert at that
   * boundary.
   */
  public static final native long VectorOfTimeKeyframe_capacity(long paramLong, VectorOfTimeKeyframe paramVectorOfTimeKeyframe);

  public static final native void VectorOfTimeKeyframe_clear(long paramLong, VectorOfTimeKeyframe paramVectorOfTimeKeyframe);

  /**
   * The overload without an index and the overload taking an int index are told apart only by the
   * __SWIG_0 and __SWIG_1 suffixes.
   */
  public static final native void VectorOfTimeKeyframe_doAdd__SWIG_0(long paramLong1, VectorOfTimeKeyframe paramVectorOfTimeKeyframe, long paramLong2, TimeKeyframe paramTimeKeyframe);

  public static final native void VectorOfTimeKeyframe_doAdd__SWIG_1(long paramLong1, VectorOfTimeKeyframe paramVectorOfTimeKeyframe, int paramInt, long paramLong2, TimeKeyframe paramTimeKeyframe);

  /**
   * Returns a raw element address for the given index, which the caller must wrap itself.
   */
  public static final native long VectorOfTimeKeyframe_doGet(long paramLong, VectorOfTimeKeyframe paramVectorOfTimeKeyframe, int paramInt);

  public static final native long VectorOfTimeKeyframe_doRemove(long paramLong, VectorOfTimeKeyframe paramVectorOfTimeKeyframe, int paramInt);

  /**
   * The range is given as two int indices into the vector.
   */
  public static final native void VectorOfTimeKeyframe_doRemoveRange(long paramLong, VectorOfTimeKeyframe paramVectorOfTimeKeyframe, int paramInt1, int paramInt2);

  public static final native long VectorOfTimeKeyframe_doSet(long paramLong1, VectorOfTimeKeyframe paramVectorOfTimeKeyframe, int paramInt, long paramLong2, TimeKeyframe paramTimeKeyframe);

  public static final native int VectorOfTimeKeyframe_doSize(long paramLong, VectorOfTimeKeyframe paramVectorOfTimeKeyframe);

  public static final native boolean VectorOfTimeKeyframe_isEmpty(long paramLong, VectorOfTimeKeyframe paramVectorOfTimeKeyframe);

  public static final native void VectorOfTimeKeyframe_reserve(long paramLong1, VectorOfTimeKeyframe paramVectorOfTimeKeyframe, long paramLong2);

  /**
   * Each new_ call returns a fresh address whose owner must eventually pass it to the matching
   * delete_ exactly once.
   */
  public static final native long new_UpdateVideoSmartMotionReqStruct();

  public static final native long new_UpdateVideoSmartMotionRespStruct();

  public static final native long new_VectorOfTimeKeyframe();

  /**
   * Reads a string constant from the native library; this needs no instance pointer.
   */
  public static final native String kUpdateVideoSmartMotion_get();

  /**
   * Each owned address must reach this call at most once, and the wrappers' cleanup runnables zero
   * their stored pointer after calling it to keep that rule.
   */
  public static final native void delete_UpdateVideoSmartMotionReqStruct(long paramLong);

  public static final native void delete_UpdateVideoSmartMotionRespStruct(long paramLong);

  public static final native void delete_VectorOfTimeKeyframe(long paramLong);

  /**
   * sun.misc.Cleaner runs the runnable once, after paramObject becomes phantom reachable. The
   * runnable must not reference paramObject, or it never runs. The Cleaner keeps itself registered
   * internally, so its return value need not be stored.
   */
  public static void registerCleaner(Object paramObject, Runnable paramRunnable) {
    if (changeQuickRedirect == null || !PatchProxy.a(paramObject, paramRunnable, null, changeQuickRedirect, true, 274627).a)
      Cleaner.create(paramObject, paramRunnable);
  }

  static {
    // When the hook intercepts the initializer, the library is not loaded here.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 274628).a) {
      try {
        // The name is mapped to the platform's file name, for example libmiddle-bridge.so on
        // Android, and searched on the library path.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
        // a missing native library is ignored here
      }
    }
  }
}
