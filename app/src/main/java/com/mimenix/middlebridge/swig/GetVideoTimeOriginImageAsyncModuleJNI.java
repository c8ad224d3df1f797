/*
 * Declares the native functions behind the asynchronous origin-image request and response structs
 * and loads the library that provides them. Each field is reached through a get and set pair that
 * takes the raw pointer together with the Java object. The new_ and delete_ functions allocate and
 * free whole structs, and registerCleaner attaches a cleanup Runnable to an owner object; the
 * request wrapper calls it from its constructor when it owns the memory.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetVideoTimeOriginImageAsyncModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   static {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 221251).a) {
         try {
            // Other module classes load the same library, and loading it again from the same class
            // loader has no further effect; a failed load is not reported, and the native calls
            // below then fail with UnsatisfiedLinkError when first used.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // Load failures are ignored here.
         }
      }
   }

   public GetVideoTimeOriginImageAsyncModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 221252);
      }
   }

   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(owner, cleanup, null, redirect, true, 221250).a) {
         return;
      }

      // The cleaner runs cleanup once, after owner becomes phantom reachable, and holds cleanup
      // strongly, so cleanup must not reference owner or it would never run.
      Cleaner.create(owner, cleanup);
   }

   public static final native long GetVideoTimeOriginImageAsyncReqStruct_SWIGSmartPtrUpcast(long ptr);

   /**
    * Every accessor receives the Java wrapper next to its pointer, which keeps that wrapper
    * reachable until the call returns.
    */
   public static final native long GetVideoTimeOriginImageAsyncReqStruct_image_get(long ptr, GetVideoTimeOriginImageAsyncReqStruct struct);

   public static final native void GetVideoTimeOriginImageAsyncReqStruct_image_set(long ptr, GetVideoTimeOriginImageAsyncReqStruct struct, long value);

   public static final native int GetVideoTimeOriginImageAsyncReqStruct_o_height_get(long ptr, GetVideoTimeOriginImageAsyncReqStruct struct);

   public static final native void GetVideoTimeOriginImageAsyncReqStruct_o_height_set(long ptr, GetVideoTimeOriginImageAsyncReqStruct struct, int value);

   public static final native String GetVideoTimeOriginImageAsyncReqStruct_o_image_path_get(long ptr, GetVideoTimeOriginImageAsyncReqStruct struct);

   public static final native void GetVideoTimeOriginImageAsyncReqStruct_o_image_path_set(long ptr, GetVideoTimeOriginImageAsyncReqStruct struct, String value);

   public static final native int GetVideoTimeOriginImageAsyncReqStruct_o_width_get(long ptr, GetVideoTimeOriginImageAsyncReqStruct struct);

   public static final native void GetVideoTimeOriginImageAsyncReqStruct_o_width_set(long ptr, GetVideoTimeOriginImageAsyncReqStruct struct, int value);

   public static final native long GetVideoTimeOriginImageAsyncReqStruct_time_in_us_get(long ptr, GetVideoTimeOriginImageAsyncReqStruct struct);

   public static final native void GetVideoTimeOriginImageAsyncReqStruct_time_in_us_set(long ptr, GetVideoTimeOriginImageAsyncReqStruct struct, long value);

   public static final native String GetVideoTimeOriginImageAsyncReqStruct_video_id_get(long ptr, GetVideoTimeOriginImageAsyncReqStruct struct);

   public static final native void GetVideoTimeOriginImageAsyncReqStruct_video_id_set(long ptr, GetVideoTimeOriginImageAsyncReqStruct struct, String value);

   public static final native long GetVideoTimeOriginImageAsyncRespStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native int GetVideoTimeOriginImageAsyncRespStruct_result_get(long ptr, GetVideoTimeOriginImageAsyncRespStruct struct);

   public static final native void GetVideoTimeOriginImageAsyncRespStruct_result_set(long ptr, GetVideoTimeOriginImageAsyncRespStruct struct, int value);

   public static final native void delete_GetVideoTimeOriginImageAsyncReqStruct(long ptr);

   public static final native void delete_GetVideoTimeOriginImageAsyncRespStruct(long ptr);

   public static final native String kGetVideoTimeOriginImageAsync_get();

   /**
    * The request wrapper's no-argument constructor passes the pointer returned here to its own
    * constructor with ownership true.
    */
   public static final native long new_GetVideoTimeOriginImageAsyncReqStruct();

   public static final native long new_GetVideoTimeOriginImageAsyncRespStruct();
}
