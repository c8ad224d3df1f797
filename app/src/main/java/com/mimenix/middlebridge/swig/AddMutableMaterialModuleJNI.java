/*
 * Declares the native entry points for the mutable-material request and response types. These
 * cover allocation and release, upcasts to the base-class pointer, a string material-id field on
 * the request, and a constant-string getter. The static block loads the native library when the
 * class is first used. registerCleaner links each wrapper's native release to its collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddMutableMaterialModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   /**
    * Converts a response pointer into the pointer value the base-class constructor takes.
    */
   public static final native long AddMutableMaterialRespStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * The material id crosses the boundary as a Java string, so no pointer needs wrapping.
    */
   public static final native String AddMutableMaterialReqStruct_material_id_get(long cPtr, AddMutableMaterialReqStruct self);

   public static final native void AddMutableMaterialReqStruct_material_id_set(long cPtr, AddMutableMaterialReqStruct self, String value);

   public static final native long AddMutableMaterialReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_AddMutableMaterialReqStruct(long cPtr);

   public static final native void delete_AddMutableMaterialRespStruct(long cPtr);

   /**
    * Returns the constant as a Java string built on the native side.
    */
   public static final native String kAddMutableMaterial_get();

   public static final native long new_AddMutableMaterialReqStruct();

   public static final native long new_AddMutableMaterialRespStruct();

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 185679).a) {
         try {
            // A missing library is caught and ignored, so the failure appears only when a native
            // method is first called.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            ;
         }
      }

   }

   /**
    * All members are static; the constructor only performs the redirect check.
    */
   public AddMutableMaterialModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 185680).a) {
         ;
      }
   }

   // Runs the cleanup action once the object becomes unreachable.
   public static void registerCleaner(Object object, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(object, cleanup, null, redirect, true, 185678).a) {
         // The cleanup must not refer to object; otherwise the object stays reachable and the
         // cleanup never runs.
         Cleaner.create(object, cleanup);
      }

   }
}
