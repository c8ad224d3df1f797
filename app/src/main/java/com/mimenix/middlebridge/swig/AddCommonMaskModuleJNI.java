/*
 * Declares the native entry points for the mask-adding request and response structs, and loads the
 * shared native library when the class is first initialized. The request struct has paired get/set
 * calls for a mask parameter and a parent-info object, each passed as a raw pointer plus its Java
 * wrapper. The response struct has only create, delete and upcast. registerCleaner attaches an
 * action that runs after a managed object becomes phantom-reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddCommonMaskModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;
   
   static {
      // The load happens during class initialization, before any native method here is bound,
      // unless the redirect reports the call handled.
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 184473).a) { try {
         System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        // a failed native library load is ignored here
      } 
}}
   public AddCommonMaskModuleJNI(){ if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 184474).a) {
      return;
   }
}
   public static void registerCleaner(Object managed, Runnable action) {
   if (changeQuickRedirect != null && PatchProxy.a(managed, action, null, changeQuickRedirect, true, 184472).a) {
      return;
   }
     Cleaner.create(managed, action);
   }
   /**
    * Returns a string constant defined on the native side.
    */
   public final static native String kAddCommonMask_get();
   public final static native long new_AddCommonMaskReqStruct();
   public final static native void delete_AddCommonMaskReqStruct(long jarg1);
   public final static native long AddCommonMaskReqStruct_SWIGSmartPtrUpcast(long jarg1);
   public final static native void AddCommonMaskReqStruct_param_set(long jarg1, AddCommonMaskReqStruct jarg1_, long jarg2, CommonMaskParam jarg2_);
   public final static native long AddCommonMaskReqStruct_param_get(long jarg1, AddCommonMaskReqStruct jarg1_);
   public final static native void AddCommonMaskReqStruct_parentInfo_set(long jarg1, AddCommonMaskReqStruct jarg1_, long jarg2, MaskParentInfo jarg2_);
   public final static native long AddCommonMaskReqStruct_parentInfo_get(long jarg1, AddCommonMaskReqStruct jarg1_);
   public final static native long new_AddCommonMaskRespStruct();
   public final static native void delete_AddCommonMaskRespStruct(long jarg1);
   public final static native long AddCommonMaskRespStruct_SWIGSmartPtrUpcast(long jarg1);
}
