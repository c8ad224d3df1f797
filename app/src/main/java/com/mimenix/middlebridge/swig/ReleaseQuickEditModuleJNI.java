/*
 * Binds the native constructors, destructors, upcasts and a string getter for a request/response
 * pair, with each native pointer passed as a long. Its static block loads the middle-bridge
 * library when the class is first used. The block ignores an UnsatisfiedLinkError, so a load
 * failure surfaces later, on the first native call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ReleaseQuickEditModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   public static final native String kReleaseQuickEdit_get();

   public static final native long new_ReleaseQuickEditReqStruct();

   public static final native void delete_ReleaseQuickEditReqStruct(long ptr);

   /**
    * The upcast returns the pointer a base-class wrapper needs; a subclass wrapper passes it to
    * its superclass constructor.
    */
   public static final native long ReleaseQuickEditReqStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native long new_ReleaseQuickEditRespStruct();

   public static final native void delete_ReleaseQuickEditRespStruct(long ptr);

   public static final native long ReleaseQuickEditRespStruct_SWIGSmartPtrUpcast(long ptr);

   static {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a((Object[])null, redirect, true, 242628).a) {
         try {
            // Loaded here so the native methods above resolve before any of them can be called.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
         }

      }
   }

   public ReleaseQuickEditModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 242629);
      }
   }
}
