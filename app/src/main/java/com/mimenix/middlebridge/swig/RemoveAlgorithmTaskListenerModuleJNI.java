/*
 * Declares the native entry points for the RemoveAlgorithmTaskListener request and response
 * structs: allocation, deletion, upcast to the base struct type and a constant string getter. The
 * static block loads the middle-bridge library when the class initializes. It is skipped when the
 * hotfix redirect reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveAlgorithmTaskListenerModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native long RemoveAlgorithmTaskListenerReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long RemoveAlgorithmTaskListenerRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_RemoveAlgorithmTaskListenerReqStruct(long cPtr);

   public static final native void delete_RemoveAlgorithmTaskListenerRespStruct(long cPtr);

   public static final native String kRemoveAlgorithmTaskListener_get();

   public static final native long new_RemoveAlgorithmTaskListenerReqStruct();

   public static final native long new_RemoveAlgorithmTaskListenerRespStruct();

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 242940).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // load failures are ignored here
         }
      }

   }

   /**
    * Only static members are used; constructing an instance runs nothing beyond the hook check.
    */
   public RemoveAlgorithmTaskListenerModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(this, redirect, false, 242941).a) {
            return;
         }
      }

   }
}
