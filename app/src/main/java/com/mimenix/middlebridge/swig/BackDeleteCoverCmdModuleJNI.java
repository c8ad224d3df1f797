/*
 * Declares the native entry points for the back-delete-cover command. For the request these cover
 * creation, upcast, deletion and the params field; for the response, creation, upcast and
 * deletion. A static initializer loads the middle-bridge library before any of them can be used.
 * registerCleaner ties a Runnable to an object's reachability through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class BackDeleteCoverCmdModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native String kBackDeleteCoverCmd_get();

   public static final native long new_BackDeleteCoverCmdReqStruct();

   /**
    * Returns the base-class view of a request pointer, which the request wrapper passes to its
    * superclass constructor.
    */
   public static final native long BackDeleteCoverCmdReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_BackDeleteCoverCmdReqStruct(long cPtr);

   /**
    * The getter and setter take the raw pointer together with the Java object that holds it.
    */
   public static final native long BackDeleteCoverCmdReqStruct_params_get(long cPtr, BackDeleteCoverCmdReqStruct self);

   public static final native void BackDeleteCoverCmdReqStruct_params_set(long cPtr, BackDeleteCoverCmdReqStruct self, long paramCPtr, TextBackDeleteCmdParam param);

   public static final native long new_BackDeleteCoverCmdRespStruct();

   public static final native long BackDeleteCoverCmdRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_BackDeleteCoverCmdRespStruct(long cPtr);

   static {
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 197903).a) {
         // A missing native library is ignored here
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }
   }

   public BackDeleteCoverCmdModuleJNI() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 197904).a) {
      }
   }

   /**
    * Cleaner.create runs cleanup once, on the reference-handler thread, after target becomes
    * phantom-reachable. If cleanup refers back to target, it never runs.
    */
   public static void registerCleaner(Object target, Runnable cleanup) {
      if (changeQuickRedirect == null
         || !PatchProxy.a(target, cleanup, null, changeQuickRedirect, true, 197902).a) {
         Cleaner.create(target, cleanup);
      }
   }
}
