/*
 * Declares the native entry points for the set-AI-shorts-info request and response objects, and
 * loads the middle-bridge library when the class initialises. Pointers travel as long values, and
 * the field accessors also take the Java wrapper itself. registerCleaner ties a cleanup Runnable
 * to an owner object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetAIShortsInfoModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

   static {
      // Loading is skipped only when a redirect is installed and reports that it handled this
      // step; otherwise the library is loaded before any native method here can run.
      if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 252902).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // a failed load is ignored here
         }
      }
   }

   public SetAIShortsInfoModuleJNI() {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 252903);
         if (result.a) {
            return;
         }
      }

   }

   public static void registerCleaner(Object owner, Runnable cleanup) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(owner, cleanup, null, quickRedirect, true, 252901);
         if (result.a) {
            return;
         }
      }

      // Cleaner runs the Runnable once the owner becomes phantom reachable. The Runnable must not
      // refer back to the owner, or the owner never becomes unreachable and the cleanup never
      // runs.
      Cleaner.create(owner, cleanup);
   }

   public static final native long SetAIShortsInfoReqStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native int SetAIShortsInfoReqStruct_draftType_get(long ptr, SetAIShortsInfoReqStruct self);

   public static final native void SetAIShortsInfoReqStruct_draftType_set(long ptr, SetAIShortsInfoReqStruct self, int value);

   public static final native String SetAIShortsInfoReqStruct_reportParams_get(long ptr, SetAIShortsInfoReqStruct self);

   public static final native void SetAIShortsInfoReqStruct_reportParams_set(long ptr, SetAIShortsInfoReqStruct self, String value);

   public static final native long SetAIShortsInfoRespStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native void delete_SetAIShortsInfoReqStruct(long ptr);

   public static final native void delete_SetAIShortsInfoRespStruct(long ptr);

   /**
    * Reads the native string constant kSetAIShortsInfo.
    */
   public static final native String kSetAIShortsInfo_get();

   public static final native long new_SetAIShortsInfoReqStruct();

   public static final native long new_SetAIShortsInfoRespStruct();
}
