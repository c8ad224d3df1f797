/*
 * Provides native bindings for a request struct that carries a material_id string and a response
 * struct that carries a success boolean. Each struct gets allocate, free and upcast functions, and
 * there is also a native String getter. Each member accessor takes the raw pointer plus its Java
 * wrapper object. registerCleaner hands a cleanup Runnable to Cleaner.create, and the static
 * initializer loads middle-bridge on first use of the class.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class DeleteEditableMaterialTrackModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native long DeleteEditableMaterialTrackReqStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * The member crosses the native boundary directly as a Java String, not as a raw pointer
    * needing a wrapper.
    */
   public static final native String DeleteEditableMaterialTrackReqStruct_material_id_get(long cPtr, DeleteEditableMaterialTrackReqStruct struct);

   public static final native void DeleteEditableMaterialTrackReqStruct_material_id_set(long cPtr, DeleteEditableMaterialTrackReqStruct struct, String materialId);

   public static final native long DeleteEditableMaterialTrackRespStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * Reads the response struct's boolean member straight into a Java boolean.
    */
   public static final native boolean DeleteEditableMaterialTrackRespStruct_success_get(long cPtr, DeleteEditableMaterialTrackRespStruct struct);

   public static final native void DeleteEditableMaterialTrackRespStruct_success_set(long cPtr, DeleteEditableMaterialTrackRespStruct struct, boolean success);

   public static final native void delete_DeleteEditableMaterialTrackReqStruct(long cPtr);

   public static final native void delete_DeleteEditableMaterialTrackRespStruct(long cPtr);

   public static final native String kDeleteEditableMaterialTrack_get();

   public static final native long new_DeleteEditableMaterialTrackReqStruct();

   public static final native long new_DeleteEditableMaterialTrackRespStruct();

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 206692).a) {
         try {
            // The catch keeps a failed load from failing class initialization.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            ;
         }

      }
   }

   public DeleteEditableMaterialTrackModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 206693).a) {
         ;
      }
   }

   // Runs the cleanup action once the owner becomes unreachable.
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 206691).a) {
         // cleanup runs after owner becomes phantom reachable. If cleanup referenced owner, that
         // would never happen.
         Cleaner.create(owner, cleanup);
      }
   }
}
