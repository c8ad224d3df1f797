/*
 * Declares the native entry points for the matting-listener removal request and response: upcasts,
 * constructors, destructors and a string getter. All of them are backed by the middle-bridge
 * library loaded in the static block. Unlike the matting-task module, it offers no cleaner
 * registration.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveMattingListenerModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a((Object)null, redirect, true, 244110).a) {
         try {
            // A load failure is swallowed, so it surfaces only as an UnsatisfiedLinkError on the
            // first native call.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }

   public RemoveMattingListenerModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null && PatchProxy.a(this, redirect, false, 244111).a) {
      }
   }

   public static final native long RemoveMattingListenerReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long RemoveMattingListenerRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_RemoveMattingListenerReqStruct(long cPtr);

   public static final native void delete_RemoveMattingListenerRespStruct(long cPtr);

   /**
    * Takes no object address and returns a String produced on the native side.
    */
   public static final native String kRemoveMattingListener_get();

   public static final native long new_RemoveMattingListenerReqStruct();

   public static final native long new_RemoveMattingListenerRespStruct();
}
