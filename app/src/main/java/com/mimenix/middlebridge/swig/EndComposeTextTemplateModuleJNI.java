/*
 * Declares the native entry points for the end-compose-text-template request and response structs,
 * and loads the middle-bridge library when the class is first initialized.
 * EndComposeTextTemplateReqStruct creates, upcasts, accesses and deletes its native object only
 * through these static methods. registerCleaner ties a cleanup action to the lifetime of a Java
 * object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class EndComposeTextTemplateModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

   static {
      // The load runs once, in the static initializer, before any native method here can be
      // called. An UnsatisfiedLinkError is caught, so class initialization still completes, and
      // calling a native method afterwards throws instead.
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a((Object)null, redirect, true, 210596).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }

   public static final native String kEndComposeTextTemplate_get();

   public static final native long new_EndComposeTextTemplateReqStruct();

   public static final native long EndComposeTextTemplateReqStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * Returns the params pointer, or 0 when there is none. The struct argument keeps the Java owner
    * reachable while the native code runs.
    */
   public static final native long EndComposeTextTemplateReqStruct_params_get(long cPtr, EndComposeTextTemplateReqStruct struct);

   /**
    * paramPtr is 0 when the Java param is null.
    */
   public static final native void EndComposeTextTemplateReqStruct_params_set(long cPtr, EndComposeTextTemplateReqStruct struct, long paramPtr, TextTemplateEndComposeCmdParam param);

   public static final native void delete_EndComposeTextTemplateReqStruct(long cPtr);

   public static final native long new_EndComposeTextTemplateRespStruct();

   public static final native long EndComposeTextTemplateRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_EndComposeTextTemplateRespStruct(long cPtr);

   /**
    * sun.misc.Cleaner runs cleanup once owner becomes phantom reachable. If cleanup holds a
    * reference to owner, it never runs.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(owner, cleanup, (Object)null, redirect, true, 210595);
         if (result.a) {
            return;
         }
      }

      Cleaner.create(owner, cleanup);
   }

   public EndComposeTextTemplateModuleJNI() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 210597);
         if (result.a) {
            return;
         }
      }

   }
}
