/*
 * Declares the native calls for the request and response used to fetch all algorithm output paths,
 * and loads the native library when the class initializes. The request carries a segment_id
 * string. The response's paths field is a native vector: it is read back as a raw pointer and set
 * from both a pointer and the VectorOfString wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetAllAlgorithmOutputPathsModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

   public static final native long GetAllAlgorithmOutputPathsReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native String GetAllAlgorithmOutputPathsReqStruct_segment_id_get(long cPtr, GetAllAlgorithmOutputPathsReqStruct self);

   public static final native void GetAllAlgorithmOutputPathsReqStruct_segment_id_set(long cPtr, GetAllAlgorithmOutputPathsReqStruct self, String value);

   public static final native long GetAllAlgorithmOutputPathsRespStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * Returns the vector's native address as a long rather than as a Java collection.
    */
   public static final native long GetAllAlgorithmOutputPathsRespStruct_paths_get(long cPtr, GetAllAlgorithmOutputPathsRespStruct self);

   /**
    * Takes the vector's pointer and its VectorOfString object together, just as every accessor
    * here takes the struct pointer together with its wrapper.
    */
   public static final native void GetAllAlgorithmOutputPathsRespStruct_paths_set(long cPtr, GetAllAlgorithmOutputPathsRespStruct self, long valuePtr, VectorOfString value);

   public static final native void delete_GetAllAlgorithmOutputPathsReqStruct(long cPtr);

   public static final native void delete_GetAllAlgorithmOutputPathsRespStruct(long cPtr);

   public static final native String kGetAllAlgorithmOutputPaths_get();

   public static final native long new_GetAllAlgorithmOutputPathsReqStruct();

   public static final native long new_GetAllAlgorithmOutputPathsRespStruct();

   static {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 214226).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // load failure is ignored
         }
      }
   }

   public GetAllAlgorithmOutputPathsModuleJNI() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(this, redirect, false, 214227).a) {
            return;
         }

      }
   }

   /**
    * The cleanup runs at most once, after target becomes unreachable. A reference to target inside
    * cleanup would keep that from ever happening.
    */
   public static void registerCleaner(Object target, Runnable cleanup) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(target, cleanup, null, redirect, true, 214225).a) {
         Cleaner.create(target, cleanup);
      }
   }
}
