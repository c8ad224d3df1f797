/*
 * Declares the native entry points for the composition-adding request and response structs, and
 * loads the shared native library at class initialization. The request struct has create, delete,
 * upcast and a params get/set pair taking a raw pointer with its Java wrapper. The response struct
 * has only create, delete and upcast. registerCleaner hands a cleanup action to a Cleaner tied to
 * a managed object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddCompositionModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;
   
   static {
      // Skipped when the redirect reports the call handled; otherwise the library is loaded once,
      // when the class is first used.
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 184500).a) { try {
         System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        // a failed native library load is ignored here
      } 
}}
   public AddCompositionModuleJNI(){ if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 184501).a) {
      return;
   }
}
   public static void registerCleaner(Object managed, Runnable action) {
   if (changeQuickRedirect != null && PatchProxy.a(managed, action, null, changeQuickRedirect, true, 184499).a) {
      return;
   }
     // The action runs once the managed object is phantom-reachable, so it must not hold a
     // reference back to that object.
     Cleaner.create(managed, action);
   }
   public final static native String kAddComposition_get();
   public final static native long new_AddCompositionReqStruct();
   public final static native void delete_AddCompositionReqStruct(long jarg1);
   public final static native long AddCompositionReqStruct_SWIGSmartPtrUpcast(long jarg1);
   /**
    * The setter receives the request's pointer and wrapper, then the params object's pointer and
    * wrapper.
    */
   public final static native void AddCompositionReqStruct_params_set(long jarg1, AddCompositionReqStruct jarg1_, long jarg2, CompositionAddParam jarg2_);
   public final static native long AddCompositionReqStruct_params_get(long jarg1, AddCompositionReqStruct jarg1_);
   public final static native long new_AddCompositionRespStruct();
   public final static native void delete_AddCompositionRespStruct(long jarg1);
   public final static native long AddCompositionRespStruct_SWIGSmartPtrUpcast(long jarg1);
}
