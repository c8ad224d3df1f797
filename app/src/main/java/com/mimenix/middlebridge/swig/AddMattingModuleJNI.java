/*
 * Declares the native entry points for the add-matting request and response structs and loads the
 * middle-bridge library when the class is initialized. Request and response wrappers call new_ to
 * allocate, delete_ to free, and the upcast function to get the address passed to their base
 * classes. Every field is reached through a get/set pair that takes the raw address together with
 * the wrapper object. registerCleaner attaches a wrapper's release action to its reachability, so
 * owned memory is reclaimed without an explicit delete.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddMattingModuleJNI {
  /**
   * Static hook read at the top of each method body; when it is non-null and PatchProxy reports
   * the call as handled, the original body is skipped.
   */
  public static ChangeQuickRedirect patchRedirect;

  static {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 185458).a) {
      try {
        // A missing library is swallowed, so initialization succeeds and the error appears as an
        // UnsatisfiedLinkError on the first native call. Loading a name that is already loaded is
        // ignored, so the sibling module classes can share this library.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {}
    }
  }
  
  /**
   * Only consults the hook, because all real entry points are static.
   */
  public AddMattingModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 185459).a);
  }
  
  // Releases the native struct through the action once ref becomes unreachable
  public static void registerCleaner(Object ref, Runnable action) {
    // The action must not reference ref, or ref would never become unreachable and the native
    // struct would never be freed.
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(ref, action, null, changeQuickRedirect, true, 185457).a)
      Cleaner.create(ref, action); 
  }
  
  /**
   * Reads a string constant from the native library on each call.
   */
  public static final native String kAddMatting_get();
  
  /**
   * Returns the address of a newly allocated native struct, which the caller must later pass to
   * the matching delete_.
   */
  public static final native long new_AddMattingReqStruct();
  
  public static final native long new_AddMattingRespStruct();
  
  public static final native void delete_AddMattingReqStruct(long paramLong);
  
  public static final native void delete_AddMattingRespStruct(long paramLong);
  
  /**
   * Converts a struct address into the form its base class expects; the wrappers keep the
   * unconverted value for delete_.
   */
  public static final native long AddMattingReqStruct_SWIGSmartPtrUpcast(long paramLong);
  
  public static final native long AddMattingRespStruct_SWIGSmartPtrUpcast(long paramLong);
  
  /**
   * Passing the wrapper along with its address keeps the wrapper reachable during the native call,
   * so its Cleaner cannot release the struct while the accessor runs.
   */
  public static final native String AddMattingReqStruct_segment_id_get(long paramLong, AddMattingReqStruct paramAddMattingReqStruct);
  
  public static final native void AddMattingReqStruct_segment_id_set(long paramLong, AddMattingReqStruct paramAddMattingReqStruct, String paramString);
  
  public static final native int AddMattingReqStruct_matting_type_get(long paramLong, AddMattingReqStruct paramAddMattingReqStruct);
  
  public static final native void AddMattingReqStruct_matting_type_set(long paramLong, AddMattingReqStruct paramAddMattingReqStruct, int paramInt);
  
  public static final native String AddMattingReqStruct_workspace_get(long paramLong, AddMattingReqStruct paramAddMattingReqStruct);
  
  public static final native void AddMattingReqStruct_workspace_set(long paramLong, AddMattingReqStruct paramAddMattingReqStruct, String paramString);
  
  public static final native String AddMattingReqStruct_config_path_get(long paramLong, AddMattingReqStruct paramAddMattingReqStruct);
  
  public static final native void AddMattingReqStruct_config_path_set(long paramLong, AddMattingReqStruct paramAddMattingReqStruct, String paramString);
  
  public static final native String AddMattingReqStruct_custom_matting_id_get(long paramLong, AddMattingReqStruct paramAddMattingReqStruct);
  
  public static final native void AddMattingReqStruct_custom_matting_id_set(long paramLong, AddMattingReqStruct paramAddMattingReqStruct, String paramString);
  
  public static final native boolean AddMattingReqStruct_video_new_use_model_get(long paramLong, AddMattingReqStruct paramAddMattingReqStruct);
  
  public static final native void AddMattingReqStruct_video_new_use_model_set(long paramLong, AddMattingReqStruct paramAddMattingReqStruct, boolean paramBoolean);
  
  public static final native boolean AddMattingReqStruct_photo_new_use_model_get(long paramLong, AddMattingReqStruct paramAddMattingReqStruct);
  
  public static final native void AddMattingReqStruct_photo_new_use_model_set(long paramLong, AddMattingReqStruct paramAddMattingReqStruct, boolean paramBoolean);
  
  public static final native float AddMattingReqStruct_face_threshold_get(long paramLong, AddMattingReqStruct paramAddMattingReqStruct);
  
  public static final native void AddMattingReqStruct_face_threshold_set(long paramLong, AddMattingReqStruct paramAddMattingReqStruct, float paramFloat);
  
  public static final native int AddMattingReqStruct_face_detect_interval_get(long paramLong, AddMattingReqStruct paramAddMattingReqStruct);
  
  public static final native void AddMattingReqStruct_face_detect_interval_set(long paramLong, AddMattingReqStruct paramAddMattingReqStruct, int paramInt);
  
  public static final native int AddMattingReqStruct_face_detect_limit_get(long paramLong, AddMattingReqStruct paramAddMattingReqStruct);
  
  public static final native void AddMattingReqStruct_face_detect_limit_set(long paramLong, AddMattingReqStruct paramAddMattingReqStruct, int paramInt);
  
  /**
   * interactive_time is carried as a Java long, so the setter takes two longs: the struct address
   * first and the value second.
   */
  public static final native long AddMattingReqStruct_interactive_time_get(long paramLong, AddMattingReqStruct paramAddMattingReqStruct);
  
  public static final native void AddMattingReqStruct_interactive_time_set(long paramLong1, AddMattingReqStruct paramAddMattingReqStruct, long paramLong2);
  
  public static final native String AddMattingReqStruct_matting_tag_get(long paramLong, AddMattingReqStruct paramAddMattingReqStruct);
  
  public static final native void AddMattingReqStruct_matting_tag_set(long paramLong, AddMattingReqStruct paramAddMattingReqStruct, String paramString);
  
  public static final native boolean AddMattingReqStruct_enable_video_obj_param_get(long paramLong, AddMattingReqStruct paramAddMattingReqStruct);
  
  public static final native void AddMattingReqStruct_enable_video_obj_param_set(long paramLong, AddMattingReqStruct paramAddMattingReqStruct, boolean paramBoolean);
  
  /**
   * Response fields carry callback_type as a plain int and progress, cost and score as floats.
   * Nothing on the Java side checks their ranges.
   */
  public static final native int AddMattingRespStruct_callback_type_get(long paramLong, AddMattingRespStruct paramAddMattingRespStruct);
  
  public static final native void AddMattingRespStruct_callback_type_set(long paramLong, AddMattingRespStruct paramAddMattingRespStruct, int paramInt);
  
  public static final native float AddMattingRespStruct_clip_progress_get(long paramLong, AddMattingRespStruct paramAddMattingRespStruct);
  
  public static final native void AddMattingRespStruct_clip_progress_set(long paramLong, AddMattingRespStruct paramAddMattingRespStruct, float paramFloat);
  
  public static final native float AddMattingRespStruct_total_progress_get(long paramLong, AddMattingRespStruct paramAddMattingRespStruct);
  
  public static final native void AddMattingRespStruct_total_progress_set(long paramLong, AddMattingRespStruct paramAddMattingRespStruct, float paramFloat);
  
  public static final native float AddMattingRespStruct_average_cost_get(long paramLong, AddMattingRespStruct paramAddMattingRespStruct);
  
  public static final native void AddMattingRespStruct_average_cost_set(long paramLong, AddMattingRespStruct paramAddMattingRespStruct, float paramFloat);
  
  public static final native float AddMattingRespStruct_average_score_get(long paramLong, AddMattingRespStruct paramAddMattingRespStruct);
  
  public static final native void AddMattingRespStruct_average_score_set(long paramLong, AddMattingRespStruct paramAddMattingRespStruct, float paramFloat);
}
