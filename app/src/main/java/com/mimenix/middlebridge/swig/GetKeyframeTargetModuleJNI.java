/*
 * Static JNI entry points for the keyframe-target request and response. They cover allocation,
 * deletion, upcast of each struct to its base, and string getters and setters for the request's
 * keyframe_id and material_id and the response's target. A string constant getter is also
 * declared. The static initializer loads the native library before any of them can run, and
 * registerCleaner attaches a cleanup Runnable to an owner object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetKeyframeTargetModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   static {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 217149).a) {
         try {
            // Load errors are ignored here, so a library that fails to load shows up later as
            // UnsatisfiedLinkError on the first native call.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
         }
      }
   }

   public GetKeyframeTargetModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 217150).a) {
         return;
      }
   }

   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(owner, cleanup, null, redirect, true, 217148).a) {
         return;
      }
      // cleanup runs at most once, on the cleaner's thread, after owner becomes phantom reachable.
      Cleaner.create(owner, cleanup);
   }

   public static final native long GetKeyframeTargetReqStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native String GetKeyframeTargetReqStruct_keyframe_id_get(long ptr, GetKeyframeTargetReqStruct struct);

   public static final native void GetKeyframeTargetReqStruct_keyframe_id_set(long ptr, GetKeyframeTargetReqStruct struct, String value);

   public static final native String GetKeyframeTargetReqStruct_material_id_get(long ptr, GetKeyframeTargetReqStruct struct);

   public static final native void GetKeyframeTargetReqStruct_material_id_set(long ptr, GetKeyframeTargetReqStruct struct, String value);

   public static final native long GetKeyframeTargetRespStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native String GetKeyframeTargetRespStruct_target_get(long ptr, GetKeyframeTargetRespStruct struct);

   public static final native void GetKeyframeTargetRespStruct_target_set(long ptr, GetKeyframeTargetRespStruct struct, String value);

   public static final native void delete_GetKeyframeTargetReqStruct(long ptr);

   public static final native void delete_GetKeyframeTargetRespStruct(long ptr);

   public static final native String kGetKeyframeTarget_get();

   public static final native long new_GetKeyframeTargetReqStruct();

   public static final native long new_GetKeyframeTargetRespStruct();
}
