/*
 * Declares the native entry points for the tracking-listener request and response structs:
 * allocation, deletion, pointer upcasts, per-field getters and setters, and a string getter. The
 * static initializer loads the native library when the class is first used, and registerCleaner
 * ties a cleanup Runnable to an object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddVideoTrackingListenerModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public static final native long AddVideoTrackingListenerReqStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native long AddVideoTrackingListenerRespStruct_SWIGSmartPtrUpcast(long cPtr);

  /**
   * Each field accessor receives the raw struct pointer together with the Java wrapper that holds
   * it.
   */
  public static final native int AddVideoTrackingListenerRespStruct_callback_type_get(long cPtr, AddVideoTrackingListenerRespStruct addVideoTrackingListenerRespStruct);

  public static final native void AddVideoTrackingListenerRespStruct_callback_type_set(long cPtr, AddVideoTrackingListenerRespStruct addVideoTrackingListenerRespStruct, int value);

  public static final native String AddVideoTrackingListenerRespStruct_clip_data_path_get(long cPtr, AddVideoTrackingListenerRespStruct addVideoTrackingListenerRespStruct);

  public static final native void AddVideoTrackingListenerRespStruct_clip_data_path_set(long cPtr, AddVideoTrackingListenerRespStruct addVideoTrackingListenerRespStruct, String str);

  public static final native int AddVideoTrackingListenerRespStruct_error_code_get(long cPtr, AddVideoTrackingListenerRespStruct addVideoTrackingListenerRespStruct);

  public static final native void AddVideoTrackingListenerRespStruct_error_code_set(long cPtr, AddVideoTrackingListenerRespStruct addVideoTrackingListenerRespStruct, int value);

  public static final native String AddVideoTrackingListenerRespStruct_error_message_get(long cPtr, AddVideoTrackingListenerRespStruct addVideoTrackingListenerRespStruct);

  public static final native void AddVideoTrackingListenerRespStruct_error_message_set(long cPtr, AddVideoTrackingListenerRespStruct addVideoTrackingListenerRespStruct, String str);

  public static final native float AddVideoTrackingListenerRespStruct_progress_get(long cPtr, AddVideoTrackingListenerRespStruct addVideoTrackingListenerRespStruct);

  public static final native void AddVideoTrackingListenerRespStruct_progress_set(long cPtr, AddVideoTrackingListenerRespStruct addVideoTrackingListenerRespStruct, float value);

  public static final native String AddVideoTrackingListenerRespStruct_pts_mapping_path_get(long cPtr, AddVideoTrackingListenerRespStruct addVideoTrackingListenerRespStruct);

  public static final native void AddVideoTrackingListenerRespStruct_pts_mapping_path_set(long cPtr, AddVideoTrackingListenerRespStruct addVideoTrackingListenerRespStruct, String str);

  public static final native void delete_AddVideoTrackingListenerReqStruct(long cPtr);

  public static final native void delete_AddVideoTrackingListenerRespStruct(long cPtr);

  public static final native String kAddVideoTrackingListener_get();

  /**
   * Each returns the pointer of a newly allocated native struct, which the matching delete_ entry
   * frees.
   */
  public static final native long new_AddVideoTrackingListenerReqStruct();

  public static final native long new_AddVideoTrackingListenerRespStruct();

  static {
      ChangeQuickRedirect changeQuickRedirect = AddVideoTrackingListenerModuleJNI.changeQuickRedirect;
      // An UnsatisfiedLinkError is swallowed, so the class still loads when the library is absent,
      // and each native call then fails with its own UnsatisfiedLinkError instead. A patch taking
      // over skips loading altogether.
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 187458).a) {
          try {
              System.loadLibrary("middle-bridge");
          } catch (UnsatisfiedLinkError unused) {
          }
      }
  }

  public AddVideoTrackingListenerModuleJNI() {
      ChangeQuickRedirect changeQuickRedirect = AddVideoTrackingListenerModuleJNI.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 187459).a) {
      }
  }

  public static void registerCleaner(Object obj, Runnable runnable) {
      // Cleaner.create runs the runnable once after obj becomes phantom-reachable; the returned
      // Cleaner is discarded, so only reachability triggers it. The runnable must not hold a
      // reference to obj, or obj never becomes unreachable and nothing is freed.
      ChangeQuickRedirect changeQuickRedirect = AddVideoTrackingListenerModuleJNI.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 187457).a) {
          Cleaner.create(obj, runnable);
      }
  }
}
