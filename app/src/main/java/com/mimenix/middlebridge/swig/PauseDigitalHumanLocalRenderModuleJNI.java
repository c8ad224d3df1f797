/*
 * Declares the native entry points for the digital-human local-render pause request and response,
 * and loads the middle-bridge library once when the class is initialized. Besides creating,
 * deleting and upcasting both structs, it reads and writes the request's param field, passing the
 * request's handle and its Java object. registerCleaner ties a cleanup action to an owner through
 * sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class PauseDigitalHumanLocalRenderModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native void delete_PauseDigitalHumanLocalRenderRespStruct(long p0);

   public static final native long PauseDigitalHumanLocalRenderRespStruct_SWIGSmartPtrUpcast(long p0);

   public static final native long new_PauseDigitalHumanLocalRenderReqStruct();

   public static final native long PauseDigitalHumanLocalRenderReqStruct_SWIGSmartPtrUpcast(long p0);

   public static final native void delete_PauseDigitalHumanLocalRenderReqStruct(long p0);

   public static final native void PauseDigitalHumanLocalRenderReqStruct_param_set(long p0, PauseDigitalHumanLocalRenderReqStruct p1, long p2, DigitalHumanLocalRenderPauseParam p3);

   public static final native long PauseDigitalHumanLocalRenderReqStruct_param_get(long p0, PauseDigitalHumanLocalRenderReqStruct p1);

   public static final native String kPauseDigitalHumanLocalRender_get();

   /**
    * Cleaner runs the action once the owner becomes phantom reachable, so the action must not
    * reference the owner, or it will never run.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.dispatch(owner, cleanup, null, redirect, true, 238314).handled) {
         Cleaner.create(owner, cleanup);
      }
   }

   public static final native long new_PauseDigitalHumanLocalRenderRespStruct();

   static {
      // A handled patch skips loading the library entirely.
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.dispatch(null, redirect, true, 238315).handled) {
         // A missing native library is ignored here.
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }

   /**
    * The class keeps no instance state; the constructor only gives the redirect a chance to run.
    */
   public PauseDigitalHumanLocalRenderModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.dispatch(this, redirect, false, 238316).handled) {
      }
   }
}
