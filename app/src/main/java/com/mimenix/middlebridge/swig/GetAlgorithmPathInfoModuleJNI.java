/*
 * Declares the static native entry points behind the request and response proxies for the
 * path-info call without a priority. The request struct carries an algorithm type, a group id, an
 * overlay algorithm id and an sid; the response carries input and output folder, name and path
 * strings. Proxies call these with their raw pointer, create and destroy structs through the new_
 * and delete_ pairs, and register owned structs with registerCleaner. The static initializer loads
 * the native library before any of these can run.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetAlgorithmPathInfoModuleJNI {
  /**
   * Redirect hook checked first by each method here. While it is null, each method runs its own
   * body.
   */
  public static ChangeQuickRedirect patchRedirect;
  
  public GetAlgorithmPathInfoModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 214126).a) {}
  }
  
  /**
   * Produces the pointer the ReqStruct base constructor receives; the proxy keeps the unconverted
   * value.
   */
  public static final native long GetAlgorithmPathInfoReqStruct_SWIGSmartPtrUpcast(long ptr);
  
  /**
   * Getters and setters pass the pointer plus the Java proxy, which stays referenced while the
   * native call runs.
   */
  public static final native int GetAlgorithmPathInfoReqStruct_algo_type_get(long ptr, GetAlgorithmPathInfoReqStruct self);
  
  public static final native void GetAlgorithmPathInfoReqStruct_algo_type_set(long ptr, GetAlgorithmPathInfoReqStruct self, int value);
  
  public static final native String GetAlgorithmPathInfoReqStruct_group_id_get(long ptr, GetAlgorithmPathInfoReqStruct self);
  
  public static final native void GetAlgorithmPathInfoReqStruct_group_id_set(long ptr, GetAlgorithmPathInfoReqStruct self, String value);
  
  public static final native String GetAlgorithmPathInfoReqStruct_overlay_self_algorithm_id_get(long ptr, GetAlgorithmPathInfoReqStruct self);
  
  public static final native void GetAlgorithmPathInfoReqStruct_overlay_self_algorithm_id_set(long ptr, GetAlgorithmPathInfoReqStruct self, String value);
  
  public static final native int GetAlgorithmPathInfoReqStruct_sid_get(long ptr, GetAlgorithmPathInfoReqStruct self);
  
  public static final native void GetAlgorithmPathInfoReqStruct_sid_set(long ptr, GetAlgorithmPathInfoReqStruct self, int value);
  
  public static final native long GetAlgorithmPathInfoRespStruct_SWIGSmartPtrUpcast(long ptr);
  
  public static final native String GetAlgorithmPathInfoRespStruct_input_file_folder_get(long ptr, GetAlgorithmPathInfoRespStruct self);
  
  public static final native void GetAlgorithmPathInfoRespStruct_input_file_folder_set(long ptr, GetAlgorithmPathInfoRespStruct self, String value);
  
  public static final native String GetAlgorithmPathInfoRespStruct_input_file_name_get(long ptr, GetAlgorithmPathInfoRespStruct self);
  
  public static final native void GetAlgorithmPathInfoRespStruct_input_file_name_set(long ptr, GetAlgorithmPathInfoRespStruct self, String value);
  
  public static final native String GetAlgorithmPathInfoRespStruct_input_file_path_get(long ptr, GetAlgorithmPathInfoRespStruct self);
  
  public static final native void GetAlgorithmPathInfoRespStruct_input_file_path_set(long ptr, GetAlgorithmPathInfoRespStruct self, String value);
  
  public static final native String GetAlgorithmPathInfoRespStruct_output_file_folder_get(long ptr, GetAlgorithmPathInfoRespStruct self);
  
  public static final native void GetAlgorithmPathInfoRespStruct_output_file_folder_set(long ptr, GetAlgorithmPathInfoRespStruct self, String value);
  
  public static final native String GetAlgorithmPathInfoRespStruct_output_file_name_get(long ptr, GetAlgorithmPathInfoRespStruct self);
  
  public static final native void GetAlgorithmPathInfoRespStruct_output_file_name_set(long ptr, GetAlgorithmPathInfoRespStruct self, String value);
  
  public static final native String GetAlgorithmPathInfoRespStruct_output_file_path_get(long ptr, GetAlgorithmPathInfoRespStruct self);
  
  public static final native void GetAlgorithmPathInfoRespStruct_output_file_path_set(long ptr, GetAlgorithmPathInfoRespStruct self, String value);
  
  /**
   * Reached through the proxy's deleteNative, whose wrapper clears its pointer after one call so a
   * struct is not freed twice.
   */
  public static final native void delete_GetAlgorithmPathInfoReqStruct(long ptr);
  
  public static final native void delete_GetAlgorithmPathInfoRespStruct(long ptr);
  
  /**
   * Takes no pointer; the returned string belongs to no struct instance.
   */
  public static final native String kGetAlgorithmPathInfo_get();
  
  /**
   * Returns a new struct's address, which the proxy's no-argument constructor wraps as owned.
   */
  public static final native long new_GetAlgorithmPathInfoReqStruct();
  
  public static final native long new_GetAlgorithmPathInfoRespStruct();
  
  // Runs the given cleanup action once the object becomes unreachable.
  public static void registerCleaner(Object object, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    // When the PatchProxy result's flag is true, nothing is registered. Otherwise the runnable,
    // which must not reference the object, runs on a system thread after the object becomes
    // phantom reachable.
    if (changeQuickRedirect != null && PatchProxy.a(object, runnable, null, changeQuickRedirect, true, 214124).a)
      return; 
    Cleaner.create(object, runnable);
  }
  
  static {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    // Class initialization runs this before the first static call into the class, so the library
    // is loaded ahead of any native binding unless the PatchProxy result's flag is true.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 214125).a)
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {} 
  }
}
