/*
 * Declares the static native entry points behind the request and response proxies for the priority
 * path-info call. There is an allocator and a destructor per struct, a getter and setter per
 * field, an upcast per struct and one constant getter. The proxy classes pass raw pointers in here
 * and never touch native memory themselves. The static initializer loads the native library when
 * the class initializes, and registerCleaner ties the release of each owned struct to collection
 * of its Java proxy.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetAlgorithmPathInfoForPriorityModuleJNI {
  /**
   * Redirect hook read at the top of each method here. While it is null, each method runs its own
   * body.
   */
  public static ChangeQuickRedirect patchRedirect;

  public GetAlgorithmPathInfoForPriorityModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 214077).a) {}
  }

  /**
   * Maps a request-struct pointer to the value handed to the ReqStruct base constructor; the proxy
   * keeps the original pointer for itself.
   */
  public static final native long GetAlgorithmPathInfoForPriorityReqStruct_SWIGSmartPtrUpcast(long ptr);
  
  /**
   * Each accessor takes the native pointer first and the Java proxy second; passing the proxy
   * keeps it referenced for the length of the native call.
   */
  public static final native String GetAlgorithmPathInfoForPriorityReqStruct_group_id_get(long ptr, GetAlgorithmPathInfoForPriorityReqStruct self);
  
  public static final native void GetAlgorithmPathInfoForPriorityReqStruct_group_id_set(long ptr, GetAlgorithmPathInfoForPriorityReqStruct self, String value);
  
  public static final native int GetAlgorithmPathInfoForPriorityReqStruct_priority_get(long ptr, GetAlgorithmPathInfoForPriorityReqStruct self);
  
  public static final native void GetAlgorithmPathInfoForPriorityReqStruct_priority_set(long ptr, GetAlgorithmPathInfoForPriorityReqStruct self, int value);
  
  public static final native int GetAlgorithmPathInfoForPriorityReqStruct_sid_get(long ptr, GetAlgorithmPathInfoForPriorityReqStruct self);
  
  public static final native void GetAlgorithmPathInfoForPriorityReqStruct_sid_set(long ptr, GetAlgorithmPathInfoForPriorityReqStruct self, int value);
  
  public static final native long GetAlgorithmPathInfoForPriorityRespStruct_SWIGSmartPtrUpcast(long ptr);
  
  /**
   * The time fields travel as Java longs, so they are 64-bit values on the Java side.
   */
  public static final native long GetAlgorithmPathInfoForPriorityRespStruct_algo_time_duration_get(long ptr, GetAlgorithmPathInfoForPriorityRespStruct self);
  
  public static final native void GetAlgorithmPathInfoForPriorityRespStruct_algo_time_duration_set(long ptr, GetAlgorithmPathInfoForPriorityRespStruct self, long value);
  
  public static final native long GetAlgorithmPathInfoForPriorityRespStruct_algo_time_start_get(long ptr, GetAlgorithmPathInfoForPriorityRespStruct self);
  
  public static final native void GetAlgorithmPathInfoForPriorityRespStruct_algo_time_start_set(long ptr, GetAlgorithmPathInfoForPriorityRespStruct self, long value);
  
  public static final native long GetAlgorithmPathInfoForPriorityRespStruct_draft_time_duration_get(long ptr, GetAlgorithmPathInfoForPriorityRespStruct self);
  
  public static final native void GetAlgorithmPathInfoForPriorityRespStruct_draft_time_duration_set(long ptr, GetAlgorithmPathInfoForPriorityRespStruct self, long value);
  
  public static final native long GetAlgorithmPathInfoForPriorityRespStruct_draft_time_start_get(long ptr, GetAlgorithmPathInfoForPriorityRespStruct self);
  
  public static final native void GetAlgorithmPathInfoForPriorityRespStruct_draft_time_start_set(long ptr, GetAlgorithmPathInfoForPriorityRespStruct self, long value);
  
  public static final native String GetAlgorithmPathInfoForPriorityRespStruct_input_file_folder_get(long ptr, GetAlgorithmPathInfoForPriorityRespStruct self);
  
  public static final native void GetAlgorithmPathInfoForPriorityRespStruct_input_file_folder_set(long ptr, GetAlgorithmPathInfoForPriorityRespStruct self, String value);
  
  public static final native String GetAlgorithmPathInfoForPriorityRespStruct_input_file_name_get(long ptr, GetAlgorithmPathInfoForPriorityRespStruct self);
  
  public static final native void GetAlgorithmPathInfoForPriorityRespStruct_input_file_name_set(long ptr, GetAlgorithmPathInfoForPriorityRespStruct self, String value);
  
  public static final native String GetAlgorithmPathInfoForPriorityRespStruct_input_file_path_get(long ptr, GetAlgorithmPathInfoForPriorityRespStruct self);
  
  public static final native void GetAlgorithmPathInfoForPriorityRespStruct_input_file_path_set(long ptr, GetAlgorithmPathInfoForPriorityRespStruct self, String value);
  
  public static final native String GetAlgorithmPathInfoForPriorityRespStruct_output_file_folder_get(long ptr, GetAlgorithmPathInfoForPriorityRespStruct self);
  
  public static final native void GetAlgorithmPathInfoForPriorityRespStruct_output_file_folder_set(long ptr, GetAlgorithmPathInfoForPriorityRespStruct self, String value);
  
  public static final native String GetAlgorithmPathInfoForPriorityRespStruct_output_file_name_get(long ptr, GetAlgorithmPathInfoForPriorityRespStruct self);
  
  public static final native void GetAlgorithmPathInfoForPriorityRespStruct_output_file_name_set(long ptr, GetAlgorithmPathInfoForPriorityRespStruct self, String value);
  
  public static final native String GetAlgorithmPathInfoForPriorityRespStruct_output_file_path_get(long ptr, GetAlgorithmPathInfoForPriorityRespStruct self);
  
  public static final native void GetAlgorithmPathInfoForPriorityRespStruct_output_file_path_set(long ptr, GetAlgorithmPathInfoForPriorityRespStruct self, String value);
  
  /**
   * The proxies' deleteNative methods forward here. Their cleanup wrappers zero the pointer after
   * the first call, so one struct is not freed twice.
   */
  public static final native void delete_GetAlgorithmPathInfoForPriorityReqStruct(long ptr);
  
  public static final native void delete_GetAlgorithmPathInfoForPriorityRespStruct(long ptr);
  
  /**
   * Takes no pointer, so the string it returns belongs to no struct instance.
   */
  public static final native String kGetAlgorithmPathInfoForPriority_get();
  
  /**
   * Returns the new struct's address as a long; the proxy's no-argument constructor takes it with
   * ownership set to true.
   */
  public static final native long new_GetAlgorithmPathInfoForPriorityReqStruct();
  
  public static final native long new_GetAlgorithmPathInfoForPriorityRespStruct();
  
  // Runs the given cleanup action once the object becomes unreachable.
  public static void registerCleaner(Object object, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    // When patchRedirect is set and the PatchProxy result's flag is true, nothing is registered.
    // Otherwise sun.misc.Cleaner runs the runnable on a system thread once the object is phantom
    // reachable. The runnable must therefore hold no reference to the object, or the object would
    // never become collectable.
    if (changeQuickRedirect != null && PatchProxy.a(object, runnable, null, changeQuickRedirect, true, 214075).a)
      return; 
    Cleaner.create(object, runnable);
  }
  
  static {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    // Runs during class initialization, which the JVM completes before the first call to any
    // static method here. When the PatchProxy result's flag is true, this block does not load the
    // library.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 214076).a)
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {} 
  }
}
