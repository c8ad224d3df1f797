/*
 * Declares the native functions behind group composition request and response objects and loads
 * the implementing library during class initialization. Callers pass raw pointers, and
 * registerCleaner binds a cleanup runnable to an owner's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddGroupCompositionModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 185124).a) {
         try {
            // A load failure is caught, so initialization completes, but any native method called
            // afterward throws UnsatisfiedLinkError.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }

   }

   public AddGroupCompositionModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 185125);
      }

   }

   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 185123).a) {
         // sun.misc.Cleaner runs cleanup after owner becomes phantom reachable; cleanup must hold
         // no reference to owner.
         Cleaner.create(owner, cleanup);
      }

   }

   public static final native String kAddGroupComposition_get();

   public static final native long new_AddGroupCompositionReqStruct();

   public static final native void delete_AddGroupCompositionReqStruct(long ptr);

   /**
    * Turns a request pointer into the form the base struct takes.
    */
   public static final native long AddGroupCompositionReqStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native long new_AddGroupCompositionRespStruct();

   public static final native void delete_AddGroupCompositionRespStruct(long ptr);

   public static final native long AddGroupCompositionRespStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native void AddGroupCompositionReqStruct_params_set(long ptr, AddGroupCompositionReqStruct self, long paramPtr, GroupCompositionAddParam param);

   /**
    * Reads the params pointer from the request at ptr; self is passed along with the raw address.
    */
   public static final native long AddGroupCompositionReqStruct_params_get(long ptr, AddGroupCompositionReqStruct self);
}
