/*
 * Declares the native functions for the manual-beauty algorithm workspace request and response
 * structs and loads the middle-bridge library on class initialization. Each struct has a
 * constructor, a destructor and an upcast call that wrappers use, plus string field accessors:
 * root path and video material id on the request, workspace on the response. Every accessor takes
 * both the raw address and the wrapper object. registerCleaner lets wrappers free their native
 * struct once the wrapper is collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetManualBeautyAlgorithmWorkspaceModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   /**
    * Returns a string constant from the native side.
    */
   public static final native String kGetManualBeautyAlgorithmWorkspace_get();

   public static final native long new_GetManualBeautyAlgorithmWorkspaceReqStruct();

   public static final native void delete_GetManualBeautyAlgorithmWorkspaceReqStruct(long pointer);

   /**
    * Returns the parent-type address for a request address, for use by the parent constructor.
    */
   public static final native long GetManualBeautyAlgorithmWorkspaceReqStruct_SWIGSmartPtrUpcast(long pointer);

   /**
    * The wrapper object is passed with its address so it stays reachable while the native code
    * uses the address.
    */
   public static final native void GetManualBeautyAlgorithmWorkspaceReqStruct_root_path_set(long pointer, GetManualBeautyAlgorithmWorkspaceReqStruct struct, String value);

   public static final native String GetManualBeautyAlgorithmWorkspaceReqStruct_root_path_get(long pointer, GetManualBeautyAlgorithmWorkspaceReqStruct struct);

   public static final native void GetManualBeautyAlgorithmWorkspaceReqStruct_video_material_id_set(long pointer, GetManualBeautyAlgorithmWorkspaceReqStruct struct, String value);

   public static final native String GetManualBeautyAlgorithmWorkspaceReqStruct_video_material_id_get(long pointer, GetManualBeautyAlgorithmWorkspaceReqStruct struct);

   public static final native long new_GetManualBeautyAlgorithmWorkspaceRespStruct();

   public static final native void delete_GetManualBeautyAlgorithmWorkspaceRespStruct(long pointer);

   public static final native long GetManualBeautyAlgorithmWorkspaceRespStruct_SWIGSmartPtrUpcast(long pointer);

   public static final native void GetManualBeautyAlgorithmWorkspaceRespStruct_workspace_set(long pointer, GetManualBeautyAlgorithmWorkspaceRespStruct struct, String value);

   public static final native String GetManualBeautyAlgorithmWorkspaceRespStruct_workspace_get(long pointer, GetManualBeautyAlgorithmWorkspaceRespStruct struct);

   static {
      ChangeQuickRedirect changeQuickRedirect = GetManualBeautyAlgorithmWorkspaceModuleJNI.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 217469).a) {
         try {
            // A link failure is caught and dropped, so a missing library shows up only when a
            // native method is first called.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }
   }

   public GetManualBeautyAlgorithmWorkspaceModuleJNI() {
      ChangeQuickRedirect changeQuickRedirect = GetManualBeautyAlgorithmWorkspaceModuleJNI.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 217470).a) {}
   }

   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect changeQuickRedirect = GetManualBeautyAlgorithmWorkspaceModuleJNI.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 217468).a) {
         return;
      }

      // Schedules cleanup to run once after owner becomes phantom reachable; the Runnable must not
      // hold owner, or owner is never collected.
      Cleaner.create(owner, cleanup);
   }
}
