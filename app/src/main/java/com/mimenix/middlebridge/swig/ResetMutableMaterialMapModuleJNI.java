/*
 * Declares the native entry points that create, upcast and free the reset-mutable-material-map
 * request and response structs, plus a getter for a string constant. The static block loads the
 * native library these declarations bind to.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ResetMutableMaterialMapModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public ResetMutableMaterialMapModuleJNI() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 247251).a) {
         ;
      }
   }

   public static final native String kResetMutableMaterialMap_get();

   public static final native long new_ResetMutableMaterialMapReqStruct();

   public static final native long ResetMutableMaterialMapReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_ResetMutableMaterialMapReqStruct(long cPtr);

   public static final native long ResetMutableMaterialMapRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long new_ResetMutableMaterialMapRespStruct();

   public static final native void delete_ResetMutableMaterialMapRespStruct(long cPtr);

   static {
      // A failed load is swallowed, so the class still initializes, but any native method here
      // throws UnsatisfiedLinkError when called.
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 247250).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }

   }
}
