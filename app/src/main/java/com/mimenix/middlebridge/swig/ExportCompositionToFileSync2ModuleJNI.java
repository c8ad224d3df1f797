/*
 * Declares the JNI entry points for the native request and response structs of the sync export
 * call, and loads the middle-bridge library they are bound to. Each struct has a new_ allocator
 * and a delete_ destructor working on raw addresses, plus field getters and setters that take the
 * struct's address together with its Java wrapper. Object-valued fields (config, draft, segment)
 * and cancel cross as long addresses, while flags, progress and paths cross by value.
 * registerCleaner attaches a cleanup Runnable to an object through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ExportCompositionToFileSync2ModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  static {
    // Runs once at class initialization, before any native method here can be called; if loading
    // fails, those methods throw UnsatisfiedLinkError when they are invoked instead.
    ChangeQuickRedirect changeQuickRedirect = ExportCompositionToFileSync2ModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 211265).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
        // Load failures are ignored
      } 
    } 
  }
  
  public ExportCompositionToFileSync2ModuleJNI() {
    // The class has no instance state; the constructor only offers the call to the hook.
    ChangeQuickRedirect changeQuickRedirect = ExportCompositionToFileSync2ModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 211266);
    } 
  }
  
  /**
   * Takes and returns a raw native address; no Java object is passed.
   */
  public static final native long ExportCompositionToFileSync2ReqStruct_SWIGSmartPtrUpcast(long cPtr);
  
  /**
   * The config getter returns a native address; the setter takes the config's address together
   * with its Java wrapper.
   */
  public static final native long ExportCompositionToFileSync2ReqStruct_config_get(long reqPtr, ExportCompositionToFileSync2ReqStruct req);
  
  public static final native void ExportCompositionToFileSync2ReqStruct_config_set(long reqPtr, ExportCompositionToFileSync2ReqStruct req, long configPtr, VEAdapterConfig config);
  
  public static final native long ExportCompositionToFileSync2ReqStruct_draft_get(long reqPtr, ExportCompositionToFileSync2ReqStruct req);
  
  public static final native void ExportCompositionToFileSync2ReqStruct_draft_set(long reqPtr, ExportCompositionToFileSync2ReqStruct req, long draftPtr, Draft draft);
  
  /**
   * The folder path crosses as a Java String in both directions.
   */
  public static final native String ExportCompositionToFileSync2ReqStruct_fold_path_get(long reqPtr, ExportCompositionToFileSync2ReqStruct req);
  
  public static final native void ExportCompositionToFileSync2ReqStruct_fold_path_set(long reqPtr, ExportCompositionToFileSync2ReqStruct req, String foldPath);
  
  public static final native long ExportCompositionToFileSync2RespStruct_SWIGSmartPtrUpcast(long cPtr);
  
  /**
   * cancel is a bare long both ways; its setter, unlike the object-valued ones, receives no Java
   * wrapper.
   */
  public static final native long ExportCompositionToFileSync2RespStruct_cancel_get(long respPtr, ExportCompositionToFileSync2RespStruct resp);
  
  public static final native void ExportCompositionToFileSync2RespStruct_cancel_set(long respPtr, ExportCompositionToFileSync2RespStruct resp, long cancel);
  
  /**
   * last_resp, processing and ret are plain booleans read and written on the response struct.
   */
  public static final native boolean ExportCompositionToFileSync2RespStruct_last_resp_get(long respPtr, ExportCompositionToFileSync2RespStruct resp);
  
  public static final native void ExportCompositionToFileSync2RespStruct_last_resp_set(long respPtr, ExportCompositionToFileSync2RespStruct resp, boolean lastResp);
  
  public static final native String ExportCompositionToFileSync2RespStruct_path_get(long respPtr, ExportCompositionToFileSync2RespStruct resp);
  
  public static final native void ExportCompositionToFileSync2RespStruct_path_set(long respPtr, ExportCompositionToFileSync2RespStruct resp, String path);
  
  public static final native boolean ExportCompositionToFileSync2RespStruct_processing_get(long respPtr, ExportCompositionToFileSync2RespStruct resp);
  
  public static final native void ExportCompositionToFileSync2RespStruct_processing_set(long respPtr, ExportCompositionToFileSync2RespStruct resp, boolean processing);
  
  /**
   * progress is a double stored directly in the response struct.
   */
  public static final native double ExportCompositionToFileSync2RespStruct_progress_get(long respPtr, ExportCompositionToFileSync2RespStruct resp);
  
  public static final native void ExportCompositionToFileSync2RespStruct_progress_set(long respPtr, ExportCompositionToFileSync2RespStruct resp, double progress);
  
  public static final native boolean ExportCompositionToFileSync2RespStruct_ret_get(long respPtr, ExportCompositionToFileSync2RespStruct resp);
  
  public static final native void ExportCompositionToFileSync2RespStruct_ret_set(long respPtr, ExportCompositionToFileSync2RespStruct resp, boolean ret);
  
  /**
   * Segment works like config: an address out, an address plus its Java wrapper in.
   */
  public static final native long ExportCompositionToFileSync2RespStruct_segment_get(long respPtr, ExportCompositionToFileSync2RespStruct resp);
  
  public static final native void ExportCompositionToFileSync2RespStruct_segment_set(long respPtr, ExportCompositionToFileSync2RespStruct resp, long segmentPtr, Segment segment);
  
  /**
   * Each destructor frees the struct at an address obtained from the matching new_ allocator
   * below.
   */
  public static final native void delete_ExportCompositionToFileSync2ReqStruct(long cPtr);
  
  public static final native void delete_ExportCompositionToFileSync2RespStruct(long cPtr);
  
  /**
   * Returns a string constant from the native library.
   */
  public static final native String kExportCompositionToFileSync2_get();
  
  public static final native long new_ExportCompositionToFileSync2ReqStruct();
  
  public static final native long new_ExportCompositionToFileSync2RespStruct();
  
  /**
   * Cleaner runs cleanup once after referent becomes phantom reachable, so cleanup must not refer
   * to referent. The returned Cleaner can be dropped because Cleaner keeps its instances reachable
   * until they run.
   */
  public static void registerCleaner(Object referent, Runnable cleanup) {
    ChangeQuickRedirect changeQuickRedirect = ExportCompositionToFileSync2ModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(referent, cleanup, null, changeQuickRedirect, true, 211264).a) {
      Cleaner.create(referent, cleanup);
      return;
    } 
  }
}
