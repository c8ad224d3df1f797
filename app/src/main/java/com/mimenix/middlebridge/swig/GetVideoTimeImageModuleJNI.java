/*
 * Declares the native entry points for the time-image request and response structs and loads the
 * library that implements them. Each struct field has a get and set pair that takes the raw
 * pointer plus the Java object. The new_ functions allocate structs, the delete_ functions free
 * them, and registerCleaner ties a cleanup Runnable to an owner's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetVideoTimeImageModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   static {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 221216).a) {
         // If loading fails, the error is swallowed here, and the first call to any native method
         // below then throws UnsatisfiedLinkError instead.
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // Load failures are ignored here.
         }
      }
   }

   public GetVideoTimeImageModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 221217);
      }
   }

   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = patchRedirect;
      // When a redirect is set and the proxy result's a flag is true, no cleaner is registered.
      if (redirect != null && PatchProxy.a(owner, cleanup, null, redirect, true, 221215).a) {
         return;
      }

      // The cleaner keeps cleanup strongly reachable and runs it once after owner becomes phantom
      // reachable, so cleanup must not refer back to owner.
      Cleaner.create(owner, cleanup);
   }

   public static final native long GetVideoTimeImageReqStruct_SWIGSmartPtrUpcast(long ptr);

   /**
    * Passing the Java object alongside its pointer keeps the object reachable for the whole native
    * call, so its cleaner cannot free the struct mid-call.
    */
   public static final native boolean GetVideoTimeImageReqStruct_forceSdrOutput_get(long ptr, GetVideoTimeImageReqStruct struct);

   public static final native void GetVideoTimeImageReqStruct_forceSdrOutput_set(long ptr, GetVideoTimeImageReqStruct struct, boolean value);

   public static final native long GetVideoTimeImageReqStruct_image_get(long ptr, GetVideoTimeImageReqStruct struct);

   public static final native void GetVideoTimeImageReqStruct_image_set(long ptr, GetVideoTimeImageReqStruct struct, long value);

   public static final native int GetVideoTimeImageReqStruct_n_height_get(long ptr, GetVideoTimeImageReqStruct struct);

   public static final native void GetVideoTimeImageReqStruct_n_height_set(long ptr, GetVideoTimeImageReqStruct struct, int value);

   public static final native int GetVideoTimeImageReqStruct_n_width_get(long ptr, GetVideoTimeImageReqStruct struct);

   public static final native void GetVideoTimeImageReqStruct_n_width_set(long ptr, GetVideoTimeImageReqStruct struct, int value);

   public static final native long GetVideoTimeImageReqStruct_time_in_us_get(long ptr, GetVideoTimeImageReqStruct struct);

   public static final native void GetVideoTimeImageReqStruct_time_in_us_set(long ptr, GetVideoTimeImageReqStruct struct, long value);

   public static final native long GetVideoTimeImageRespStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native int GetVideoTimeImageRespStruct_result_get(long ptr, GetVideoTimeImageRespStruct struct);

   public static final native void GetVideoTimeImageRespStruct_result_set(long ptr, GetVideoTimeImageRespStruct struct, int value);

   public static final native void delete_GetVideoTimeImageReqStruct(long ptr);

   public static final native void delete_GetVideoTimeImageRespStruct(long ptr);

   public static final native String kGetVideoTimeImage_get();

   public static final native long new_GetVideoTimeImageReqStruct();

   public static final native long new_GetVideoTimeImageRespStruct();
}
