/*
 * Gathers the native bindings for a request/response pair: a string getter, plus a constructor,
 * destructor and smart-pointer upcast for each struct, with pointers carried as longs. The static
 * block loads the middle-bridge library on first use of the class. It ignores an
 * UnsatisfiedLinkError, which postpones any failure to the first native call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ReleaseVeResourceModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   public static final native String kReleaseVeResource_get();

   public static final native long new_ReleaseVeResourceReqStruct();

   public static final native void delete_ReleaseVeResourceReqStruct(long ptr);

   public static final native long ReleaseVeResourceReqStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native long new_ReleaseVeResourceRespStruct();

   /**
    * Frees the response object at ptr; pairs with new_ReleaseVeResourceRespStruct.
    */
   public static final native void delete_ReleaseVeResourceRespStruct(long ptr);

   public static final native long ReleaseVeResourceRespStruct_SWIGSmartPtrUpcast(long ptr);

   static {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a((Object[])null, redirect, true, 242674).a) {
         try {
            // Runs once at class initialization, so the library is loaded before these methods are
            // reached.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
         }

      }
   }

   public ReleaseVeResourceModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 242675);
      }
   }
}
