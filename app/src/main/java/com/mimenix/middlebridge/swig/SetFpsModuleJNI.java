/*
 * Native entry points for the set-fps request and response structs, all bound to the middle-bridge
 * library, which the static block loads once on class initialisation. Getters and setters take the
 * raw pointer plus its Java wrapper. registerCleaner ties a cleanup Runnable to an owning object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetFpsModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   static {
      if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 254983).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // a failed load is ignored here
         }
      }
   }

   public SetFpsModuleJNI() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 254984).a) {
      }
   }

   /**
    * Converts a request-struct pointer into the pointer handed to the ReqStruct base constructor.
    */
   public static final native long SetFpsReqStruct_SWIGSmartPtrUpcast(long ptr);

   /**
    * Reads the struct's fps field as a double; fps_set below writes it.
    */
   public static final native double SetFpsReqStruct_fps_get(long ptr, SetFpsReqStruct struct);

   public static final native void SetFpsReqStruct_fps_set(long ptr, SetFpsReqStruct struct, double value);

   public static final native long SetFpsRespStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native void delete_SetFpsReqStruct(long ptr);

   public static final native void delete_SetFpsRespStruct(long ptr);

   /**
    * Returns a string constant held by the native side.
    */
   public static final native String kSetFps_get();

   public static final native long new_SetFpsReqStruct();

   public static final native long new_SetFpsRespStruct();

   public static void registerCleaner(Object owner, Runnable cleanup) {
      if (patchRedirect != null && PatchProxy.a(owner, cleanup, null, patchRedirect, true, 254982).a) {
         return;
      }

      // sun.misc.Cleaner runs cleanup once owner becomes phantom-reachable, so cleanup must not
      // reference owner or it would never run.
      Cleaner.create(owner, cleanup);
   }
}
