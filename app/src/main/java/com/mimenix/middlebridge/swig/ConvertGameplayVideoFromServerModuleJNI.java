/*
 * Declares the JNI entry points for the gameplay-video-from-server request and response structs:
 * construction, destruction, pointer upcasts, a segment_id string on the request, and
 * callback_type and file_name fields on the response. Each field accessor takes the raw pointer
 * together with its owning Java wrapper. The static initializer loads the native library before
 * any of these methods is used, and registerCleaner attaches the release actions that the struct
 * wrappers build.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ConvertGameplayVideoFromServerModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * The second argument passes the Java wrapper alongside its raw pointer to the native side.
   */
  public final static native String ConvertGameplayVideoFromServerReqStruct_segment_id_get(long jarg1, ConvertGameplayVideoFromServerReqStruct jarg1_);
  public final static native void ConvertGameplayVideoFromServerReqStruct_segment_id_set(long jarg1, ConvertGameplayVideoFromServerReqStruct jarg1_, String jarg2);
  public final static native String kConvertGameplayVideoFromServer_get();
  public final static native long new_ConvertGameplayVideoFromServerReqStruct();
  public final static native void delete_ConvertGameplayVideoFromServerReqStruct(long jarg1);
  public final static native long ConvertGameplayVideoFromServerReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native int ConvertGameplayVideoFromServerRespStruct_callback_type_get(long jarg1, ConvertGameplayVideoFromServerRespStruct jarg1_);
  public final static native void ConvertGameplayVideoFromServerRespStruct_callback_type_set(long jarg1, ConvertGameplayVideoFromServerRespStruct jarg1_, int jarg2);
  public final static native String ConvertGameplayVideoFromServerRespStruct_file_name_get(long jarg1, ConvertGameplayVideoFromServerRespStruct jarg1_);
  public final static native void ConvertGameplayVideoFromServerRespStruct_file_name_set(long jarg1, ConvertGameplayVideoFromServerRespStruct jarg1_, String jarg2);
  public final static native long new_ConvertGameplayVideoFromServerRespStruct();
  public final static native void delete_ConvertGameplayVideoFromServerRespStruct(long jarg1);
  public final static native long ConvertGameplayVideoFromServerRespStruct_SWIGSmartPtrUpcast(long jarg1);

  static public void registerCleaner(Object obj, Runnable cleaner) {
    ChangeQuickRedirect changeQuickRedirect = ConvertGameplayVideoFromServerModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(obj, cleaner, null, changeQuickRedirect, true, 204140).a) {
      return;
    }

    // Cleaner.create runs the given action once obj becomes phantom-reachable, so the action must
    // not reference obj, or obj never becomes unreachable.
    Cleaner.create(obj, cleaner);


  }

  public ConvertGameplayVideoFromServerModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = ConvertGameplayVideoFromServerModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 204142).a) {
      return;
    }
  }

  static {
    ChangeQuickRedirect changeQuickRedirect = ConvertGameplayVideoFromServerModuleJNI.changeQuickRedirect;
    // The library is loaded only when no redirect hook is set or the hook does not handle this
    // initializer.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 204141).a) {
      try{
        // A load failure is caught here, so class initialization still completes.
        System.loadLibrary("middle-bridge");
      } catch(UnsatisfiedLinkError e) {
      }
    }
  }
}
