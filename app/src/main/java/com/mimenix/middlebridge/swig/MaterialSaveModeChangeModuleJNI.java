/*
 * Declares the native entry points for a save-mode change request and its response. Both structs
 * get creation, deletion and smart-pointer upcasting; the request also gets a params getter and
 * setter, and a getter returns a string constant from native code. registerCleaner attaches a
 * cleanup Runnable to a Java object, and the static initializer loads middle-bridge.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MaterialSaveModeChangeModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   /**
    * The setter takes both the raw pointer of the MaterialSaveModeParam and the Java param object
    * itself.
    */
   public static final native void MaterialSaveModeChangeReqStruct_params_set(long jarg1, MaterialSaveModeChangeReqStruct jarg1_, long jarg2, MaterialSaveModeParam jarg2_);

   /**
    * Returns the params address as a long, which the request wrapper turns into a non-owning Java
    * object or null for 0.
    */
   public static final native long MaterialSaveModeChangeReqStruct_params_get(long jarg1, MaterialSaveModeChangeReqStruct jarg1_);

   public static final native long new_MaterialSaveModeChangeReqStruct();

   public static final native void delete_MaterialSaveModeChangeReqStruct(long jarg1);

   public static final native long MaterialSaveModeChangeReqStruct_SWIGSmartPtrUpcast(long jarg1);

   public static final native long new_MaterialSaveModeChangeRespStruct();

   public static final native void delete_MaterialSaveModeChangeRespStruct(long jarg1);

   public static final native long MaterialSaveModeChangeRespStruct_SWIGSmartPtrUpcast(long jarg1);

   public static final native String kMaterialSaveModeChange_get();

   public static void registerCleaner(Object src, Runnable cleaner) {
      if (changeQuickRedirect == null || !PatchProxy.a(src, cleaner, null, changeQuickRedirect, true, 232422).a) {
         // Cleaner.create runs the Runnable once src becomes phantom reachable, so the Runnable
         // must not hold src.
         Cleaner.create(src, cleaner);
      }
   }

   public MaterialSaveModeChangeModuleJNI() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 232424).a) {
      }
   }

   static {
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 232423).a) {
         try {
            // A failed load is swallowed; the native methods then throw UnsatisfiedLinkError when
            // first called.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }
}
