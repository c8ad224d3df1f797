/*
 * Declares the native entry points for the GetAvFileInfoSync request and response objects:
 * allocation, deletion, pointer upcasts, and accessors for the request path and the response
 * result. The static block loads the middle-bridge library before any of these can be called.
 * registerCleaner attaches a cleanup Runnable to an object's reachability, and the struct
 * constructors use it when they own native memory.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetAvFileInfoSyncModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

   static {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 214750).a) {
         // If loading fails, class initialization still completes. The first call to any native
         // method below then throws UnsatisfiedLinkError.
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // a missing native library is tolerated here
         }
      }
   }

   public GetAvFileInfoSyncModuleJNI() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 214751).a) {
      }
   }

   /**
    * Cleaner.create runs cleanup once target becomes phantom reachable. If cleanup referred to
    * target, target would stay reachable and the cleanup would never run.
    */
   public static void registerCleaner(Object target, Runnable cleanup) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(target, cleanup, null, changeQuickRedirect, true, 214749).a) {
         Cleaner.create(target, cleanup);
      }
   }

   public static final native String GetAvFileInfoSyncReqStruct_path_get(long cPtr, GetAvFileInfoSyncReqStruct self);

   public static final native void GetAvFileInfoSyncReqStruct_path_set(long cPtr, GetAvFileInfoSyncReqStruct self, String value);

   /**
    * Both struct constructors call these upcasts to produce the pointer they pass to their base
    * class.
    */
   public static final native long GetAvFileInfoSyncReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native String GetAvFileInfoSyncRespStruct_result_get(long cPtr, GetAvFileInfoSyncRespStruct self);

   public static final native void GetAvFileInfoSyncRespStruct_result_set(long cPtr, GetAvFileInfoSyncRespStruct self, String value);

   public static final native long GetAvFileInfoSyncRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native String kGetAvFileInfoSync_get();

   public static final native void delete_GetAvFileInfoSyncReqStruct(long cPtr);

   public static final native void delete_GetAvFileInfoSyncRespStruct(long cPtr);

   public static final native long new_GetAvFileInfoSyncReqStruct();

   public static final native long new_GetAvFileInfoSyncRespStruct();
}
